/*
 * Callbacks that DetailUseCase makes on the detail screen: the loading indicator around the detail
 * request, the loaded item, and its related news.
 */
package com.pelmeto.issue.ui.activity.detail.view;

import com.pelmeto.issue.common.base.BaseView;
import com.pelmeto.issue.common.http.bean.NewsDetailBean;
import com.pelmeto.issue.common.http.bean.NewsRelatedBean;

import java.util.List;

public interface DetailView extends BaseView {

    void showLoading(String status);

    void hideLoading();

    void showNewsDetail(NewsDetailBean detail);

    void showRelatedNews(List<NewsRelatedBean> newsList);
}
