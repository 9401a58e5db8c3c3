/*
 * Represents the outcome status of a banner as the JSON string "success" or "failure", converted
 * in both directions through Jackson.
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum BANNER_STATUS {
    SUCCESS("success"),
    FAILURE("failure");

    String status;

    BANNER_STATUS(String status){
        this.status = status;
    }
    @JsonValue
    public String getStatus(){
        return status;
    }
    /**
     * A string that matches neither status, including null, deserializes to null rather than
     * raising an error.
     */
    @JsonCreator
    public static BANNER_STATUS getEnum(String status){
        return Arrays.stream(BANNER_STATUS.values()).filter(enumObj -> enumObj.getStatus().equals(status)).findFirst().orElse(null);
    }
}
