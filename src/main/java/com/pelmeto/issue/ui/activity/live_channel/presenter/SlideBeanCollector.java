/*
 * Rx action that adds each SlideBean it receives to a caller-owned list, in emission order. The
 * list is shared by reference and raw-typed.
 */
package com.pelmeto.issue.ui.activity.live_channel.presenter;

import com.pelmeto.issue.common.http.bean.SlideBean;

import java.util.List;

import rx.functions.Action1;

final class SlideBeanCollector implements Action1<SlideBean> {
    private final List items;

    private SlideBeanCollector(List items) {
        this.items = items;
    }

    /**
     * Each call wraps the given list in a new collector; the list itself is not copied.
     */
    static Action1<SlideBean> create(List items) {
        return new SlideBeanCollector(items);
    }

    @Override
    public void call(SlideBean item) {
        items.add(item);
    }
}
