/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and passes it to the static injectPresenter, which assigns the field
 * directly.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail;

import com.pelmeto.issue.ui.activity.look_tv_detail.presenter.LookTvDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookTvDetailActivity_MembersInjector implements MembersInjector<LookTvDetailActivity> {
    private final Provider<LookTvDetailPresenter> presenterProvider;

    public LookTvDetailActivity_MembersInjector(Provider<LookTvDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LookTvDetailActivity> create(Provider<LookTvDetailPresenter> presenterProvider) {
        return new LookTvDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LookTvDetailActivity instance) {
        // Calls get() on every injection; whether that yields a new presenter or a shared one
        // depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(LookTvDetailActivity instance, LookTvDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
