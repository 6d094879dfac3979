/*
 * Robolectric tests of GuideActivity's phone-state permission handling. Each test gives the shadow
 * telephony manager its own device id and then sets up the guide. The denied test answers the
 * permission request by hand; the granted test grants the permission before setup. Each test then
 * compares AndingIssueApplication.getDeviceIdOrTime with that id and checks that the guide started
 * MainActivity and is finishing.
 */
package com.pelmeto.issue.ui.activity.guide;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: the guide asks for the phone-state permission, hands the answer to fetchDeviceId and opens
 * the main screen, whether the permission is granted or denied.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * This is the application Robolectric created for the test; its shadow controls granted
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void assertOpensMain(GuideActivity guide) {
        // getNextStartedActivity returns the intent of the next activity the guide started.
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void deniedPermissionLeavesTheDeviceIdUnread() {
        // The shadow returns this id whenever the device id is read, so a matching result proves
        // it was read. The two tests use different ids so a value left over from the other test
        // cannot pass.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000021");
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);

        // Answering the recorded request with a denial goes through the same path as a user
        // refusing the prompt.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // After a denial the stored value must be something other than the device id.
        assertNotEquals("860000000000021", AndingIssueApplication.getDeviceIdOrTime());
        assertOpensMain(guide);
    }

    @Test
    public void grantedPermissionReadsTheDeviceId() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000022");
        // Granting before setup makes the permission check pass when the guide is created, so the
        // id is read during setup without any call to onRequestPermissionsResult.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals("860000000000022", AndingIssueApplication.getDeviceIdOrTime());
        assertOpensMain(guide);
    }
}
