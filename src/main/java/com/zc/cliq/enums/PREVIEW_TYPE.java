/*
 * Lists the preview kinds as lowercase JSON text. getType supplies the text Jackson writes, and
 * getEnum maps the text back to a constant.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum PREVIEW_TYPE {
    PAGE("page"),
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio");

    String type;
    PREVIEW_TYPE(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static PREVIEW_TYPE getEnum(String type) {
        return Arrays.stream(PREVIEW_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
