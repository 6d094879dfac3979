package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of a TV or radio channel: its name, its logo and snapshot pictures (located like
 * IndexpicBean) and its live stream.
 */
public class LiveDetailBean {

    @SerializedName("name")
    private String name;
    /**
     * logo and snap must be JSON objects or absent. A string there makes Gson fail the whole
     * response.
     */
    @SerializedName("logo")
    private IndexpicBean logo;
    @SerializedName("snap")
    private IndexpicBean snap;
    /**
     * The channel's live stream.
     */
    @SerializedName("m3u8")
    private String m3u8;

    public String getName() {
        return name;
    }

    public IndexpicBean getLogo() {
        return logo;
    }

    public IndexpicBean getSnap() {
        return snap;
    }

    public String getM3u8() {
        return m3u8;
    }
}
