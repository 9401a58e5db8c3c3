/*
 * WidgetTab is an id and label pair for one widget tab. It is made empty, made from both values,
 * or parsed from a json-simple JSONObject by the shared mapper in ZCCliqUtil.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;

import org.json.simple.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetTab {

	/**
	 * WidgetResponse.setActiveTab(WidgetTab) copies this id into the response's active_tab value.
	 */
	@JsonProperty("id")
	String  id;
	@JsonProperty("label")
	String  label;
	
	public WidgetTab() {}
	
	public WidgetTab(String id, String label) {
		this.id = id;
		this.label = label;
	}

	public static WidgetTab getInstance() {
		return new WidgetTab();
	}
	
	/**
	 * Same as the two-argument constructor; neither value is checked, so a null id or label is
	 * kept and then left out of the written JSON.
	 */
	public static WidgetTab getInstance(String id, String label) {
		return new WidgetTab(id, label);
	}
	
	public static WidgetTab getInstance(JSONObject widgetTabResponse) throws JsonProcessingException, IOException {
		return ZCCliqUtil.mapper.readValue(
				widgetTabResponse.toString(), WidgetTab.class
				);
	}
	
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
}
