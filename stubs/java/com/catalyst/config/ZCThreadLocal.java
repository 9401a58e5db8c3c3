/*
 * Stand-in for the serverless host's SDK class of the same name, written for this library's
 * callers; the real SDK is provided by the host at run time. Values are kept per thread.
 */
package com.catalyst.config;

import java.util.HashMap;
import java.util.Map;

public class ZCThreadLocal {

    private static final ThreadLocal<Map<String, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

    public static Object getValue(String key) {
        return VALUES.get().get(key);
    }

    public static void putValue(String key, Object value) {
        VALUES.get().put(key, value);
    }
}
