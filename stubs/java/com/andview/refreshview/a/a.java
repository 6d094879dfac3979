// Stand-in for XRefreshView's load-more footer callback interface (not served), named as the
// project's CustomerFooter implements it. XRefreshView drives a custom footer through these calls.
package com.andview.refreshview.a;

import com.andview.refreshview.XRefreshView;

public interface a {

    /** The footer is taken into use by this refresh view. */
    void a(XRefreshView refreshView);

    /** Normal state: load-more can be asked for. */
    void a();

    /** Loading state. */
    void b();

    /** Ready state: releasing the pull-up starts loading. */
    void c();

    /** A load-more finished; false when it failed. */
    void a(boolean success);

    /** All data is loaded. */
    void d();

    /** Shows or hides the footer content. */
    void b(boolean show);

    /** Whether the footer content is shown. */
    boolean e();

    int getFooterHeight();
}
