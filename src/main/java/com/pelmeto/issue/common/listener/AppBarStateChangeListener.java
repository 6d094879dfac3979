package com.pelmeto.issue.common.listener;

import android.support.design.widget.AppBarLayout;

/**
 * Tells on every offset change whether the app bar is fully expanded, fully collapsed or between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        State state;
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses.
        if (offset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        // Reported on every offset change, so subclasses get the same state many times in a row.
        onStateChanged(appBarLayout, state, offset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
