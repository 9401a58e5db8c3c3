/*
 * Lists the response types. Unlike its sibling enums, it keeps the JSON text in a field named key,
 * which getKey writes and getEnum matches.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum RESPONSE_TYPE {
    FORM("form"),
    MESSAGE_EDIT("message_edit"),
    TRANSIENT_MESSAGE("transient_message"),
    BANNER("banner"),
    TEXT("text"),
    FILE("file");

    String key;
    RESPONSE_TYPE(String key) {
        this.key = key;
    }
    @JsonValue
    public String getKey() {
        return key;
    }
    @JsonCreator
    public static RESPONSE_TYPE getEnum(String key) {
        return Arrays.stream(RESPONSE_TYPE.values()).filter(enumObj -> enumObj.getKey().equals(key)).findFirst().orElse(null);
    }
}
