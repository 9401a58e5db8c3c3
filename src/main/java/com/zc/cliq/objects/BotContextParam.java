/*
 * Pairs a context parameter's name with its question for Jackson. Extra keys in the input are
 * dropped, and a null field is not written.
 */
package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BotContextParam {

	@JsonProperty("name")
	String name;
	@JsonProperty("question")
	String question;

	public BotContextParam() {}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}
}
