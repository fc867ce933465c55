package com.lantevo.in_telligent.openapi.util.Geofence;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.lantevo.in_telligent.openapi.R;

/**
 * This class contains error codes for geofence operations and error message-retrieving
 * methods.
 *
 */
class GeofenceErrorMessages {

    // Suppresses default constructor, ensuring non-instantiability.
    private GeofenceErrorMessages() {
    }

    /**
     * Returns the error message of the exception.
     *
     * @param e An exception thrown by a geofence request
     * @return An error message
     */
    public static String getErrorString(Context context, Exception e) {
        // Only ApiException carries a status code; any other exception falls back to the generic
        // unknown-error text.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            return getErrorString(context, apiException.getStatusCode());
        } else {
            return context.getResources().getString(R.string.unknown_geofence_error);
        }
    }

    /**
     * Returns an error message for a given geofence error code.
     * Error codes are defined in {@link com.google.android.gms.location.GeofenceStatusCodes}.
     *
     * @param errorCode A geofencing error code
     * @return A localized string
     */
    public static String getErrorString(Context context, int errorCode) {
        // Strings come from the given Context, so the text follows that Context's locale.
        Resources mResources = context.getResources();

        // Codes not listed here, including success or new codes, all map to the unknown-error
        // string rather than failing.
        switch (errorCode) {

            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                return mResources.getString(R.string.geofence_not_available);

            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                return mResources.getString(R.string.geofence_too_many_geofences);

            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                return mResources.getString(R.string.geofence_too_many_pending_intents);

            default:
                return mResources.getString(R.string.unknown_geofence_error);
        }
    }
}
