/*
 * Holds one item with an id, a name, an introduction and an int headPic, decoded from JSON by Gson
 * and passed between Android components as a Parcelable. Two objectFromData overloads and two
 * arrayVipcnBeanFromData overloads parse either the whole text or the value under one top-level
 * key. For the keyed forms, org.json extracts that value as text and Gson then maps it.
 * writeToParcel and the Parcel constructor both handle headPic first and then the three strings.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VipcnBean implements Parcelable {
    @SerializedName("vipcnId")
    private String vipcnId;
    @SerializedName("vipcnName")
    private String vipcnName;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Because this is an int, a missing key leaves 0.
     */
    @SerializedName("headPic")
    private int headPic;

    public static VipcnBean objectFromData(String str) {

        return new Gson().fromJson(str, VipcnBean.class);
    }

    /**
     * Parses the bean stored under the given key; returns null if the JSON is invalid.
     */
    public static VipcnBean objectFromData(String str, String key) {

        try {
            // Text that is not a JSON object and a key missing in getString both throw
            // JSONException, so either case ends at return null. getString turns a nested object
            // into its JSON text, which Gson then parses a second time, and a Gson parse error is
            // not a JSONException, so it propagates.
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), VipcnBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static List<VipcnBean> arrayVipcnBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps ArrayList<VipcnBean> at runtime despite erasure,
        // so Gson builds VipcnBean elements rather than maps. Null or empty input yields null, not
        // an empty list.
        Type listType = new TypeToken<ArrayList<VipcnBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Parses the list stored under the given key; returns an empty list if the JSON is invalid.
     */
    public static List<VipcnBean> arrayVipcnBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<VipcnBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This line is reached only after a JSONException, such as a missing key or text that is
        // not an object, so callers get an empty list instead of null.
        return new ArrayList<>();
    }

    public int getHeadPic() {
        return headPic;
    }

    public void setHeadPic(int headPic) {
        this.headPic = headPic;
    }

    public String getVipcnId() {
        return vipcnId;
    }

    public void setVipcnId(String vipcnId) {
        this.vipcnId = vipcnId;
    }

    public String getVipcnName() {
        return vipcnName;
    }

    public void setVipcnName(String vipcnName) {
        this.vipcnName = vipcnName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // headPic is written first even though it is declared last, and the constructor reads it
        // first too, so the two must change together.
        dest.writeInt(this.headPic);
        dest.writeString(this.vipcnId);
        dest.writeString(this.vipcnName);
        dest.writeString(this.introduction);
    }

    public VipcnBean() {
    }

    protected VipcnBean(Parcel in) {
        this.headPic = in.readInt();
        this.vipcnId = in.readString();
        this.vipcnName = in.readString();
        this.introduction = in.readString();
    }

    public static final Parcelable.Creator<VipcnBean> CREATOR = new Parcelable.Creator<VipcnBean>() {
        @Override
        public VipcnBean createFromParcel(Parcel source) {
            return new VipcnBean(source);
        }

        @Override
        public VipcnBean[] newArray(int size) {
            return new VipcnBean[size];
        }
    };
}
