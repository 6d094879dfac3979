// Stand-in for the Umeng push SDK's message service base (not served): an IntentService that
// hands each incoming message intent to onMessage. The message JSON is in the string extra
// MESSAGE_BODY; UMessage reads it.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public static final String MESSAGE_BODY = "body";

    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    public abstract void onMessage(Context context, Intent intent);
}
