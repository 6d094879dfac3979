/*
 * Singleton Dagger component that joins the app, HTTP, network and cache modules into one graph
 * and hands out a child graph for each screen. Each plus overload takes one screen's module and
 * returns its subcomponent, which can use every binding of this graph as well as its own. The
 * application builds one instance in onCreate, so the @Singleton bindings here are made once per
 * process.
 */
package com.pelmeto.issue.app;

import com.pelmeto.issue.common.http.HttpModule;
import com.pelmeto.issue.common.http.NetModule;
import com.pelmeto.issue.common.http.cache.CacheModule;
import com.pelmeto.issue.ui.activity.broadcast_live.component.BroadcastLiveComponent;
import com.pelmeto.issue.ui.activity.broadcast_live.module.BroadcastLiveModule;
import com.pelmeto.issue.ui.activity.detail.component.DetailSubcomponent;
import com.pelmeto.issue.ui.activity.detail.module.DetailModule;
import com.pelmeto.issue.ui.activity.guide.component.GuideSubcomponent;
import com.pelmeto.issue.ui.activity.guide.module.GuideModule;
import com.pelmeto.issue.ui.activity.live_channel.component.LiveChannelComponent;
import com.pelmeto.issue.ui.activity.live_channel.module.LiveChannelModule;
import com.pelmeto.issue.ui.activity.look_tv_detail.component.LookTvDetailComponent;
import com.pelmeto.issue.ui.activity.look_tv_detail.module.LookTvDetailModule;
import com.pelmeto.issue.ui.activity.main.component.MainSubcomponent;
import com.pelmeto.issue.ui.activity.main.module.MainModule;
import com.pelmeto.issue.ui.activity.special.component.SpecialSubcomponent;
import com.pelmeto.issue.ui.activity.special.module.SpecialModule;
import com.pelmeto.issue.ui.activity.tv_live.component.TvLiveComponent;
import com.pelmeto.issue.ui.activity.tv_live.module.TvLiveModule;
import com.pelmeto.issue.ui.fragment.component.DiscoverSubcomponent;
import com.pelmeto.issue.ui.fragment.component.HomeSubcomponent;
import com.pelmeto.issue.ui.fragment.component.LiveSubcomponent;
import com.pelmeto.issue.ui.fragment.component.VipcnSubcomponent;
import com.pelmeto.issue.ui.fragment.component.VoteSubcomponent;
import com.pelmeto.issue.ui.fragment.module.DiscoverModule;
import com.pelmeto.issue.ui.fragment.module.HomeChildModule;
import com.pelmeto.issue.ui.fragment.module.LiveFragmentModule;
import com.pelmeto.issue.ui.fragment.module.VipcnFragmentModule;
import com.pelmeto.issue.ui.fragment.module.VoteModule;
import com.pelmeto.issue.ui.xwebview.component.WebSubcomponent;
import com.pelmeto.issue.ui.xwebview.module.WebModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class, NetModule.class, CacheModule.class})
public interface AppComponent {

    // Overloads are chosen by module type alone, so each screen module type can belong to only one
    // plus method. A caller gets a screen's graph by passing a module instance to the matching
    // overload.
    MainSubcomponent plus(MainModule mainModule);


    LookTvDetailComponent plus(LookTvDetailModule lookTvDetailModule);


    BroadcastLiveComponent plus(BroadcastLiveModule broadcastLiveModule);


    HomeSubcomponent plus(HomeChildModule homeChildModule);

    LiveSubcomponent plus(LiveFragmentModule liveFragmentModule);

    VipcnSubcomponent plus(VipcnFragmentModule vipcnFragmentModule);


    TvLiveComponent plus(TvLiveModule tvLiveModule);

    GuideSubcomponent plus(GuideModule guideModule);

    LiveChannelComponent plus(LiveChannelModule liveChannelModule);


    DiscoverSubcomponent plus(DiscoverModule discoverModule);

    DetailSubcomponent plus(DetailModule detailModule);

    // The web screen's graph is also a child of this one, so it shares the HTTP and cache
    // bindings.
    WebSubcomponent plus(WebModule webModule);

    SpecialSubcomponent plus(SpecialModule specialModule);

    VoteSubcomponent plus(VoteModule voteModule);


}
