/*
 * Dagger members injector for IWebActivity. injectMembers takes a WebUseCase from the provider on
 * each call and writes it into the activity's presenter field.
 */
package com.pelmeto.issue.ui.xwebview;

import com.pelmeto.issue.ui.xwebview.presenter.WebUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills IWebActivity's presenter field.
 */
public final class WebInjector implements MembersInjector<IWebActivity> {
    private final Provider<WebUseCase> presenterProvider;

    public WebInjector(Provider<WebUseCase> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IWebActivity> create(Provider<WebUseCase> presenterProvider) {
        return new WebInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IWebActivity instance) {
        // A new get() on each call, so whether activities share one WebUseCase depends on the
        // provider's scope.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(IWebActivity instance, WebUseCase presenter) {
        instance.presenter = presenter;
    }
}
