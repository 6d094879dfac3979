// Stand-in for the Umeng push SDK's PushAgent (not served). register() answers at once with a
// device token made on this machine (a random UUID, kept in the app's preferences so it stays the
// same). Incoming messages are handed in through deliverMessage(json), which starts the service
// class set by setPushIntentServiceClass with the message JSON in the extra
// UmengMessageService.MESSAGE_BODY ("body").
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private Class<? extends UmengMessageService> serviceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            // The token is made locally, whereas Umeng's comes from its push server. Messages
            // arrive only through deliverMessage.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        callback.onSuccess(token);
    }

    /** The service that incoming messages are handed to. */
    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * Hands an incoming message (the JSON UMessage reads) to the registered service; false when no
     * service class is set.
     */
    public boolean deliverMessage(String messageJson) {
        if (serviceClass == null) {
            return false;
        }
        Intent intent = new Intent(context, serviceClass);
        intent.putExtra(UmengMessageService.MESSAGE_BODY, messageJson);
        context.startService(intent);
        return true;
    }
}
