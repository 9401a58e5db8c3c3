package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * Represents the response to changes in a form. Includes the type of response
 * and the list of form modification actions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormChangeResponse {

	/**
	 * Fixed at "form_modification", with no setter and never null, so it is always written.
	 */
	@JsonProperty("type")
	final String type="form_modification";
	
	@JsonProperty("actions")
	List<FormModificationAction> actions;

	/**
	 * Returns the list of form modification actions.
	 * 
	 * @return A list of {@link FormModificationAction} representing the actions to modify the form.
	 */
	public List<FormModificationAction> getActions() {
		return actions;
	}
	
	/**
	 * Sets the list of form modification actions.
	 * 
	 * @param actions A list of {@link FormModificationAction} representing the actions to modify the form.
	 */	
	public void setActions(List<FormModificationAction> actions) {
		// Stores the given list itself; later addAction calls change the caller's list.
		this.actions = actions;
	}
	
	/**
	 * Adds a form modification action to the list of actions.
	 * If the list of actions is null, it will initialize the list first.
	 * 
	 * @param action The {@link FormModificationAction} to be added to the list.
	 */	
	public void addAction(FormModificationAction action) {
		// The list is created on first use, so with no actions the "actions" key is left out.
		if(actions == null) {
			actions = new ArrayList<>();
		}

		// Actions are written in the order they were added. Duplicates and null are not rejected.
		actions.add(action);
	}

	/**
	 * Clears all the form modification actions from the list.
	 */	
	public void clearActions() {
		if(actions == null) {
			actions = new ArrayList<>();
		}

		// A null list is first replaced by an empty one, so after this call "actions": [] is
		// written instead of the key being left out.
		actions.clear();
	}

	/**
	 * Returns the type of the form change response. Always returns "form_modification".
	 * 
	 * @return The type of the form change response.
	 */	
	public String getType() {
		return type;
	}

	/**
	 * Returns a new instance of the FormChangeResponse class.
	 * 
	 * @return A new instance of {@link FormChangeResponse}.
	 */	
	public static FormChangeResponse getInstance() {
		return new FormChangeResponse();
	}
	
	/**
	 * Creates a new instance of the FormChangeResponse class with the provided JSON response.
	 * 
	 * @param formChangeResponse The JSON response containing the form change data.
	 * @return A new instance of {@link FormChangeResponse}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */	
	public static FormChangeResponse getInstance(JSONObject formChangeResponse) throws JsonProcessingException, IOException {
		// A null argument throws NullPointerException before parsing starts.
		return ZCCliqUtil.mapper.readValue(formChangeResponse.toString(), FormChangeResponse.class);
	}
}
