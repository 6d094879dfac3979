/*
 * A Dagger members injector for SpecialMoreActivity. injectMembers fills the activity's presenter
 * field from the provider. The static setPresenter writes a presenter it is given and skips the
 * provider. Both assign the field directly, so presenter must stay visible to this package.
 */
package com.pelmeto.issue.ui.activity.special;

import com.pelmeto.issue.ui.activity.special.presenter.SpecialPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * 为 Activity 注入 Presenter 对象
 */

public final class SpecialMoreInjector implements MembersInjector<SpecialMoreActivity> {

    private final Provider<SpecialPresenter> presenterProvider;

    public SpecialMoreInjector(Provider<SpecialPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SpecialMoreActivity> create(Provider<SpecialPresenter> presenterProvider) {
        return new SpecialMoreInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SpecialMoreActivity instance) {
        injectPresenter(instance);

    }

    public void injectPresenter(SpecialMoreActivity instance) {
        // This asks the provider again on each call, so how the provider is bound decides whether
        // instances share a presenter.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Bypasses the provider.
     */
    public static void setPresenter(SpecialMoreActivity instance,SpecialPresenter presenter) {
        instance.presenter = presenter;
    }
}
