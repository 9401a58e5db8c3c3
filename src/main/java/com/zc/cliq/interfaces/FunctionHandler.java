/*
 * CLIQ_HANDLER.WIDGET_BUTTON_HANDLER casts the configured instance to this type and calls
 * widgetButtonHandler with the parsed request.
 */
package com.zc.cliq.interfaces;

import com.zc.cliq.requests.WidgetFunctionRequest;

import java.util.Map;

/**
 * Implemented by the class that catalyst-config.json names as "function_handler".
 */
public interface FunctionHandler {
    Map<String, Object> widgetButtonHandler(WidgetFunctionRequest request) throws Exception;
}
