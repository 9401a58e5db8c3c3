/*
 * Lists the slide kinds with their lowercase JSON text. Jackson uses getType when writing and
 * getEnum when reading.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum SLIDE_TYPE {
    TABLE("table"),
    LIST("list"),
    IMAGES("images"),
    TEXT("text"),
    LABEL("label");

    String type;
    SLIDE_TYPE(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static SLIDE_TYPE getEnum(String type) {
        return Arrays.stream(SLIDE_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
