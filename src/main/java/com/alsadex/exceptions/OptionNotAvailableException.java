/*
 * A checked exception with a single constructor and a fixed message, so callers must declare or
 * catch it.
 */
package com.alsadex.exceptions;

/**
 * A device option (such as GPS) cannot be queried.
 */
public class OptionNotAvailableException extends Exception {

    public OptionNotAvailableException() {
        super("Option not available");
    }
}
