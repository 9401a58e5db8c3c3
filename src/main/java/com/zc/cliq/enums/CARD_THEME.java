/*
 * Maps card themes to their JSON strings for Jackson; BASIC is the one constant whose string
 * differs from its name, serializing as "default".
 */
package com.zc.cliq.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;

public enum CARD_THEME {
    BASIC("default"),
    POLL("poll"),
    MODERN_INLINE("modern-inline"),
    PROMPT("prompt");
    String theme;
    CARD_THEME(String theme){
        this.theme = theme;
    }
    @JsonValue
    private String getTheme(){
        return this.theme;
    }
    /**
     * Looks up a theme by its string, so "default" returns BASIC and "modern-inline" returns
     * MODERN_INLINE, while an unknown value returns null.
     */
    @JsonCreator
    public static CARD_THEME getEnum(String theme){
        return Arrays.stream(CARD_THEME.values()).filter(ENUM -> ENUM.getTheme().equals(theme)).findFirst().orElse(null);
    }
}
