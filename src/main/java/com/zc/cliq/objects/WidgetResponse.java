/*
 * WidgetResponse is the root of a widget reply: it combines the type, tabs, active tab id, data
 * type, sections, info, header and footer into one Jackson-mapped object. Callers build it with
 * getInstance and fill it through setters or the add and clear helpers, which create the tab and
 * section lists on first use. It can also be parsed from a json-simple JSONObject through the
 * shared mapper in ZCCliqUtil. activeTab is stored as a plain id string, so it is linked to a tab
 * only by that tab's id.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.enums.WIDGET_DATATYPE;
import com.zc.cliq.enums.WIDGET_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetResponse {

	@JsonProperty("type")
	WIDGET_TYPE                    type;
	@JsonProperty("tabs")
	List<WidgetTab>                tabs;
	@JsonProperty("active_tab")
	String                         activeTab;
	@JsonProperty("data_type")
	WIDGET_DATATYPE                dataType;
	@JsonProperty("sections")
	List<WidgetSection>            sections;
	@JsonProperty("info")
	WidgetInfo                     info;
	@JsonProperty("header")
	WidgetHeader                   header;
	@JsonProperty("footer")
	WidgetFooter                   footer;

	public static WidgetResponse getInstance() {
		return new WidgetResponse();
	}
	
	public static WidgetResponse getInstance(JSONObject widgetResponse) throws JsonProcessingException, IOException {
		return ZCCliqUtil.mapper.readValue(
				widgetResponse.toString(), WidgetResponse.class
				);
	}
	
	public WIDGET_TYPE getType() {
		return type;
	}

	public void setType(WIDGET_TYPE type) {
		this.type = type;
	}

	public List<WidgetTab> getTabs() {
		return tabs;
	}

	public void setTabs(List<WidgetTab> tabs) {
		this.tabs = tabs;
	}

	public String getActiveTab() {
		return activeTab;
	}

	public void setActiveTab(String activeTab) {
		this.activeTab = activeTab;
	}
	
	/**
	 * Stores a copy of the tab's id, so a later setId on the tab does not change this value; a
	 * null tab clears the active tab.
	 */
	public void setActiveTab(WidgetTab tab) {
		this.activeTab = tab != null ? tab.getId() : null;
	}

	public List<WidgetSection> getSections() {
		return sections;
	}

	public void setSections(List<WidgetSection> sections) {
		this.sections = sections;
	}
	
	public void addTab(WidgetTab tab) {
		
		if(tabs == null) {
			
			tabs = new ArrayList<>();
		}
		this.tabs.add(tab);
	}
	
	/**
	 * Calling this with no arguments still creates an empty list, which is then written as "tabs":
	 * [] instead of being omitted.
	 */
	public void addTabs(WidgetTab... tabs) {
		
		if(this.tabs == null) {
			
			this.tabs = new ArrayList<>();
		}
		
		for(WidgetTab tab : tabs) {
			this.tabs.add(tab);
		}
	}
	
	/**
	 * Like clearSections, this keeps the emptied list, so tabs still appears in the output as an
	 * empty array.
	 */
	public void clearTabs() {
		
		if(this.tabs != null) {
			
			this.tabs.clear();
		}
	}
	
	public void addSection(WidgetSection section) {
		if(sections == null) {
			
			sections = new ArrayList<>();
		}
		
		this.sections.add(section);
	}
	
	public void clearSections() {
		
		if(sections != null) {
			
			this.sections.clear();
		}
	}

	public WIDGET_DATATYPE getDataType() {
		return dataType;
	}

	public void setDataType(WIDGET_DATATYPE dataType) {
		this.dataType = dataType;
	}

	public WidgetInfo getInfo() {
		return info;
	}

	public void setInfo(WidgetInfo info) {
		this.info = info;
	}

	public WidgetHeader getHeader() {
		return header;
	}

	public void setHeader(WidgetHeader header) {
		this.header = header;
	}

	public WidgetFooter getFooter() {
		return footer;
	}

	public void setFooter(WidgetFooter footer) {
		this.footer = footer;
	}
}
