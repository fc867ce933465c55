/*
 * Gathers the string constants for call responses, notification actions and related intent or
 * extra keys, so that every caller uses the same text. Several values differ from their field
 * names: for example, CALL_RECEIVE_FROM holds "call_receive_from_activity", and
 * ACTION_MARK_AS_READ holds "mark as read", spaces included.
 */
package com.lantevo.in_telligent.openapi;

public class Actions {
    public static final String CALL_RESPONSE_ACTION_KEY = "CALL_RESPONSE";
    public static final String CALL_RECEIVE_ACTION = "Receive";
    /**
     * Differs from CALL_RECEIVE_ACTION only by the "_service" suffix, which keeps a receive that
     * comes from a service distinct from a plain receive.
     */
    public static final String CALL_RECEIVE_ACTION_FROM_SERVICE = "Receive_service";
    public static final String CALL_CANCEL_ACTION = "Cancel";
    public static final String CALL_AUTO_CANCEL_ACTION = "AutoCancel";
    public static final String CALL_NOTIFICATION = "callPushNotification";

    public static final String ALERT_RECEIVER_OBJ_ACTION = "receiver_obj";

    public static final String CALL_RECEIVE_FROM = "call_receive_from_activity";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String NOTIFICATION_NAME = "notification_name";
    public static final String DELETE_RETRY = "delete_retry";
    public static final String DELETE_DISMISS = "delete_dismiss";
    public static final String ACTION_OPEN = "open";
    public static final String ACTION_MARK_AS_READ = "mark as read";
    public static final String ACTION_DELETE = "delete";
}
