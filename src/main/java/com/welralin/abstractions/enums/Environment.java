/*
 * The two environments a client configuration may name, each with its own base URL.
 */
package com.welralin.abstractions.enums;

public enum Environment {
    SANDBOX,
    PRODUCTION
}
