/*
 * getEnumFromType turns the payload's type into a constant. From that constant, the getters give
 * the config key that holds the handler class name and the interface that class is checked
 * against.
 */
package com.zc.cliq.enums;

import com.zc.cliq.interfaces.FunctionHandler;
import com.zc.cliq.interfaces.InstallationHandler;

import java.util.Arrays;

/**
 * The event kinds: the payload's "type", the handler's key in catalyst-config.json and the
 * interface that handler class must implement.
 */
public enum CLIQ_TYPE {
    INSTALLATION("installation", "installation_handler", InstallationHandler.class),
    FUNCTION("function", "function_handler", FunctionHandler.class);

    String type;
    String configName;
    Class<?> interfaceClass;
    CLIQ_TYPE(String type, String configName, Class<?> interfaceClass) {
        this.type = type;
        this.configName = configName;
        this.interfaceClass = interfaceClass;
    }
    public String getType() {
        return type;
    }
    public String getConfigName() {
        return configName;
    }
    public Class<?> getInterfaceClass() {
        return interfaceClass;
    }
    /**
     * Takes Object so a raw JSON value can be passed straight in. String.equals matches only a
     * String, so a number, null or an unknown type such as "bot" gives null.
     */
    public static CLIQ_TYPE getEnumFromType(Object type) {
        return Arrays.stream(CLIQ_TYPE.values()).filter(enumObj -> enumObj.getType().equals(type)).findFirst().orElse(null);
    }
}
