package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;

import org.json.simple.JSONObject;

/**
 * Represents the actions that can be performed in a form, such as submitting or canceling the form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormActionsObject {
	
	/**
	 * Written as "submit"; null until set, and then left out of the JSON.
	 */
	@JsonProperty("submit")
	FormAction submitAction;
	
	/**
	 * Written as "cancel"; null until set, and then left out of the JSON.
	 */
	@JsonProperty("cancel")
	FormAction cancelAction;
	
	/**
	 * Returns the action to be performed when the form is submitted.
	 * 
	 * @return The {@link FormAction} representing the submit action.
	 */
	public FormAction getSubmitAction() {
		return submitAction;
	}
	
	/**
	 * Sets the action to be performed when the form is submitted.
	 * 
	 * @param submitAction The {@link FormAction} representing the submit action.
	 */	
	public void setSubmitAction(FormAction submitAction) {
		this.submitAction = submitAction;
	}
	
	/**
	 * Sets the action for submitting the form using the specified function name.
	 * 
	 * @param functionName The name of the function to be invoked on form submission.
	 */	
	public void setSubmitAction(String functionName) {
		// Builds a new INVOKE_FUNCTION action and replaces any earlier submit action. A null name
		// still produces an action object, so "submit" is written with a type but no name.
		this.submitAction = FormAction.getInstance(functionName);
	}
	
	/**
	 * Returns the action to be performed when the form is canceled.
	 * 
	 * @return The {@link FormAction} representing the cancel action.
	 */	
	public FormAction getCancelAction() {
		return cancelAction;
	}
	
	/**
	 * Sets the action to be performed when the form is canceled.
	 * 
	 * @param cancelAction The {@link FormAction} representing the cancel action.
	 */	
	public void setCancelAction(FormAction cancelAction) {
		this.cancelAction = cancelAction;
	}
	
	/**
	 * Sets the action for canceling the form using the specified function name.
	 * 
	 * @param functionName The name of the function to be invoked on form cancellation.
	 */		
	public void setCancelAction(String functionName) {
		// Same as the submit variant. Passing null does not remove the cancel action; it produces
		// one with no name.
		this.cancelAction = FormAction.getInstance(functionName);
	}

	/**
	 * Returns a new instance of the FormActionsObject class.
	 * 
	 * @return A new instance of {@link FormActionsObject}.
	 */		
	public static FormActionsObject getInstance() {
		// Both actions start null, so an empty instance is written as {}.
		return new FormActionsObject();
	}

	/**
	 * Creates a new instance of the FormActionsObject class with the provided JSON response.
	 * 
	 * @param formActionsObjectResponse The JSON response containing the form actions object data.
	 * @return A new instance of {@link FormActionsObject}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */		
	public static FormActionsObject getInstance(JSONObject formActionsObjectResponse) throws JsonProcessingException, IOException {
		// Nested "submit" and "cancel" objects are parsed with FormAction's rules. A null argument
		// throws NullPointerException.
		return ZCCliqUtil.mapper.readValue(formActionsObjectResponse.toString(), FormActionsObject.class);
	}
}
