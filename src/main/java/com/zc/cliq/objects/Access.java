/*
 * Carries the user_id, chat_id and user_agent values for Jackson. Unknown JSON keys are skipped
 * when reading, and null fields are left out when writing, so a partly filled instance writes only
 * the keys that were set.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Access {

	@JsonProperty("user_id")
	String userId;
	@JsonProperty("chat_id")
	String chatId;
	@JsonProperty("user_agent")
	String userAgent;

	public Access() {}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}
