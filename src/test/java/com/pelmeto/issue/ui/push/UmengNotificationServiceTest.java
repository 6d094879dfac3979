package com.pelmeto.issue.ui.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.pelmeto.issue.common.http.bean.CommonBean;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18: a push message delivered to the app shows as a notification while the settings row's push
 * flag is on, and not while it is off. (The settings database outlives a test here, so the flag is
 * set each time.)
 */
@RunWith(RobolectricTestRunner.class)
public class UmengNotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void deliver(String id, boolean push) {
        // The settings row is expected to exist already; if it does not, querySingle gives null
        // and this line throws.
        CommonBean row = SQLite.select().from(CommonBean.class).querySingle();
        row.setPush(push);
        // Saved before delivery so the service sees the new flag.
        row.save();
        assertTrue(PushAgent.getInstance(app).deliverMessage("{\"msg_id\":\"" + id + "\",\"display_type\":\"notification\","
                + "\"body\":{\"ticker\":\"新消息\",\"title\":\"青禾快讯\",\"text\":\"县医院新门诊楼投入使用\"}}"));
        // deliverMessage only starts the service, so the test runs the started intent through it
        // by hand.
        Robolectric.buildIntentService(UmengNotificationService.class, shadowOf(app).getNextStartedService())
                .create().handleIntent();
    }

    @Test
    public void messageShowsAsNotificationOnlyWhilePushIsOn() {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        deliver("m1", false);
        assertEquals(0, notifications.size());

        // Ends with the flag on, as the application seeds it.
        deliver("m2", true);
        // One notification in all, so the message sent with the flag off left none.
        assertEquals(1, notifications.size());
        assertEquals("青禾快讯", shadowOf(notifications.getAllNotifications().get(0)).getContentTitle());
        assertEquals("县医院新门诊楼投入使用", shadowOf(notifications.getAllNotifications().get(0)).getContentText());
    }
}
