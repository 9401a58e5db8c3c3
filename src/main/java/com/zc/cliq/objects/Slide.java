/*
 * Slide models one slide with a type, a title, free-form data and buttons, and Jackson maps it to
 * and from JSON under the listed keys. A slide is either built empty and filled through setters,
 * or read whole from a json-simple JSONObject, whose text is parsed by the shared mapper in
 * ZCCliqUtil.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zc.cliq.enums.SLIDE_TYPE;
import com.zc.cliq.serializers.ObjectSerializer;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * On read, keys with no matching field are skipped; on write, fields left null are omitted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Slide {

	@JsonProperty("type")
	SLIDE_TYPE type;
	@JsonProperty("title")
	String     title;
	/**
	 * Holds any value. ObjectSerializer writes an org.json object or array as its JSON text and
	 * any other value the default way.
	 */
	@JsonProperty("data")
	@JsonSerialize(using=ObjectSerializer.class)
	Object     data;
	@JsonProperty("buttons")
	List<ButtonObject> buttons;
	
	public Slide() {}

	public static Slide getInstance() {
		return new Slide();
	}
	
	/**
	 * Converts the object to its JSON text and parses that text, so malformed text or a value that
	 * does not fit a field's type raises one of the declared exceptions.
	 */
	public static Slide getInstance(JSONObject slideResponse) throws JsonProcessingException, IOException {
		return ZCCliqUtil.mapper.readValue(
				slideResponse.toString(), Slide.class
				);
	}
	
	public SLIDE_TYPE getType() {
		return type;
	}
	public void setType(SLIDE_TYPE type) {
		this.type = type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Object getData() {
		return data;
	}
	public void setData(Object data) {
		this.data = data;
	}
	public List<ButtonObject> getButtons() {
		return buttons;
	}
	public void setButtons(List<ButtonObject> buttons) {
		this.buttons = buttons;
	}
}
