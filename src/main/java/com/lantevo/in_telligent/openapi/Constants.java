/*
 * Groups the fixed values used across the library. At top level are timing intervals, notification
 * ids and request codes; nested static classes hold channel ids and names, community types,
 * preference keys, error texts, subscription labels, and API error codes and messages. Every field
 * is a static final primitive or String with a constant initializer. Java therefore inlines these
 * values into the code that references them, so changing one means recompiling that code as well.
 */
package com.lantevo.in_telligent.openapi;

public class Constants {

        /**
         * 10 * 1000 evaluates to 10000.
         */
        public static final long AUTO_REJECT_TIME = 10 * 1000;
        public static final long ACCURACY_LIMIT = 2000L;
        public static final int LOW_PRIORITY = 6;
        public static final int FOREGROUND_NOTIFICATION_ID = 120;
        public static final int REQUEST_CODE_RECEIVE_CALL = 1200;
        public static final int REQUEST_CODE_DECLINE_CALL = 1201;
        public static final int DND_OFF_MAX_DURATION_IN_SECONDS = 60;
        public static final String SEND_TO_ALL = "";
        /**
         * Computed in int before widening to long: 60*60*1000 = 3600000, times 5 = 18000000,
         * divided by 60 = 300000. The intermediate values stay well under the int limit.
         */
        public static final long COMMUNITY_UPDATE_FREQUENCY_IN_MINUTES = 60 * 60 * 1000 * 5 / 60;
        /**
         * Plain count of 12 with no unit conversion applied, unlike the constant on the next line.
         */
        public static final int LIST_COMMUNITIES_LOW_FREQUENCY_IN_HOURS = 12;
        /**
         * Evaluates in int to 14400000 (3600 * 4 * 1000). This fits in an int, although it is not
         * a count of hours.
         */
        public static final int LIST_COMMUNITIES_HIGH_FREQUENCY_IN_HOURS = 60 * 60 * 4 * 1000;
        /**
         * 60 * 1000 evaluates to 60000.
         */
        public static final int MINIMUM_INTERVAL_FOR_API_RETRY_IN_MILLISECONDS = 60 * 1000;
        /**
         * The L suffix makes the whole product long: 8*60*60*1000 = 28800000.
         */
        public static final long PARTNER_STATUS_UPDATE_FREQUENCY_IN_MILLISECONDS = 8 * 60 * 60 * 1000L;
        /**
         * 15*60*1000 = 900000, a shorter period than the non-DEBUG variant above.
         */
        public static final long PARTNER_STATUS_UPDATE_FREQUENCY_IN_MILLISECONDS_DEBUG = 15 * 60 * 1000L;
        public static final String RETRY_APP_STATUS = "retry app status work";
        /**
         * Not a numeric setting; this and RETRY_APP_STATUS are free-form labels containing spaces.
         */
        public static final String PARTNER_APP_STATUS = "partner app status";

    /**
         * Notification channel ids and names, and the alert channel names
         */
        public static class NotificationChannels {

            /**
             * Each channel comes as an id and name pair. The id is the lowercase underscored
             * value, and the name is the human-readable text; keep the two in step when adding a
             * channel.
             */
            public static final String CHANNEL_ID_DELETE_ALERT = "delete_alert_channel";
            public static final String CHANNEL_NAME_DELETE_ALERT = "Delete Alert Channel";

            public static final String CHANNEL_ID_ALERT = "alert_channel";
            public static final String CHANNEL_NAME_ALERT = "Alert channel";

            public static final String CHANNEL_ID_VOIP = "voip_channel";
            public static final String CHANNEL_NAME_VOIP = "Voip Channel";

            /**
             * These alert labels are display texts rather than channel ids. They are separate from
             * the three channel pairs above.
             */
            public static final String ALERT_LSA = "Life Safety Alert";
            public static final String ALERT_CRITICAL = "Critical Alert";
            public static final String ALERT_PING = "Ping Alert";
            public static final String ALERT_PERSONAL = "Personal Alert";
            public static final String ALERT_REGULAR = "Regular Alert";
            public static final String ALERT_SUGGESTED = "Suggested Alert";
            public static final String ALERT_WEATHER = "Weather Alert";
            public static final String ALERT_LIGHTNING = "Lightning Alert";
            public static final String ALERT_PC_URGENT = "PC-Urgent Alert";
            public static final String ALERT_PC_EMERGENCY = "PC-Emergency Alert";
            public static final String ALERT_PERSONAL_SAFETY = "Personal Safety Alert";
        }

        public static class CommunityTypes {
            /**
             * Capitalised values. CommunityTypes.NONE and ErrorMessages.NONE are distinct
             * constants that happen to hold the same text "None".
             */
            public static final String ALL = "All";
            public static final String PHYSICAL = "Physical";
            public static final String VIRTUAL = "Virtual";
            public static final String NONE = "None";
        }

