package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.enums.FORM_MODIFICATION_ACTION_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;

import org.json.simple.JSONObject;

/**
 * Represents the modification action for a form. This class can handle different types
 * of form modification actions, such as adding or modifying form inputs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormModificationAction {

	/**
	 * Unlike most objects in this package, the type here is settable and starts null. It is left
	 * out of the JSON until set.
	 */
	@JsonProperty("type")
	FORM_MODIFICATION_ACTION_TYPE type;
	
	/**
	 * Set on its own; nothing here checks it against the name of the attached input.
	 */
	@JsonProperty("name")
	String name;
	
	@JsonProperty("input")
	FormInput input;
	
	/**
	 * Returns the type of the form modification action.
	 * 
	 * @return The type of the form modification action.
	 */	
	public FORM_MODIFICATION_ACTION_TYPE getType() {
		return type;
	}
	
	/**
	 * Sets the type of the form modification action.
	 * 
	 * @param type The type of the form modification action.
	 */	
	public void setType(FORM_MODIFICATION_ACTION_TYPE type) {
		this.type = type;
	}
	
	/**
	 * Returns the name of the form input associated with this modification action.
	 * 
	 * @return The name of the form input.
	 */	
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the form input associated with this modification action.
	 * 
	 * @param name The name of the form input.
	 */	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the form input associated with this modification action.
	 * 
	 * @return The form input.
	 */	
	public FormInput getInput() {
		return input;
	}
	
	/**
	 * Sets the form input associated with this modification action.
	 * 
	 * @param input The form input.
	 */	
	public void setInput(FormInput input) {
		// Stored as given; replacing it does not change the type or name.
		this.input = input;
	}
	
	/**
	 * Returns a new instance of the FormModificationAction class.
	 * 
	 * @return A new instance of {@link FormModificationAction}.
	 */	
	public static FormModificationAction getInstance() {
		// Every field starts null, so a new instance is written as {} until it is filled in.
		return new FormModificationAction();
	}
	
	/**
	 * Creates a new instance of the FormModificationAction class with the provided JSON response.
	 * 
	 * @param formModificationActionResponse The JSON response containing the form modification action data.
	 * @return A new instance of {@link FormModificationAction}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */	
	public static FormModificationAction getInstance(JSONObject formModificationActionResponse) throws JsonProcessingException, IOException {
		// A missing "type" leaves the type null. A null argument throws NullPointerException.
		return ZCCliqUtil.mapper.readValue(formModificationActionResponse.toString(), FormModificationAction.class);
	}
}
