/*
 * WidgetSection groups an ordered list of widget elements under an id and a free-text type, and
 * Jackson maps it to JSON. addElement and addElements append elements in call order and create the
 * list on first use; clearElements empties the list but does not set it back to null.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetSection {
	
	@JsonProperty("id")
	String                      id;
	@JsonProperty("elements")
	List<WidgetElement>         elements;
	@JsonProperty("type")
	String type;
	
	public WidgetSection() {}

	public static WidgetSection getInstance() {
		return new WidgetSection();
	}
	
	public static WidgetSection getInstance(JSONObject widgetSectionResponse) throws JsonProcessingException, IOException {
		return ZCCliqUtil.mapper.readValue(
				widgetSectionResponse.toString(), WidgetSection.class
				);
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<WidgetElement> getElements() {
		return elements;
	}

	public void setElements(List<WidgetElement> elements) {
		this.elements = elements;
	}
	
	public void addElement(WidgetElement element) {
		if(elements == null) {
			
			elements = new ArrayList<>();
		}
		
		this.elements.add(element);
	}
	
	/**
	 * Elements are appended in argument order after any that are already there; with no arguments
	 * the list is still created, so the section then writes "elements": [].
	 */
	public void addElements(WidgetElement... elements) {
		if(this.elements == null) {
			
			this.elements = new ArrayList<>();
		}
		
		for(WidgetElement element : elements) {
			this.elements.add(element);
		}
	}
	
	/**
	 * Leaves an empty list in place, so a cleared section writes an empty elements array.
	 */
	public void clearElements() {
		
		if(elements != null) {
			
			this.elements.clear();
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
}
