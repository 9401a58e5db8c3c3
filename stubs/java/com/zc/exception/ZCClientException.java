/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time.
 */
package com.zc.exception;

public class ZCClientException extends Exception {

    public ZCClientException(String message) {
        super(message);
    }

    public ZCClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
