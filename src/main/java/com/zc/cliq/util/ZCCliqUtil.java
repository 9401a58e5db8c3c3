/*
 * Runs a user-written handler class for an incoming integration request and builds the response.
 * executeHandler resolves the CLIQ_TYPE and CLIQ_HANDLER from the body and looks up and checks the
 * handler class named in the deployment config held in ZCThreadLocal. It then adds name data to
 * the params, invokes the handler and writes the result under the output key using the shared
 * mapper. If the call outlasted the timeout, the same output is also posted to the request's
 * response URL.
 */
package com.zc.cliq.util;

import com.catalyst.config.ZCThreadLocal;
import com.catalyst.integ.ZCIntegRequest;
import com.catalyst.integ.ZCIntegResponse;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zc.api.APIConstants;
import com.zc.api.APIRequest;
import com.zc.cliq.constants.ZCCliqConstants;
import com.zc.cliq.enums.CLIQ_HANDLER;
import com.zc.cliq.enums.CLIQ_TYPE;
import com.zc.exception.ZCClientException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.json.simple.parser.JSONParser;

public class ZCCliqUtil {
    private static final Logger LOGGER = Logger.getLogger(ZCCliqUtil.class.getName());

    /**
     * Built once at class load and shared by executeHandler and toMap, so a change to its settings
     * alters both.
     */
    public static ObjectMapper mapper = getObjectMapper(); 
    
    /**
     * The body must hold a handler object with a handler-type string, a params object and a long
     * timestamp; getJSONObject and getLong throw when one of these is missing.
     */
    public static ZCIntegResponse executeHandler(ZCIntegRequest request) throws Exception {
        JSONObject cliqData = request.getRequestBody();
        
        CLIQ_TYPE cliqType;
        CLIQ_HANDLER handler;
        cliqType = CLIQ_TYPE.getEnumFromType(cliqData.opt(ZCCliqConstants.TYPE_KEY));
        if (cliqType == null) { //no type given: derive it from the handler type
            handler = CLIQ_HANDLER.getEnumFromHandlerType(cliqData.getJSONObject(ZCCliqConstants.HANDLER_KEY).getString(ZCCliqConstants.HANDLER_TYPE_KEY));
            cliqType = CLIQ_TYPE.getEnumFromType(handler.getHandlerType());
        }
        else {
            // When a type is given, the handler lookup is narrowed to that type's handlers by the
            // handler-type string.
            handler = CLIQ_HANDLER.getEnum(cliqType, cliqData.getJSONObject(ZCCliqConstants.HANDLER_KEY).getString(ZCCliqConstants.HANDLER_TYPE_KEY));
        }
        
        String configName = cliqType.getConfigName();
        Class<?> handlerClass = validateAndGetHandlerClass(configName, cliqType);

        JSONObject cliqParams = cliqData.getJSONObject(ZCCliqConstants.PARAMS_KEY);
        cliqParams = attachNameData(cliqData, cliqParams);
        
        Object response;
        // Any failure raised by the handler is wrapped in ZCClientException, and the original is
        // kept as the cause.
        try {
            response = handler.invokeHandler(handlerClass, cliqParams);
        } catch (Exception ex) {
            throw new ZCClientException("Exception while executing handler method. ", ex);
        }

        // Writing the result to a string and reading it back with JSONTokener turns it into the
        // matching org.json value, so a Map result becomes a JSONObject, a List becomes a
        // JSONArray and null becomes JSONObject.NULL.
        String respStr = mapper.writeValueAsString(response);
        JSONObject output = new JSONObject();
        Object responseData = new JSONTokener(respStr).nextValue();
        output.put(ZCCliqConstants.OUTPUT_KEY, responseData);

        ZCIntegResponse integResponse = new ZCIntegResponse();
        integResponse.setResponseBody(output);
        integResponse.setContentType(ZCCliqConstants.RESPONSE_CONTENT_TYPE);
        integResponse.setStatus(200);

        // The timestamp is read only after the handler has run, so a missing one fails the call
        // after the handler's side effects. For example, a timestamp of 5000 checked at 5000 +
        // TIMEOUT_IN_MILLIS + 1 triggers the async post, and the normal response is still returned
        // either way.
        long reqStartTime = cliqData.getLong(ZCCliqConstants.TIMESTAMP); 
        if (System.currentTimeMillis() - reqStartTime > ZCCliqConstants.TIMEOUT_IN_MILLIS) {
            sendAsyncResponse(cliqData, output);
        }
        return integResponse;
    }

