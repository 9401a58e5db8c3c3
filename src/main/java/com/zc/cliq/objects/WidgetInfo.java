/*
 * The body of an info widget: title, description, image URL and one WidgetButton. It is written
 * without nulls and read while ignoring unknown keys.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetInfo {

	@JsonProperty("title")
	String title;
	@JsonProperty("description")
	String description;
	/**
	 * Read from and written to the snake_case key image_url, not imageUrl.
	 */
	@JsonProperty("image_url")
	String imageUrl;
	@JsonProperty("button")
	WidgetButton button;

	public WidgetInfo() {}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public WidgetButton getButton() {
		return button;
	}

	public void setButton(WidgetButton button) {
		this.button = button;
	}
}
