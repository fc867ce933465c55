/*
 * Four gender options; ordinals follow declaration order, starting at NOT_SPECIFIED.
 */
package com.lantevo.in_telligent.openapi;

public enum Gender {
    NOT_SPECIFIED,
    MALE,
    FEMALE,
    TRANSGENDERED
}
