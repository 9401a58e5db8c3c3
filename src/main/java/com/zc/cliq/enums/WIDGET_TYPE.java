/*
 * Holds the single widget type, which Functions sets on its response. Jackson writes it as
 * "applet".
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum WIDGET_TYPE {
    APPLET("applet");

    String type;
    WIDGET_TYPE(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static WIDGET_TYPE getEnum(String type) {
        return Arrays.stream(WIDGET_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
