package com.pelmeto.issue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelmeto.issue.common.http.NetModule;
import com.pelmeto.issue.server.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host on this machine: starts the news server stand-in on a free port (its data folder
 * from -Dserver.data) and points the app at it, starts the launcher activity (or the activity named by
 * -Dstart.activity, with string extras from -Dstart.extras=key=value,key=value) in Robolectric as
 * Android would, follows the screens it opens, lets the first loads finish, then prints the texts
 * the screen shows and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server pick a free port.
        NewsServer server = new NewsServer(Paths.get(System.getProperty("server.data", "stubs/server/data")), 0);
        // Set before any activity is built, so the screens' requests go to this server.
        System.setProperty(NetModule.SERVER_PROPERTY, server.url());
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(AppConfig.APPLICATION_ID)
                : new Intent().setClassName(AppConfig.APPLICATION_ID, name);
        // Entries without "=" are skipped, so the empty default adds nothing; a value may contain
        // further "=" because the split is at the first one.
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = launch(intent);
        // Done before settle, so the work started by onPageFinished also runs.
        finishPageLoads(activity.getWindow().getDecorView());
        settle();
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }

    /**
     * Starts the activity, answers its permission requests with a grant as a user would, and
     * follows each screen it opens in turn.
     */
    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
            settle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each started activity is followed in turn; an intent with no component ends the chain on
        // the current activity.
        return next != null && next.getComponent() != null ? launch(next) : activity;
    }

    /**
     * Runs the main thread while the background requests answer, for three seconds, its clock
     * moving with them.
     */
    private void settle() throws InterruptedException {
        // 15 × 200 ms gives background threads three seconds of real time while the looper clock
        // moves by the same amount.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * Tells the screen's web views that their pages have loaded, as the web engine does.
     */
    private void finishPageLoads(View view) {
        // Only web views that were given a URL get a finished callback.
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void printTexts(View view) {
        // An invisible view hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
