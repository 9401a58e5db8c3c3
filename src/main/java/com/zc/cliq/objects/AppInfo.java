/*
 * Holds the app details from the payload under snake_case keys. Unknown keys are ignored on
 * reading, and unset fields are omitted on writing. Installer reads type and current version to
 * greet the user.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AppInfo {

	@JsonProperty("current_version")
	String currentVersion;
	/**
	 * Stays null whenever the payload has no existing_version key, and is then left out of written
	 * JSON.
	 */
	@JsonProperty("existing_version")
	String existingVersion;
	@JsonProperty("type")
	String type;

	public AppInfo() {}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getExistingVersion() {
		return existingVersion;
	}

	public void setExistingVersion(String existingVersion) {
		this.existingVersion = existingVersion;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
