/*
 * Rx action that adds each ListBean it receives to a list owned by the caller. The list is
 * raw-typed and shared by reference.
 */
package com.pelmeto.issue.ui.activity.live_channel.presenter;

import com.pelmeto.issue.common.http.bean.ListBean;

import java.util.List;

import rx.functions.Action1;

final class ListBeanCollector implements Action1<ListBean> {
    private final List items;

    private ListBeanCollector(List items) {
        this.items = items;
    }

    /**
     * Items are added in the order they are emitted, so the caller's list keeps the source order
     * of the filtered items.
     */
    static Action1<ListBean> create(List items) {
        return new ListBeanCollector(items);
    }

    @Override
    public void call(ListBean item) {
        items.add(item);
    }
}
