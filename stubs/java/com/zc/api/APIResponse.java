/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time.
 */
package com.zc.api;

public class APIResponse {

    private final int statusCode;
    private final String responseBody;

    APIResponse(int statusCode, String responseBody) {
        this.statusCode = statusCode;
        this.responseBody = responseBody;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
