/*
 * Rx action that adds each SlideBean it receives to the list given at creation. The list is
 * raw-typed and is filled in place for the caller.
 */
package com.pelmeto.issue.ui.activity.live_channel.presenter;

import com.pelmeto.issue.common.http.bean.SlideBean;

import java.util.List;

import rx.functions.Action1;

final class SlideBeanAppender implements Action1<SlideBean> {
    private final List items;

    private SlideBeanAppender(List items) {
        this.items = items;
    }

    /**
     * The list is kept by reference, so additions show in the caller's list.
     */
    static Action1<SlideBean> create(List items) {
        return new SlideBeanAppender(items);
    }

    @Override
    public void call(SlideBean item) {
        items.add(item);
    }
}
