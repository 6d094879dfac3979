package com.pelmeto.issue;

import com.pelmeto.issue.common.http.NetModule;
import com.pelmeto.issue.server.NewsServer;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the news server stand-in on a free port with its own data folder, and points the app at it.
 */
public class ServerRule extends ExternalResource {

    public NewsServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the server pick any free port, so tests never clash over a fixed one. url()
        // gives the address it actually got.
        server = new NewsServer(Paths.get("stubs/server/data"), 0);
        // Set before each test so the app's network module sends its requests to this server.
        System.setProperty(NetModule.SERVER_PROPERTY, server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * Runs the main thread until the answers of the background requests have arrived.
     */
    public static void await(BooleanSupplier arrived) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 seconds named in the failure message.
        for (int i = 0; i < 200 && !arrived.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs the callbacks that background requests have posted to
            // it.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked again so that an answer arriving in the last round still
        // passes.
        assertTrue("no answer in 10 seconds", arrived.getAsBoolean());
    }
}
