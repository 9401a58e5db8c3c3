/*
 * Describes a widget button for Jackson: id, label, type, name and url. Null fields are dropped on
 * writing, and unknown keys are ignored on reading.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.enums.ACTION_TYPE;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetButton {

	@JsonProperty("id")
	String id;
	@JsonProperty("label")
	String label;
	/**
	 * Uses the same ACTION_TYPE as ButtonAction, so both button kinds share one set of action
	 * values and their JSON text.
	 */
	@JsonProperty("type")
	ACTION_TYPE type;
	@JsonProperty("name")
	String name;
	@JsonProperty("url")
	String url;

	public WidgetButton() {}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public ACTION_TYPE getType() {
		return type;
	}

	public void setType(ACTION_TYPE type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
