/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time.
 */
package com.zc.api;

public class APIConstants {

    public enum RequestMethod {
        POST
    }

    /**
     * The environment variable's value when it is set, else the fallback.
     */
    public static String envOverride(String name, String fallback) {
        String value = System.getenv(name);
        return value != null ? value : fallback;
    }
}
