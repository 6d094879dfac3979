/*
 * Fills a TvLiveActivity's presenter field. injectMembers takes one TvLivePresenter from the
 * supplied provider and hands it to injectPresenter, which assigns it to the activity's mPresenter
 * field.
 */
package com.pelmeto.issue.ui.activity.tv_live;

import com.pelmeto.issue.ui.activity.tv_live.presenter.TvLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvLiveActivityMembersInjector
    implements MembersInjector<TvLiveActivity> {
  private final Provider<TvLivePresenter> presenterProvider;

  public TvLiveActivityMembersInjector(Provider<TvLivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
}

  public static MembersInjector<TvLiveActivity> create(Provider<TvLivePresenter> presenterProvider) {
    return new TvLiveActivityMembersInjector(presenterProvider);
}

@Override
  public void injectMembers(TvLiveActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // the provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TvLiveActivity instance,
      TvLivePresenter presenter) {
    instance.mPresenter = presenter;
  }
}
