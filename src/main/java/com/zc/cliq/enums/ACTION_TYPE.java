/*
 * Maps each action type to the string used in JSON: getType supplies the serialized value, and
 * getEnum turns a JSON string back into a constant.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum ACTION_TYPE {
    INVOKE_FUNCTION("invoke.function"),
    SYSTEM_API("system.api"),
    OPEN_URL("open.url"),
    PREVIEW_URL("preview.url");

    String type;
    @JsonValue
    public String getType() {
        return type;
    }
    ACTION_TYPE(String type) {
        this.type = type;
    }
    /**
     * Scans the constants in order and returns null for an unknown or null string instead of
     * throwing; for example "open.url" yields OPEN_URL.
     */
    @JsonCreator
    public static ACTION_TYPE getEnum(String type) {
        return Arrays.stream(ACTION_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
