/*
 * WidgetHeader holds a widget's title, navigation mode and header buttons. It is built through
 * setters or the lazy addButton, or parsed from a json-simple JSONObject by the shared mapper in
 * ZCCliqUtil. Null fields are omitted from the written JSON.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.enums.WIDGET_NAVIGATION;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetHeader {

	@JsonProperty("title")
	String                title;
	@JsonProperty("navigation")
	WIDGET_NAVIGATION     navigation;
	@JsonProperty("buttons")
	List<WidgetButton>    buttons;
	
	public WidgetHeader() {}

	public static WidgetHeader getInstance() {
		return new WidgetHeader();
	}
	
	public static WidgetHeader getInstance(JSONObject widgetHeaderResponse) throws JsonProcessingException, IOException {
		return ZCCliqUtil.mapper.readValue(
				widgetHeaderResponse.toString(), WidgetHeader.class
				);
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public WIDGET_NAVIGATION getNavigation() {
		return navigation;
	}
	
	public void setNavigation(WIDGET_NAVIGATION navigation) {
		this.navigation = navigation;
	}
	
	public List<WidgetButton> getButtons() {
		return buttons;
	}
	
	public void setButtons(List<WidgetButton> buttons) {
		this.buttons = buttons;
	}
	
	/**
	 * The list is created on the first add, so a header with no added buttons writes no buttons
	 * key.
	 */
	public void addButton(WidgetButton button) {
		
		if(this.buttons == null) {
			this.buttons = new ArrayList<>();
		}
		this.buttons.add(button);
	}
	
	/**
	 * Empties the list but keeps it, so afterwards the header writes "buttons": [] instead of
	 * omitting the key; a header that never had buttons is left untouched.
	 */
	public void removeButtons() {
		if(this.buttons != null) {
			this.buttons.clear();
		}
	}
}
