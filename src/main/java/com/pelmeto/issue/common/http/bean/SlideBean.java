package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of a column page, shown in a banner. Unlike ListBean, indexpic is parsed straight
 * into IndexpicBean, so the server must send it as an object (or leave it out).
 */
public class SlideBean {

    /**
     * Not Parcelable, unlike ListBean, so a slide cannot go into an Intent or Bundle as it is.
     */
    @SerializedName("id")
    private String id;
    /**
     * Takes the same values as ListBean's bundleId.
     */
    @SerializedName("bundle_id")
    private String bundleId;
    /**
     * The special topic's id when bundleId is "special".
     */
    @SerializedName("content_fromid")
    private String contentFromid;
    @SerializedName("title")
    private String title;
    @SerializedName("indexpic")
    private IndexpicBean indexpic;

    public String getId() {
        return id;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getContentFromid() {
        return contentFromid;
    }

    public String getTitle() {
        return title;
    }

    public IndexpicBean getIndexpic() {
        return indexpic;
    }
}
