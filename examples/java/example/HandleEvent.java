/*
 * Runs one event through the SDK's dispatch from the command line, with no real host. Both files
 * are read whole as UTF-8. The config text is stored for this thread before the request is built.
 * The event JSON becomes the request body, and the printed body is indented by two spaces.
 */
package example;

import com.catalyst.config.ZCThreadLocal;
import com.catalyst.integ.ZCIntegRequest;
import com.catalyst.integ.ZCIntegResponse;
import com.zc.cliq.util.ZCCliqUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

/**
 * Does the host's part for one event: puts the config text in ZCThreadLocal under CONFIG_JSON,
 * hands the event to ZCCliqUtil.executeHandler and prints the response.
 * Arguments: configPath eventPath.
 */
public class HandleEvent {

    public static void main(String[] args) throws Exception {
        // A missing argument ends the run with ArrayIndexOutOfBoundsException before anything is
        // dispatched.
        String config = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        String event = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        // This must come before executeHandler, which is handed only the request. The config
        // reaches it through this thread's ZCThreadLocal alone.
        ZCThreadLocal.putValue("CONFIG_JSON", config);
        ZCIntegRequest request = new ZCIntegRequest();
        request.setRequestBody(new JSONObject(event));
        ZCIntegResponse response = ZCCliqUtil.executeHandler(request);
        System.out.println("Status: " + response.getStatus());
        System.out.println("Content type: " + response.getContentType());
        System.out.println(response.getResponseBody().toString(2));
    }
}
