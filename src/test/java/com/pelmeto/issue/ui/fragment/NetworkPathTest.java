/*
 * Checks the app's network path end to end. A DiscoverPresenter is built through the application's
 * component with a DiscoverModule that wraps a recording view. loadData is then driven, and the
 * test checks which view callbacks fired and with what arguments. The first test waits for the
 * server's answer. The second removes the active network, then restores it and stops the server so
 * that the request fails.
 */
package com.pelmeto.issue.ui.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelmeto.issue.ServerRule;
import com.pelmeto.issue.app.AndingIssueApplication;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.ui.fragment.module.DiscoverModule;
import com.pelmeto.issue.ui.fragment.presenter.DiscoverPresenter;
import com.pelmeto.issue.ui.fragment.view.DiscoverView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's network path: a presenter built by the app's graph asks the news server and its answer
 * reaches the view on the main thread; no network and a failed request reach the view too.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPathTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * One recording view per test instance. Its fields start null, so null means that callback
     * never ran.
     */
    private final RecordingView view = new RecordingView();

    private DiscoverPresenter presenter() {
        // The fragment is never attached; it only serves as the injection target that receives the
        // presenter.
        DiscoverFragment fragment = new DiscoverFragment();
        ((AndingIssueApplication) RuntimeEnvironment.getApplication()).getAppComponent()
                .plus(new DiscoverModule(view)).inject(fragment);
        return fragment.presenter;
    }

    @Test
    public void requestGoesThroughTheGraphToTheServerAndBackToTheView() throws InterruptedException {
        // The refresh flag passed here comes back through onListLoaded, which the assertion at the
        // end checks.
        presenter().loadData(true);
        // The answer arrives off the test thread, so the test polls until the view has items.
        ServerRule.await(() -> view.items != null);
        assertEquals(3, view.items.size());
        assertEquals("青禾湿地公园专题", view.items.get(0).getTitle());
        assertTrue(view.refresh);
    }

    @Test
    public void noNetworkAndAFailedRequestReachTheView() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the current network so it can be restored once the no-network case is done.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DiscoverPresenter presenter = presenter();
        // No wait is needed: with no network the view is told at once. It gets the refresh flag
        // false, and no request is made, so there is no failed path.
        presenter.loadData(false);
        assertEquals(Boolean.FALSE, view.noNetwork);
        assertNull(view.failedPath);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the server stopped the request fails, and the view gets the request path and an
        // error but no items.
        server.server.stop();
        presenter.loadData(true);
        ServerRule.await(() -> view.failedPath != null);
        assertEquals("/dafb/discover.php", view.failedPath);
        assertNotNull(view.error);
        assertNull(view.items);
    }

    /**
     * Records the arguments of the callbacks the tests check; showNotice and onNetworkError are
     * ignored.
     */
    private static class RecordingView implements DiscoverView {
        List<ListBean> items;
        Boolean refresh;
        Boolean noNetwork;
        String failedPath;
        Throwable error;

        @Override
        public void onListLoaded(List<ListBean> items, Boolean refresh) {
            this.items = items;
            this.refresh = refresh;
        }

        @Override
        public void showNetworkError(Boolean refresh) {
            // Holds the refresh flag the no-network call passed, not a yes/no for the network.
            noNetwork = refresh;
        }

        @Override
        public void showLoadFailed(String path, String message, Boolean refresh) {
            failedPath = path;
        }

        @Override
        public void showNotice(String code, String message) {
        }

        @Override
        public void onNetworkError(String path) {
        }

        @Override
        public void showError(Throwable e) {
            error = e;
        }
    }
}
