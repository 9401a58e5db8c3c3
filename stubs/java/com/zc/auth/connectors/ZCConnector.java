/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time. Sign-in is not rebuilt: the access
 * token is the connection's "access_token" setting.
 */
package com.zc.auth.connectors;

import org.json.JSONObject;

public class ZCConnector {

    private final JSONObject settings;

    ZCConnector(JSONObject settings) {
        this.settings = settings;
    }

    public String getAccessToken() {
        return settings.optString("access_token", null);
    }
}
