/*
 * Thumbnail holds the width, height and blur_data strings of an image preview as a Jackson-mapped
 * bean, and any field left null is dropped from the written JSON.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Thumbnail {

	@JsonProperty("width")
	String width;
	/**
	 * The JSON key blur_data maps to this camel-case field.
	 */
	@JsonProperty("blur_data")
	String blurData;
	@JsonProperty("height")
	String height;
	
	public Thumbnail() {}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getBlurData() {
		return blurData;
	}

	public void setBlurData(String blurData) {
		this.blurData = blurData;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}
}
