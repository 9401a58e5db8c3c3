package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A widget footer with text and a list of WidgetButtons. A null list is omitted, while an empty
 * one is written as [].
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetFooter {

	@JsonProperty("text")
	String text;
	@JsonProperty("buttons")
	List<WidgetButton> buttons;

	public WidgetFooter() {}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<WidgetButton> getButtons() {
		return buttons;
	}

	public void setButtons(List<WidgetButton> buttons) {
		this.buttons = buttons;
	}
}
