package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents a target in a form, which consists of a name, value, and query string. 
 * This target can be used to define interaction points within the form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormTarget {
	
	/**
	 * The name is set independently of the value and query; nothing here links them.
	 */
	@JsonProperty("name")
	String name;
	
	/**
	 * An object of type FormValue, not a plain string.
	 */
	@JsonProperty("value")
	FormValue value;
	
	/**
	 * Kept as given; nothing here trims or checks it.
	 */
	@JsonProperty("query")
	String query;
	
	/**
	 * Returns the name of the form target.
	 * 
	 * @return The name of the form target.
	 */	
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the form target.
	 * 
	 * @param name The name of the form target.
	 */	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the value associated with the form target.
	 * 
	 * @return The value of the form target.
	 */	
	public FormValue getValue() {
		return value;
	}
	
	/**
	 * Sets the value for the form target.
	 * 
	 * @param value The value to be set for the form target.
	 */	
	public void setValue(FormValue value) {
		this.value = value;
	}
	
	/**
	 * Returns the query associated with the form target.
	 * 
	 * @return The query for the form target.
	 */	
	public String getQuery() {
		return query;
	}
	
	/**
	 * Sets the query for the form target.
	 * 
	 * @param query The query string to be set for the form target.
	 */	
	public void setQuery(String query) {
		this.query = query;
	}
}
