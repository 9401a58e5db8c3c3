/*
 * Lists the form modification actions, each tied to its snake_case JSON text. Jackson writes a
 * constant through getType and reads text back through getEnum.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum FORM_MODIFICATION_ACTION_TYPE {
    ADD_BEFORE("add_before"),
    ADD_AFTER("add_after"),
    UPDATE("update"),
    REMOVE("remove"),
    CLEAR("clear"),
    ENABLE("enable"),
    DISABLE("disable");

    String type;
    FORM_MODIFICATION_ACTION_TYPE(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static FORM_MODIFICATION_ACTION_TYPE getEnum(String type) {
        return Arrays.stream(FORM_MODIFICATION_ACTION_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
