/*
 * Wraps a discover response whose list Gson decodes into ListBean items, and parcels only that
 * list so the result can pass between Android components. slide, typed Object, is not parceled and
 * comes back null.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 极速发现
 */

public class DiscoverBean implements Parcelable {


    @SerializedName(value = "slide")
    private Object slide;
    @SerializedName(value = "list")
    private List<ListBean> list;

    public static DiscoverBean objectFromData(String str) {

        return new Gson().fromJson(str, DiscoverBean.class);
    }

    public Object getSlide() {
        return slide;
    }

    public void setSlide(Object slide) {
        this.slide = slide;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with writeValue, so ListBean items must be types Parcel
        // can write; a null list is written as a -1 length.
        dest.writeList(this.list);
    }

    public DiscoverBean() {
    }

    protected DiscoverBean(Parcel in) {
        // Starting from a new ArrayList means a list parceled as null is read back as an empty
        // list, not null.
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    public static final Creator<DiscoverBean> CREATOR = new Creator<DiscoverBean>() {
        @Override
        public DiscoverBean createFromParcel(Parcel source) {
            return new DiscoverBean(source);
        }

        @Override
        public DiscoverBean[] newArray(int size) {
            return new DiscoverBean[size];
        }
    };

}
