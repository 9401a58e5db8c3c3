package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.util.StdConverter;
import com.zc.cliq.enums.FORM_ACTION;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Represents a request parameter in a form, capturing information about the input's name, action, and values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormRequestParam {

	@JsonProperty("name")
	String name;
	
	@JsonProperty("action")
	FORM_ACTION action;
	
	/**
	 * This field is org.json's JSONObject, a different class from the org.json.simple one used
	 * elsewhere. Jackson reads and writes it only through the two Map converters below.
	 */
	@JsonProperty("values")
    @JsonSerialize(converter = ValuesSerializer.class)
    @JsonDeserialize(converter = ValuesDeserializer.class)
	JSONObject values;
	
	/**
	 * Custom deserializer to handle the conversion of the value map into a JSONObject.
	 */
	private static class ValuesDeserializer extends StdConverter<Map<String, Object>, JSONObject> {
		@Override
		public JSONObject convert(Map<String, Object> map) {
			// A missing or null "values" stays null instead of becoming an empty object.
			if(map != null) {
				return new JSONObject(map);
			}
			else {
				return null;
			}
		}
	}

	/**
	 * Custom serializer to handle the conversion of a JSONObject into a Map.
	 */
	private static class ValuesSerializer extends StdConverter<JSONObject, Map<String, Object>> {
		@Override
		public Map<String, Object> convert(JSONObject jsonObj) {
			try {
				// Goes through a new ObjectMapper on each call, so settings on ZCCliqUtil.mapper
				// do not apply here. A null input or text that fails to parse returns null, and
				// the key is then left out of the output.
				return new ObjectMapper().readValue(jsonObj.toString(), new TypeReference<HashMap<String, Object>>(){});
			} catch (IOException | NullPointerException e) {
				return null;
			}
		}
	}
	
	/**
	 * Returns the name of the form input.
	 * 
	 * @return The name of the form input.
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the form input.
	 * 
	 * @param name The name to be set.
	 */	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the action associated with the form input.
	 * 
	 * @return The action associated with the form input.
	 */	
	public FORM_ACTION getAction() {
		return action;
	}
	
	/**
	 * Sets the action associated with the form input.
	 * 
	 * @param action The action to be set.
	 */	
	public void setAction(FORM_ACTION action) {
		this.action = action;
	}
	
	/**
	 * Returns the values associated with the form input.
	 * 
	 * @return The values associated with the form input.
	 */	
	public JSONObject getValues() {
		// Returns the stored JSONObject itself, so changes to it change this parameter.
		return values;
	}
	
	/**
	 * Sets the values associated with the form input.
	 * 
	 * @param values The values to be set.
	 */	
	public void setValues(JSONObject values) {
		this.values = values;
	}
}
