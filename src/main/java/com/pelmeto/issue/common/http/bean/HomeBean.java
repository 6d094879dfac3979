package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a column: the slides for the banner and the rows of the list. Either list is null
 * when its key is missing.
 */
public class HomeBean {

    /**
     * A slide's indexpic must be a JSON object. A row's may also be a string; see SlideBean and
     * ListBean.
     */
    @SerializedName("slide")
    private List<SlideBean> slide;
    @SerializedName("list")
    private List<ListBean> list;

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<ListBean> getList() {
        return list;
    }
}
