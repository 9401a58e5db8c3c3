/*
 * Sends text messages and files to Cliq channels, bots, chats and users as authenticated POST
 * requests. The public overloads fill in defaults and pass to one private method per target kind.
 * That method sends a file as form data under the "file" key to the target's files URL, or sends a
 * JSON body with the text to the target's message URL. Every path ends in the last sendRequest
 * overload, which builds the APIRequest. The connector is the only state shared between calls, and
 * a fresh access token is read from it for each request.
 */
package com.zc.cliq.api;

import com.zc.api.APIConstants;
import com.zc.api.APIRequest;
import com.zc.api.APIResponse;
import com.zc.auth.connectors.ZCConnection;
import com.zc.auth.connectors.ZCConnector;
import com.zc.exception.ZCClientException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.simple.JSONObject;

import static com.zc.cliq.constants.ZCCliqConstants.*;

public class CliqAPIService {
	private ZCConnector cliqConnector;
	public CliqAPIService(ZCConnector cliqConnector) {
		this.cliqConnector = cliqConnector;
	}
	/**
	 * Looks up the named connector in the connection settings read from the given JSON file path,
	 * then wraps it; any failure during that lookup propagates as an exception.
	 */
	public static CliqAPIService getInstance(String jsonFilePath, String connectionName) throws Exception {
		ZCConnector connector = ZCConnection.getInstance(jsonFilePath).getConnector(connectionName);
		return getInstance(connector);
	}
	public static CliqAPIService getInstance(ZCConnector cliqConnector) {
		return new CliqAPIService(cliqConnector);
	}
	/**
	 * Posts as the calling user: no bot name is passed, so the request carries no bot_unique_name
	 * parameter.
	 */
	public APIResponse postToChannel(String channelUniqueName, String message) throws Exception {
		return postToChannel(channelUniqueName, null, message, null);
	}
	public APIResponse postToChannel(String channelUniqueName, File fileObj) throws Exception {
		return postToChannel(channelUniqueName, null, null, fileObj);
	}
	/**
	 * Same as postToChannel, but the bot name travels as a URL parameter, so the channel message
	 * appears as sent by that bot.
	 */
	public APIResponse postToChannelAsBot(String channelUniqueName, String botUniqueName, String message) throws Exception {
		return postToChannel(channelUniqueName, botUniqueName, message, null);
	}
	public APIResponse postToChannelAsBot(String channelUniqueName, String botUniqueName, File fileObj) throws Exception {
		return postToChannel(channelUniqueName, botUniqueName, null, fileObj);
	}
	/**
	 * Defaults to a non-broadcast message with no user filter.
	 */
	public APIResponse postToBot(String botUniqueName, String message) throws Exception {
		return postToBot(botUniqueName, false, null, message, null);
	}
	public APIResponse postToBot(String botUniqueName, File fileObj) throws Exception {
		return postToBot(botUniqueName, false, null, null, fileObj);
	}
	/**
	 * isBroadcast is put into the JSON body as given, so a null here is sent as a null value
	 * rather than false.
	 */
	public APIResponse postToBot(String botUniqueName, Boolean isBroadcast, String message) throws Exception {
		return postToBot(botUniqueName, isBroadcast, null, message, null);
	}
	public APIResponse postToBot(String botUniqueName, List<String> specificUsers, String message) throws Exception {
		return postToBot(botUniqueName, false, specificUsers, message, null);
	}
	public APIResponse postToChat(String chatId, String message) throws Exception {
		return postToChat(chatId, message, null);
	}
	public APIResponse postToChat(String chatId, File fileObj) throws Exception {
		return postToChat(chatId, null, fileObj);
	}
	public APIResponse postToUser(String userId_OR_emailId, String message) throws Exception {
		return postToUser(userId_OR_emailId, message, null);
	}
	public APIResponse postToUser(String userId_OR_emailId, File fileObj) throws Exception {
		return postToUser(userId_OR_emailId, null, fileObj);
	}
	/**
	 * If both a message and a file are given, the file branch wins and the message is dropped. The
	 * bot name goes into URL parameters on both branches, unlike the other targets, which never
	 * send URL parameters.
	 */
	private APIResponse postToChannel(String channelUniqueName, String botUniqueName, String message, File fileObj) throws Exception {
		HashMap<String, String> urlParams = new HashMap<>();
		if (botUniqueName != null) {
			urlParams.put(BOT_UNIQUE_NAME, botUniqueName);
		}
		if(fileObj != null) {
			String url = String.format(POST_FILE_TO_CHANNEL_URL, channelUniqueName);
			return sendRequest(url, urlParams, fileObj);
		} else {
			String url = String.format(POST_MSG_TO_CHANNEL_URL, channelUniqueName);
			JSONObject requestBody = new JSONObject();
			requestBody.put(TEXT, message);
			return sendRequest(url, urlParams, requestBody);
		}
	}
	/**
	 * The file branch sends only the file, so isBroadcast and specificUsers reach the server only
	 * with text messages.
	 */
	private APIResponse postToBot(String botUniqueName, Boolean isBroadcast, List<String> specificUsers, String message, File fileObj) throws Exception {
		if(fileObj != null) {
			String url = String.format(POST_FILE_TO_BOT_URL, botUniqueName);
			HashMap<String, Object> formData = new HashMap<>();
			formData.put(FILE_PARAM, fileObj);
			return sendRequest(url, null, null, formData);
		} else {
			String url = String.format(POST_MSG_TO_BOT_URL, botUniqueName);
			JSONObject requestBody = new JSONObject();
			requestBody.put(TEXT, message);
			requestBody.put(BROADCAST, isBroadcast);
			if(specificUsers != null) {
				// User ids are sent as one comma-separated string; for example ["11", "22"]
				// becomes "11,22", and an empty list becomes "".
				requestBody.put(USER_IDS, specificUsers.stream().collect(Collectors.joining(","))); 
			}
			return sendRequest(url, requestBody);
		}
	}
	private APIResponse postToChat(String chatId, String message, File fileObj) throws Exception {
		if(fileObj != null) {
			String url = String.format(POST_FILE_TO_CHAT_URL, chatId);
			HashMap<String, Object> formData = new HashMap<>();
			formData.put(FILE_PARAM, fileObj);
			return sendRequest(url, null , null, formData);
		} else {
			String url = String.format(POST_MSG_TO_CHAT_URL, chatId);
			JSONObject requestBody = new JSONObject();
			requestBody.put(TEXT, message);
			return sendRequest(url, requestBody);
		}
	}
	private APIResponse postToUser(String userId_OR_emailId, String message, File fileObj) throws Exception {
		if(fileObj != null) {
			String url = String.format(POST_FILE_TO_USER_URL, userId_OR_emailId);
			HashMap<String, Object> formData = new HashMap<>();
			formData.put(FILE_PARAM, fileObj);
			return sendRequest(url, null, null, formData);
		} else {
			String url = String.format(POST_MSG_TO_USER_URL, userId_OR_emailId);
			JSONObject requestBody = new JSONObject();
			requestBody.put(TEXT, message);
			return sendRequest(url, requestBody);
		}
	}
	private APIResponse sendRequest(String url, JSONObject requestBody) throws Exception {
		// The last cast is required. With an untyped null, the File and HashMap four-argument
		// overloads are ambiguous and the call does not compile.
		return sendRequest(url, null, requestBody, (HashMap) null);
	}
	private APIResponse sendRequest(String url, HashMap<String, String> urlParams, JSONObject requestBody) throws Exception {
		return sendRequest(url, urlParams, requestBody, (HashMap) null);
	}
	private APIResponse sendRequest(String url, HashMap<String, String> urlParams, File fileObj) throws Exception {
		return sendRequest(url, urlParams, null, fileObj);
	}
	/**
	 * Wraps the file in a one-entry form-data map under the "file" key. The JSON body passed here
	 * is null, so the form data is what gets sent.
	 */
	private APIResponse sendRequest(String url, HashMap<String, String> urlParams, JSONObject requestBody, File fileObj) throws Exception {
		HashMap<String, Object> filesFormData = new HashMap<>();
		filesFormData.put(FILE_PARAM, fileObj);
		return sendRequest(url, urlParams, requestBody, filesFormData);
	}
	/**
	 * The null-connector check runs before any token is fetched, so a service built with a null
	 * connector fails on its first post rather than at construction.
	 */
	private APIResponse sendRequest(String url, HashMap<String, String> urlParams, JSONObject requestBody, HashMap<String, Object> formData) throws Exception {
		if(cliqConnector == null) {
			throw new ZCClientException("Connector object cannot be null.");
		}
		APIRequest request = new APIRequest();
		HashMap<String, String> headers = new HashMap<String, String>();
		// The token is read from the connector on every call; for a token "abc" the header value
		// is "Zoho-oauthtoken abc".
		headers.put("Authorization", new StringBuilder("Zoho-oauthtoken ")
						.append(cliqConnector.getAccessToken())
						.toString()
				);
		request.setHeaders(headers);
		request.setRequestMethod(APIConstants.RequestMethod.POST);
		request.setUrl(url);
		if(urlParams != null) {
			request.setParams(urlParams);
		}
		// A JSON body takes precedence, and form data is attached only when there is no body, so a
		// request never carries both.
		if(requestBody != null) {
			request.setRequestBody(requestBody);
		} else if(formData != null) {
			request.setPostData(formData);
		}
		request.setAuthNeeded(false); //want to add oauthToken to headers 
		return request.getResponse();
	}

}
