/*
 * Maps a payload's handler name to the handler method to call, and pairs each constant with its
 * event kind. A constant is found by name alone or by kind plus name, and both lookups return null
 * when nothing matches. invokeHandler then creates the configured class. Each constant's own
 * invoke body casts that instance to its interface and reads the params JSON through
 * ZCCliqUtil.mapper into the matching request type.
 */
package com.zc.cliq.enums;

import com.zc.cliq.interfaces.FunctionHandler;
import com.zc.cliq.interfaces.InstallationHandler;
import com.zc.cliq.requests.InstallationRequest;
import com.zc.cliq.requests.WidgetFunctionRequest;
import com.zc.cliq.util.ZCCliqUtil;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The payload's handler types, each with the event kind it belongs to and the handler method it
 * calls.
 */
public enum CLIQ_HANDLER {
    INSTALLATION_HANDLER("installation_handler", CLIQ_TYPE.INSTALLATION) {
        @Override
        Object invoke(Object handler, JSONObject params) throws Exception {
            // The cast throws ClassCastException when the configured class does not implement
            // InstallationHandler. The params are turned into a string and parsed again by the
            // Jackson mapper into the request class.
            return ((InstallationHandler) handler).handleInstallation(
                    ZCCliqUtil.mapper.readValue(params.toString(), InstallationRequest.class));
        }
    },
    WIDGET_BUTTON_HANDLER("widget_button_handler", CLIQ_TYPE.FUNCTION) {
        @Override
        Object invoke(Object handler, JSONObject params) throws Exception {
            return ((FunctionHandler) handler).widgetButtonHandler(
                    ZCCliqUtil.mapper.readValue(params.toString(), WidgetFunctionRequest.class));
        }
    };

    String type;
    CLIQ_TYPE cliqType;
    CLIQ_HANDLER(String type, CLIQ_TYPE cliqType) {
        this.type = type;
        this.cliqType = cliqType;
    }
    /**
     * The type of the event kind this handler belongs to, e.g. "installation".
     */
    public String getHandlerType() {
        return cliqType.getType();
    }
    /**
     * Only the handler name is compared. For example, "widget_button_handler" gives
     * WIDGET_BUTTON_HANDLER, and an unknown name or null gives null.
     */
    public static CLIQ_HANDLER getEnumFromHandlerType(String type) {
        return Arrays.stream(CLIQ_HANDLER.values()).filter(enumObj -> enumObj.type.equals(type)).findFirst().orElse(null);
    }
    public static CLIQ_HANDLER getEnum(CLIQ_TYPE cliqType, String type) {
        // The kind must match as well, so getEnum(CLIQ_TYPE.FUNCTION, "installation_handler")
        // gives null even though the name exists.
        return Arrays.stream(CLIQ_HANDLER.values()).filter(enumObj -> enumObj.cliqType == cliqType && enumObj.type.equals(type)).findFirst().orElse(null);
    }
    /**
     * Creates the handler through its no-argument constructor, reads the params into this
     * handler's request class and returns what the handler method returns.
     */
    public Object invokeHandler(Class<?> handlerClass, JSONObject params) throws Exception {
        // A handler class without a no-argument constructor fails here with a reflection
        // exception, before the params are read.
        return invoke(handlerClass.getDeclaredConstructor().newInstance(), params);
    }
    abstract Object invoke(Object handler, JSONObject params) throws Exception;
}
