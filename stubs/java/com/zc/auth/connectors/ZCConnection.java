/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time. The connections file is a JSON
 * object of connection name -> settings.
 */
package com.zc.auth.connectors;

import com.zc.exception.ZCClientException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class ZCConnection {

    private final JSONObject connections;

    private ZCConnection(JSONObject connections) {
        this.connections = connections;
    }

    public static ZCConnection getInstance(String jsonFilePath) throws IOException {
        byte[] content = Files.readAllBytes(Paths.get(jsonFilePath));
        return new ZCConnection(new JSONObject(new String(content, StandardCharsets.UTF_8)));
    }

    public ZCConnector getConnector(String name) throws ZCClientException {
        JSONObject settings = connections.optJSONObject(name);
        if (settings == null) {
            throw new ZCClientException("No connection named " + name);
        }
        return new ZCConnector(settings);
    }
}
