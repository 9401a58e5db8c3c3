/*
 * Represents the kinds of channel events, such as being added or removed or a message being sent,
 * edited or deleted. Each is written to and read from JSON as its snake_case string.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum CHANNEL_OPERATION {
    ADDED("added"),
    REMOVED("removed"),
    MESSAGE_SENT("message_sent"),
    MESSAGE_EDITED("message_edited"),
    MESSAGE_DELETED("message_deleted");

    String operation;
    @JsonValue
    public String getOperation() {
        return operation;
    }
    CHANNEL_OPERATION(String operation) {
        this.operation = operation;
    }
    /**
     * Matches the operation string exactly; "message_edited" gives MESSAGE_EDITED, and an
     * unrecognized or null operation gives null, which callers must handle.
     */
    @JsonCreator
    public static CHANNEL_OPERATION getEnum(String operation){
        return Arrays.stream(CHANNEL_OPERATION.values()).filter(enumObj -> enumObj.getOperation().equals(operation)).findFirst().orElse(null);
    }
}
