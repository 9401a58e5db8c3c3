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
 * Represents the response to a dynamic field in a form, containing the options that
 * are available for selection.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormDynamicFieldResponse {

	/**
	 * Null until setOptions or the first addOption. While null, the "options" key is left out
	 * rather than written as an empty array.
	 */
	@JsonProperty("options")
	List<FormValue> options;
	
	/**
	 * Returns the list of options available for the dynamic form field.
	 * 
	 * @return A list of {@link FormValue} representing the available options.
	 */
	public List<FormValue> getOptions() {
		return options;
	}
	
	/**
	 * Sets the list of options available for the dynamic form field.
	 * 
	 * @param options A list of {@link FormValue} representing the available options.
	 */	
	public void setOptions(List<FormValue> options) {
		// Stores the caller's list itself; later addOption calls change it, and they throw if it
		// cannot be modified.
		this.options = options;
	}
	
	/**
	 * Adds an option to the list of options. If the options list is null, it will initialize the list first.
	 * 
	 * @param option The {@link FormValue} to be added to the list of options.
	 */	
	public void addOption(FormValue option) {
		if(options == null) {
			options = new ArrayList<>();
		}
		
		// Order is kept, and duplicate or null options are not rejected.
		options.add(option);		
	}
	
	/**
	 * Returns a new instance of the FormDynamicFieldResponse class.
	 * 
	 * @return A new instance of {@link FormDynamicFieldResponse}.
	 */	
	public static FormDynamicFieldResponse getInstance() {
		// Starts with no options, so it is written as {}.
		return new FormDynamicFieldResponse();
	}
	
	/**
	 * Creates a new instance of the FormDynamicFieldResponse class from a JSON response.
	 * 
	 * @param formDynamicFieldResponse The JSON response containing the dynamic field response data.
	 * @return A new instance of {@link FormDynamicFieldResponse}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */		
	public static FormDynamicFieldResponse getInstance(JSONObject formDynamicFieldResponse) throws JsonProcessingException, IOException {
		// A null argument throws NullPointerException before parsing starts.
		return ZCCliqUtil.mapper.readValue(formDynamicFieldResponse.toString(), FormDynamicFieldResponse.class);
	}
}
