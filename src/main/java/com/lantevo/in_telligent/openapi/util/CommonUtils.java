package com.lantevo.in_telligent.openapi.util;

import java.util.Date;

/**
 * Conversions shared by the data layer.
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The server's date text (see {@link Util#getTimeDateFormate}) as milliseconds since the epoch;
     * 0 when the text is missing or in another form.
     */
    public static long getDateFromString(String date) {
        // A null text is never handed to the parser; text that does not parse also ends as 0.
        Date parsed = date == null ? null : Util.getTimeDateFormate(date);
        return parsed == null ? 0 : parsed.getTime();
    }
}
