/*
 * Holds one tab as an int id and a name. Gson builds it from JSON through objectFromData, and it
 * is passed between Android components as a Parcelable that writes the id and then the name and
 * reads them back in that order.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class TabBean implements Parcelable {

    /**
     * Because this is an int, a missing or null tabId key leaves 0, which cannot be told apart
     * from a real id of 0.
     */
    @SerializedName("tabId")
    private int tabId;
    @SerializedName("tabName")
    private String tabName;

    public static TabBean objectFromData(String str) {
        return new Gson().fromJson(str, TabBean.class);
    }


    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int comes before the string, and the Parcel constructor must read them in the same
        // order.
        dest.writeInt(this.tabId);
        dest.writeString(this.tabName);
    }

    public TabBean() {
    }

    protected TabBean(Parcel in) {
        this.tabId = in.readInt();
        this.tabName = in.readString();
    }

    public static final Parcelable.Creator<TabBean> CREATOR = new Parcelable.Creator<TabBean>() {
        @Override
        public TabBean createFromParcel(Parcel source) {
            return new TabBean(source);
        }

        @Override
        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };
}