    /**
     * Returns quietly when there is no response URL. The output is reprinted and reparsed into a
     * json-simple object for setRequestBody and sent without auth. Any error is only logged, so
     * the caller's response is unaffected.
     */
    private static void sendAsyncResponse(JSONObject cliqData, JSONObject output) {
        String url = cliqData.optString(ZCCliqConstants.RESPONSE_URL, null);
        if (url == null) {
            return;
        }
        try {
            APIRequest asyncRequest = new APIRequest();
            asyncRequest.setUrl(url);
            asyncRequest.setRequestMethod(APIConstants.RequestMethod.POST);
            asyncRequest.setRequestBody((org.json.simple.JSONObject) new JSONParser().parse(output.toString()));
            asyncRequest.setAuthNeeded(false);
            asyncRequest.executeRequest();
            LOGGER.info("Async request sent successfully due to timeout.");
        }
        catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Exception while sending async response due to timeout.", ex);
        }
    }

    /**
     * Adds the top-level name, the unique name and the handler's name to the params object in
     * place and returns it. org.json's put with a null value removes the key, so absent values
     * leave no key. If an exception occurs, it is logged and the params are returned as far as
     * they were filled.
     */
    private static JSONObject attachNameData(JSONObject cliqData, JSONObject cliqParams) {
        try {
            String name = cliqData.optString(ZCCliqConstants.NAME_KEY, null);
            String uniqueName = cliqData.optString(ZCCliqConstants.UNIQUE_NAME_KEY, null);
            String actionName = null;
            JSONObject handlerObj;
            if ((handlerObj = cliqData.optJSONObject(ZCCliqConstants.HANDLER_KEY)) != null) {
                actionName = handlerObj.optString(ZCCliqConstants.HANDLER_NAME_KEY, null);
            }
            cliqParams.put(ZCCliqConstants.NAME_KEY, name);
            cliqParams.put(ZCCliqConstants.UNIQUE_NAME_KEY, uniqueName);
            cliqParams.put("action_name", actionName);
        }
        catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Exception in preProcess method. ", ex);
        }
        return cliqParams;
    }

    /**
     * Takes the first integration_config entry whose service equals CLIQ_SERVICE_NAME and reads
     * the class name stored under configName in its handlers object. It loads that class with
     * Class.forName and requires it to implement the type's interface class.
     */
    private static Class<?> validateAndGetHandlerClass(String configName, CLIQ_TYPE cliqType) throws ZCClientException {
        try {
            //logic for validating catalyst-config.json & class implementing the interface 
            JSONObject configJSON = new JSONObject(ZCThreadLocal.getValue(ZCCliqConstants.CONFIG_JSON_KEY).toString());
            JSONObject deployment = configJSON.getJSONObject("deployment");
            if (!deployment.has("integration_config")) {
                throw new ZCClientException("Missing 'integration_config' key in catalyst-config.json");
            }
            JSONArray integConfigArr = deployment.optJSONArray("integration_config");
            if (integConfigArr == null || integConfigArr.length() == 0) {
                throw new ZCClientException("Invalid input value for 'integration_config'");
            }
            JSONObject jsonObj, integConfig = null;

            for (int i = 0; i < integConfigArr.length(); i++) {
                jsonObj = integConfigArr.getJSONObject(i);
                if (jsonObj.optString("service").equals(ZCCliqConstants.CLIQ_SERVICE_NAME)) {
                    integConfig = jsonObj;
                    break;
                }
            }
            if (integConfig == null) {
                throw new ZCClientException("The service ZohoCliq not found in integration_config");
            }

            JSONObject handlersObj;
            if ((handlersObj = integConfig.optJSONObject("handlers")) == null) {
                throw new ZCClientException("Missing/Invalid input value for 'handlers'");
            }

            String handlerClassName;
            if ((handlerClassName = handlersObj.optString(configName, null)) == null) {
                throw new ZCClientException("Handler class name not provided for " + configName + " in catalyst-config.json");
            }

            Class<?> handlerClass;
            try {
                handlerClass = Class.forName(handlerClassName);
            } catch (ClassNotFoundException ex) {
                throw new ZCClientException("Handler class not found for " + configName);
            }

            if (!cliqType.getInterfaceClass().isAssignableFrom(handlerClass)) {
                throw new ZCClientException("The class " + handlerClass.getName() + " must implement " + cliqType.getInterfaceClass().getName());
            }
            return handlerClass;
        }
        catch (ZCClientException e) {
           throw e; 
        }
        catch (Exception e) {
            throw new ZCClientException("Exception while validation.", e);
        }
    }

    private static ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        mapper.setVisibility(mapper.getSerializationConfig()
            .getDefaultVisibilityChecker().withFieldVisibility(JsonAutoDetect.Visibility.ANY)
            .withGetterVisibility(JsonAutoDetect.Visibility.NONE)
            .withSetterVisibility(JsonAutoDetect.Visibility.NONE)
            .withCreatorVisibility(JsonAutoDetect.Visibility.NONE));
        return mapper;
    }

    /**
     * Converts the object into a HashMap through the same field-based mapper; a null input gives
     * null, not an empty map.
     */
    public static <T> Map<String, Object> toMap(T pojo) {
        if (pojo != null) {
            return mapper.convertValue(pojo, new TypeReference<HashMap<String, Object>>() {
            });
        }
        return null;
    }
    
}
