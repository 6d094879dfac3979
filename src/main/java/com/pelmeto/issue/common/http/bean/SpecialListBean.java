/*
 * Holds one topic entry as Gson reads it and moves it through a Parcel. Seven fields are written
 * in order: id, bundleId, title, the nested picture, publish time, column title and column id.
 * They are read back in the same order. The picture travels as a nested Parcelable and may be
 * null; in that case writeParcelable writes a null marker and readParcelable returns null.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a special topic. SpecialPresenter groups entries by specialContentColumn, the
 * column's title; SpecialContentBean parcels them with writeTypedList.
 */
public class SpecialListBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("bundle_id")
    private String bundleId;
    @SerializedName("title")
    private String title;
    @SerializedName("indexpic")
    private IndexpicBean indexpic;
    /**
     * Seconds since the epoch, as text.
     */
    @SerializedName("publish_time")
    private String publishTime;
    /**
     * The title of the topic's column this entry belongs to.
     */
    @SerializedName("special_content_column")
    private String specialContentColumn;
    /**
     * The id of that column, the one the column's own page asks for.
     */
    @SerializedName("special_column_id")
    private String specialColumnId;

    public String getId() {
        return id;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getTitle() {
        return title;
    }

    public IndexpicBean getIndexpic() {
        return indexpic;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSpecialContentColumn() {
        return specialContentColumn;
    }

    public String getSpecialColumnId() {
        return specialColumnId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.bundleId);
        dest.writeString(this.title);
        // Passing the flags on gives the nested IndexpicBean the same write context; it is written
        // with its class name, so the reader needs a class loader that can resolve IndexpicBean.
        dest.writeParcelable(this.indexpic, flags);
        dest.writeString(this.publishTime);
        dest.writeString(this.specialContentColumn);
        dest.writeString(this.specialColumnId);
    }

    public SpecialListBean() {
    }

    protected SpecialListBean(Parcel in) {
        this.id = in.readString();
        this.bundleId = in.readString();
        this.title = in.readString();
        // Uses IndexpicBean's own class loader so that the class named in the Parcel can be found;
        // the default loader does not know app classes.
        this.indexpic = in.readParcelable(IndexpicBean.class.getClassLoader());
        this.publishTime = in.readString();
        this.specialContentColumn = in.readString();
        this.specialColumnId = in.readString();
    }

    /**
     * writeTypedList's counterpart, createTypedArrayList, uses this creator to rebuild each entry
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<SpecialListBean> CREATOR = new Parcelable.Creator<SpecialListBean>() {
        @Override
        public SpecialListBean createFromParcel(Parcel source) {
            return new SpecialListBean(source);
        }

        @Override
        public SpecialListBean[] newArray(int size) {
            return new SpecialListBean[size];
        }
    };
}
