package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents a button component in a widget.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Button {

	/**
	 * Fixed at "button" with no setter, and it is never null, so it is always written even though
	 * null fields are skipped.
	 */
	@JsonProperty("type")
	final String type="button";
	
	/**
	 * Left out of the JSON until set, because this class writes only non-null fields.
	 */
	@JsonProperty("object")
	ButtonObject buttonObject;
	
	/**
	 * Returns the button object associated with this button.
	 * 
	 * @return The {@link ButtonObject} containing button details.
	 */
	public ButtonObject getButtonObject() {
		// Returns the stored object itself, so changes to it show up in this button.
		return buttonObject;
	}

	/**
	 * Sets the button object associated with this button.
	 * 
	 * @param buttonObject The {@link ButtonObject} containing button details.
	 */
	public void setButtonObject(ButtonObject buttonObject) {
		this.buttonObject = buttonObject;
	}

	/**
	 * Returns the type of the button. Always returns "button".
	 * 
	 * @return The type of the button.
	 */
	public String getType() {
		return type;
	}
}
