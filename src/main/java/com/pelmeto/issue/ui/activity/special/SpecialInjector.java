/*
 * A Dagger members injector for SpecialActivity. injectMembers sets the activity's presenter field
 * from the provider. The static setPresenter writes a presenter it is given and skips the
 * provider. Both assign the field directly, so presenter must stay visible to this package.
 */
package com.pelmeto.issue.ui.activity.special;

import com.pelmeto.issue.ui.activity.special.presenter.SpecialPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * 为 SpecialActivity 注入 Presenter 对象
 */

public final class SpecialInjector implements MembersInjector<SpecialActivity> {

    private final Provider<SpecialPresenter> presenterProvider;

    public SpecialInjector(Provider<SpecialPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SpecialActivity> create(Provider<SpecialPresenter> presenterProvider) {
        return new SpecialInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SpecialActivity instance) {
        injectPresenter(instance);

    }

    public void injectPresenter(SpecialActivity instance) {
        // This asks the provider again on every call, so whether two activities share one
        // presenter depends on how the provider is bound.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Sets the presenter directly without the provider.
     */
    public static void setPresenter(SpecialActivity instance,SpecialPresenter presenter) {
        instance.presenter = presenter;
    }
}
