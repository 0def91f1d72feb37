package bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the JS bridge: a call of handlerName with data (answered under callbackId), or
 * the answer responseData to an earlier call responseId.
 */
public class BridgeMessage {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null fields, so unset fields are left out rather than written as null.
            json.putOpt("callbackId", callbackId);
            json.putOpt("responseId", responseId);
            json.putOpt("responseData", responseData);
            json.putOpt("data", data);
            json.putOpt("handlerName", handlerName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /** The page's queue: a JSON array of messages; anything unreadable gives an empty list. */
    public static List<BridgeMessage> toArrayList(String jsonStr) {
        List<BridgeMessage> list = new ArrayList<>();
        if (jsonStr == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                BridgeMessage m = new BridgeMessage();
                m.callbackId = json.optString("callbackId", null);
                m.responseId = json.optString("responseId", null);
                // An object or array value is kept as its JSON text. For example, {"data":{"a":1}}
                // gives data {"a":1}. A string value is kept without quotes.
                m.responseData = json.has("responseData") ? json.get("responseData").toString() : null;
                m.data = json.has("data") ? json.get("data").toString() : null;
                m.handlerName = json.optString("handlerName", null);
                list.add(m);
            }
        } catch (JSONException e) {
            // Parsing stops at the first bad element, but the messages read before it are still
            // returned.
            e.printStackTrace();
        }
        return list;
    }
}
