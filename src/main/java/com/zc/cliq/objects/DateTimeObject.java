package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents a date and time object with the date/time information and time zone ID.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DateTimeObject {

	/**
	 * Kept as the raw string from the payload. Nothing here parses it or checks it against the
	 * time zone ID.
	 */
	@JsonProperty("date_time")
	String dateTime;
	
	/**
	 * Stored on its own; nothing here checks that it pairs with date_time.
	 */
	@JsonProperty("time_zone_id")
	String timeZoneId;
	
	/**
	 * Returns the date and time in a formatted string.
	 * 
	 * @return The date and time as a string.
	 */
	public String getDateTime() {
		return dateTime;
	}
	
	/**
	 * Sets the date and time.
	 * 
	 * @param dateTime The date and time as a string.
	 */
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	
	/**
	 * Returns the time zone ID associated with the date and time.
	 * 
	 * @return The time zone ID as a string.
	 */
	public String getTimeZoneId() {
		return timeZoneId;
	}
	
	/**
	 * Sets the time zone ID.
	 * 
	 * @param timeZoneId The time zone ID as a string.
	 */
	public void setTimeZoneId(String timeZoneId) {
		this.timeZoneId = timeZoneId;
	}
}
