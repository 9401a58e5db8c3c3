/*
 * Holds a bot's name and image for JSON. Null fields are omitted, and unknown keys are ignored
 * when reading.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BotDetails {

	@JsonProperty("name")
	String name;
	@JsonProperty("image")
	String image;

	public BotDetails() {}

	/**
	 * Jackson reads through the no-argument constructor. This one fills both fields at once for
	 * building by hand.
	 */
	public BotDetails(String name, String image) {
		this.name = name;
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
