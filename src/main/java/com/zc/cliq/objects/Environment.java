package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents the environment details, such as the data center.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Environment {
	
	/**
	 * Null when the payload has no "data_center" key, and then left out when this object is
	 * written.
	 */
	@JsonProperty("data_center")
	private String dataCenter;
	
	/**
	 * Returns the data center.
	 * 
	 * @return The data center name.
	 */
	public String getDataCenter() {
		return dataCenter;
	}
	
	/**
	 * Sets the data center.
	 * 
	 * @param dataCenter The data center name.
	 */	
	public void setDataCenter(String dataCenter) {
		this.dataCenter = dataCenter;
	}
}
