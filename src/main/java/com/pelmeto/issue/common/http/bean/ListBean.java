package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a column page. Parcelable because DiscoverBean writes its list into a Parcel; the
 * Object-typed indexpic and video are not parcelled and come back null.
 */
public class ListBean implements Parcelable {

    /**
     * An item's id as text.
     */
    @SerializedName("id")
    private String id;
    /**
     * The item's type: "news", "livmedia", "special" and the like.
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
    /**
     * Declared as Object because the server sends either a string or a picture object; callers
     * read the object form as IndexpicBean.
     */
    @SerializedName("indexpic")
    private Object indexpic;
    /**
     * Same as indexpic; the object form is read as VideoBean.
     */
    @SerializedName("video")
    private Object video;
    @SerializedName("content_url")
    private String contentUrl;
    /**
     * An integer as text; callers parse it with Integer.valueOf.
     */
    @SerializedName("weight")
    private String weight;
    /**
     * Seconds since the epoch, as text.
     */
    @SerializedName("publish_time")
    private String publishTime;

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

    /**
     * Gson fills an Object field with a String for a JSON string and a Map for a JSON object.
     * Check the type before reading it as IndexpicBean.
     */
    public Object getIndexpic() {
        return indexpic;
    }

    /**
     * Same as getIndexpic: a String or a Map, depending on what the server sent.
     */
    public Object getVideo() {
        return video;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getWeight() {
        return weight;
    }

    public String getPublishTime() {
        return publishTime;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings in the exact order the Parcel constructor reads them. Adding a field means
        // adding it at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.bundleId);
        dest.writeString(this.contentFromid);
        dest.writeString(this.title);
        dest.writeString(this.contentUrl);
        dest.writeString(this.weight);
        dest.writeString(this.publishTime);
    }

    public ListBean() {
    }

    protected ListBean(Parcel in) {
        // Reads back in write order. Any field not written keeps its default.
        this.id = in.readString();
        this.bundleId = in.readString();
        this.contentFromid = in.readString();
        this.title = in.readString();
        this.contentUrl = in.readString();
        this.weight = in.readString();
        this.publishTime = in.readString();
    }

    /**
     * Used when DiscoverBean reads its rows back from a Parcel.
     */
    public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
        @Override
        public ListBean createFromParcel(Parcel source) {
            return new ListBean(source);
        }

        @Override
        public ListBean[] newArray(int size) {
            return new ListBean[size];
        }
    };
}
