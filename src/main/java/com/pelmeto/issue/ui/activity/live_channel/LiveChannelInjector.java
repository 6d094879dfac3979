/*
 * Supplies the presenter field of a LiveChannelActivity from a Dagger Provider. create wraps the
 * provider in a new injector. injectMembers takes one presenter from the provider per call and
 * passes it to injectPresenter, which only assigns the field. This is the field onCreate relies on
 * before any refresh.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChannelInjector implements MembersInjector<LiveChannelActivity> {
  private final Provider<LiveChannelPresenter> presenterProvider;

  public LiveChannelInjector(Provider<LiveChannelPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveChannelActivity> create(Provider<LiveChannelPresenter> presenterProvider) {  
    return new LiveChannelInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveChannelActivity instance) {  
    // A fresh get is made for each injection, so whether instances are shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveChannelActivity instance, LiveChannelPresenter presenter) {  
    instance.presenter = presenter;
  }
}
