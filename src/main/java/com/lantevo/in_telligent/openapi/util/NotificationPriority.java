/*
 * Lists alert priority kinds, each carrying a lowercase hyphenated label, and maps them to numeric
 * ranks from 1 to 5.
 */
package com.lantevo.in_telligent.openapi.util;

public enum NotificationPriority {
    NORMAL("normal"),
    LIFE_SAFETY("life-safety"),
    PERSONAL_SAFETY("personal-safety"),
    CRITICAL("critical"),
    WEATHER_ALERT("weather-alert"),
    PING("ping"),
    SUGGESTED("suggested");


    private final String alertType;

    NotificationPriority(String alertType) {
        this.alertType = alertType;
    }

    /**
     * Any non-null argument equals one of the constants and is returned unchanged; only null falls
     * through to NORMAL.
     */
    public static NotificationPriority getNotificationPriority(NotificationPriority type) {
        for (NotificationPriority notificationType : values()) {
            if (notificationType == type) {
                return notificationType;
            }
        }
        return NORMAL;
    }

    /**
     * WEATHER_ALERT and SUGGESTED have no case and get 5 from the default, the same rank as
     * NORMAL; switching on null throws NullPointerException.
     */
    public static int getPriority(NotificationPriority type) {

        switch (type) {
            case LIFE_SAFETY:
                return 1;
            case CRITICAL:
                return 2;
            case PING:
                return 3;
            case PERSONAL_SAFETY:
                return 4;
            case NORMAL:
                return 5;
            default:
                return 5;
        }
    }

}
