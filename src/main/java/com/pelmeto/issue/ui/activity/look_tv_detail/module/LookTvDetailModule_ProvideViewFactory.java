/*
 * Dagger factory that yields the module's LookTvDetailView and fails instead of returning null.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.module;

import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookTvDetailModule_ProvideViewFactory implements Factory {
  private final LookTvDetailModule module;

  public LookTvDetailModule_ProvideViewFactory(LookTvDetailModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public LookTvDetailView provideView() {
    // checkNotNull throws a NullPointerException with this message if the module holds a null
    // view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookTvDetailModule_ProvideViewFactory create(LookTvDetailModule module) {
    return new LookTvDetailModule_ProvideViewFactory(module);
  }

  /**
   * Static variant that calls the given module directly, with the same null check, without
   * creating a factory.
   */
  public static LookTvDetailView proxyProvideView(LookTvDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
