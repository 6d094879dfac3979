/*
 * Dagger members injector that sets the presenter field of MainActivity from a MainUseCase
 * provider.
 */
package com.pelmeto.issue.ui.activity.main;

import com.pelmeto.issue.ui.activity.main.presenter.MainUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainUseCase> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainUseCase> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<MainActivity> create(Provider<MainUseCase> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    /**
     * The field is package-private, so this assignment works only from MainActivity's package.
     */
    public static void injectPresenter(MainActivity instance, MainUseCase presenter) {
        instance.presenter = presenter;
    }
}
