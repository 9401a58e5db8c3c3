package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * Represents the context of a request, which includes information about
 * the session, timeout and request parameters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Context {
	
	/**
	 * Null when the payload has no "id"; null fields are also left out when this object is written
	 * back to JSON.
	 */
	@JsonProperty("id")
	private String id;
	
	/**
	 * Boxed Integer, so a missing "timeout" stays null. Unboxing it to an int without a null check
	 * throws NullPointerException.
	 */
	@JsonProperty("timeout")
	private Integer timeout;
	
	@JsonProperty("params")
	private List<BotContextParam> params;
	
	/**
	 * Returns a new instance of the Context class.
	 * 
	 * @return A new instance of {@link Context}.
	 */
	public Context getInstance(){
		// This overload is an instance method, so it needs an existing Context to call. It returns
		// a new, unrelated empty Context and leaves the receiver untouched.
		return new Context();
	}
	
	/**
	 * Creates a new instance of the Context class with the provided JSON response.
	 * 
	 * @param contextResponse The JSON response containing the context data.
	 * @return A new instance of {@link Context}.
	 * @throws JsonProcessingException If there is a problem processing the JSON.
	 * @throws IOException If there is an input/output issue while processing the JSON.
	 */	
	public static Context getInstance(JSONObject contextResponse) throws JsonProcessingException, IOException {
		// The JSON is turned into text and parsed again. Keys with no matching field are ignored,
		// and keys that are missing leave their fields null. A null argument throws
		// NullPointerException before parsing starts.
		return ZCCliqUtil.mapper.readValue(contextResponse.toString(), Context.class);
	}
	
	/**
	 * Returns the ID for this context.
	 * 
	 * @return The context ID.
	 */
	public String getId() {
		return id;
	}
	
	/**
	 * Sets the ID for this context.
	 * 
	 * @param id The context ID.
	 */	
	public void setId(String id) {
		this.id = id;
	}
	public Integer getTimeout() {
		return timeout;
	}
	
	/**
	 * Sets the timeout for this context.
	 * 
	 * @param timeout The timeout value.
	 */	
	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}
	
	/**
	 * Returns the list of parameters associated with this context.
	 * Each parameter provides additional information for processing the request.
	 * 
	 * @return A list of {@link BotContextParam} containing context parameters.
	 */	
	public List<BotContextParam> getParams() {
		return params;
	}
	
	/**
	 * Sets the list of parameters for this context.
	 * These parameters provide additional information for processing the request.
	 * 
	 * @param params A list of {@link BotContextParam} containing context parameters.
	 */	
	public void setParams(List<BotContextParam> params) {
		this.params = params;
	}
}
