/*
 * Maps left, center and right alignment to lowercase JSON strings, in both directions, through
 * Jackson's value and creator hooks.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum ALIGNMENT {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    String type;
    ALIGNMENT(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    /**
     * Matching is exact and case-sensitive, so "Left" or null returns null; "center" returns
     * CENTER.
     */
    @JsonCreator
    public static ALIGNMENT getEnum(String type) {
        return Arrays.stream(ALIGNMENT.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
