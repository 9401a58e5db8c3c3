/*
 * CLIQ_HANDLER.INSTALLATION_HANDLER casts the created instance to this type and passes
 * handleInstallation the parsed InstallationRequest.
 */
package com.zc.cliq.interfaces;

import com.zc.cliq.requests.InstallationRequest;

import java.util.Map;

/**
 * Implemented by the class that catalyst-config.json names as "installation_handler".
 */
public interface InstallationHandler {
    Map<String, Object> handleInstallation(InstallationRequest request) throws Exception;
}
