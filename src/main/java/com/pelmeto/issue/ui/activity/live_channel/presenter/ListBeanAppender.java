/*
 * Rx action that adds each ListBean it receives to the list given at creation. The caller reads
 * that list after the subscription has emitted.
 */
package com.pelmeto.issue.ui.activity.live_channel.presenter;

import com.pelmeto.issue.common.http.bean.ListBean;

import java.util.List;

import rx.functions.Action1;

final class ListBeanAppender implements Action1<ListBean> {
    private final List items;

    private ListBeanAppender(List items) {
        this.items = items;
    }

    /**
     * The list is kept by reference, not copied, so items appear in the caller's own list.
     */
    static Action1<ListBean> create(List items) {
        return new ListBeanAppender(items);
    }

    @Override
    public void call(ListBean item) {
        items.add(item);
    }
}
