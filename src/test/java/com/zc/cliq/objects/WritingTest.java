package com.zc.cliq.objects;

import com.fasterxml.jackson.databind.JsonNode;
import com.zc.cliq.enums.ACTION_TYPE;
import com.zc.cliq.enums.BANNER_STATUS;
import com.zc.cliq.enums.BUTTON_TYPE;
import com.zc.cliq.enums.CARD_THEME;
import com.zc.cliq.enums.FORM_MODIFICATION_ACTION_TYPE;
import com.zc.cliq.enums.SLIDE_TYPE;
import com.zc.cliq.enums.WIDGET_DATATYPE;
import com.zc.cliq.enums.WIDGET_ELEMENT_TYPE;
import com.zc.cliq.enums.WIDGET_NAVIGATION;
import com.zc.cliq.enums.WIDGET_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The builders written as the chat service's JSON through ZCCliqUtil.mapper. */
class WritingTest {

    static void assertJson(String expected, Object built) throws Exception {
        assertEquals(ZCCliqUtil.mapper.readTree(expected.replace('\'', '"')), written(built));
    }

    static JsonNode written(Object built) throws Exception {
        return ZCCliqUtil.mapper.readTree(ZCCliqUtil.mapper.writeValueAsString(built));
    }

    static ButtonAction action(ACTION_TYPE type, String key, String value) {
        ButtonAction action = new ButtonAction();
        action.setType(type);
        action.setData(Collections.singletonMap(key, value));
        return action;
    }

    static FormInput input(String type, String name) {
        FormInput input = new FormInput();
        input.setType(type);
        input.setName(name);
        return input;
    }

    static WidgetButton widgetButton(String label, String function) {
        WidgetButton button = new WidgetButton();
        button.setLabel(label);
        button.setType(ACTION_TYPE.INVOKE_FUNCTION);
        button.setName(function);
        return button;
    }

    @Test
    void messageWithBotCardButtonAndSlide() throws Exception {
        Message message = Message.getInstance("Build passed");
        message.setBot("Helper", "https://example.com/bot.png");
        CardDetails card = new CardDetails();
        card.setTitle("CI");
        card.setTheme(CARD_THEME.BASIC);
        message.setCard(card);
        ButtonObject button = new ButtonObject();
        button.setLabel("Rerun");
        button.setType(BUTTON_TYPE.GREEN_OUTLINE);
        button.setAction(action(ACTION_TYPE.INVOKE_FUNCTION, "name", "rerun"));
        message.addButton(button);
        Slide slide = Slide.getInstance();
        slide.setType(SLIDE_TYPE.TABLE);
        slide.setData(new JSONObject("{'headers':['Job'],'rows':[{'Job':'unit'}]}"));
        message.addSlide(slide);

        assertJson("{'text':'Build passed','bot':{'name':'Helper','image':'https://example.com/bot.png'},"
                + "'card':{'title':'CI','theme':'default'},"
                + "'buttons':[{'label':'Rerun','type':'+','action':{'type':'invoke.function','data':{'name':'rerun'}}}],"
                + "'slides':[{'type':'table','data':{'headers':['Job'],'rows':[{'Job':'unit'}]}}]}", message);
    }

    @Test
    void messageTypesAndRemovedSlides() throws Exception {
        Message message = Message.getInstance("Saved");
        message.setBannerResponse(BANNER_STATUS.SUCCESS);
        assertJson("{'type':'banner','text':'Saved','status':'success'}", message);

        message.setMessageEdit();
        assertEquals("message_edit", written(message).get("type").asText());
        message.setTransientMessage();
        assertEquals("transient_message", written(message).get("type").asText());

        Message withSlides = Message.getInstance();
        withSlides.addSlide(Slide.getInstance());
        withSlides.removeSlides();
        assertJson("{'slides':[]}", withSlides);
    }

    @Test
    void textSlideIsWrittenAsJsonString() throws Exception {
        Message message = Message.getInstance();
        Slide text = Slide.getInstance();
        text.setType(SLIDE_TYPE.TEXT);
        text.setData("Hello, world");
        message.addSlide(text);
        String expected = "{'slides':[{'type':'text','data':'Hello, world'}]}";
        assertJson(expected, message);
        assertJson(expected, ZCCliqUtil.toMap(message));
    }

