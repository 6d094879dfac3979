/*
 * Supplies the TvLiveView held by a TvLiveModule. Both get and the static provideTvLiveView call
 * the module's provideTvLiveView and pass the result through Preconditions.checkNotNull.
 */
package com.pelmeto.issue.ui.activity.tv_live.module;

import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvLiveModuleProvideRepositoryFactory
    implements Factory<TvLiveView> {
  private final TvLiveModule module;

  public TvLiveModuleProvideRepositoryFactory(TvLiveModule module) {
    this.module = module;
}

  public static TvLiveModuleProvideRepositoryFactory create(TvLiveModule module) {
    return new TvLiveModuleProvideRepositoryFactory(module);
}

@Override
  public TvLiveView get() {
    // A null view fails here with a NullPointerException carrying this message, before any
    // presenter receives it.
    return Preconditions.checkNotNull(
            module.provideTvLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TvLiveView provideTvLiveView(TvLiveModule instance) {
    return Preconditions.checkNotNull(
            instance.provideTvLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
