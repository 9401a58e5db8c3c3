package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.enums.ACTION_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;

import org.json.simple.JSONObject;

/**
 * Represents an action that can be performed in a form, such as invoking a function.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormAction {
	
	/**
	 * Every action built from this class is INVOKE_FUNCTION, and there is no setter to change it.
	 */
	@JsonProperty("type")
	final ACTION_TYPE type=ACTION_TYPE.INVOKE_FUNCTION;
	
	/**
	 * Written as the JSON key "name", not "functionName".
	 */
	@JsonProperty("name")
	String functionName;
	
	/**
	 * Default constructor for the FormAction class.
	 */
	public FormAction() {}
	
	/**
	 * Constructor to create a FormAction with a specific function name.
	 * 
	 * @param functionName The name of the function to be invoked.
	 */
	public FormAction(String functionName) {
		// A null name is accepted; the action is then written with only its type.
		this.functionName = functionName;		
	}
	
	/**
	 * Returns the name of the function associated with this form action.
	 * 
	 * @return The function's name as a string.
	 */
	public String getFunctionName() {
		return functionName;
	}
	
	/**
	 * Sets the name of the function for this form action.
	 * 
	 * @param functionName The function's name.
	 */
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	
	/**
	 * Returns the type of the action. Always returns {@link ACTION_TYPE#INVOKE_FUNCTION}.
	 * 
	 * @return The type of the action.
	 */
	public ACTION_TYPE getType() {
		return type;
	}
	
	/**
	 * Creates a new instance of the FormAction class with the specified function name.
	 * 
	 * @param functionName The name of the function to be invoked.
	 * @return A new instance of {@link FormAction}.
	 */
	public static FormAction getInstance(String functionName) {
		// Same as the one-argument constructor, with no check on the name.
		return new FormAction(functionName);
	}
	
	/**
	 * Creates a new instance of the FormAction class with the provided JSON response.
	 * 
	 * @param formActionResponse The JSON response containing the form action data.
	 * @return A new instance of {@link FormAction}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */
	public static FormAction getInstance(JSONObject formActionResponse) throws JsonProcessingException, IOException {
		// Parsing builds the object through the no-argument constructor. Unknown keys are skipped
		// and a missing "name" leaves the function name null.
		return ZCCliqUtil.mapper.readValue(formActionResponse.toString(), FormAction.class);
	}
}
