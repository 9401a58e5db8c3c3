package com.zc.cliq.objects;

import com.zc.cliq.enums.ACTION_TYPE;
import com.zc.cliq.enums.BUTTON_TYPE;
import com.zc.cliq.enums.FORM_ACTION;
import com.zc.cliq.enums.RESPONSE_TYPE;
import com.zc.cliq.util.ZCCliqUtil;

import java.util.AbstractMap;
import java.util.Arrays;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Payload JSON read into the objects through getInstance and ZCCliqUtil.mapper. */
class ReadingTest {

    static JSONObject payload(String json) throws Exception {
        return (JSONObject) new JSONParser().parse(json.replace('\'', '"'));
    }

    static <T> T read(String json, Class<T> type) throws Exception {
        return ZCCliqUtil.mapper.readValue(json.replace('\'', '"'), type);
    }

    @Test
    void messageKeepsTypeAndButtons() throws Exception {
        Message message = Message.getInstance(payload("{'type':'message_edit','text':'Done','buttons':[{'label':'Open',"
                + "'type':'-','action':{'type':'open.url','data':{'web':'https://example.com'}}}]}"));

        assertEquals(RESPONSE_TYPE.MESSAGE_EDIT, message.getType());
        ButtonObject button = message.getButtons().get(0);
        assertEquals(BUTTON_TYPE.RED_OUTLINE, button.getType());
        assertEquals(ACTION_TYPE.OPEN_URL, button.getAction().getType());
        assertEquals("https://example.com", button.getAction().getData().get("web"));
    }

    @Test
    void messageDetailsReadsTheNestedMessage() throws Exception {
        MessageDetails details = read("{'time':1765843200000,'message':{'type':'file','text':'see this',"
                + "'file':{'id':'f1','name':'plan.png','thumbnail':{'width':'80'}},'mentions':[{'id':'u1','name':'Ann'}]}}",
                MessageDetails.class);

        assertEquals(1765843200000L, details.getTime());
        assertEquals(RESPONSE_TYPE.FILE, details.getType());
        assertEquals("see this", details.getText());
        assertEquals("plan.png", details.getFile().getName());
        assertEquals("80", details.getFile().getThumbnail().getWidth());
        assertEquals("Ann", details.getMentions().get(0).getName());
    }

    @Test
    void formRequestParamValuesRoundTripAndNullStaysNull() throws Exception {
        String json = "{'name':'survey','action':'submit','values':{'q1':'yes','count':2}}";
        FormRequestParam param = read(json, FormRequestParam.class);

        assertEquals(FORM_ACTION.SUBMIT, param.getAction());
        assertEquals("yes", param.getValues().getString("q1"));
        assertEquals(ZCCliqUtil.mapper.readTree(json.replace('\'', '"')),
                ZCCliqUtil.mapper.readTree(ZCCliqUtil.mapper.writeValueAsString(param)));

        FormRequestParam noValues = read("{'name':'survey','values':null}", FormRequestParam.class);
        assertNull(noValues.getValues());
        assertEquals("{\"name\":\"survey\"}", ZCCliqUtil.mapper.writeValueAsString(noValues));
    }

    @Test
    void widgetFieldsElementReadsBackEqual() throws Exception {
        WidgetResponse widget = WidgetResponse.getInstance(payload("{'type':'applet','sections':[{'id':'1','elements':"
                + "[{'type':'fields','data':[{'Name':'Ann'},{'Name':'Bo'},{'Team':'Ops'}]}]}]}"));

        assertEquals(Arrays.asList(new AbstractMap.SimpleEntry<>("Name", "Ann"), new AbstractMap.SimpleEntry<>("Name", "Bo"),
                new AbstractMap.SimpleEntry<>("Team", "Ops")), widget.getSections().get(0).getElements().get(0).getData());
        assertEquals(Arrays.asList(new AbstractMap.SimpleEntry<>("Name", "Ann"), new AbstractMap.SimpleEntry<>("Team", "Ops")),
                read("{'type':'fields','data':[{'Name':'Ann','Team':'Ops'}]}", WidgetElement.class).getData());
    }

    @Test
    void unknownEnumStringReadsAsNull() throws Exception {
        assertNull(Message.getInstance(payload("{'type':'poster','text':'x'}")).getType());
    }
}
