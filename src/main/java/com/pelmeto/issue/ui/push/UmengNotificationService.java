/*
 * Turns each incoming push message into a system notification, but only while the stored settings
 * row exists and has push turned on. The message body extra is parsed as JSON into a UMessage. On
 * Android O and later a default-importance channel is created first, since notifications there
 * need one. A body that is not valid JSON is logged and dropped without a notification.
 */
package com.pelmeto.issue.ui.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.CommonBean;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.umeng.message.UMessage;
import com.umeng.message.UmengMessageService;
import com.util.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the push messages and shows each as a notification while push is on in the settings
 * row.
 */
public class UmengNotificationService extends UmengMessageService {

    private static final String CHANNEL_ID = "push";

    @Override
    public void onMessage(Context context, Intent intent) {
        // Reads the first settings row. With no row, or push off, the message is ignored.
        CommonBean commonBean = SQLite.select().from(CommonBean.class).querySingle();
        if (commonBean == null || !commonBean.isPush()) {
            return;
        }
        try {
            UMessage message = new UMessage(new JSONObject(intent.getStringExtra(MESSAGE_BODY)));
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add another, so this can run
                // for every message.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setTicker(message.ticker)
                    .setContentTitle(message.title)
                    .setContentText(message.text)
                    .setAutoCancel(true);
            // The id is the hash of the message id, so a repeat of the same message replaces its
            // notification instead of adding one.
            manager.notify(message.msg_id.hashCode(), builder.build());
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }
}
