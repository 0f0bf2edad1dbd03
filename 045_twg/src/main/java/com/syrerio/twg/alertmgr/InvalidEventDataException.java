package com.syrerio.twg.alertmgr;

/**
 * Thrown when the data given for an event cannot make a valid event, such as a type string with
 * fewer than two dot-separated parts.
 */
public class InvalidEventDataException extends Exception {
    public InvalidEventDataException() {
        super();
    }
}
