package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Location of a video on the server, read from an item's "video" object. Callers join host, dir
 * ("/" when empty), filepath and filename to get its URL.
 */
public class VideoBean {

    /**
     * Each field is null when its key is missing. Joining all four would then put the text "null"
     * into the URL.
     */
    @SerializedName("host")
    private String host;
    @SerializedName("dir")
    private String dir;
    @SerializedName("filepath")
    private String filepath;
    @SerializedName("filename")
    private String filename;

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
