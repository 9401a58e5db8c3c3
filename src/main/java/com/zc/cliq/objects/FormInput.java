/*
 * Describes one form input for Jackson. The input type is a plain String, not an enum, so any text
 * is accepted. Null fields are omitted when writing, and unknown keys are skipped when reading.
 * The JSON names follow snake_case where they differ, as trigger_on_change does.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FormInput {

	@JsonProperty("type")
	String type;
	@JsonProperty("name")
	String name;
	@JsonProperty("label")
	String label;
	@JsonProperty("hint")
	String hint;
	@JsonProperty("placeholder")
	String placeholder;
	/**
	 * Boolean rather than boolean, so an unset flag stays null and is left out instead of being
	 * written as false. The same holds for triggerOnChange.
	 */
	@JsonProperty("mandatory")
	Boolean mandatory;
	@JsonProperty("value")
	String value;
	/**
	 * Each option is a FormValue label and value pair. A null list is omitted, while an empty list
	 * is written as [].
	 */
	@JsonProperty("options")
	List<FormValue> options;
	@JsonProperty("trigger_on_change")
	Boolean triggerOnChange;

	public FormInput() {}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getPlaceholder() {
		return placeholder;
	}

	public void setPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}

	public Boolean getMandatory() {
		return mandatory;
	}

	public void setMandatory(Boolean mandatory) {
		this.mandatory = mandatory;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public List<FormValue> getOptions() {
		return options;
	}

	public void setOptions(List<FormValue> options) {
		this.options = options;
	}

	public Boolean getTriggerOnChange() {
		return triggerOnChange;
	}

	public void setTriggerOnChange(Boolean triggerOnChange) {
		this.triggerOnChange = triggerOnChange;
	}
}
