package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.enums.RESPONSE_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * Represents a form that contains inputs, actions and other properties
 * such as title, hint, button label, etc.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Form {
	
	/**
	 * Always the key of RESPONSE_TYPE.FORM, with no setter, so every form written by this class
	 * carries the same type.
	 */
	@JsonProperty("type")
	final String type=RESPONSE_TYPE.FORM.getKey();

	@JsonProperty("title")
	String title;
	
	@JsonProperty("hint")
	String hint;
	
	@JsonProperty("name")
	String name;
	
	/**
	 * Boxed so an unset version is left out of the JSON instead of being written as 0.
	 */
	@JsonProperty("version")
	Integer version;
	
	@JsonProperty("button_label")
	String buttonLabel;
	
	/**
	 * A Boolean, so null means the key is not sent at all, which is not the same as sending false.
	 */
	@JsonProperty("trigger_on_cancel")
	Boolean triggerOnCancel;
	
	/**
	 * Written under "actions", a separate key from the single "action" below; setting one does not
	 * clear the other.
	 */
	@JsonProperty("actions")
	FormActionsObject actions;
	
	@JsonProperty("action")
	FormAction action;
	
	@JsonProperty("inputs")
	List<FormInput> inputs;
	
	/**
	 * Returns the title of the form.
	 * 
	 * @return The form title.
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * Sets the title for the form.
	 * 
	 * @param title The title of the form.
	 */	
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Returns the hint text for the form.
	 * 
	 * @return The hint text of the form.
	 */	
	public String getHint() {
		return hint;
	}
	
	/**
	 * Sets the hint for the form.
	 * 
	 * @param hint The hint text.
	 */	
	public void setHint(String hint) {
		this.hint = hint;
	}
	
	/**
	 * Returns the name of the form.
	 * 
	 * @return The form name.
	 */	
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the form.
	 * 
	 * @param name The form name.
	 */	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the version of the form.
	 * 
	 * @return The version number of the form.
	 */	
	public Integer getVersion() {
		return version;
	}
	
	/**
	 * Sets the version of the form.
	 * 
	 * @param version The version number of the form.
	 */	
	public void setVersion(Integer version) {
		this.version = version;
	}
	
	/**
	 * Returns the label for the button in the form.
	 * 
	 * @return The button label.
	 */	
	public String getButtonLabel() {
		return buttonLabel;
	}
	
	/**
	 * Sets the label for the button in the form.
	 * 
	 * @param buttonLabel The button label.
	 */	
	public void setButtonLabel(String buttonLabel) {
		this.buttonLabel = buttonLabel;
	}
	
	/**
	 * Returns whether the form should trigger on cancel.
	 * 
	 * @return true if the form should trigger on cancel, false otherwise.
	 */	
	public Boolean getTriggerOnCancel() {
		return triggerOnCancel;
	}

	/**
	 * Sets whether the form should trigger on cancel.
	 * 
	 * @param triggerOnCancel true if the form should trigger on cancel, false otherwise.
	 */	
	public void setTriggerOnCancel(Boolean triggerOnCancel) {
		this.triggerOnCancel = triggerOnCancel;
	}

	/**
	 * Returns the actions associated with the form.
	 * 
	 * @return The {@link FormActionsObject} containing form actions.
	 */	
	public FormActionsObject getActions() {
		return actions;
	}
	
	/**
	 * Sets the actions for the form.
	 * 
	 * @param actions The {@link FormActionsObject} containing form actions.
	 */	
	public void setActions(FormActionsObject actions) {
		this.actions = actions;
	}
	
	/**
	 * Returns the list of form inputs.
	 * 
	 * @return A list of {@link FormInput} representing the form inputs.
	 */	
	public List<FormInput> getInputs() {
		return inputs;
	}
	
	/**
	 * Sets the list of form inputs.
	 * 
	 * @param inputs A list of {@link FormInput} representing the form inputs.
	 */	
	public void setInputs(List<FormInput> inputs) {
		// Stores the caller's list itself. Later addFormInput calls change that list, and they
		// throw if it cannot be modified.
		this.inputs = inputs;
	}
	
	/**
	 * Returns the type of the form. This is always the key of RESPONSE_TYPE.FORM.
	 * 
	 * @return The form type.
	 */	
	public String getType() {
		return type;
	}
	
	/**
	 * Adds a {@link FormInput} to the form's input list.
	 * 
	 * @param formInput The input to be added.
	 */	
	public void addFormInput(FormInput formInput) {
		// The list is created on first use, so a form with no inputs leaves the "inputs" key out
		// instead of writing an empty array.
		if(inputs == null) {
			inputs = new ArrayList<>();
		}
		
		// Keeps the order inputs are added in and does not reject duplicates or null.
		inputs.add(formInput);
	}
	
	/**
	 * Clears all the form inputs from the list.
	 */	
	public void clearFormInputs() {
		// Unlike addFormInput, this leaves an empty list behind even when none existed. After it
		// runs, the form writes "inputs": [] rather than leaving the key out.
		if(inputs == null) {
			inputs = new ArrayList<>();
		}
		
		inputs.clear();
	}
	
	/**
	 * Returns a new instance of the Form class.
	 * 
	 * @return A new instance of {@link Form}.
	 */	
	public static Form getInstance() {
		return new Form();
	}
	
	/**
	 * Creates a new instance of the Form class with the provided JSON response.
	 * 
	 * @param formResponse The JSON response containing the form data.
	 * @return A new instance of {@link Form}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */	
	public static Form getInstance(JSONObject formResponse)	throws JsonProcessingException, IOException {
		// Unknown keys are skipped. The "type" key in the payload does not change what getType
		// returns.
		return ZCCliqUtil.mapper.readValue(formResponse.toString(), Form.class);
	}

	/**
	 * Returns the action associated with the form.
	 * 
	 * @return The {@link FormAction} associated with the form.
	 */	
	public FormAction getAction() {
		return action;
	}
	
	/**
	 * Sets the action for the form.
	 * 
	 * @param action The {@link FormAction} to be associated with the form.
	 */	
	public void setAction(FormAction action) {
		this.action = action;
	}
}
