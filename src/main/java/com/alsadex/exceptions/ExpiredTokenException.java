/*
 * An unchecked exception with two constructors, with or without a message, passed on unchanged to
 * RuntimeException.
 */
package com.alsadex.exceptions;

/**
 * The server refused the sign-in token as expired (unchecked: callers catch it around calls that do not declare it).
 */
public class ExpiredTokenException extends RuntimeException {

    public ExpiredTokenException() {
        super();
    }

    public ExpiredTokenException(String message) {
        super(message);
    }
}
