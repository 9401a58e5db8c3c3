/*
 * Holds the user's details from the payload under snake_case keys such as first_name and
 * last_name. Extra keys are ignored on reading, and null fields are not written.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class User {

	@JsonProperty("id")
	String id;
	/**
	 * Functions and Installer both read this field to greet the user. When the key is absent it
	 * stays null and appears as null in their text.
	 */
	@JsonProperty("first_name")
	String firstName;
	@JsonProperty("last_name")
	String lastName;
	@JsonProperty("email")
	String email;
	@JsonProperty("timezone")
	String timezone;
	@JsonProperty("language")
	String language;

	public User() {}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}
}
