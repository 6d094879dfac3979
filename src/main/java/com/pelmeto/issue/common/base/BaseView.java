package com.pelmeto.issue.common.base;

/**
 * Callbacks every screen's view contract shares; presenters report loading problems through them.
 */
public interface BaseView {

    /**
     * No network when a load was asked for; refresh tells a pull-down from a load-more.
     */
    void showNetworkError(Boolean refresh);

    /**
     * A request to the given path failed.
     */
    void showLoadFailed(String path, String message, Boolean refresh);

    /**
     * A message from the server. The code is passed on as received, and the default screens toast
     * the message.
     */
    void showNotice(String code, String message);

    /**
     * No network for a request that has no refresh mode; the path names the request skipped.
     */
    void onNetworkError(String path);

    /**
     * An unexpected failure. The base screens only log it.
     */
    void showError(Throwable e);
}
