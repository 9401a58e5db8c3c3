package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zc.cliq.enums.RESPONSE_TYPE;

import java.util.List;

/**
 * This class represents the details of a message, including its type, mentions,
 * text content, file (if any), and comment. It provides a structured way to 
 * access these details.
 * 
 * <p>This class has the following key attributes:</p>
 * <ul>
 *     <li>time: A long representing the time of the message.</li>
 *     <li>message: An inner class representing the detailed message information.</li>
 * </ul>
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MessageDetails {

    /**
     * A primitive long, so a payload without "time" reads as 0 rather than null.
     */
    @JsonProperty("time")
    long time;

    /**
     * Null when the payload has no "message" key, and every getter except getTime reads through
     * it.
     */
    @JsonProperty("message")
    DetailedMessage message;

	/**
	 * Returns the time associated with the message.
	 * 
	 * @return A long representing the time of the message.
	 */
    public long getTime() {
        return time;
    }

	/**
	 * Returns the detailed message object.
	 * 
	 * @return A {@link DetailedMessage} representing the detailed message information.
	 */
    private DetailedMessage getMessage() {
        // Kept private so callers reach the nested fields only through the getters below.
        return message;
    }

	/**
	 * Returns the type of the message.
	 * 
	 * @return A {@link RESPONSE_TYPE} representing the type of the message.
	 */
    public RESPONSE_TYPE getType() {
        // Throws NullPointerException when "message" was missing from the payload. The same holds
        // for getMentions, getText, getFile and getComment.
        return getMessage().type;
    }

	/**
	 * Returns the list of mentions in the message.
	 * 
	 * @return A list of {@link Mention} objects that represent mentions in the message.
	 */
    public List<Mention> getMentions() {
        return getMessage().mentions;
    }

	/**
	 * Returns the text content of the message.
	 * 
	 * @return A string representing the text content of the message.
	 */
    public String getText() {
        return getMessage().text;
    }

	/**
	 * Returns the file attached to the message, if any.
	 * 
	 * @return A {@link File} representing the file attached to the message.
	 */
    public File getFile() {
        return getMessage().file;
    }

	/**
	 * Returns the comment associated with the message.
	 * 
	 * @return A string representing the comment associated with the message.
	 */
    public String getComment() {
        return getMessage().comment;
    }

    /**
     * Holds the nested "message" object with the same rules for unknown keys and null fields. It
     * is not static, so each instance belongs to an enclosing MessageDetails.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private class DetailedMessage {

        @JsonProperty("type")
        RESPONSE_TYPE type;

        @JsonProperty("mentions")
        List<Mention> mentions;

        @JsonProperty("text")
        String text;

        @JsonProperty("file")
        File file;

        @JsonProperty("comment")
        String comment;

        public DetailedMessage() {}
    }
}
