/*
 * Lists the kinds of widget element, each with its JSON text. Functions creates a TEXT element
 * through WidgetElement.getInstance. Jackson writes getType and reads through getEnum.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum WIDGET_ELEMENT_TYPE {
    TITLE("title"),
    TEXT("text"),
    SUBTEXT("subtext"),
    ACTIVITY("activity"),
    USER_ACTIVITY("user_activity"),
    DIVIDER("divider"),
    BUTTONS("buttons"),
    TABLE("table"),
    FIELDS("fields");

    String type;
    WIDGET_ELEMENT_TYPE(String type) {
        this.type = type;
    }
    @JsonValue
    public String getType() {
        return type;
    }
    @JsonCreator
    public static WIDGET_ELEMENT_TYPE getEnum(String type) {
        return Arrays.stream(WIDGET_ELEMENT_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
