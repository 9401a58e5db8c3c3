/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time.
 */
package com.catalyst.integ;

import org.json.JSONObject;

public class ZCIntegResponse {

    private JSONObject responseBody;
    private String contentType;
    private int status;

    public JSONObject getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(JSONObject responseBody) {
        this.responseBody = responseBody;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
