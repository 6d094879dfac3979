/*
 * Carries a title and a list of SpecialListBean items. It is built either from JSON through Gson
 * or from an Android Parcel, and it writes back to a Parcel so it can be passed between
 * components.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialContentBean implements Parcelable {

    @SerializedName("title")
    private String title;
    /**
     * Gson reads the JSON key specialListBean into the plural field specialListBeans.
     */
    @SerializedName("specialListBean")
    private List<SpecialListBean> specialListBeans;

    public static SpecialContentBean objectFromData(String str) {

        // Gson throws JsonSyntaxException on malformed JSON.
        return new Gson().fromJson(str, SpecialContentBean.class);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SpecialListBean> getSpecialListBean() {
        return specialListBeans;
    }

    public void setSpecialListBean(List<SpecialListBean> specialListBeans) {
        this.specialListBeans = specialListBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor: title first, then
        // the list.
        dest.writeString(this.title);
        dest.writeTypedList(this.specialListBeans);
    }

    public SpecialContentBean() {
    }

    protected SpecialContentBean(Parcel in) {
        this.title = in.readString();
        // SpecialListBean must supply a CREATOR. A null list written above reads back as null.
        this.specialListBeans = in.createTypedArrayList(SpecialListBean.CREATOR);
    }

    public static final Parcelable.Creator<SpecialContentBean> CREATOR = new Parcelable.Creator<SpecialContentBean>() {
        @Override
        public SpecialContentBean createFromParcel(Parcel source) {
            return new SpecialContentBean(source);
        }

        @Override
        public SpecialContentBean[] newArray(int size) {
            return new SpecialContentBean[size];
        }
    };
}
