/*
 * Fills the presenter field of a BroadcastLiveActivity from a Provider. injectMembers delegates to
 * injectActivity, which takes one presenter from the provider and passes it to the static
 * injectPresenter for the field write. Callers can either reuse an injector built by create or
 * assign a presenter they already hold.
 */
package com.pelmeto.issue.ui.activity.broadcast_live;

import com.pelmeto.issue.ui.activity.broadcast_live.presenter.BroadcastLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BroadcastLiveActivity 的 Dagger2 成员注入类。
 */
public final class BroadcastLiveActivity_MembersInjector implements MembersInjector<BroadcastLiveActivity> {
    private final Provider<BroadcastLivePresenter> presenterProvider;

    public BroadcastLiveActivity_MembersInjector(Provider<BroadcastLivePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BroadcastLiveActivity> create(Provider<BroadcastLivePresenter> presenterProvider) {
        return new BroadcastLiveActivity_MembersInjector(presenterProvider);
    }

    public void injectActivity(BroadcastLiveActivity activity) {
        // The provider is asked again on each call, so whether two activities share a presenter
        // depends on the provider, not on this class.
        injectPresenter(activity, presenterProvider.get());
    }

    /**
     * 给 Presenter 属性赋值。
     *
     * @param activity 当前 Activity 对象。
     * @param presenter Activity 对应的 Presenter 类。
     */
    public static void injectPresenter(BroadcastLiveActivity activity, BroadcastLivePresenter presenter) {
        // This is a direct field write, so the activity's presenter field must be visible from
        // this package.
        activity.presenter = presenter;
    }

    @Override
    public void injectMembers(BroadcastLiveActivity instance) {
        injectActivity(instance);
    }
}
