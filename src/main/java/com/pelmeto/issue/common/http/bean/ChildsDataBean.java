package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One child of a live channel card's "childs_data" list: a picture location, a title and, for
 * look-back entries, an outlink such as "vod#123".
 */
public class ChildsDataBean {

    @SerializedName("title")
    private String title;
    @SerializedName("outlink")
    private String outlink;
    /**
     * The picture's location sits on the child itself, in the same four fields as IndexpicBean.
     * Join them the same way. Missing keys leave null.
     */
    @SerializedName("host")
    private String host;
    @SerializedName("dir")
    private String dir;
    @SerializedName("filepath")
    private String filepath;
    @SerializedName("filename")
    private String filename;

    public String getTitle() {
        return title;
    }

    public String getOutlink() {
        return outlink;
    }

    public String getHost() {
        return host;
    }

    public String getDir() {
        return dir;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFilename() {
        return filename;
    }
}
