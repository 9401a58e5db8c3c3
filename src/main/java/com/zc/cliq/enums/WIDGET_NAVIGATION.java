/*
 * Gives the two widget navigation values and their lowercase JSON text, which Jackson writes
 * through getType and reads back through getEnum.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum WIDGET_NAVIGATION {
    NEW("new"),
    CONTINUE("continue");

    String type;
    WIDGET_NAVIGATION(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static WIDGET_NAVIGATION getEnum(String type) {
        return Arrays.stream(WIDGET_NAVIGATION.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
