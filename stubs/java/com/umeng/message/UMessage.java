// Stand-in for the Umeng push SDK's message (not served), read from the message JSON:
// {"msg_id": "...", "display_type": "notification",
//  "body": {"ticker": "...", "title": "...", "text": "..."}, "extra": {"key": "value", ...}}
// Missing members read as "" (extra as an empty map).
package com.umeng.message;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public final String msg_id;
    public final String display_type;
    public final String ticker;
    public final String title;
    public final String text;
    public final Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) {
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = new JSONObject();
        }
        ticker = body.optString("ticker");
        title = body.optString("title");
        text = body.optString("text");
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            Iterator<String> keys = extras.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }
}
