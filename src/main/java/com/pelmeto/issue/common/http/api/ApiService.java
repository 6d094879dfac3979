/*
 * Declares the news server's GET requests for Retrofit; each returns an Observable that sends
 * nothing until it is subscribed, for example through HttpHelper. Gson decodes the body: news,
 * discover, cloud live and look-back arrive as one JSON object, and every other request arrives as
 * a JSON array mapped to a List.
 */
package com.pelmeto.issue.common.http.api;

import com.pelmeto.issue.common.http.bean.CloudLiveBean;
import com.pelmeto.issue.common.http.bean.DiscoverBean;
import com.pelmeto.issue.common.http.bean.HomeBean;
import com.pelmeto.issue.common.http.bean.LiveChannelBean;
import com.pelmeto.issue.common.http.bean.LiveDetailBean;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.pelmeto.issue.common.http.bean.NewsDetailBean;
import com.pelmeto.issue.common.http.bean.NewsRelatedBean;
import com.pelmeto.issue.common.http.bean.SpecialDetailBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The news server's requests; each takes its parameters as the query string.
 */
public interface ApiService {

    /**
     * One page of a column: its slides and its rows.
     */
    @GET("dafb/news.php")
    Observable<HomeBean> getNewsList(@QueryMap Map<String, Object> params);

    @GET("dafb/news_detail.php")
    Observable<List<NewsDetailBean>> getNewsDetail(@QueryMap Map<String, Object> params);

    @GET("dafb/related_news.php")
    Observable<List<NewsRelatedBean>> getRelatedNews(@QueryMap Map<String, Object> params);

    @GET("dafb/discover.php")
    Observable<DiscoverBean> getDiscoverList(@QueryMap Map<String, Object> params);

    /**
     * All entries of a special topic, which SpecialPresenter groups by column title.
     */
    @GET("dafb/special_content.php")
    Observable<List<SpecialListBean>> getSpecialList(@QueryMap Map<String, Object> params);

    @GET("dafb/special_detail.php")
    Observable<List<SpecialDetailBean>> getSpecialDetail(@QueryMap Map<String, Object> params);

    /**
     * The entries of a single column of a topic, in the same shape as getSpecialList, so the same
     * bean and grouping apply.
     */
    @GET("dafb/special_column_content.php")
    Observable<List<SpecialListBean>> getSpecialColumnContent(@QueryMap Map<String, Object> params);

    /**
     * The live channel cards; each card carries a childs_data list read as ChildsDataBean.
     */
    @GET("dafb/card.php")
    Observable<List<LiveChannelBean>> getLiveChannels(@QueryMap Map<String, Object> params);

    /**
     * Cloud live and look-back share CloudLiveBean; only the path differs between them.
     */
    @GET("dafb/hzb_news.php")
    Observable<CloudLiveBean> getCloudLive(@QueryMap Map<String, Object> params);

    @GET("dafb/yzb_news.php")
    Observable<CloudLiveBean> getLookBack(@QueryMap Map<String, Object> params);

    /**
     * A channel's detail, including its live m3u8 stream.
     */
    @GET("dafb/channel_detail.php")
    Observable<List<LiveDetailBean>> getChannelDetail(@QueryMap Map<String, Object> params);

    /**
     * A channel's schedule; the day is passed in params as a WeekBean id, where Monday is 1.
     */
    @GET("dafb/program.php")
    Observable<List<LiveProgramBean>> getPrograms(@QueryMap Map<String, Object> params);
}
