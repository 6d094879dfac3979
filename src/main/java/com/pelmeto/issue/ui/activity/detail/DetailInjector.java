/*
 * Dagger members injector for DetailActivity: injectMembers takes one DetailUseCase from the
 * provider and hands it to injectPresenter, which assigns the activity's presenter field.
 */
package com.pelmeto.issue.ui.activity.detail;

import com.pelmeto.issue.ui.activity.detail.presenter.DetailUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills DetailActivity's presenter field.
 */
public final class DetailInjector implements MembersInjector<DetailActivity> {
    /**
     * get is called once per injection; whether it returns a new or a shared instance depends on
     * how the provider is scoped.
     */
    private final Provider<DetailUseCase> presenterProvider;

    public DetailInjector(Provider<DetailUseCase> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DetailActivity> create(Provider<DetailUseCase> presenterProvider) {
        return new DetailInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DetailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay non-private.
     */
    public static void injectPresenter(DetailActivity instance, DetailUseCase presenter) {
        instance.presenter = presenter;
    }
}
