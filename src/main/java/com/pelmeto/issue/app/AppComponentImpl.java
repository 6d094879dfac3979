/*
 * Wires the app's object graph by hand. A Builder collects the HTTP, net and cache modules. The
 * root component then chains three memoized providers: OkHttpClient feeds an ApiService, which
 * feeds the repository form of that service. Each plus method opens a per-screen subcomponent that
 * holds its module and a memoized view provider. Its inject methods build a presenter from that
 * view plus the root's shared repository and set it on the screen through a members-injector
 * helper, so a root must exist before any plus call.
 */
package com.pelmeto.issue.app;

import com.pelmeto.issue.common.http.ApiServiceFactory;
import com.pelmeto.issue.common.http.HttpModule;
import com.pelmeto.issue.common.http.NetModule;
import com.pelmeto.issue.common.http.OkHttpClientFactory;
import com.pelmeto.issue.common.http.cache.CacheModule;
import com.pelmeto.issue.common.http.cache.CacheModuleFactory;
import com.pelmeto.issue.ui.activity.broadcast_live.BroadcastLiveActivity;
import com.pelmeto.issue.ui.activity.broadcast_live.BroadcastLiveActivity_MembersInjector;
import com.pelmeto.issue.ui.activity.broadcast_live.component.BroadcastLiveComponent;
import com.pelmeto.issue.ui.activity.broadcast_live.module.BroadcastLiveModule;
import com.pelmeto.issue.ui.activity.broadcast_live.module.BroadcastLiveModule_ProvideViewFactory;
import com.pelmeto.issue.ui.activity.broadcast_live.presenter.BroadcastLivePresenter;
import com.pelmeto.issue.ui.activity.broadcast_live.presenter.BroadcastLivePresenter_Factory;
import com.pelmeto.issue.ui.activity.broadcast_live.view.BroadcastLiveView;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;
import com.pelmeto.issue.ui.activity.detail.DetailInjector;
import com.pelmeto.issue.ui.activity.detail.component.DetailSubcomponent;
import com.pelmeto.issue.ui.activity.detail.module.DetailModule;
import com.pelmeto.issue.ui.activity.detail.module.DetailPresenterModule;
import com.pelmeto.issue.ui.activity.detail.presenter.DetailUseCase;
import com.pelmeto.issue.ui.activity.detail.presenter.DetailUseCaseFactory;
import com.pelmeto.issue.ui.activity.detail.view.DetailView;
import com.pelmeto.issue.ui.activity.guide.GuideActivity;
import com.pelmeto.issue.ui.activity.guide.GuideInjector;
import com.pelmeto.issue.ui.activity.guide.component.GuideSubcomponent;
import com.pelmeto.issue.ui.activity.guide.module.GuideModule;
import com.pelmeto.issue.ui.activity.guide.module.GuidePresenterModule;
import com.pelmeto.issue.ui.activity.guide.presenter.GuideUseCase;
import com.pelmeto.issue.ui.activity.guide.presenter.GuideUseCaseFactory;
import com.pelmeto.issue.ui.activity.guide.contract.GuidePresenter;
import com.pelmeto.issue.ui.activity.live_channel.CloudLiveActivity;
import com.pelmeto.issue.ui.activity.live_channel.CloudLiveInjector;
import com.pelmeto.issue.ui.activity.live_channel.LiveChannelActivity;
import com.pelmeto.issue.ui.activity.live_channel.LiveChannelInjector;
import com.pelmeto.issue.ui.activity.live_channel.component.LiveChannelComponent;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule_ProvideDataSourceFactory;
import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter;
import com.pelmeto.issue.ui.activity.live_channel.presenter.LiveChannelPresenter_Factory;
import com.pelmeto.issue.ui.activity.live_channel.view.LiveChannelView;
import com.pelmeto.issue.ui.activity.look_tv_detail.LookTvDetailActivity;
import com.pelmeto.issue.ui.activity.look_tv_detail.LookTvDetailActivity_MembersInjector;
import com.pelmeto.issue.ui.activity.look_tv_detail.component.LookTvDetailComponent;
import com.pelmeto.issue.ui.activity.look_tv_detail.module.LookTvDetailModule;
import com.pelmeto.issue.ui.activity.look_tv_detail.module.LookTvDetailModule_ProvideViewFactory;
import com.pelmeto.issue.ui.activity.look_tv_detail.presenter.LookTvDetailPresenter;
import com.pelmeto.issue.ui.activity.look_tv_detail.presenter.LookTvDetailPresenter_Factory;
import com.pelmeto.issue.ui.activity.look_tv_detail.view.LookTvDetailView;
import com.pelmeto.issue.ui.activity.main.MainActivity;
import com.pelmeto.issue.ui.activity.main.MainActivity_MembersInjector;
import com.pelmeto.issue.ui.activity.main.component.MainSubcomponent;
import com.pelmeto.issue.ui.activity.main.module.MainModule;
import com.pelmeto.issue.ui.activity.main.module.MainPresenterModule;
import com.pelmeto.issue.ui.activity.main.presenter.MainUseCase;
import com.pelmeto.issue.ui.activity.main.presenter.MainUseCaseFactory;
import com.pelmeto.issue.ui.activity.main.view.MainPresenter;
import com.pelmeto.issue.ui.activity.special.SpecialActivity;
import com.pelmeto.issue.ui.activity.special.SpecialInjector;
import com.pelmeto.issue.ui.activity.special.SpecialMoreActivity;
import com.pelmeto.issue.ui.activity.special.SpecialMoreInjector;
import com.pelmeto.issue.ui.activity.special.component.SpecialSubcomponent;
import com.pelmeto.issue.ui.activity.special.module.ProvideViewFactory;
import com.pelmeto.issue.ui.activity.special.module.SpecialModule;
import com.pelmeto.issue.ui.activity.special.presenter.SpecialPresenter;
import com.pelmeto.issue.ui.activity.special.presenter.SpecialPresenterFactory;
import com.pelmeto.issue.ui.activity.special.view.SpecialView;
import com.pelmeto.issue.ui.activity.tv_live.TvLiveActivity;
import com.pelmeto.issue.ui.activity.tv_live.TvLiveActivityMembersInjector;
import com.pelmeto.issue.ui.activity.tv_live.component.TvLiveComponent;
import com.pelmeto.issue.ui.activity.tv_live.module.TvLiveModule;
import com.pelmeto.issue.ui.activity.tv_live.module.TvLiveModuleProvideRepositoryFactory;
import com.pelmeto.issue.ui.activity.tv_live.presenter.TvLivePresenter;
import com.pelmeto.issue.ui.activity.tv_live.presenter.TvLivePresenterFactory;
import com.pelmeto.issue.ui.activity.tv_live.view.TvLiveView;
import com.pelmeto.issue.ui.fragment.DiscoverFragment;
import com.pelmeto.issue.ui.fragment.HomeChildFragment;
import com.pelmeto.issue.ui.fragment.HomeFragment;
import com.pelmeto.issue.ui.fragment.LiveFragment;
import com.pelmeto.issue.ui.fragment.VipcnFragment;
import com.pelmeto.issue.ui.fragment.VoteFragment;
import com.pelmeto.issue.ui.fragment.DiscoverInjector;
import com.pelmeto.issue.ui.fragment.HomeChildInjector;
import com.pelmeto.issue.ui.fragment.HomeInjector;
import com.pelmeto.issue.ui.fragment.LiveInjector;
import com.pelmeto.issue.ui.fragment.VipcnInjector;
import com.pelmeto.issue.ui.fragment.VoteInjector;
import com.pelmeto.issue.ui.fragment.component.DiscoverSubcomponent;
import com.pelmeto.issue.ui.fragment.component.HomeSubcomponent;
import com.pelmeto.issue.ui.fragment.component.LiveSubcomponent;
import com.pelmeto.issue.ui.fragment.component.VipcnSubcomponent;
import com.pelmeto.issue.ui.fragment.component.VoteSubcomponent;
import com.pelmeto.issue.ui.fragment.module.DiscoverModule;
import com.pelmeto.issue.ui.fragment.module.DiscoverPresenterModule;
import com.pelmeto.issue.ui.fragment.module.HomeChildModule;
import com.pelmeto.issue.ui.fragment.module.HomePresenterModule;
import com.pelmeto.issue.ui.fragment.module.LiveFragmentModule;
import com.pelmeto.issue.ui.fragment.module.LivePresenterModule;
import com.pelmeto.issue.ui.fragment.module.VipcnFragmentModule;
import com.pelmeto.issue.ui.fragment.module.VipcnPresenterModule;
import com.pelmeto.issue.ui.fragment.module.VoteModule;
import com.pelmeto.issue.ui.fragment.module.VotePresenterModule;
import com.pelmeto.issue.ui.fragment.presenter.DiscoverPresenter;
import com.pelmeto.issue.ui.fragment.presenter.DiscoverUseCaseFactory;
import com.pelmeto.issue.ui.fragment.presenter.HomeChildPresenter;
import com.pelmeto.issue.ui.fragment.presenter.HomeUseCaseFactory;
import com.pelmeto.issue.ui.fragment.presenter.LiveFragmentPresenter;
import com.pelmeto.issue.ui.fragment.presenter.LiveUseCaseFactory;
import com.pelmeto.issue.ui.fragment.presenter.VipcnFragmentPresenter;
import com.pelmeto.issue.ui.fragment.presenter.VipcnUseCaseFactory;
import com.pelmeto.issue.ui.fragment.presenter.VoteUseCase;
import com.pelmeto.issue.ui.fragment.presenter.VoteUseCaseFactory;
import com.pelmeto.issue.ui.fragment.view.DiscoverView;
import com.pelmeto.issue.ui.fragment.view.HomeChildView;
import com.pelmeto.issue.ui.fragment.view.LiveFragmentView;
import com.pelmeto.issue.ui.fragment.view.VipcnFragmentView;
import com.pelmeto.issue.ui.fragment.contract.VotePresenter;
import com.pelmeto.issue.ui.xwebview.IWebActivity;
import com.pelmeto.issue.ui.xwebview.WebInjector;
import com.pelmeto.issue.ui.xwebview.component.WebSubcomponent;
import com.pelmeto.issue.ui.xwebview.module.WebModule;
import com.pelmeto.issue.ui.xwebview.module.WebPresenterModule;
import com.pelmeto.issue.ui.xwebview.presenter.WebUseCase;
import com.pelmeto.issue.ui.xwebview.contract.WebPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * One instance owns one set of network singletons. Two build() calls therefore produce two
 * clients, two services and two repositories that share no state, and screens injected from
 * different roots do not see each other's objects.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() reaches HttpModule through OkHttpClientFactory
     * and every later get() returns that same client. The ApiService provider is built on top of
     * this field and cannot resolve without it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;
    /**
     * The Retrofit service; the screens get it through repositoryProvider below.
     */
    private Provider<com.pelmeto.issue.common.http.api.ApiService> apiServiceProvider;
    /**
     * Built from apiServiceProvider through CacheModule and memoized as well. Every inner
     * subcomponent reads this field through AppComponentImpl.this, so all presenters created from
     * one root are handed one and the same repository object.
     */
    private Provider<com.pelmeto.issue.common.http.api.ApiService> repositoryProvider;

    /**
     * Private, so the only way in is Builder.build(). That method has already rejected a missing
     * httpModule and filled in defaults for the other two, so initialize never reads a null module
     * field.
     */
    private AppComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory receives the provider field assigned on the line before it, so
     * moving a line up would pass a field that is still null. DoubleCheck defers each creation to
     * the first get() and caches the result, which means nothing network-related is built until a
     * presenter first needs the repository.
     */
    private void initialize(Builder builder) {
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.httpModule));
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.netModule, okHttpClientProvider));
        this.repositoryProvider = DoubleCheck.provider(CacheModuleFactory.create(builder.cacheModule, apiServiceProvider));
    }

    /**
     * Each plus call returns a new subcomponent with its own view provider, while the repository
     * underneath stays the root's single instance. A null module fails straight away in the
     * subcomponent constructor with a NullPointerException from Preconditions.checkNotNull.
     */
    @Override
    public MainSubcomponent plus(MainModule mainModule) {
        return new MainSubcomponentImpl(mainModule);
    }

    @Override
    public GuideSubcomponent plus(GuideModule guideModule) {
        return new GuideSubcomponentImpl(guideModule);
    }

    /**
     * The HomeChildModule given here backs both inject overloads of the returned subcomponent, for
     * HomeFragment and for HomeChildFragment.
     */
    @Override
    public HomeSubcomponent plus(HomeChildModule homeChildModule) {
        return new HomeSubcomponentImpl(homeChildModule);
    }

    @Override
    public LiveSubcomponent plus(LiveFragmentModule liveFragmentModule) {
        return new LiveSubcomponentImpl(liveFragmentModule);
    }

    @Override
    public DiscoverSubcomponent plus(DiscoverModule discoverModule) {
        return new DiscoverSubcomponentImpl(discoverModule);
    }

    @Override
    public VoteSubcomponent plus(VoteModule voteModule) {
        return new VoteSubcomponentImpl(voteModule);
    }

    @Override
    public VipcnSubcomponent plus(VipcnFragmentModule vipcnFragmentModule) {
        return new VipcnSubcomponentImpl(vipcnFragmentModule);
    }

    @Override
    public DetailSubcomponent plus(DetailModule detailModule) {
        return new DetailSubcomponentImpl(detailModule);
    }

    @Override
    public WebSubcomponent plus(WebModule webModule) {
        return new WebSubcomponentImpl(webModule);
    }

    @Override
    public TvLiveComponent plus(TvLiveModule tvLiveModule) {
        return new TvLiveSubcomponentImpl(tvLiveModule);
    }

    @Override
    public BroadcastLiveComponent plus(BroadcastLiveModule broadcastLiveModule) {
        return new BroadcastLiveSubcomponentImpl(broadcastLiveModule);
    }

    /**
     * The returned subcomponent serves two activity types, LiveChannelActivity and
     * CloudLiveActivity, from this single module.
     */
    @Override
    public LiveChannelComponent plus(LiveChannelModule liveChannelModule) {
        return new LiveChannelSubcomponentImpl(liveChannelModule);
    }

    /**
     * The returned subcomponent injects both SpecialActivity and SpecialMoreActivity from this
     * single module.
     */
    @Override
    public SpecialSubcomponent plus(SpecialModule specialModule) {
        return new SpecialSubcomponentImpl(specialModule);
    }

    @Override
    public LookTvDetailComponent plus(LookTvDetailModule lookTvDetailModule) {
        return new LookTvDetailSubcomponentImpl(lookTvDetailModule);
    }


    /**
     * Per-screen graph for MainActivity. The module is null-checked and stored before initialize
     * runs, because MainPresenterModule.create reads the stored field when the provider is
     * wrapped.
     */
    private final class MainSubcomponentImpl implements MainSubcomponent {
        private final MainModule module;
        /**
         * Memoized for the life of this subcomponent. The first presenter() call asks the module
         * for the object, and every later call reuses it.
         */
        private Provider<MainPresenter> viewProvider;

        private MainSubcomponentImpl(MainModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Nothing here keeps the result; every call goes back to MainUseCaseFactory with the
         * memoized view and the root's shared repository. Whether two calls share anything beyond
         * those two arguments depends on the factory.
         */
        private MainUseCase presenter() {
            return MainUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(MainPresenterModule.create(module));
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Returns the same instance it received, after its presenter has been set. The public
         * inject method ignores that return value.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Same shape as the Main subcomponent, but the presenter reaches GuideActivity through
     * GuideInjector rather than a MainActivity-style members injector.
     */
    private final class GuideSubcomponentImpl implements GuideSubcomponent {
        private final GuideModule module;
        private Provider<GuidePresenter> viewProvider;

        private GuideSubcomponentImpl(GuideModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * The first call here is also the first time GuidePresenterModule is asked for its object,
         * since viewProvider stays lazy until then. Later calls reuse that view with the shared
         * repository.
         */
        private GuideUseCase presenter() {
            return GuideUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(GuidePresenterModule.create(module));
        }

        @Override
        public void inject(GuideActivity activity) {
            injectGuideActivity(activity);
        }

        private GuideActivity injectGuideActivity(GuideActivity instance) {
            GuideInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * One module serves two fragment types. Both inject paths call presenter() separately, so a
     * HomeFragment and a HomeChildFragment injected through the same subcomponent get presenters
     * built on the very same HomeChildView instance.
     */
    private final class HomeSubcomponentImpl implements HomeSubcomponent {
        private final HomeChildModule module;
        private Provider<HomeChildView> viewProvider;

        private HomeSubcomponentImpl(HomeChildModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Called once per inject; the view comes from the memoized provider and the repository
         * from the enclosing root.
         */
        private HomeChildPresenter presenter() {
            return HomeUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(HomePresenterModule.create(module));
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        @Override
        public void inject(HomeChildFragment fragment) {
            injectHomeChildFragment(fragment);
        }

        private HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * Uses the same presenter() path as injectHomeFragment, differing only in the injector
         * helper that writes the field.
         */
        private HomeChildFragment injectHomeChildFragment(HomeChildFragment instance) {
            HomeChildInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for LiveFragment; the view provider is fixed at construction from LivePresenterModule
     * and cannot be swapped afterwards.
     */
    private final class LiveSubcomponentImpl implements LiveSubcomponent {
        private final LiveFragmentModule module;
        private Provider<LiveFragmentView> viewProvider;

        private LiveSubcomponentImpl(LiveFragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Pairs the single memoized LiveFragmentView with the root's repository each time a
         * LiveFragment is injected.
         */
        private LiveFragmentPresenter presenter() {
            return LiveUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(LivePresenterModule.create(module));
        }

        @Override
        public void inject(LiveFragment fragment) {
            injectLiveFragment(fragment);
        }

        private LiveFragment injectLiveFragment(LiveFragment instance) {
            LiveInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for DiscoverFragment, following the same check, store, then wrap order as the other
     * subcomponents.
     */
    private final class DiscoverSubcomponentImpl implements DiscoverSubcomponent {
        private final DiscoverModule module;
        private Provider<DiscoverView> viewProvider;

        private DiscoverSubcomponentImpl(DiscoverModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Reads viewProvider, so initialize must already have run. The constructor guarantees this
         * because it calls initialize before returning.
         */
        private DiscoverPresenter presenter() {
            return DiscoverUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(DiscoverPresenterModule.create(module));
        }

        @Override
        public void inject(DiscoverFragment fragment) {
            injectDiscoverFragment(fragment);
        }

        private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
            DiscoverInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for VoteFragment. The view slot is typed VotePresenter and comes from
     * VotePresenterModule.
     */
    private final class VoteSubcomponentImpl implements VoteSubcomponent {
        private final VoteModule module;
        private Provider<VotePresenter> viewProvider;

        private VoteSubcomponentImpl(VoteModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Hands the memoized object and the shared repository to VoteUseCaseFactory; the result is
         * not stored in this subcomponent.
         */
        private VoteUseCase presenter() {
            return VoteUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(VotePresenterModule.create(module));
        }

        @Override
        public void inject(VoteFragment fragment) {
            injectVoteFragment(fragment);
        }

        private VoteFragment injectVoteFragment(VoteFragment instance) {
            VoteInjector.injectPresenter(instance, presenter());
            return instance;
        }

    }

    /**
     * Graph for VipcnFragment, structured like the other fragment subcomponents.
     */
    private final class VipcnSubcomponentImpl implements VipcnSubcomponent {
        private final VipcnFragmentModule module;
        private Provider<VipcnFragmentView> viewProvider;

        private VipcnSubcomponentImpl(VipcnFragmentModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Each call combines the single VipcnFragmentView held by this subcomponent with the
         * root's single repository.
         */
        private VipcnFragmentPresenter presenter() {
            return VipcnUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(VipcnPresenterModule.create(module));
        }

        @Override
        public void inject(VipcnFragment fragment) {
            injectVipcnFragment(fragment);
        }

        private VipcnFragment injectVipcnFragment(VipcnFragment instance) {
            VipcnInjector.injectPresenter(instance, presenter());
            return instance;
        }

    }

    /**
     * Graph for DetailActivity. A second plus(DetailModule) call creates a separate subcomponent
     * with its own DetailView provider.
     */
    private final class DetailSubcomponentImpl implements DetailSubcomponent {
        private final DetailModule module;
        private Provider<DetailView> viewProvider;

        private DetailSubcomponentImpl(DetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * The view is resolved lazily through DetailPresenterModule on first use, then reused for
         * every later presenter built here.
         */
        private DetailUseCase presenter() {
            return DetailUseCaseFactory.create(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(DetailPresenterModule.create(module));
        }

        @Override
        public void inject(DetailActivity activity) {
            injectDetailActivity(activity);
        }

        private DetailActivity injectDetailActivity(DetailActivity instance) {
            DetailInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for IWebActivity. It differs from its siblings in how the presenter object is created.
     */
    private final class WebSubcomponentImpl implements WebSubcomponent {
        private final WebModule module;
        private Provider<WebPresenter> viewProvider;

        private WebSubcomponentImpl(WebModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        /**
         * Calls the WebUseCase constructor directly instead of going through a factory, so each
         * inject creates a new WebUseCase around the shared view and repository.
         */
        private WebUseCase presenter() {
            return new WebUseCase(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(WebPresenterModule.create(module));
        }

        @Override
        public void inject(IWebActivity activity) {
            injectWebActivity(activity);
        }

        private IWebActivity injectWebActivity(IWebActivity instance) {
            WebInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for TvLiveActivity, with the presenter built through TvLivePresenterFactory.
     */
    private final class TvLiveSubcomponentImpl implements TvLiveComponent {
        private final TvLiveModule module;
        private Provider<TvLiveView> viewProvider;

        private TvLiveSubcomponentImpl(TvLiveModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        private TvLivePresenter presenter() {
            // The TvLiveView from the memoized provider goes first and the root's repository
            // second, matching the argument order used by every other subcomponent.
            return TvLivePresenterFactory.newTvLivePresenter(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            // Whatever TvLiveModuleProvideRepositoryFactory yields for this module is cached, and
            // it serves as the TvLiveView for every presenter from this subcomponent.
            this.viewProvider = DoubleCheck.provider(TvLiveModuleProvideRepositoryFactory.create(module));
        }

        @Override
        public void inject(TvLiveActivity activity) {
            injectTvLiveActivity(activity);
        }

        private TvLiveActivity injectTvLiveActivity(TvLiveActivity instance) {
            TvLiveActivityMembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for BroadcastLiveActivity. Its view provider is created from
     * BroadcastLiveModule_ProvideViewFactory.
     */
    private final class BroadcastLiveSubcomponentImpl implements BroadcastLiveComponent {
        private final BroadcastLiveModule module;
        private Provider<BroadcastLiveView> viewProvider;

        private BroadcastLiveSubcomponentImpl(BroadcastLiveModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        private BroadcastLivePresenter presenter() {
            // Built from the cached BroadcastLiveView and the root's repository every time an
            // activity is injected.
            return BroadcastLivePresenter_Factory.newInstance(viewProvider.get(),AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(BroadcastLiveModule_ProvideViewFactory.create(module));
        }

        @Override
        public void inject(BroadcastLiveActivity activity) {
            injectBroadcastLiveActivity(activity);
        }

        private BroadcastLiveActivity injectBroadcastLiveActivity(BroadcastLiveActivity instance) {
            BroadcastLiveActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * One module serves two activity types. LiveChannelActivity and CloudLiveActivity injected
     * from the same subcomponent therefore get presenters sharing one LiveChannelView instance.
     */
    private final class LiveChannelSubcomponentImpl implements LiveChannelComponent {
        private final LiveChannelModule module;
        private Provider<LiveChannelView> viewProvider;

        private LiveChannelSubcomponentImpl(LiveChannelModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        private LiveChannelPresenter presenter() {
            return LiveChannelPresenter_Factory.proxyNewLiveChannelPresenter(viewProvider.get(),AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            // The provider from LiveChannelModule_ProvideDataSourceFactory is cached and typed as
            // LiveChannelView, and it fills the view argument of every presenter built here.
            this.viewProvider = DoubleCheck.provider(LiveChannelModule_ProvideDataSourceFactory.create(module));
        }

        @Override
        public void inject(LiveChannelActivity activity) {
            injectLiveChannelActivity(activity);
        }

        @Override
        public void inject(CloudLiveActivity activity) {
            injectCloudLiveActivity(activity);
        }

        private LiveChannelActivity injectLiveChannelActivity(LiveChannelActivity instance) {
            LiveChannelInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * Shares presenter() with the LiveChannelActivity path; only the helper that assigns the
         * field, CloudLiveInjector, differs.
         */
        private CloudLiveActivity injectCloudLiveActivity(CloudLiveActivity instance) {
            CloudLiveInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for the two special screens. Its interface methods carry explicit names instead of
     * inject overloads.
     */
    private final class SpecialSubcomponentImpl implements SpecialSubcomponent {
        private final SpecialModule module;
        private Provider<SpecialView> viewProvider;

        private SpecialSubcomponentImpl(SpecialModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        private SpecialPresenter presenter() {
            // Each call pairs the cached SpecialView with the shared repository; nothing keeps the
            // result between the two activity paths.
            return SpecialPresenterFactory.newInstance(viewProvider.get(), AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(module));
        }

        /**
         * Named injectSpecialActivity rather than inject, as the SpecialSubcomponent interface
         * declares it. It delegates to the private members method.
         */
        @Override
        public void injectSpecialActivity(SpecialActivity activity) {
            injectSpecialActivityMembers(activity);
        }

        @Override
        public void injectSpecialMoreActivity(SpecialMoreActivity activity) {
            injectSpecialMoreActivityMembers(activity);
        }

        /**
         * Writes the presenter through SpecialInjector.setPresenter, then returns the instance
         * unchanged.
         */
        private SpecialActivity injectSpecialActivityMembers(SpecialActivity instance) {
            SpecialInjector.setPresenter(instance, presenter());
            return instance;
        }

        private SpecialMoreActivity injectSpecialMoreActivityMembers(SpecialMoreActivity instance) {
            SpecialMoreInjector.setPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Graph for LookTvDetailActivity. Its view comes from LookTvDetailModule_ProvideViewFactory
     * and is cached per subcomponent.
     */
    private final class LookTvDetailSubcomponentImpl implements LookTvDetailComponent {
        private final LookTvDetailModule module;
        private Provider<LookTvDetailView> viewProvider;

        private LookTvDetailSubcomponentImpl(LookTvDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            initialize();
        }

        private LookTvDetailPresenter presenter() {
            // The presenter is assembled from the cached view and the shared repository whenever
            // an activity is injected.
            return LookTvDetailPresenter_Factory.newInstance(viewProvider.get(),AppComponentImpl.this.repositoryProvider.get());
        }

        private void initialize() {
            this.viewProvider = DoubleCheck.provider(LookTvDetailModule_ProvideViewFactory.create(module));
        }

        @Override
        public void inject(LookTvDetailActivity activity) {
            injectLookTvDetailActivity(activity);
        }

        private LookTvDetailActivity injectLookTvDetailActivity(LookTvDetailActivity instance) {
            LookTvDetailActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }
    }

    /**
     * Collects the three modules and produces the root. Without a httpModule it cannot produce
     * anything.
     */
    public static final class Builder {
        private NetModule netModule;
        private CacheModule cacheModule;
        private HttpModule httpModule;

        private Builder() {}

        /**
         * Only httpModule is mandatory; the other two are created with their no-argument
         * constructors when unset. The defaults are written back into this builder, so a second
         * build() reuses those same module objects but still creates a new component with new
         * singletons.
         */
        public AppComponent build() {
            // Checked before any default is filled or component created, so a missing HTTP module
            // fails here with an IllegalStateException naming the class.
            if (httpModule == null) {
                throw new IllegalStateException(HttpModule.class.getCanonicalName() + " must be set");
            }
            if (netModule == null) {
                this.netModule = new NetModule();
            }
            if (cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            return new AppComponentImpl(this);
        }

        /**
         * Rejects null but otherwise discards the argument. Nothing is stored, so it has no effect
         * on the component that build() returns.
         */
        @Deprecated
        public Builder setAppModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Null is rejected straight away with a NullPointerException from Preconditions, and a
         * later call replaces an earlier module.
         */
        public Builder setHttpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        /**
         * Optional; if this is never called, build() supplies a new NetModule.
         */
        public Builder setNetModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        /**
         * Optional; if this is never called, build() supplies a new CacheModule, which then wraps
         * the ApiService to form the shared repository.
         */
        public Builder setCacheModule(CacheModule cacheModule) {
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }
    }
}
