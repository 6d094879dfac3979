/*
 * Holds one detail record for a news item. Gson fills it from a JSON object, mapping the
 * snake_case keys onto camelCase fields, and the bean can be passed between Android components as
 * a Parcelable. Data comes in through objectFromData, or through the public no-argument
 * constructor plus the setters. It goes out through the getters or writeToParcel. writeToParcel
 * writes the scalar fields in one fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Only the String fields and clickNum cross a
 * parcel; the Object-typed fields and the material map are read from JSON but not written, so a
 * copy rebuilt from a parcel has them null.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A mutable value holder with no validation. Every field keeps whatever Gson or a setter put
 * there, including null, and no method derives one field from another. Most values, even counts,
 * flags and times, are kept as raw strings, so callers do any parsing or comparing themselves.
 */
public class NewsDetailBean implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("plan_set_id")
    private String planSetId;
    @SerializedName("expand_id")
    private String expandId;
    @SerializedName("bundle_id")
    private String bundleId;
    @SerializedName("module_id")
    private String moduleId;
    @SerializedName("struct_id")
    private String structId;
    @SerializedName("content_fromid")
    private String contentFromid;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("column_id")
    private String columnId;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("tcolor")
    private String tcolor;
    /**
     * Yes/no flags such as isbold and isitalic are kept as raw strings. No method turns them into
     * booleans, so callers compare the text themselves.
     */
    @SerializedName("isbold")
    private String isbold;
    @SerializedName("isitalic")
    private String isitalic;
    @SerializedName("brief")
    private String brief;
    @SerializedName("keywords")
    private String keywords;
    /**
     * Declared as Object, so Gson builds a generic value here: a JSON object becomes a map, an
     * array becomes a list, a number becomes a Double, and strings and booleans stay as they are.
     * Callers must check the runtime type before using it. This field is not part of the parcel.
     */
    @SerializedName("indexpic")
    private Object indexpic;
    /**
     * Handled like indexpic: whatever shape the server sends is kept as a generic map, list or
     * scalar, and it is dropped when the bean crosses a parcel.
     */
    @SerializedName("video")
    private Object video;
    @SerializedName("outlink")
    private String outlink;
    @SerializedName("source")
    private String source;
    @SerializedName("use_maincolumn")
    private String useMaincolumn;
    @SerializedName("child_num")
    private String childNum;
    @SerializedName("ip")
    private String ip;
    @SerializedName("appid")
    private String appid;
    @SerializedName("appname")
    private String appname;
    @SerializedName("publish_user")
    private String publishUser;
    @SerializedName("create_user")
    private String createUser;
    @SerializedName("verify_user")
    private String verifyUser;
    @SerializedName("template_sign")
    private String templateSign;
    /**
     * Untyped like indexpic, and likewise left out of writeToParcel.
     */
    @SerializedName("catalog")
    private Object catalog;
    @SerializedName("syn_cid")
    private String synCid;
    @SerializedName("author")
    private String author;
    @SerializedName("iscomment")
    private String iscomment;
    @SerializedName("is_praise")
    private String isPraise;
    @SerializedName("main_column_id")
    private String mainColumnId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("content_id")
    private String contentId;
    @SerializedName("column_name")
    private String columnName;
    @SerializedName("weight")
    private String weight;
    @SerializedName("is_have_indexpic")
    private String isHaveIndexpic;
    @SerializedName("is_have_video")
    private String isHaveVideo;
    @SerializedName("keywords_unicode")
    private String keywordsUnicode;
    @SerializedName("title_unicode")
    private String titleUnicode;
    /**
     * shareNum and commentNum are strings while clickNum below is an int, so the counts in this
     * class come in both types.
     */
    @SerializedName("share_num")
    private String shareNum;
    @SerializedName("comment_num")
    private String commentNum;
    /**
     * The only primitive field, so a missing key leaves 0 rather than null. Gson's int reading
     * accepts a JSON number or a quoted numeric string such as "12". A value it cannot read as an
     * int, such as "12a" or 3.5, makes objectFromData throw. This field is parcelled with writeInt
     * and readInt, not writeString.
     */
    @SerializedName("click_num")
    private int clickNum;
    @SerializedName("file_dir")
    private String fileDir;
    @SerializedName("file_custom_filename")
    private String fileCustomFilename;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("file_domain")
    private String fileDomain;
    /**
     * All time values, including the *_time_stamp and *_time_format ones, are kept as strings;
     * nothing here parses them.
     */
    @SerializedName("publish_time")
    private String publishTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("verify_time")
    private String verifyTime;
    @SerializedName("status")
    private String status;
    @SerializedName("is_complete")
    private String isComplete;
    @SerializedName("syn_rid")
    private String synRid;
    @SerializedName("title_pinyin")
    private String titlePinyin;
    @SerializedName("praise_count")
    private String praiseCount;
    @SerializedName("is_have_content_video")
    private String isHaveContentVideo;
    @SerializedName("is_have_content_tuji")
    private String isHaveContentTuji;
    @SerializedName("cssid")
    private String cssid;
    @SerializedName("column_click")
    private String columnClick;
    @SerializedName("rid")
    private String rid;
    @SerializedName("create_time_format")
    private String createTimeFormat;
    @SerializedName("publish_time_stamp")
    private String publishTimeStamp;
    @SerializedName("create_time_stamp")
    private String createTimeStamp;
    @SerializedName("publish_time_format")
    private String publishTimeFormat;
    @SerializedName("content_url")
    private String contentUrl;
    /**
     * Untyped Object holding Gson's generic value; it is not parcelled.
     */
    @SerializedName("column_info")
    private Object columnInfo;
    @SerializedName("page_title")
    private String pageTitle;
    @SerializedName("state")
    private String state;
    @SerializedName("sort_id")
    private String sortId;
    @SerializedName("is_img")
    private String isImg;
    @SerializedName("is_affix")
    private String isAffix;
    @SerializedName("is_video")
    private String isVideo;
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("istop")
    private String istop;
    @SerializedName("istpl")
    private String istpl;
    @SerializedName("tpl_file")
    private String tplFile;
    @SerializedName("pub_time")
    private String pubTime;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("iscomm")
    private String iscomm;
    @SerializedName("comm_num")
    private String commNum;
    @SerializedName("is_del")
    private String isDel;
    @SerializedName("water_id")
    private String waterId;
    @SerializedName("water_name")
    private String waterName;
    /**
     * Stored exactly as received; no method here inspects or changes it. It is parcelled like the
     * other strings.
     */
    @SerializedName("content")
    private String content;
    @SerializedName("other_settings")
    private String otherSettings;


    /**
     * Untyped Object, filled with Gson's generic map, list or scalar values and not written to the
     * parcel.
     */
    @SerializedName("childs_data")
    private Object childsData;
    @SerializedName("child_name")
    private String childName;
    /**
     * Handled like childsData: a generic Gson value that is gone after parcel transport.
     */
    @SerializedName("ad")
    private Object ad;
    /**
     * The same generic Object handling; not parcelled.
     */
    @SerializedName("material")
    private Object material;

    /**
     * Gson reads a JSON object here, using each key as the map key and converting each value into
     * a ContentVideoBean. A JSON null or a missing key leaves the field null, not an empty map.
     * This map is not written to the parcel, so it is null on the receiving side of a parcel hop.
     */
    @SerializedName("content_material_list")
    private Map<String, ContentVideoBean> contentMaterialList;

    /**
     * Parses a JSON string with a new Gson instance on each call, so no Gson state is shared
     * between calls. Unknown keys are ignored, and missing keys leave the defaults: null, or 0 for
     * clickNum. A null argument gives a null result. A JSON number or boolean sent for a String
     * field is kept as its text. Malformed JSON, or a value that cannot fit its field, throws
     * Gson's JsonSyntaxException. Example: {"id":"7","click_num":"3"} yields id "7", clickNum 3
     * and every other field null.
     */
    public static NewsDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, NewsDetailBean.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanSetId() {
        return planSetId;
    }

    public void setPlanSetId(String planSetId) {
        this.planSetId = planSetId;
    }

    public String getExpandId() {
        return expandId;
    }

    public void setExpandId(String expandId) {
        this.expandId = expandId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getStructId() {
        return structId;
    }

    public void setStructId(String structId) {
        this.structId = structId;
    }

    public String getContentFromid() {
        return contentFromid;
    }

    public void setContentFromid(String contentFromid) {
        this.contentFromid = contentFromid;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Returns the stored value as is: one of Gson's generic values (map, list, String, Double,
     * Boolean) or null.
     */
    public Object getIndexpic() {
        return indexpic;
    }

    public void setIndexpic(Object indexpic) {
        this.indexpic = indexpic;
    }

    /**
     * Same contract as getIndexpic; null on a bean rebuilt from a parcel.
     */
    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public String getOutlink() {
        return outlink;
    }

    public void setOutlink(String outlink) {
        this.outlink = outlink;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUseMaincolumn() {
        return useMaincolumn;
    }

    public void setUseMaincolumn(String useMaincolumn) {
        this.useMaincolumn = useMaincolumn;
    }

    public String getChildNum() {
        return childNum;
    }

    public void setChildNum(String childNum) {
        this.childNum = childNum;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPublishUser() {
        return publishUser;
    }

    public void setPublishUser(String publishUser) {
        this.publishUser = publishUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getVerifyUser() {
        return verifyUser;
    }

    public void setVerifyUser(String verifyUser) {
        this.verifyUser = verifyUser;
    }

    public String getTemplateSign() {
        return templateSign;
    }

    public void setTemplateSign(String templateSign) {
        this.templateSign = templateSign;
    }

    /**
     * A generic Gson value or null; null after parcel transport.
     */
    public Object getCatalog() {
        return catalog;
    }

    public void setCatalog(Object catalog) {
        this.catalog = catalog;
    }

    public String getSynCid() {
        return synCid;
    }

    public void setSynCid(String synCid) {
        this.synCid = synCid;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getMainColumnId() {
        return mainColumnId;
    }

    public void setMainColumnId(String mainColumnId) {
        this.mainColumnId = mainColumnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIsHaveIndexpic() {
        return isHaveIndexpic;
    }

    public void setIsHaveIndexpic(String isHaveIndexpic) {
        this.isHaveIndexpic = isHaveIndexpic;
    }

    public String getIsHaveVideo() {
        return isHaveVideo;
    }

    public void setIsHaveVideo(String isHaveVideo) {
        this.isHaveVideo = isHaveVideo;
    }

    public String getKeywordsUnicode() {
        return keywordsUnicode;
    }

    public void setKeywordsUnicode(String keywordsUnicode) {
        this.keywordsUnicode = keywordsUnicode;
    }

    public String getTitleUnicode() {
        return titleUnicode;
    }

    public void setTitleUnicode(String titleUnicode) {
        this.titleUnicode = titleUnicode;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Returns 0 both when the key was missing and when the server sent zero; the two cases cannot
     * be told apart here.
     */
    public int getClickNum() {
        return clickNum;
    }

    /**
     * Any int is stored, negatives included, and writeToParcel sends this value with writeInt.
     */
    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public String getFileDir() {
        return fileDir;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public String getFileCustomFilename() {
        return fileCustomFilename;
    }

    public void setFileCustomFilename(String fileCustomFilename) {
        this.fileCustomFilename = fileCustomFilename;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileDomain() {
        return fileDomain;
    }

    public void setFileDomain(String fileDomain) {
        this.fileDomain = fileDomain;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getSynRid() {
        return synRid;
    }

    public void setSynRid(String synRid) {
        this.synRid = synRid;
    }

    public String getTitlePinyin() {
        return titlePinyin;
    }

    public void setTitlePinyin(String titlePinyin) {
        this.titlePinyin = titlePinyin;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getIsHaveContentVideo() {
        return isHaveContentVideo;
    }

    public void setIsHaveContentVideo(String isHaveContentVideo) {
        this.isHaveContentVideo = isHaveContentVideo;
    }

    public String getIsHaveContentTuji() {
        return isHaveContentTuji;
    }

    public void setIsHaveContentTuji(String isHaveContentTuji) {
        this.isHaveContentTuji = isHaveContentTuji;
    }

    public String getCssid() {
        return cssid;
    }

    public void setCssid(String cssid) {
        this.cssid = cssid;
    }

    public String getColumnClick() {
        return columnClick;
    }

    public void setColumnClick(String columnClick) {
        this.columnClick = columnClick;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public String getPublishTimeStamp() {
        return publishTimeStamp;
    }

    public void setPublishTimeStamp(String publishTimeStamp) {
        this.publishTimeStamp = publishTimeStamp;
    }

    public String getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(String createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public String getPublishTimeFormat() {
        return publishTimeFormat;
    }

    public void setPublishTimeFormat(String publishTimeFormat) {
        this.publishTimeFormat = publishTimeFormat;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * A generic Gson value or null; it is not carried through the parcel.
     */
    public Object getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(Object columnInfo) {
        this.columnInfo = columnInfo;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getIsImg() {
        return isImg;
    }

    public void setIsImg(String isImg) {
        this.isImg = isImg;
    }

    public String getIsAffix() {
        return isAffix;
    }

    public void setIsAffix(String isAffix) {
        this.isAffix = isAffix;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getIstpl() {
        return istpl;
    }

    public void setIstpl(String istpl) {
        this.istpl = istpl;
    }

    public String getTplFile() {
        return tplFile;
    }

    public void setTplFile(String tplFile) {
        this.tplFile = tplFile;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIscomm() {
        return iscomm;
    }

    public void setIscomm(String iscomm) {
        this.iscomm = iscomm;
    }

    public String getCommNum() {
        return commNum;
    }

    public void setCommNum(String commNum) {
        this.commNum = commNum;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getWaterId() {
        return waterId;
    }

    public void setWaterId(String waterId) {
        this.waterId = waterId;
    }

    public String getWaterName() {
        return waterName;
    }

    public void setWaterName(String waterName) {
        this.waterName = waterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOtherSettings() {
        return otherSettings;
    }

    public void setOtherSettings(String otherSettings) {
        this.otherSettings = otherSettings;
    }

    /**
     * Returns the stored map itself, not a copy, so edits made through it, where the map allows
     * them, show up in this bean.
     */
    public Map<String, ContentVideoBean> getContentMaterialList() {
        return contentMaterialList;
    }

    /**
     * Keeps the caller's map reference without copying it; passing null clears the field.
     */
    public void setContentMaterialList(Map<String, ContentVideoBean> contentMaterialList) {
        this.contentMaterialList = contentMaterialList;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public Object getAd() {
        return ad;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    /**
     * A generic Gson value or null; like ad and material, it does not survive parcelling.
     */
    public Object getChildsData() {
        return childsData;
    }

    public void setChildsData(Object childsData) {
        this.childsData = childsData;
    }

    /**
     * A generic Gson value or null, lost on parcel transport.
     */
    public Object getMaterial() {
        return material;
    }

    public void setMaterial(Object material) {
        this.material = material;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors; only strings and one int are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled fields in a fixed order, and the Parcel constructor must mirror it
     * entry for entry: 86 strings plus one writeInt for clickNum, placed right after commentNum.
     * Parcels carry no field names. Inserting, removing or reordering a line here without the same
     * change in the constructor shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset fields come
        // back as null.
        dest.writeString(this.id);
        dest.writeString(this.planSetId);
        dest.writeString(this.expandId);
        dest.writeString(this.bundleId);
        dest.writeString(this.moduleId);
        dest.writeString(this.structId);
        dest.writeString(this.contentFromid);
        dest.writeString(this.siteId);
        dest.writeString(this.columnId);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.tcolor);
        dest.writeString(this.isbold);
        dest.writeString(this.isitalic);
        dest.writeString(this.brief);
        dest.writeString(this.keywords);
        // outlink follows keywords directly because indexpic and video are not written; the
        // constructor keeps the same gap.
        dest.writeString(this.outlink);
        dest.writeString(this.source);
        dest.writeString(this.useMaincolumn);
        dest.writeString(this.childNum);
        dest.writeString(this.ip);
        dest.writeString(this.appid);
        dest.writeString(this.appname);
        dest.writeString(this.publishUser);
        dest.writeString(this.createUser);
        dest.writeString(this.verifyUser);
        dest.writeString(this.templateSign);
        // catalog is skipped between templateSign and synCid, matching the read side.
        dest.writeString(this.synCid);
        dest.writeString(this.author);
        dest.writeString(this.iscomment);
        dest.writeString(this.isPraise);
        dest.writeString(this.mainColumnId);
        dest.writeString(this.orderId);
        dest.writeString(this.contentId);
        dest.writeString(this.columnName);
        dest.writeString(this.weight);
        dest.writeString(this.isHaveIndexpic);
        dest.writeString(this.isHaveVideo);
        dest.writeString(this.keywordsUnicode);
        dest.writeString(this.titleUnicode);
        dest.writeString(this.shareNum);
        dest.writeString(this.commentNum);
        // The only non-string write. Its position must match readInt in the constructor, right
        // after commentNum.
        dest.writeInt(this.clickNum);
        dest.writeString(this.fileDir);
        dest.writeString(this.fileCustomFilename);
        dest.writeString(this.fileName);
        dest.writeString(this.fileDomain);
        dest.writeString(this.publishTime);
        dest.writeString(this.createTime);
        dest.writeString(this.verifyTime);
        dest.writeString(this.status);
        dest.writeString(this.isComplete);
        dest.writeString(this.synRid);
        dest.writeString(this.titlePinyin);
        dest.writeString(this.praiseCount);
        dest.writeString(this.isHaveContentVideo);
        dest.writeString(this.isHaveContentTuji);
        dest.writeString(this.cssid);
        dest.writeString(this.columnClick);
        dest.writeString(this.rid);
        dest.writeString(this.createTimeFormat);
        dest.writeString(this.publishTimeStamp);
        dest.writeString(this.createTimeStamp);
        dest.writeString(this.publishTimeFormat);
        // columnInfo sits between contentUrl and pageTitle among the fields but is not written, so
        // pageTitle comes straight after contentUrl in the parcel.
        dest.writeString(this.contentUrl);
        dest.writeString(this.pageTitle);
        dest.writeString(this.state);
        dest.writeString(this.sortId);
        dest.writeString(this.isImg);
        dest.writeString(this.isAffix);
        dest.writeString(this.isVideo);
        dest.writeString(this.videoId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.istop);
        dest.writeString(this.istpl);
        dest.writeString(this.tplFile);
        dest.writeString(this.pubTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.iscomm);
        dest.writeString(this.commNum);
        dest.writeString(this.isDel);
        dest.writeString(this.waterId);
        dest.writeString(this.waterName);
        dest.writeString(this.content);
        dest.writeString(this.otherSettings);
        // childName is the last value written. childsData, ad, material and contentMaterialList
        // are never written, so any newly parcelled field goes after this line and after the last
        // read in the constructor.
        dest.writeString(this.childName);
    }

    /**
     * Kept alongside the Parcel constructor because Gson uses a no-argument constructor when one
     * exists, and callers can build an empty bean and fill it through the setters.
     */
    public NewsDetailBean() {
    }

    /**
     * Rebuilds a bean from a parcel written by writeToParcel, reading each value back in the same
     * sequence. Fields that are not parcelled keep their defaults: null for the Object fields and
     * the material map. Being protected, it is reached from outside the package, other than by
     * subclasses, only through CREATOR.
     */
    protected NewsDetailBean(Parcel in) {
        // The first read must be id because id was the first value written; each read takes the
        // next value in the parcel.
        this.id = in.readString();
        this.planSetId = in.readString();
        this.expandId = in.readString();
        this.bundleId = in.readString();
        this.moduleId = in.readString();
        this.structId = in.readString();
        this.contentFromid = in.readString();
        this.siteId = in.readString();
        this.columnId = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.tcolor = in.readString();
        this.isbold = in.readString();
        this.isitalic = in.readString();
        this.brief = in.readString();
        this.keywords = in.readString();
        this.outlink = in.readString();
        this.source = in.readString();
        this.useMaincolumn = in.readString();
        this.childNum = in.readString();
        this.ip = in.readString();
        this.appid = in.readString();
        this.appname = in.readString();
        this.publishUser = in.readString();
        this.createUser = in.readString();
        this.verifyUser = in.readString();
        this.templateSign = in.readString();
        this.synCid = in.readString();
        this.author = in.readString();
        this.iscomment = in.readString();
        this.isPraise = in.readString();
        this.mainColumnId = in.readString();
        this.orderId = in.readString();
        this.contentId = in.readString();
        this.columnName = in.readString();
        this.weight = in.readString();
        this.isHaveIndexpic = in.readString();
        this.isHaveVideo = in.readString();
        this.keywordsUnicode = in.readString();
        this.titleUnicode = in.readString();
        this.shareNum = in.readString();
        this.commentNum = in.readString();
        // This readInt pairs with the writeInt for clickNum. Reading a string at this spot would
        // misread the int data and shift every later field.
        this.clickNum = in.readInt();
        this.fileDir = in.readString();
        this.fileCustomFilename = in.readString();
        this.fileName = in.readString();
        this.fileDomain = in.readString();
        this.publishTime = in.readString();
        this.createTime = in.readString();
        this.verifyTime = in.readString();
        this.status = in.readString();
        this.isComplete = in.readString();
        this.synRid = in.readString();
        this.titlePinyin = in.readString();
        this.praiseCount = in.readString();
        this.isHaveContentVideo = in.readString();
        this.isHaveContentTuji = in.readString();
        this.cssid = in.readString();
        this.columnClick = in.readString();
        this.rid = in.readString();
        this.createTimeFormat = in.readString();
        this.publishTimeStamp = in.readString();
        this.createTimeStamp = in.readString();
        this.publishTimeFormat = in.readString();
        this.contentUrl = in.readString();
        this.pageTitle = in.readString();
        this.state = in.readString();
        this.sortId = in.readString();
        this.isImg = in.readString();
        this.isAffix = in.readString();
        this.isVideo = in.readString();
        this.videoId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.istop = in.readString();
        this.istpl = in.readString();
        this.tplFile = in.readString();
        this.pubTime = in.readString();
        this.updateTime = in.readString();
        this.iscomm = in.readString();
        this.commNum = in.readString();
        this.isDel = in.readString();
        this.waterId = in.readString();
        this.waterName = in.readString();
        this.content = in.readString();
        this.otherSettings = in.readString();
        // The last read, pairing with the final writeString of childName.
        this.childName = in.readString();
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling, so it
     * must keep that name and stay static.
     */
    public static final Creator<NewsDetailBean> CREATOR = new Creator<NewsDetailBean>() {
        @Override
        public NewsDetailBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which holds the read order.
            return new NewsDetailBean(source);
        }

        @Override
        public NewsDetailBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new NewsDetailBean[size];
        }
    };
}
