/*
 * Base for responses that carry an ErrorType, which starts as NONE.
 */
package com.lantevo.in_telligent.openapi.data.network.model;

abstract class Error {
    protected ErrorType errorType = ErrorType.NONE;

    abstract ErrorType getErrorType();
    abstract void setErrorType(ErrorType errorType);
}
