/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time.
 */
package com.catalyst.integ;

import org.json.JSONObject;

public class ZCIntegRequest {

    private JSONObject requestBody;

    public JSONObject getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(JSONObject requestBody) {
        this.requestBody = requestBody;
    }
}
