/*
 * Each alert kind carries a lowercase, hyphenated text code that the constructor stores. toString
 * returns that code instead of the constant name, so concatenation yields "life-safety" for
 * LIFE_SAFETY_ALERT. valueOf still expects the constant name, not the code.
 */
package com.lantevo.in_telligent.openapi;

public enum NotificationType {
    LIFE_SAFETY_ALERT("life-safety"),
    WEATHER_ALERT("weather-alert"),
    CRITICAL_ALERT("critical"),
    PING_ALERT("ping"),
    LIGHTNING_ALERT("lightning-alert"),

    PC_URGENT_ALERT("pc-urgent"),
    PC_EMERGENCY_ALERT("pc-emergency"),
    PERSONAL_SAFETY_ALERT("personal-safety"),
    PERSONAL_ALERT("personal"),
    NORMAL_ALERT("normal"),
    SUGGESTION_ALERT("suggested");

    private String value;

    NotificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
