/*
 * Declares the callbacks a live-channel screen gets for channels, slides and list items; the slide
 * and list callbacks also carry a refresh flag.
 */
package com.pelmeto.issue.ui.activity.live_channel.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.pelmeto.issue.common.http.bean.LiveChannelBean;
import com.pelmeto.issue.common.http.bean.SlideBean;

import java.util.List;

public interface LiveChannelView extends BaseView {

    void showChannels(List<LiveChannelBean> channels);

    void showSlides(List<SlideBean> hotList, Boolean isRefresh);

    void showList(List<ListBean> listBeans, Boolean isRefresh);
}
