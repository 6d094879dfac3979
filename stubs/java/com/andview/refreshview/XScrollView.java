// Stand-in for XRefreshView's XScrollView (not served): the scrolling content the refresh view
// wraps on the live screens; a plain ScrollView is enough for pull-down refresh.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class XScrollView extends ScrollView {

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
