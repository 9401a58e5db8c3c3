/*
 * Holds the JSON keys, handler keys, request parameter names and URL templates used by the Cliq
 * integration. All endpoint URLs are built once, at class load, from DOMAIN. DOMAIN is taken from
 * APIConstants.envOverride with the INTEG_CLIQ_DOMAIN key and a default Cliq host. Each public URL
 * template ends in a "%s" path segment that callers fill with String.format.
 */
package com.zc.cliq.constants;

import com.zc.api.APIConstants;

import java.util.concurrent.TimeUnit;

public class ZCCliqConstants {

    public static final String DOMAIN = APIConstants.envOverride("INTEG_CLIQ_DOMAIN", "https://cliq.zoho.com");
    public static final String CONFIG_JSON_KEY = "CONFIG_JSON";
    public static final String CLIQ_SERVICE_NAME = "ZohoCliq";
    public static final String HANDLER_KEY = "handler";
    public static final String HANDLER_TYPE_KEY = "type";
    public static final String HANDLER_NAME_KEY = "name";
    public static final String UNIQUE_NAME_KEY = "unique_name";
    public static final String NAME_KEY = "name";
    public static final String TYPE_KEY = "type";
    public static final String PARAMS_KEY = "params";
    public static final String OUTPUT_KEY = "output";
    public static final String RESPONSE_CONTENT_TYPE = "application/json";

    private static final String VERSION = "/v2";
    /**
     * Composes the versioned API base as DOMAIN followed by "/api/v2".
     */
    private static final String API_URL = DOMAIN + "/api" + VERSION;
    private static final String MESSAGE = "/message";
    private static final String FILES = "/files";

    /**
     * Formatting POST_MSG_TO_BOT_URL with "mybot" gives DOMAIN + "/api/v2/bots/mybot/message", and
     * POST_FILE_TO_BOT_URL gives the same path ending in "/files".
     */
    private static final String POST_TO_BOT_SUFFIX = API_URL + "/bots" + "/%s";
    public static final String POST_MSG_TO_BOT_URL = POST_TO_BOT_SUFFIX + MESSAGE;
    public static final String POST_FILE_TO_BOT_URL = POST_TO_BOT_SUFFIX + FILES;

    /**
     * Channels are addressed by their unique name through the "channelsbyname" path, not by an id.
     */
    private static final String POST_TO_CHANNEL_SUFFIX = API_URL + "/channelsbyname" + "/%s";
    public static final String POST_MSG_TO_CHANNEL_URL = POST_TO_CHANNEL_SUFFIX + MESSAGE;
    public static final String POST_FILE_TO_CHANNEL_URL = POST_TO_CHANNEL_SUFFIX + FILES;
    private static final String POST_TO_CHAT_SUFFIX = API_URL + "/chats" + "/%s";
    public static final String POST_MSG_TO_CHAT_URL = POST_TO_CHAT_SUFFIX + MESSAGE;
    public static final String POST_FILE_TO_CHAT_URL = POST_TO_CHAT_SUFFIX + FILES;
    /**
     * Users are reached through the "/buddies" path, where CliqAPIService places a user id or an
     * email address.
     */
    private static final String POST_TO_USER_SUFFIX = API_URL + "/buddies" + "/%s";
    public static final String POST_MSG_TO_USER_URL = POST_TO_USER_SUFFIX + MESSAGE;
    public static final String POST_FILE_TO_USER_URL = POST_TO_USER_SUFFIX + FILES;
    public static final String TEXT = "text";
    public static final String BOT_UNIQUE_NAME = "bot_unique_name";
    public static final String BROADCAST = "broadcast";
    public static final String USER_IDS = "userids";
    public static final String FILE_PARAM = "file";
    public static final String TIMESTAMP = "timestamp";
    public static final String RESPONSE_URL = "response_url";
    /**
     * Evaluates to 15000 milliseconds.
     */
    public static final long TIMEOUT_IN_MILLIS = TimeUnit.SECONDS.toMillis(15L);
}
