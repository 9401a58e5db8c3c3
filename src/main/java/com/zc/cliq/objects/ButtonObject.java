/*
 * Describes one button for Jackson under the keys id, label, hint, type, key and action. Nulls are
 * dropped on writing, and unknown keys are ignored on reading.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.enums.BUTTON_TYPE;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ButtonObject {

	@JsonProperty("id")
	String id;
	@JsonProperty("label")
	String label;
	@JsonProperty("hint")
	String hint;
	/**
	 * Read and written through BUTTON_TYPE's own JSON mapping, not as a free string.
	 */
	@JsonProperty("type")
	BUTTON_TYPE type;
	@JsonProperty("key")
	String key;
	/**
	 * Nests a ButtonAction, which follows the same null-omitting and unknown-key rules. Leaving it
	 * null removes the whole action object from the output.
	 */
	@JsonProperty("action")
	ButtonAction action;

	public ButtonObject() {}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public BUTTON_TYPE getType() {
		return type;
	}

	public void setType(BUTTON_TYPE type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ButtonAction getAction() {
		return action;
	}

	public void setAction(ButtonAction action) {
		this.action = action;
	}
}
