/*
 * Holds a card's title, theme, thumbnail and icon for JSON. Only non-null fields are written, and
 * keys the class does not declare are ignored when reading.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.enums.CARD_THEME;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CardDetails {

	@JsonProperty("title")
	String title;
	/**
	 * Typed as CARD_THEME, so the theme text goes through that enum's JSON mapping and is not
	 * stored raw.
	 */
	@JsonProperty("theme")
	CARD_THEME theme;
	@JsonProperty("thumbnail")
	String thumbnail;
	@JsonProperty("icon")
	String icon;

	public CardDetails() {}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public CARD_THEME getTheme() {
		return theme;
	}

	public void setTheme(CARD_THEME theme) {
		this.theme = theme;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}
