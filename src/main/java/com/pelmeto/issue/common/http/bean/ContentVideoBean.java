/*
 * Holds one video record decoded from JSON by Gson and lets it move between Android components as
 * a Parcelable. Gson builds it through the public no-argument constructor and fills each field
 * from the JSON key named in its SerializedName. writeToParcel and the protected Parcel
 * constructor then copy the values in one fixed order, with the nested IndexpicBean carried as its
 * own Parcelable. brief and columnUrl are left out of the parcel, so they come back null after a
 * round trip.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ContentVideoBean implements Parcelable {

    @SerializedName(value = "title")
    private String title;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives: a string becomes a String, an
     * object a map, an array a list.
     */
    @SerializedName(value = "brief")
    private Object brief;
    @SerializedName(value = "keywords")
    private String keywords;
    @SerializedName(value = "column_url")
    private Object columnUrl;
    @SerializedName(value = "video_url")
    private String videoUrl;
    @SerializedName(value = "video_url_f4m")
    private String videoUrlF4m;
    @SerializedName(value = "app")
    private String app;
    @SerializedName(value = "indexpic")
    private IndexpicBean indexpic;
    @SerializedName(value = "aspect")
    private String aspect;
    @SerializedName(value = "is_audio")
    private String isAudio;
    @SerializedName(value = "duration")
    private String duration;
    /**
     * The only primitive field, so a key missing from the JSON leaves it 0 rather than null, and
     * it is parceled with writeInt.
     */
    @SerializedName(value = "start")
    private int start;
    @SerializedName(value = "bitrate")
    private String bitrate;

    /**
     * Builds a fresh Gson on every call and decodes str; a null str returns null, and malformed
     * JSON makes Gson throw JsonSyntaxException.
     */
    public static ContentVideoBean objectFromData(String str) {

        return new Gson().fromJson(str, ContentVideoBean.class);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getBrief() {
        return brief;
    }

    public void setBrief(Object brief) {
        this.brief = brief;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Object getColumnUrl() {
        return columnUrl;
    }

    public void setColumnUrl(Object columnUrl) {
        this.columnUrl = columnUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrlF4m() {
        return videoUrlF4m;
    }

    public void setVideoUrlF4m(String videoUrlF4m) {
        this.videoUrlF4m = videoUrlF4m;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public IndexpicBean getIndexpic() {
        return indexpic;
    }

    public void setIndexpic(IndexpicBean indexpic) {
        this.indexpic = indexpic;
    }

    public String getAspect() {
        return aspect;
    }

    public void setAspect(String aspect) {
        this.aspect = aspect;
    }

    public String getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(String isAudio) {
        this.isAudio = isAudio;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly; moving or
     * adding a line here without the same change there shifts every later value into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.keywords);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoUrlF4m);
        dest.writeString(this.app);
        // Writes the nested bean through its own writeToParcel with the same flags; a null
        // indexpic is written as a null marker and read back as null.
        dest.writeParcelable(this.indexpic, flags);
        dest.writeString(this.aspect);
        dest.writeString(this.isAudio);
        dest.writeString(this.duration);
        dest.writeInt(this.start);
        dest.writeString(this.bitrate);
    }

    public ContentVideoBean() {
    }

    protected ContentVideoBean(Parcel in) {
        this.title = in.readString();
        this.keywords = in.readString();
        this.videoUrl = in.readString();
        this.videoUrlF4m = in.readString();
        this.app = in.readString();
        // IndexpicBean's class loader lets the parcel find that class when it recreates the nested
        // object.
        this.indexpic = in.readParcelable(IndexpicBean.class.getClassLoader());
        this.aspect = in.readString();
        this.isAudio = in.readString();
        this.duration = in.readString();
        this.start = in.readInt();
        this.bitrate = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR to rebuild instances, and
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ContentVideoBean> CREATOR = new Parcelable.Creator<ContentVideoBean>() {
        @Override
        public ContentVideoBean createFromParcel(Parcel source) {
            return new ContentVideoBean(source);
        }

        @Override
        public ContentVideoBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new ContentVideoBean[size];
        }
    };
}
