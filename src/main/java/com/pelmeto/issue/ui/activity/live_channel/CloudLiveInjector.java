/*
 * Sets the presenter field of a CloudLiveActivity from a Dagger Provider. create only wraps the
 * provider. injectMembers takes a presenter from it and hands it to injectPresenter, which just
 * assigns the field.
 */
package com.pelmeto.issue.ui.activity.live_channel;

import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudLiveInjector implements MembersInjector<CloudLiveActivity> {
  private final Provider<LiveChannelPresenter> presenterProvider;

  public CloudLiveInjector(Provider<LiveChannelPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CloudLiveActivity> create(Provider<LiveChannelPresenter> presenterProvider) {  
    return new CloudLiveInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CloudLiveActivity instance) {  
    // The provider is asked on every injection, so whether activities share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CloudLiveActivity instance, LiveChannelPresenter presenter) {  
    instance.presenter = presenter;
  }
}
