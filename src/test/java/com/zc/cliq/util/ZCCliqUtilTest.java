package com.zc.cliq.util;

import com.catalyst.config.ZCThreadLocal;
import com.catalyst.integ.ZCIntegRequest;
import com.catalyst.integ.ZCIntegResponse;
import com.zc.cliq.interfaces.FunctionHandler;
import com.zc.cliq.interfaces.InstallationHandler;
import com.zc.cliq.objects.Message;
import com.zc.cliq.requests.InstallationRequest;
import com.zc.cliq.requests.WidgetFunctionRequest;
import com.zc.exception.ZCClientException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import stubs.ChatServer;

import static org.junit.jupiter.api.Assertions.*;

/** Events dispatched through ZCCliqUtil.executeHandler to this test's own handler classes. */
public class ZCCliqUtilTest {

    public static class Installer implements InstallationHandler {
        @Override
        public Map<String, Object> handleInstallation(InstallationRequest request) {
            return ZCCliqUtil.toMap(Message.getInstance("Hello " + request.getUser().getFirstName()
                    + ", " + request.getAppInfo().getCurrentVersion()));
        }
    }

    public static class Functions implements FunctionHandler {
        @Override
        public Map<String, Object> widgetButtonHandler(WidgetFunctionRequest request) {
            Map<String, Object> answer = new HashMap<>();
            answer.put("label", request.getTarget().getLabel());
            answer.put("name", request.getName());
            return answer;
        }
    }

    static final String HANDLERS = "{\"installation_handler\": \"" + Installer.class.getName()
            + "\", \"function_handler\": \"" + Functions.class.getName() + "\"}";

    static ChatServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = new ChatServer(Integer.getInteger("chat.server.port"));
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    static ZCIntegResponse execute(String handlers, JSONObject event) throws Exception {
        ZCThreadLocal.putValue("CONFIG_JSON", "{\"deployment\": {\"integration_config\": [{\"service\": \"ZohoCliq\", \"handlers\": "
                + handlers + "}]}}");
        ZCIntegRequest request = new ZCIntegRequest();
        request.setRequestBody(event);
        return ZCCliqUtil.executeHandler(request);
    }

    static JSONObject installEvent() {
        return new JSONObject("{\"type\": \"installation\", \"name\": \"Helper\", \"unique_name\": \"helper\","
                + " \"handler\": {\"type\": \"installation_handler\", \"name\": \"install\"},"
                + " \"params\": {\"user\": {\"first_name\": \"Ann\"}, \"app_info\": {\"current_version\": \"1.2\"}},"
                + " \"timestamp\": " + System.currentTimeMillis() + "}");
    }

    static JSONObject buttonEvent(long timestamp) {
        return new JSONObject("{\"name\": \"refresh\", \"unique_name\": \"helper\","
                + " \"handler\": {\"type\": \"widget_button_handler\", \"name\": \"refresh_action\"},"
                + " \"params\": {\"target\": {\"id\": \"b1\", \"label\": \"Refresh\"}},"
                + " \"timestamp\": " + timestamp + ", \"response_url\": \"http://127.0.0.1:"
                + Integer.getInteger("chat.server.port") + "/hook\"}");
    }

    @Test
    void givenTypeCallsItsHandlerAndWrapsTheAnswer() throws Exception {
        ZCIntegResponse response = execute(HANDLERS, installEvent());

        assertEquals(200, response.getStatus());
        assertEquals("application/json", response.getContentType());
        assertEquals("Hello Ann, 1.2", response.getResponseBody().getJSONObject("output").getString("text"));
    }

    @Test
    void missingTypeIsDerivedFromHandlerTypeAndParamsCarryNames() throws Exception {
        JSONObject event = buttonEvent(System.currentTimeMillis());

        JSONObject output = execute(HANDLERS, event).getResponseBody().getJSONObject("output");

        assertEquals("Refresh", output.getString("label"));
        assertEquals("refresh", output.getString("name"));
        JSONObject params = event.getJSONObject("params");
        assertEquals("refresh", params.getString("name"));
        assertEquals("helper", params.getString("unique_name"));
        assertEquals("refresh_action", params.getString("action_name"));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "{\"deployment\": {}}|Missing 'integration_config' key in catalyst-config.json",
        "{\"deployment\": {\"integration_config\": [{\"service\": \"Other\"}]}}|The service ZohoCliq not found in integration_config",
        "{\"deployment\": {\"integration_config\": [{\"service\": \"ZohoCliq\"}]}}|Missing/Invalid input value for 'handlers'",
        "{\"deployment\": {\"integration_config\": [{\"service\": \"ZohoCliq\", \"handlers\": {\"installation_handler\": \"no.such.Handler\"}}]}}|Handler class not found for installation_handler",
        "{\"deployment\": {\"integration_config\": [{\"service\": \"ZohoCliq\", \"handlers\": {\"installation_handler\": \"java.lang.String\"}}]}}|The class java.lang.String must implement com.zc.cliq.interfaces.InstallationHandler",
    })
    void configErrorsRaiseClientException(String config, String message) {
        ZCThreadLocal.putValue("CONFIG_JSON", config);
        ZCIntegRequest request = new ZCIntegRequest();
        request.setRequestBody(installEvent());

        ZCClientException error = assertThrows(ZCClientException.class, () -> ZCCliqUtil.executeHandler(request));
        assertEquals(message, error.getMessage());
    }

    @Test
    void onlyAnEventOlderThanFifteenSecondsPostsToItsResponseUrl() throws Exception {
        server.getPosts().clear();
        execute(HANDLERS, buttonEvent(System.currentTimeMillis()));
        assertTrue(server.getPosts().isEmpty());

        JSONObject output = execute(HANDLERS, buttonEvent(System.currentTimeMillis() - 16000)).getResponseBody();

        assertEquals(1, server.getPosts().size());
        assertEquals("/hook", server.getPosts().get(0).path);
        assertTrue(output.similar(new JSONObject(server.getPosts().get(0).body)));
    }
}
