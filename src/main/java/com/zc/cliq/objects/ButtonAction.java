/*
 * Holds a button's action: an ACTION_TYPE under "type" and a string-to-string map under "data".
 * Unknown input keys are ignored.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.enums.ACTION_TYPE;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ButtonAction {

	@JsonProperty("type")
	ACTION_TYPE type;
	/**
	 * A null map is left out of the JSON, while an empty map is still written as {}.
	 */
	@JsonProperty("data")
	Map<String, String> data;

	public ButtonAction() {}

	public ACTION_TYPE getType() {
		return type;
	}

	public void setType(ACTION_TYPE type) {
		this.type = type;
	}

	public Map<String, String> getData() {
		return data;
	}

	public void setData(Map<String, String> data) {
		this.data = data;
	}
}
