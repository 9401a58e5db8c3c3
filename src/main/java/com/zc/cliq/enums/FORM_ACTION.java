/*
 * Lists the form actions, each bound to its lowercase JSON text through Jackson: getType writes a
 * constant, and getEnum reads one back.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum FORM_ACTION {
    SUBMIT("submit"),
    CANCEL("cancel");

    String type;
    FORM_ACTION(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static FORM_ACTION getEnum(String type) {
        return Arrays.stream(FORM_ACTION.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