        // Users preferences keys
        public static class Preferences {
            /**
             * The string values, not the constant names, identify each entry, and their styles are
             * mixed. For example, PREF_SUBSCRIBED_BUILDINGS holds "PREF_MANAGED_BUILDINGS", and
             * PREF_KEY_ACCESS_TOKEN holds "auth-token". A changed value no longer matches anything
             * saved under the old text.
             */
            public static final String PREF_KEY_ACCESS_TOKEN = "auth-token";
            public static final String PREF_KEY_SUBSCRIBER_ID = "PREF_KEY_SUBSCRIBER_ID";
            public static final String PREF_KEY_NOTIFICATION_ID = "PREF_KEY_NOTIFICATION_ID";
            public static final String PREF_KEY_PUSH_TOKEN = "PREF_KEY_PUSH_TOKEN";
            public static final String PREF_KEY_LIFESAFETY_OVERRIDE_EXPIRE = "PREF_KEY_LIFESAFETY_OVERRIDE_EXPIRE";
            public static final String PREF_USER_ZIPCODE = "PREF_USER_ZIPCODE";
            public static final String PREF_SUBSCRIBED_BUILDINGS = "PREF_MANAGED_BUILDINGS";
            public static final String PREF_OPT_OUTS = "PREF_OPT_OUTS";
            public static final String PREF_LAST_FETCHED_TIME_OF_GEOFENCES = "LAST_FETCHED_TIME_OF_GEOFENCES";
            public static final String PREVIOUS_NOTIFICATION_PRIORITY = "PREVIOUS_NOTIFICATION_PRIORITY";
            public static final String PREF_KEY_IS_ENABLED = "is-enabled";
            public static final String PREF_KEY_PARTNER_TOKEN = "partner-token";
            public static final String PREF_KEY_PACKAGE_NAME = "package-name";
            public static final String LAST_KNOWN_LOCATION = "last-known-location";
            public static final String COMMUNITY_LIST_LAST_UPDATED_ON = "community_list_last_updated_on";
            public static final String IS_FIRST_LAUNCH = "is_first_launch";
            public static final String PREF_COMMUNITY_TYPE = "community_type";
            public static final String PREF_IS_AUTO_SUBSCRIPTION_ENABLED = "is_auto_subscription_enabled";
            public static final String PREF_IS_TRANSLATION_ENABLED = "is_translation_enabled";
            public static final String PREF_LAST_FETCHED_TIME_OF_PARTNER_STATUS = "Last_fetched_time_of_partner_status";
        }

        /**
         * Messages used in the event of failure
         */
        public static class ErrorMessages {
            /**
             * Sentence-style texts. Only this entry is a full user-facing sentence; the rest are
             * short labels.
             */
            public static final String ERROR_MESSAGE_SEND = "There was an error trying to send your message. Please try again later.";
            public static final String FIELD_REQUIRED = "Field Required.";
            public static final String LOGIN_FAILED = "Login Failed";
            public static final String UNAUTHORIZED = "Unauthorized";
            public static final String API_ERROR = "Api Error";
            public static final String PARTNER_APP_DISABLED = "Partner App Disabled";
            public static final String NOT_ALLOWED = "Not Allowed";
            public static final String PUSH_NOT_REGISTERED = "Push not registered";
            public static final String SEARCH_FAILED = "Search Failed";
            public static final String NONE = "None";
            public static final String SUBSCRIPTION_STATUS_FAILED = "SubscriptionRealmObject status failed";
            public static final String INCORRECT_INVALID_PASSWORD = "Incorrect / Invalid password";
            public static final String BUILDING_NOT_FOUND = "Building not found";
            public static final String NETWORK_ERROR = "Error connecting to server";
            public static final String INVALID_PARTNER_TOKEN = "Invalid partner token";
            public static final String NOTIFICATION_PERMISSION_NOT_GRANTED = "Notification permission not granted";
        }

        public static class SubscriptionTypeMessages {
            /**
             * Lowercase labels distinguishing automatic from manual subscription.
             */
            public static final String AUTO = "auto";
            public static final String MANUAL = "manual";
        }

        public static class ApiErrorCodes {
            /**
             * Each value equals the HTTP status code in its name: 400 Bad Request, 401
             * Unauthorized, 403 Forbidden and 500 Internal Server Error.
             */
            public static final int ERROR_400 = 400;
            public static final int ERROR_401 = 401;
            public static final int ERROR_403 = 403;
            public static final int ERROR_500 = 500;
        }

        public static class ApiErrorMessages {
            /**
             * Exact message texts. Any String.equals comparison against them is case- and
             * space-sensitive; note "App token" here versus "partner token" in ErrorMessages.
             */
            public static final String INACTIVE_PARTNER_APP = "Inactive partner app";
            public static final String INVALID_APP_INFO = "Invalid app information";
            public static final String INVALID_APP_TOKEN = "Invalid App token";
            public static final String NOTIFICATION_TRANSLATION_DISABLED = "Notification translation is disabled";
        }

}
