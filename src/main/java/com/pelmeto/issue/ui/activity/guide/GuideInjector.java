/*
 * Dagger members injector for GuideActivity: injectMembers takes one GuideUseCase from the
 * provider and hands it to injectPresenter, which assigns the activity's presenter field.
 */
package com.pelmeto.issue.ui.activity.guide;

import com.pelmeto.issue.ui.activity.guide.presenter.GuideUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills GuideActivity's presenter field.
 */
public final class GuideInjector implements MembersInjector<GuideActivity> {
    /**
     * get is called once per injection; whether it returns a new or a shared instance depends on
     * how the provider is scoped.
     */
    private final Provider<GuideUseCase> presenterProvider;

    public GuideInjector(Provider<GuideUseCase> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuideActivity> create(Provider<GuideUseCase> presenterProvider) {
        return new GuideInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(GuideActivity instance, GuideUseCase presenter) {
        instance.presenter = presenter;
    }
}
