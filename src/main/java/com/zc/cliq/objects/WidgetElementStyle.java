/*
 * WidgetElementStyle carries per-column widths and alignments and a short flag for an element,
 * mapped to JSON by Jackson.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.enums.ALIGNMENT;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WidgetElementStyle {
	
	@JsonProperty("width")
	List<String>     width;
	@JsonProperty("align")
	List<ALIGNMENT>  align;
	/**
	 * A primitive is never null, so NON_NULL never drops it: "short" is always written, and it is
	 * false unless setShort is called.
	 */
	@JsonProperty("short")
	boolean          isShort;
	
	public WidgetElementStyle() {}

	public List<String> getWidth() {
		return width;
	}

	public void setWidth(List<String> width) {
		this.width = width;
	}

	public List<ALIGNMENT> getAlign() {
		return align;
	}

	public void setAlign(List<ALIGNMENT> align) {
		this.align = align;
	}

	public boolean isShort() {
		return isShort;
	}

	public void setShort(boolean isShort) {
		this.isShort = isShort;
	}
}
