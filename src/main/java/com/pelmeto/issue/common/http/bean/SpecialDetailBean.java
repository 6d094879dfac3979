/*
 * Holds one record decoded from JSON by Gson. Nearly every value is kept as a String, several
 * loosely typed values are kept as Object, and one value is a nested IndexpicBean. objectFromData
 * builds an instance from JSON text, and the getters and setters only read and replace fields. To
 * pass an instance between Android components, writeToParcel flattens 29 strings, the IndexpicBean
 * and one last string in a fixed order, and CREATOR rebuilds the instance through the Parcel
 * constructor, which reads in that same order. The Object fields are left out of that round trip.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class SpecialDetailBean implements Parcelable {

    /**
     * Each String field keeps its JSON value as text. Gson's string adapter also accepts a JSON
     * number or boolean and stores its text, so a value sent as 1 becomes "1", and callers must
     * parse flags, counts and ids themselves.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("tcolor")
    private String tcolor;
    @SerializedName("isbold")
    private String isbold;
    @SerializedName("isitalic")
    private String isitalic;
    @SerializedName("sort_id")
    private String sortId;
    @SerializedName("link")
    private String link;
    @SerializedName("brief")
    private String brief;
    /**
     * This field is declared as Object so that any JSON shape is accepted. Gson maps a JSON object
     * to a Map, an array to a List, a number to a Double, and a string or boolean to its Java
     * type, so callers must check the runtime type before casting. This field is not written to
     * the parcel.
     */
    @SerializedName("pic")
    private Object pic;
    /**
     * Like pic, this is an Object field that writeToParcel skips, so it is null in an instance
     * rebuilt from a parcel.
     */
    @SerializedName("top_pic")
    private Object topPic;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("weight")
    private String weight;
    @SerializedName("state")
    private String state;
    @SerializedName("content_count")
    private String contentCount;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("other_settings")
    private String otherSettings;
    @SerializedName("custom_filename")
    private String customFilename;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("org_id")
    private String orgId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("ip")
    private String ip;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("pub_time")
    private String pubTime;
    @SerializedName("column_id")
    private String columnId;
    /**
     * This is another Object field outside the parcel round trip, which is why expandId directly
     * follows columnId in writeToParcel.
     */
    @SerializedName("column_url")
    private Object columnUrl;
    @SerializedName("expand_id")
    private String expandId;
    @SerializedName("template_sign")
    private String templateSign;
    @SerializedName("maketype")
    private String maketype;
    @SerializedName("column_dir")
    private String columnDir;
    @SerializedName("column_domain")
    private String columnDomain;
    @SerializedName("site_id")
    private String siteId;
    /**
     * This is the only nested bean. It is written with writeParcelable, so IndexpicBean must
     * itself be Parcelable, and a null value is written and read back as null.
     */
    @SerializedName("indexpic")
    private IndexpicBean indexpic;
    /**
     * icon, video, material, summary and snap are all typed Object, and none of them is written to
     * or read from the parcel.
     */
    @SerializedName("icon")
    private Object icon;
    @SerializedName("video")
    private Object video;
    @SerializedName("content_url")
    private String contentUrl;
    @SerializedName("material")
    private Object material;
    @SerializedName("summary")
    private Object summary;
    @SerializedName("snap")
    private Object snap;

    /**
     * Creates a new Gson on every call and maps the whole text onto a new instance. Gson returns
     * null for null or empty input and throws JsonSyntaxException for malformed JSON.
     */
    public static SpecialDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, SpecialDetailBean.class);
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTcolor() {
        return tcolor;
    }

    public void setTcolor(String tcolor) {
        this.tcolor = tcolor;
    }

    public String getIsbold() {
        return isbold;
    }

    public void setIsbold(String isbold) {
        this.isbold = isbold;
    }

    public String getIsitalic() {
        return isitalic;
    }

    public void setIsitalic(String isitalic) {
        this.isitalic = isitalic;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public Object getPic() {
        return pic;
    }

    public void setPic(Object pic) {
        this.pic = pic;
    }

    public Object getTopPic() {
        return topPic;
    }

    public void setTopPic(Object topPic) {
        this.topPic = topPic;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getContentCount() {
        return contentCount;
    }

    public void setContentCount(String contentCount) {
        this.contentCount = contentCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOtherSettings() {
        return otherSettings;
    }

    public void setOtherSettings(String otherSettings) {
        this.otherSettings = otherSettings;
    }

    public String getCustomFilename() {
        return customFilename;
    }

    public void setCustomFilename(String customFilename) {
        this.customFilename = customFilename;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public Object getColumnUrl() {
        return columnUrl;
    }

    public void setColumnUrl(Object columnUrl) {
        this.columnUrl = columnUrl;
    }

    public String getExpandId() {
        return expandId;
    }

    public void setExpandId(String expandId) {
        this.expandId = expandId;
    }

    public String getTemplateSign() {
        return templateSign;
    }

    public void setTemplateSign(String templateSign) {
        this.templateSign = templateSign;
    }

    public String getMaketype() {
        return maketype;
    }

    public void setMaketype(String maketype) {
        this.maketype = maketype;
    }

    public String getColumnDir() {
        return columnDir;
    }

    public void setColumnDir(String columnDir) {
        this.columnDir = columnDir;
    }

    public String getColumnDomain() {
        return columnDomain;
    }

    public void setColumnDomain(String columnDomain) {
        this.columnDomain = columnDomain;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public IndexpicBean getIndexpic() {
        return indexpic;
    }

    public void setIndexpic(IndexpicBean indexpic) {
        this.indexpic = indexpic;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Object getMaterial() {
        return material;
    }

    public void setMaterial(Object material) {
        this.material = material;
    }

    public Object getSummary() {
        return summary;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public Object getSnap() {
        return snap;
    }

    public void setSnap(Object snap) {
        this.snap = snap;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written by position, not by name: 29 strings from id through siteId, then
        // indexpic, then contentUrl. Adding, removing or reordering a write here without the same
        // change in the Parcel constructor shifts every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.tcolor);
        dest.writeString(this.isbold);
        dest.writeString(this.isitalic);
        dest.writeString(this.sortId);
        dest.writeString(this.link);
        dest.writeString(this.brief);
        // keywords directly follows brief because pic and topPic, which are declared between them,
        // are not parceled.
        dest.writeString(this.keywords);
        dest.writeString(this.weight);
        dest.writeString(this.state);
        dest.writeString(this.contentCount);
        dest.writeString(this.orderId);
        dest.writeString(this.otherSettings);
        dest.writeString(this.customFilename);
        dest.writeString(this.userId);
        dest.writeString(this.orgId);
        dest.writeString(this.userName);
        dest.writeString(this.ip);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.pubTime);
        dest.writeString(this.columnId);
        dest.writeString(this.expandId);
        dest.writeString(this.templateSign);
        dest.writeString(this.maketype);
        dest.writeString(this.columnDir);
        dest.writeString(this.columnDomain);
        dest.writeString(this.siteId);
        // flags are passed on so that IndexpicBean writes its own fields under the same write
        // options.
        dest.writeParcelable(this.indexpic, flags);
        // contentUrl is written after the nested bean, so its read must also come after
        // readParcelable.
        dest.writeString(this.contentUrl);
    }

    /**
     * Gson can build instances through this no-argument constructor, and callers can use it to
     * fill a bean by hand through the setters. Every field starts null.
     */
    public SpecialDetailBean() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Only CREATOR calls it
     * here.
     */
    protected SpecialDetailBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.tcolor = in.readString();
        this.isbold = in.readString();
        this.isitalic = in.readString();
        this.sortId = in.readString();
        this.link = in.readString();
        this.brief = in.readString();
        this.keywords = in.readString();
        this.weight = in.readString();
        this.state = in.readString();
        this.contentCount = in.readString();
        this.orderId = in.readString();
        this.otherSettings = in.readString();
        this.customFilename = in.readString();
        this.userId = in.readString();
        this.orgId = in.readString();
        this.userName = in.readString();
        this.ip = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.pubTime = in.readString();
        this.columnId = in.readString();
        this.expandId = in.readString();
        this.templateSign = in.readString();
        this.maketype = in.readString();
        this.columnDir = in.readString();
        this.columnDomain = in.readString();
        this.siteId = in.readString();
        // Passing IndexpicBean's class loader lets the Parcel locate that class's CREATOR while
        // unmarshalling.
        this.indexpic = in.readParcelable(IndexpicBean.class.getClassLoader());
        this.contentUrl = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so its name and its public
     * static final modifiers must stay as they are.
     */
    public static final Parcelable.Creator<SpecialDetailBean> CREATOR = new Parcelable.Creator<SpecialDetailBean>() {
        @Override
        public SpecialDetailBean createFromParcel(Parcel source) {
            return new SpecialDetailBean(source);
        }

        @Override
        public SpecialDetailBean[] newArray(int size) {
            return new SpecialDetailBean[size];
        }
    };
}
