/*
 * Gives the widget's data type as JSON text. Functions sets SECTIONS when it fills the widget
 * through addSection.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum WIDGET_DATATYPE {
    SECTIONS("sections"),
    INFO("info");

    String type;
    WIDGET_DATATYPE(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static WIDGET_DATATYPE getEnum(String type) {
        return Arrays.stream(WIDGET_DATATYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
