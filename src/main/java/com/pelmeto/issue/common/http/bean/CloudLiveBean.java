package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the cloud live or look-back column: slides and rows, shaped like HomeBean. Either
 * list is null when its key is missing.
 */
public class CloudLiveBean {

    /**
     * Same keys and types as HomeBean, but a separate class. One cannot be passed where the other
     * is expected.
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
