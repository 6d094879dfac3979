/*
 * Holds the four parts of a picture location as Gson reads them, and carries them through a Parcel
 * in a fixed order: host, dir, filepath, filename.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Location of a picture on the server. Callers join host, dir, filepath and filename with no
 * separator to get its URL. Parcelable, as the beans that hold it write it with writeParcelable.
 */
public class IndexpicBean implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order; because all four fields are
        // strings, swapping two lines would silently swap the fields instead of failing.
        dest.writeString(this.host);
        dest.writeString(this.dir);
        dest.writeString(this.filepath);
        dest.writeString(this.filename);
    }

    /**
     * Lets Gson and callers make an empty bean; its fields stay null until parsing fills them.
     */
    public IndexpicBean() {
    }

    protected IndexpicBean(Parcel in) {
        this.host = in.readString();
        this.dir = in.readString();
        this.filepath = in.readString();
        this.filename = in.readString();
    }

    /**
     * Parcelable needs this static field: SpecialListBean's readParcelable uses it to rebuild the
     * picture.
     */
    public static final Parcelable.Creator<IndexpicBean> CREATOR = new Parcelable.Creator<IndexpicBean>() {
        @Override
        public IndexpicBean createFromParcel(Parcel source) {
            return new IndexpicBean(source);
        }

        @Override
        public IndexpicBean[] newArray(int size) {
            return new IndexpicBean[size];
        }
    };
}
