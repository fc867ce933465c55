package com.lantevo.in_telligent.openapi.data.network.error;

import java.io.IOException;

import retrofit2.Response;

/**
 * Every error of an ApiHelper call arrives as one of these: an HTTP answer other than 2xx, a
 * network failure, or anything else.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /**
         * An IOException while talking to the server.
         */
        NETWORK,
        /**
         * The server answered with a non-2xx status.
         */
        HTTP,
        /**
         * Any other failure, such as an answer that could not be parsed.
         */
        UNEXPECTED
    }

    /**
     * Set only for HTTP; NETWORK and UNEXPECTED always carry null.
     */
    private final Response<?> response;
    private final Kind kind;

    /**
     * Only the call adapter factory in this package makes these. cause must not be null, and the
     * message is the cause's own, which may be null.
     */
    RetrofitException(Throwable cause, Response<?> response, Kind kind) {
        super(cause.getMessage(), cause);
        this.response = response;
        this.kind = kind;
    }

    /**
     * The server's answer, or null when there was none.
     */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
