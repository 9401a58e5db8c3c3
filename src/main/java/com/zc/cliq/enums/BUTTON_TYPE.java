/*
 * Represents the two button styles, which serialize as the single characters "+" for green outline
 * and "-" for red outline.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum BUTTON_TYPE {
    GREEN_OUTLINE("+"),
    RED_OUTLINE("-");

    String type;
    @JsonValue
    public String getType() {
        return type;
    }
    BUTTON_TYPE(String type) {
        this.type = type;
    }
    /**
     * Maps "+" to GREEN_OUTLINE and "-" to RED_OUTLINE; any other string, or null, gives null.
     */
    @JsonCreator
    public static BUTTON_TYPE getEnum(String type) {
        return Arrays.stream(BUTTON_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
