/*
 * WidgetElement is one building block of a widget section. Depending on its type it carries text,
 * an image, buttons, a user, table headers and rows, a style or key-value data, and Jackson maps
 * all of these to JSON. An element is made empty, made with its type preset, or parsed from a
 * json-simple JSONObject through the shared mapper in ZCCliqUtil. The data list is the only field
 * with custom reading: DataDeserializer flattens the incoming array of objects into ordered
 * key-value entries.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.util.StdConverter;
import com.zc.cliq.enums.PREVIEW_TYPE;
import com.zc.cliq.enums.WIDGET_ELEMENT_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetElement {

	@JsonProperty("type")
	WIDGET_ELEMENT_TYPE                 type;
	@JsonProperty("text")
	String                              text;
	@JsonProperty("description")
	String                              description;
	@JsonProperty("image_url")
	String                              imageUrl;
	@JsonProperty("buttons")
	List<WidgetButton>                  buttons;
	@JsonProperty("button_references")
	Map<String, ButtonObject>           buttonReferences;
	@JsonProperty("preview_type")
	PREVIEW_TYPE                        previewType;
	@JsonProperty("user")
	User                                user;
	@JsonProperty("headers")
	List<String>                        headers;
	@JsonProperty("rows")
	List<HashMap<String, String>>       rows;
	@JsonProperty("style")
	WidgetElementStyle                  style;
	/**
	 * A list of entries keeps insertion order and allows repeated keys, which a map would not.
	 * Each entry is written as a one-key object and read back through DataDeserializer.
	 */
	@JsonProperty("data")
	@JsonDeserialize(converter = DataDeserializer.class)
	List<AbstractMap.SimpleEntry
	<String, String>>                   data;
	
	/**
	 * Converts the list Jackson reads for "data" into entries: each object in the array yields one
	 * entry per key, appended in array order. For example, [{"a":"1"},{"a":"2"}] becomes a=1 then
	 * a=2, and both copies of a are kept. An empty array yields an empty list.
	 */
	private static class DataDeserializer extends StdConverter<List<Map<String, String>>, List<AbstractMap.SimpleEntry<String, String>>> {
		@Override
		public List<AbstractMap.SimpleEntry<String, String>> convert(List<Map<String, String>> maps) {
			List<AbstractMap.SimpleEntry<String, String>> entries = new ArrayList<>();
			for(Map<String, String> map : maps) {
				for(Map.Entry<String, String> entry : map.entrySet()) {
					// The copy constructor takes the key and value out of the map's entry, so the
					// new entry no longer depends on the map.
					entries.add(new AbstractMap.SimpleEntry<>(entry));
				}
			}
			return entries;
		}
	}
	
	public WidgetElement() {}
	
	public WIDGET_ELEMENT_TYPE getType() {
		return type;
	}
	
	public void setType(WIDGET_ELEMENT_TYPE type) {
		this.type = type;
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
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
	
	public List<WidgetButton> getButtons() {
		return buttons;
	}
	
	public void setButtons(List<WidgetButton> buttons) {
		this.buttons = buttons;
	}
	
	/**
	 * The list is created on first use, so buttons stays null, and is left out of the output,
	 * until a button is added.
	 */
	public void addWidgetButton(WidgetButton button) {
		
		if(buttons==null) {
			buttons = new ArrayList<>();
		}
		
		buttons.add(button);
	}
	
	public Map<String, ButtonObject> getButtonReferences() {
		return buttonReferences;
	}
	
	public void setButtonReferences(Map<String, ButtonObject> buttonReferences) {
		this.buttonReferences = buttonReferences;
	}
	
	public PREVIEW_TYPE getPreviewType() {
		return previewType;
	}
	
	public void setPreviewType(PREVIEW_TYPE previewType) {
		this.previewType = previewType;
	}
	
	public User getUser() {
		return user;
	}
	
	public void setUser(User user) {
		this.user = user;
	}
	
	public List<String> getHeaders() {
		return headers;
	}
	
	public void setHeaders(List<String> headers) {
		this.headers = headers;
	}
	
	public List<HashMap<String, String>> getRows() {
		return rows;
	}
	
	public void setRows(List<HashMap<String, String>> rows) {
		this.rows = rows;
	}
	
	public WidgetElementStyle getStyle() {
		return style;
	}
	
	public void setStyle(WidgetElementStyle style) {
		this.style = style;
	}
	
	public List<AbstractMap.SimpleEntry<String, String>> getData() {
		return data;
	}
	
	public void setData(List<AbstractMap.SimpleEntry<String, String>> data) {
		this.data = data;
	}
	
	public static WidgetElement getInstance() {
		return new WidgetElement();
	}
	
	/**
	 * Shorthand for an empty element with only its type set; every other field stays null and is
	 * left out of the written JSON.
	 */
	public static WidgetElement getInstance(WIDGET_ELEMENT_TYPE TYPE) {
		
		WidgetElement element = new WidgetElement();
		
		element.setType(TYPE);
		
		return element;
	}
	
	/**
	 * Parses the object's JSON text; unknown keys are ignored and the data array goes through
	 * DataDeserializer.
	 */
	public static WidgetElement getInstance(JSONObject widgetElementResponse) throws JsonProcessingException, IOException {
		return ZCCliqUtil.mapper.readValue(
				widgetElementResponse.toString(), WidgetElement.class
				);
	}
}
