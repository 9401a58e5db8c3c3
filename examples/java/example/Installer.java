/*
 * Greets the installing user with one message built from their first name and the app's type and
 * current version, then converts it to a map with ZCCliqUtil.toMap.
 */
package example;

import com.zc.cliq.interfaces.InstallationHandler;
import com.zc.cliq.objects.Message;
import com.zc.cliq.requests.InstallationRequest;
import com.zc.cliq.util.ZCCliqUtil;

import java.util.Map;

/**
 * The installation handler that examples/catalyst-config.json names.
 */
public class Installer implements InstallationHandler {

    @Override
    public Map<String, Object> handleInstallation(InstallationRequest request) {
        // Any null field prints as the text null in the greeting.
        Message message = Message.getInstance("Welcome, " + request.getUser().getFirstName()
                + "! This " + request.getAppInfo().getType() + " brings you version "
                + request.getAppInfo().getCurrentVersion() + ".");
        return ZCCliqUtil.toMap(message);
    }
}
