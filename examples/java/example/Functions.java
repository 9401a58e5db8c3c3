/*
 * Answers a widget button press with an applet that holds one section with one text element,
 * naming the pressed button and the user's first name. The element is built first, then placed in
 * a section, then in the response, which ZCCliqUtil.toMap turns into the map that the handler
 * contract returns.
 */
package example;

import com.zc.cliq.enums.WIDGET_DATATYPE;
import com.zc.cliq.enums.WIDGET_ELEMENT_TYPE;
import com.zc.cliq.enums.WIDGET_TYPE;
import com.zc.cliq.interfaces.FunctionHandler;
import com.zc.cliq.objects.WidgetElement;
import com.zc.cliq.objects.WidgetResponse;
import com.zc.cliq.objects.WidgetSection;
import com.zc.cliq.requests.WidgetFunctionRequest;
import com.zc.cliq.util.ZCCliqUtil;

import java.util.Map;

/**
 * The function handler that examples/catalyst-config.json names: answers a widget button.
 */
public class Functions implements FunctionHandler {

    @Override
    public Map<String, Object> widgetButtonHandler(WidgetFunctionRequest request) {
        WidgetElement text = WidgetElement.getInstance(WIDGET_ELEMENT_TYPE.TEXT);
        // With a target labelled Refresh, the text is "Refresh was clicked by " followed by the
        // first name and a period. A null label or name prints as null.
        text.setText(request.getTarget().getLabel() + " was clicked by " + request.getUser().getFirstName() + ".");
        WidgetSection section = WidgetSection.getInstance();
        section.setId("1");
        section.addElement(text);
        WidgetResponse widget = WidgetResponse.getInstance();
        widget.setType(WIDGET_TYPE.APPLET);
        widget.setDataType(WIDGET_DATATYPE.SECTIONS);
        widget.addSection(section);
        return ZCCliqUtil.toMap(widget);
    }
}
