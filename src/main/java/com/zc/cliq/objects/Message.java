package com.zc.cliq.objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.zc.cliq.enums.BANNER_STATUS;
import com.zc.cliq.enums.RESPONSE_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * Represents a message object to hold message details
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Message {
	
	/**
	 * Null by default, so "type" is left out until it is set. setMessageEdit, setTransientMessage
	 * and setBannerResponse overwrite whatever is already here.
	 */
	@JsonProperty("type")
	RESPONSE_TYPE type;
	
	@JsonProperty("text")
	String text;
	
	@JsonProperty("bot")
	BotDetails bot;
	
	@JsonProperty("card")
	CardDetails card;
	
	@JsonProperty("buttons")
	List<ButtonObject> buttons;
	
	@JsonProperty("slides")
	List<Slide> slides;
	
	/**
	 * Only setBannerResponse also sets the type to BANNER. Setting this alone leaves the type as
	 * it was.
	 */
	@JsonProperty("status")
	BANNER_STATUS bannerStatus;
	
	/**
	 * Package-private, so outside code uses getInstance. Jackson still builds parsed messages
	 * through this constructor.
	 */
	Message() {}
	
	/**
	 * Returns the type of the message.
	 * @return The type of the message as a {@link RESPONSE_TYPE}.
	 */
	public RESPONSE_TYPE getType() {
		return type;
	}

	/**
	 * Sets the type of the message.
	 * @param type The type of the message as a {@link RESPONSE_TYPE}.
	 */	
	public void setType(RESPONSE_TYPE type) {
		this.type = type;
	}

	/**
	 * Sets only the text; every other field stays null.
	 */
	Message(String text) {
		this.text = text;
	}
	
	/**
	 * Returns the text of the message.
	 * @return The text of the message.
	 */
	public String getText() {
		return text;
	}
	
	/**
	 * Sets the text of the message.
	 * @param text The text of the message.
	 */	
	public void setText(String text) {
		this.text = text;
	}
	
	/**
	 * Returns the bot details associated with the message.
	 * @return The {@link BotDetails} of the sender bot.
	 */
	public BotDetails getBot() {
		return bot;
	}
	
	/**
	 * Sets the bot details for the message.
	 * @param bot The {@link BotDetails} of the sender bot.
	 */	
	public void setBot(BotDetails bot) {
		this.bot = bot;
	}
	
	/**
	 * Sets the bot details (name and image) for the message.
	 * @param name The name of the sender bot.
	 * @param image The image URL of the sender bot.
	 */	
	public void setBot(String name, String image) {
		// Always replaces the current bot with a new BotDetails, even when both arguments are
		// null.
		this.bot = new BotDetails(name, image);
	}
	
	/**
	 * Returns the card details included in the message.
	 * @return The {@link CardDetails} associated with the message.
	 */	
	public CardDetails getCard() {
		return card;
	}
	
	/**
	 * Sets the card details for the message.
	 * @param card The {@link CardDetails} to be included in the message.
	 */	
	public void setCard(CardDetails card) {
		this.card = card;
	}
	
	/**
	 * Returns the list of buttons in the message.
	 * @return A list of {@link ButtonObject} representing the buttons.
	 */	
	public List<ButtonObject> getButtons() {
		return buttons;
	}
	
	/**
	 * Sets the list of buttons in the message.
	 * @param buttons A list of {@link ButtonObject} containing the button details.
	 */	
	public void setButtons(List<ButtonObject> buttons) {
		// Stores the caller's list itself; later addButton calls change it, and they throw if it
		// cannot be modified.
		this.buttons = buttons;
	}
	
	/**
	 * Returns the list of slides in the message.
	 * @return A list of {@link Slide} representing the slides.
	 */	
	public List<Slide> getSlides() {
		return slides;
	}
	
	/**
	 * Sets the list of slides in the message.
	 * @param slides A list of {@link Slide} containing the slide details.
	 */	
	public void setSlides(List<Slide> slides) {
		this.slides = slides;
	}
	
	/**
	 * Adds a single slide to the message.
	 * @param slide The {@link Slide} to be added to the message.
	 */	
	public void addSlide(Slide slide) {
		// The list is created on first use, so a message with no slides leaves the "slides" key
		// out.
		if(slides == null) {
			slides = new ArrayList<>();
		}
		
		slides.add(slide);
	}
	
	/**
	 * Removes all slides from the message.
	 */	
	public void removeSlides() {
		// Unlike Form.clearFormInputs, this never creates a list. A message with no slides still
		// leaves the key out, and one that had slides writes "slides": [].
		if(slides != null) {
			slides.clear();
		}
	}
	
	/**
	 * Adds a button to the message.
	 * @param button The {@link ButtonObject} to be added to the message.
	 */	
	public void addButton(ButtonObject button) {		
		if(buttons == null) {
			buttons = new ArrayList<>();
		}
		
		// Order is kept, and duplicate or null buttons are not rejected.
		buttons.add(button);
	}
	
	/**
	 * Returns the banner status of the message.
	 * @return The {@link BANNER_STATUS} indicating the status of the banner.
	 */	
	public BANNER_STATUS getBannerStatus() {
		return bannerStatus;
	}
	
	/**
	 * Sets the banner status of the message.
	 * @param bannerStatus The {@link BANNER_STATUS} to set the banner status.
	 */	
	public void setBannerStatus(BANNER_STATUS bannerStatus) {
		this.bannerStatus = bannerStatus;
	}
	
	/**
	 * Sets the message type to MESSAGE_EDIT.
	 */	
	public void setMessageEdit() {
		// Changes only the type; text, card, buttons, slides and banner status stay as they are.
		this.type = RESPONSE_TYPE.MESSAGE_EDIT;
	}
	
	/**
	 * Sets the message type to TRANSIENT_MESSAGE.
	 */	
	public void setTransientMessage() {
		this.type = RESPONSE_TYPE.TRANSIENT_MESSAGE;
	}
	
	/**
	 * Sets the banner response with the given status.
	 * @param bannerStatus The {@link BANNER_STATUS} for the banner response.
	 */	
	public void setBannerResponse(BANNER_STATUS bannerStatus) {
		// Both fields are set together, so the status is always sent with the BANNER type.
		this.type = RESPONSE_TYPE.BANNER;
		this.bannerStatus = bannerStatus;
	}
	
	/**
	 * Returns a new empty {@link Message} instance.
	 * @return A new empty {@link Message}.
	 */	
	public static Message getInstance() {
		return new Message();
	}
	
	/**
	 * Returns a new {@link Message} instance with the provided text.
	 * @param text The text to be set in the message.
	 * @return A new {@link Message} with the provided text.
	 */	
	public static Message getInstance(String text) {
		return new Message(text);
	}
	
	/**
	 * Returns a new {@link Message} instance from a JSONObject representation of a message response.
	 * @param messageResponse The JSON response to be converted into a {@link Message}.
	 * @return A {@link Message} instance parsed from the provided JSON response.
	 * @throws JsonProcessingException If there is an issue processing the JSON.
	 * @throws IOException If there is an I/O error while reading the JSON.
	 */	
	public static Message getInstance(JSONObject messageResponse) throws JsonProcessingException, IOException {
		// A missing "type" leaves the type null. A null argument throws NullPointerException
		// before parsing starts.
		return  ZCCliqUtil.mapper.readValue(messageResponse.toString(), Message.class);
	}
}