    @Test
    void formWithActionsAndInputs() throws Exception {
        Form form = Form.getInstance();
        form.setTitle("Survey");
        FormActionsObject actions = FormActionsObject.getInstance();
        actions.setSubmitAction("submitSurvey");
        actions.setCancelAction("cancelSurvey");
        form.setActions(actions);
        form.addFormInput(input("text", "q1"));
        form.addFormInput(input("select", "q2"));

        assertJson("{'type':'form','title':'Survey','actions':{'submit':{'type':'invoke.function','name':'submitSurvey'},"
                + "'cancel':{'type':'invoke.function','name':'cancelSurvey'}},"
                + "'inputs':[{'type':'text','name':'q1'},{'type':'select','name':'q2'}]}", form);

        Form cleared = Form.getInstance();
        cleared.clearFormInputs();
        assertJson("{'type':'form','inputs':[]}", cleared);
    }

    @Test
    void formChangeAndDynamicFieldResponses() throws Exception {
        FormInput reason = input("text", "reason");
        reason.setMandatory(true);
        FormModificationAction action = FormModificationAction.getInstance();
        action.setType(FORM_MODIFICATION_ACTION_TYPE.ADD_AFTER);
        action.setName("q1");
        action.setInput(reason);
        FormChangeResponse change = FormChangeResponse.getInstance();
        change.addAction(action);
        assertJson("{'type':'form_modification','actions':[{'type':'add_after','name':'q1',"
                + "'input':{'type':'text','name':'reason','mandatory':true}}]}", change);

        FormDynamicFieldResponse field = FormDynamicFieldResponse.getInstance();
        for (String colour : Arrays.asList("Red", "Blue")) {
            FormValue option = new FormValue();
            option.setLabel(colour);
            option.setValue(colour.toLowerCase());
            field.addOption(option);
        }
        assertJson("{'options':[{'label':'Red','value':'red'},{'label':'Blue','value':'blue'}]}", field);
    }

    @Test
    void widgetWithTabsSectionsHeaderAndFooter() throws Exception {
        WidgetResponse widget = WidgetResponse.getInstance();
        widget.setType(WIDGET_TYPE.APPLET);
        WidgetTab stats = WidgetTab.getInstance("stats", "Stats");
        widget.addTabs(WidgetTab.getInstance("home", "Home"), stats);
        widget.setActiveTab(stats);
        stats.setId("stats2");
        widget.setDataType(WIDGET_DATATYPE.SECTIONS);

        WidgetElement text = WidgetElement.getInstance(WIDGET_ELEMENT_TYPE.TEXT);
        text.setText("Hello");
        WidgetElement buttons = WidgetElement.getInstance(WIDGET_ELEMENT_TYPE.BUTTONS);
        buttons.addWidgetButton(widgetButton("Refresh", "refresh"));
        WidgetElement table = WidgetElement.getInstance(WIDGET_ELEMENT_TYPE.TABLE);
        table.setHeaders(Arrays.asList("Name"));
        HashMap<String, String> row = new HashMap<>();
        row.put("Name", "Ann");
        table.setRows(Arrays.asList(row));
        table.setStyle(new WidgetElementStyle());
        WidgetElement fields = WidgetElement.getInstance(WIDGET_ELEMENT_TYPE.FIELDS);
        fields.setData(Arrays.asList(new AbstractMap.SimpleEntry<>("Name", "Ann"), new AbstractMap.SimpleEntry<>("Name", "Bo")));
        WidgetSection section = WidgetSection.getInstance();
        section.setId("1");
        section.addElements(text, buttons, table, fields);
        widget.addSection(section);

        WidgetHeader header = WidgetHeader.getInstance();
        header.setTitle("Tasks");
        header.setNavigation(WIDGET_NAVIGATION.CONTINUE);
        widget.setHeader(header);
        WidgetFooter footer = new WidgetFooter();
        footer.setText("Updated now");
        footer.setButtons(Arrays.asList(widgetButton("More", "more")));
        widget.setFooter(footer);

        String expected = "{'type':'applet','tabs':[{'id':'home','label':'Home'},{'id':'stats2','label':'Stats'}],"
                + "'active_tab':'stats','data_type':'sections','sections':[{'id':'1','elements':["
                + "{'type':'text','text':'Hello'},"
                + "{'type':'buttons','buttons':[{'label':'Refresh','type':'invoke.function','name':'refresh'}]},"
                + "{'type':'table','headers':['Name'],'rows':[{'Name':'Ann'}],'style':{'short':false}},"
                + "{'type':'fields','data':[{'Name':'Ann'},{'Name':'Bo'}]}]}],"
                + "'header':{'title':'Tasks','navigation':'continue'},"
                + "'footer':{'text':'Updated now','buttons':[{'label':'More','type':'invoke.function','name':'more'}]}}";
        assertJson(expected, widget);
        assertJson(expected, ZCCliqUtil.toMap(widget));
    }
}
