/*
 * Turns one JSON record into a LiveBean through Gson, using the @SerializedName keys, and lets the
 * result be passed between Android components as a Parcelable. LiveBean holds mostly String fields
 * plus nested icon data: IconBean carries two variants, Icon1Bean and Icon2Bean, and Icon2Bean
 * holds three image beans with id, host, dir, filepath and filename. Every nested type repeats one
 * pattern: a static objectFromData that builds a fresh Gson, getters and setters, and a
 * writeToParcel method paired with a Parcel constructor whose read order must mirror the write
 * order exactly. Parcelling cascades from LiveBean to icon, to icon1 and icon2, and from icon2 to
 * its three image beans. The JSON path fills every annotated field, but the parcel path carries
 * only some of them, so a copy rebuilt through CREATOR can hold less than the parsed original.
 */
package com.pelmeto.issue.common.http.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Plain data holder with no validation: setters store whatever they are given, and Gson writes the
 * fields directly. Callers cannot tell a field that was absent from the JSON from one set to null.
 */
public class LiveBean implements Parcelable {

    /**
     * Each annotation fixes the JSON key that Gson reads, so the Java field can be renamed freely
     * but the string must match the server key. A key missing from the JSON leaves its field null,
     * and keys with no matching field are ignored. For a String field Gson also accepts a JSON
     * number or boolean and stores its text, so "id": 12 arrives as "12".
     */
    @SerializedName(value = "site_name")
    private String siteName;
    @SerializedName(value = "sub_weburl")
    private String subWeburl;
    @SerializedName(value = "weburl")
    private String weburl;
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "order_id")
    private String orderId;
    @SerializedName(value = "sort_id")
    private Object sortId;
    @SerializedName(value = "site_id")
    private String siteId;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "fid")
    private String fid;
    @SerializedName(value = "parents")
    private String parents;
    @SerializedName(value = "childs")
    private String childs;
    @SerializedName(value = "depath")
    private String depath;
    @SerializedName(value = "is_last")
    private String isLast;
    @SerializedName(value = "create_time")
    private String createTime;
    @SerializedName(value = "ip")
    private String ip;
    @SerializedName(value = "user_id")
    private Object userId;
    @SerializedName(value = "user_name")
    private String userName;
    @SerializedName(value = "is_outlink")
    private String isOutlink;
    @SerializedName(value = "linkurl")
    private String linkurl;
    @SerializedName(value = "column_dir")
    private String columnDir;
    @SerializedName(value = "relate_dir")
    private String relateDir;
    @SerializedName(value = "column_url")
    private String columnUrl;
    @SerializedName(value = "childdomain")
    private String childdomain;
    @SerializedName(value = "father_domain")
    private String fatherDomain;
    @SerializedName(value = "colindex")
    private String colindex;
    @SerializedName(value = "folderformat")
    private String folderformat;
    @SerializedName(value = "fileformat")
    private String fileformat;
    @SerializedName(value = "suffix")
    private String suffix;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "isbuilt")
    private String isbuilt;
    @SerializedName(value = "maketype")
    private String maketype;
    @SerializedName(value = "col_con_maketype")
    private String colConMaketype;
    @SerializedName(value = "contentdir")
    private String contentdir;
    @SerializedName(value = "contentfilename")
    private String contentfilename;
    @SerializedName(value = "artneedcheck")
    private String artneedcheck;
    @SerializedName(value = "needartadv")
    private String needartadv;
    @SerializedName(value = "needcolstat")
    private String needcolstat;
    @SerializedName(value = "needartstat")
    private String needartstat;
    @SerializedName(value = "advjs")
    private String advjs;
    @SerializedName(value = "cancontribute")
    private String cancontribute;
    @SerializedName(value = "use_dateformat")
    private String useDateformat;
    @SerializedName(value = "article_maketype")
    private String articleMaketype;
    @SerializedName(value = "content_maketype")
    private String contentMaketype;
    @SerializedName(value = "shortname")
    private String shortname;
    @SerializedName(value = "grade")
    private String grade;
    @SerializedName(value = "is_special")
    private String isSpecial;
    @SerializedName(value = "is_wap")
    private String isWap;
    @SerializedName(value = "wap_url")
    private String wapUrl;
    @SerializedName(value = "titleformat")
    private String titleformat;
    @SerializedName(value = "currdomain")
    private String currdomain;
    @SerializedName(value = "extra_info")
    private String extraInfo;
    @SerializedName(value = "keywords")
    private String keywords;
    @SerializedName(value = "support_module")
    private String supportModule;
    @SerializedName(value = "support_content_type")
    private String supportContentType;
    @SerializedName(value = "support_client")
    private String supportClient;
    @SerializedName(value = "column_file")
    private String columnFile;
    @SerializedName(value = "is_audio")
    private String isAudio;
    @SerializedName(value = "content_update_time")
    private String contentUpdateTime;
    @SerializedName(value = "update_time")
    private String updateTime;
    @SerializedName(value = "content_num")
    private String contentNum;
    @SerializedName(value = "syn_id")
    private String synId;
    @SerializedName(value = "cssid")
    private String cssid;
    @SerializedName(value = "brief")
    private String brief;
    @SerializedName(value = "indexpic")
    private IndexpicBean indexpic;
    @SerializedName(value = "column_domain")
    private String columnDomain;
    @SerializedName(value = "icon")
    private IconBean icon;

    /**
     * Builds a new Gson on every call and maps the whole string onto a new LiveBean. Malformed
     * JSON, or a JSON object where a String field is expected, makes Gson throw
     * JsonSyntaxException. Gson returns null for null input, so callers must check the result
     * before using it.
     */
    public static LiveBean objectFromData(String str) {
        return new Gson().fromJson(str, LiveBean.class);
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSubWeburl() {
        return subWeburl;
    }

    public void setSubWeburl(String subWeburl) {
        this.subWeburl = subWeburl;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns whatever runtime type Gson chose. Casting a parsed value to Integer fails, because
     * numeric JSON arrives as Double, so callers should test the type first.
     */
    public Object getSortId() {
        return sortId;
    }

    public void setSortId(Object sortId) {
        this.sortId = sortId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getParents() {
        return parents;
    }

    public void setParents(String parents) {
        this.parents = parents;
    }

    public String getChilds() {
        return childs;
    }

    public void setChilds(String childs) {
        this.childs = childs;
    }

    public String getDepath() {
        return depath;
    }

    public void setDepath(String depath) {
        this.depath = depath;
    }

    public String getIsLast() {
        return isLast;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Same runtime-type rule as getSortId: a numeric user_id comes back as a Double.
     */
    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsOutlink() {
        return isOutlink;
    }

    public void setIsOutlink(String isOutlink) {
        this.isOutlink = isOutlink;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getColumnDir() {
        return columnDir;
    }

    public void setColumnDir(String columnDir) {
        this.columnDir = columnDir;
    }

    public String getRelateDir() {
        return relateDir;
    }

    public void setRelateDir(String relateDir) {
        this.relateDir = relateDir;
    }

    public String getColumnUrl() {
        return columnUrl;
    }

    public void setColumnUrl(String columnUrl) {
        this.columnUrl = columnUrl;
    }

    public String getChilddomain() {
        return childdomain;
    }

    public void setChilddomain(String childdomain) {
        this.childdomain = childdomain;
    }

    public String getFatherDomain() {
        return fatherDomain;
    }

    public void setFatherDomain(String fatherDomain) {
        this.fatherDomain = fatherDomain;
    }

    public String getColindex() {
        return colindex;
    }

    public void setColindex(String colindex) {
        this.colindex = colindex;
    }

    public String getFolderformat() {
        return folderformat;
    }

    public void setFolderformat(String folderformat) {
        this.folderformat = folderformat;
    }

    public String getFileformat() {
        return fileformat;
    }

    public void setFileformat(String fileformat) {
        this.fileformat = fileformat;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsbuilt() {
        return isbuilt;
    }

    public void setIsbuilt(String isbuilt) {
        this.isbuilt = isbuilt;
    }

    public String getMaketype() {
        return maketype;
    }

    public void setMaketype(String maketype) {
        this.maketype = maketype;
    }

    public String getColConMaketype() {
        return colConMaketype;
    }

    public void setColConMaketype(String colConMaketype) {
        this.colConMaketype = colConMaketype;
    }

    public String getContentdir() {
        return contentdir;
    }

    public void setContentdir(String contentdir) {
        this.contentdir = contentdir;
    }

    public String getContentfilename() {
        return contentfilename;
    }

    public void setContentfilename(String contentfilename) {
        this.contentfilename = contentfilename;
    }

    public String getArtneedcheck() {
        return artneedcheck;
    }

    public void setArtneedcheck(String artneedcheck) {
        this.artneedcheck = artneedcheck;
    }

    public String getNeedartadv() {
        return needartadv;
    }

    public void setNeedartadv(String needartadv) {
        this.needartadv = needartadv;
    }

    public String getNeedcolstat() {
        return needcolstat;
    }

    public void setNeedcolstat(String needcolstat) {
        this.needcolstat = needcolstat;
    }

    public String getNeedartstat() {
        return needartstat;
    }

    public void setNeedartstat(String needartstat) {
        this.needartstat = needartstat;
    }

    public String getAdvjs() {
        return advjs;
    }

    public void setAdvjs(String advjs) {
        this.advjs = advjs;
    }

    public String getCancontribute() {
        return cancontribute;
    }

    public void setCancontribute(String cancontribute) {
        this.cancontribute = cancontribute;
    }

    public String getUseDateformat() {
        return useDateformat;
    }

    public void setUseDateformat(String useDateformat) {
        this.useDateformat = useDateformat;
    }

    public String getArticleMaketype() {
        return articleMaketype;
    }

    public void setArticleMaketype(String articleMaketype) {
        this.articleMaketype = articleMaketype;
    }

    public String getContentMaketype() {
        return contentMaketype;
    }

    public void setContentMaketype(String contentMaketype) {
        this.contentMaketype = contentMaketype;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(String isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getIsWap() {
        return isWap;
    }

    public void setIsWap(String isWap) {
        this.isWap = isWap;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public String getTitleformat() {
        return titleformat;
    }

    public void setTitleformat(String titleformat) {
        this.titleformat = titleformat;
    }

    public String getCurrdomain() {
        return currdomain;
    }

    public void setCurrdomain(String currdomain) {
        this.currdomain = currdomain;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSupportModule() {
        return supportModule;
    }

    public void setSupportModule(String supportModule) {
        this.supportModule = supportModule;
    }

    public String getSupportContentType() {
        return supportContentType;
    }

    public void setSupportContentType(String supportContentType) {
        this.supportContentType = supportContentType;
    }

    public String getSupportClient() {
        return supportClient;
    }

    public void setSupportClient(String supportClient) {
        this.supportClient = supportClient;
    }

    public String getColumnFile() {
        return columnFile;
    }

    public void setColumnFile(String columnFile) {
        this.columnFile = columnFile;
    }

    public String getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(String isAudio) {
        this.isAudio = isAudio;
    }

    public String getContentUpdateTime() {
        return contentUpdateTime;
    }

    public void setContentUpdateTime(String contentUpdateTime) {
        this.contentUpdateTime = contentUpdateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContentNum() {
        return contentNum;
    }

    public void setContentNum(String contentNum) {
        this.contentNum = contentNum;
    }

    public String getSynId() {
        return synId;
    }

    public void setSynId(String synId) {
        this.synId = synId;
    }

    public String getCssid() {
        return cssid;
    }

    public void setCssid(String cssid) {
        this.cssid = cssid;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Null when the JSON had no "indexpic", and always null on an instance rebuilt from a Parcel.
     */
    public IndexpicBean getIndexpic() {
        return indexpic;
    }

    public void setIndexpic(IndexpicBean indexpic) {
        this.indexpic = indexpic;
    }

    public String getColumnDomain() {
        return columnDomain;
    }

    public void setColumnDomain(String columnDomain) {
        this.columnDomain = columnDomain;
    }

    /**
     * Null when the JSON had no "icon" object, or when a null icon was parcelled.
     */
    public IconBean getIcon() {
        return icon;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // sortId, userId and indexpic are not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.siteName);
        dest.writeString(this.subWeburl);
        dest.writeString(this.weburl);
        dest.writeString(this.id);
        dest.writeString(this.orderId);
        dest.writeString(this.siteId);
        dest.writeString(this.name);
        dest.writeString(this.fid);
        dest.writeString(this.parents);
        dest.writeString(this.childs);
        dest.writeString(this.depath);
        dest.writeString(this.isLast);
        dest.writeString(this.createTime);
        dest.writeString(this.ip);
        dest.writeString(this.userName);
        dest.writeString(this.isOutlink);
        dest.writeString(this.linkurl);
        dest.writeString(this.columnDir);
        dest.writeString(this.relateDir);
        dest.writeString(this.columnUrl);
        dest.writeString(this.childdomain);
        dest.writeString(this.fatherDomain);
        dest.writeString(this.colindex);
        dest.writeString(this.folderformat);
        dest.writeString(this.fileformat);
        dest.writeString(this.suffix);
        dest.writeString(this.status);
        dest.writeString(this.content);
        dest.writeString(this.isbuilt);
        dest.writeString(this.maketype);
        dest.writeString(this.colConMaketype);
        dest.writeString(this.contentdir);
        dest.writeString(this.contentfilename);
        dest.writeString(this.artneedcheck);
        dest.writeString(this.needartadv);
        dest.writeString(this.needcolstat);
        dest.writeString(this.needartstat);
        dest.writeString(this.advjs);
        dest.writeString(this.cancontribute);
        dest.writeString(this.useDateformat);
        dest.writeString(this.articleMaketype);
        dest.writeString(this.contentMaketype);
        dest.writeString(this.shortname);
        dest.writeString(this.grade);
        dest.writeString(this.isSpecial);
        dest.writeString(this.isWap);
        dest.writeString(this.wapUrl);
        dest.writeString(this.titleformat);
        dest.writeString(this.currdomain);
        dest.writeString(this.extraInfo);
        dest.writeString(this.keywords);
        dest.writeString(this.supportModule);
        dest.writeString(this.supportContentType);
        dest.writeString(this.supportClient);
        dest.writeString(this.columnFile);
        dest.writeString(this.isAudio);
        dest.writeString(this.contentUpdateTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.contentNum);
        dest.writeString(this.synId);
        dest.writeString(this.cssid);
        dest.writeString(this.brief);
        dest.writeString(this.columnDomain);
        // writeParcelable records the icon's class name before its data, or a null marker if icon
        // is null. This lets the matching readParcelable rebuild either an IconBean or null.
        dest.writeParcelable(this.icon, flags);
    }

    /**
     * Gson uses this no-argument constructor to create the instance before it sets fields from the
     * JSON. Callers building a LiveBean by hand also start from it.
     */
    public LiveBean() {
    }

    /**
     * Reads values positionally, with no field names in the parcel. If two reads are swapped, for
     * example siteName and subWeburl, the values swap silently. If one read is dropped, every
     * later field shifts by one, and the final readParcelable then meets a string where it expects
     * a class name.
     */
    protected LiveBean(Parcel in) {
        this.siteName = in.readString();
        this.subWeburl = in.readString();
        this.weburl = in.readString();
        this.id = in.readString();
        this.orderId = in.readString();
        this.siteId = in.readString();
        this.name = in.readString();
        this.fid = in.readString();
        this.parents = in.readString();
        this.childs = in.readString();
        this.depath = in.readString();
        this.isLast = in.readString();
        this.createTime = in.readString();
        this.ip = in.readString();
        this.userName = in.readString();
        this.isOutlink = in.readString();
        this.linkurl = in.readString();
        this.columnDir = in.readString();
        this.relateDir = in.readString();
        this.columnUrl = in.readString();
        this.childdomain = in.readString();
        this.fatherDomain = in.readString();
        this.colindex = in.readString();
        this.folderformat = in.readString();
        this.fileformat = in.readString();
        this.suffix = in.readString();
        this.status = in.readString();
        this.content = in.readString();
        this.isbuilt = in.readString();
        this.maketype = in.readString();
        this.colConMaketype = in.readString();
        this.contentdir = in.readString();
        this.contentfilename = in.readString();
        this.artneedcheck = in.readString();
        this.needartadv = in.readString();
        this.needcolstat = in.readString();
        this.needartstat = in.readString();
        this.advjs = in.readString();
        this.cancontribute = in.readString();
        this.useDateformat = in.readString();
        this.articleMaketype = in.readString();
        this.contentMaketype = in.readString();
        this.shortname = in.readString();
        this.grade = in.readString();
        this.isSpecial = in.readString();
        this.isWap = in.readString();
        this.wapUrl = in.readString();
        this.titleformat = in.readString();
        this.currdomain = in.readString();
        this.extraInfo = in.readString();
        this.keywords = in.readString();
        this.supportModule = in.readString();
        this.supportContentType = in.readString();
        this.supportClient = in.readString();
        this.columnFile = in.readString();
        this.isAudio = in.readString();
        this.contentUpdateTime = in.readString();
        this.updateTime = in.readString();
        this.contentNum = in.readString();
        this.synId = in.readString();
        this.cssid = in.readString();
        this.brief = in.readString();
        this.columnDomain = in.readString();
        // Passing IconBean's class loader lets readParcelable resolve the class name that
        // writeParcelable recorded, including for app classes that the system loader cannot see.
        this.icon = in.readParcelable(IconBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by the exact name CREATOR when it unparcels a LiveBean, so it
     * must stay public, static and named this way.
     */
    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it reads typed arrays.
            return new LiveBean[size];
        }
    };

    /**
     * Groups the two icon variants under the "icon_1" and "icon_2" keys. Both are parcelled as
     * nested Parcelables, so each one's own writeToParcel decides what survives.
     */
    public static class IconBean implements Parcelable {

        /**
         * Parsed from "icon_1". Its own parcel methods write nothing, so only whether it was null
         * survives a round trip through a Parcel.
         */
        @SerializedName(value = "icon_1")
        private Icon1Bean icon1;
        /**
         * Parsed from "icon_2". Its three image beans are fully parcelled, so this branch keeps
         * its data across a round trip.
         */
        @SerializedName(value = "icon_2")
        private Icon2Bean icon2;

        /**
         * Same Gson pattern as LiveBean.objectFromData, applied to the icon object alone.
         */
        public static IconBean objectFromData(String str) {
            return new Gson().fromJson(str, IconBean.class);
        }

        public Icon1Bean getIcon1() {
            return icon1;
        }

        public void setIcon1(Icon1Bean icon1) {
            this.icon1 = icon1;
        }

        public Icon2Bean getIcon2() {
            return icon2;
        }

        public void setIcon2(Icon2Bean icon2) {
            this.icon2 = icon2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.icon1, flags);
            dest.writeParcelable(this.icon2, flags);
        }

        /**
         * No-argument constructor for Gson and for building an IconBean by hand.
         */
        public IconBean() {
        }

        /**
         * Each read uses the expected child's class loader to resolve the recorded class name, and
         * it returns null when a null marker was written.
         */
        protected IconBean(Parcel in) {
            this.icon1 = in.readParcelable(Icon1Bean.class.getClassLoader());
            this.icon2 = in.readParcelable(Icon2Bean.class.getClassLoader());
        }

        /**
         * Required CREATOR for IconBean, used by readParcelable in the LiveBean Parcel
         * constructor.
         */
        public static final Parcelable.Creator<IconBean> CREATOR = new Parcelable.Creator<IconBean>() {
            @Override
            public IconBean createFromParcel(Parcel source) {
                return new IconBean(source);
            }

            @Override
            public IconBean[] newArray(int size) {
                return new IconBean[size];
            }
        };

        /**
         * Its three nested types declare no fields, so Gson gives each present key an empty object
         * and keeps none of the values under it.
         */
        public static class Icon1Bean implements Parcelable {
            @SerializedName(value = "default")
            private DefaultBean defaultX;
            @SerializedName(value = "activation")
            private ActivationBean activation;
            @SerializedName(value = "no_activation")
            private NoActivationBean noActivation;

            /**
             * Parses only the icon_1 shape. Each of the three keys becomes an empty object when
             * present, or stays null when missing.
             */
            public static Icon1Bean objectFromData(String str) {
                return new Gson().fromJson(str, Icon1Bean.class);
            }

            public DefaultBean getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(DefaultBean defaultX) {
                this.defaultX = defaultX;
            }

            public ActivationBean getActivation() {
                return activation;
            }

            public void setActivation(ActivationBean activation) {
                this.activation = activation;
            }

            public NoActivationBean getNoActivation() {
                return noActivation;
            }

            public void setNoActivation(NoActivationBean noActivation) {
                this.noActivation = noActivation;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            // the nested beans carry no data, so nothing is parcelled
            @Override
            public void writeToParcel(Parcel dest, int flags) {
            }

            public Icon1Bean() {
            }

            /**
             * Reads nothing, to match the empty writeToParcel. After a parcel round trip,
             * defaultX, activation and noActivation are all null, whatever the parsed instance
             * held.
             */
            protected Icon1Bean(Parcel in) {
            }

            /**
             * CREATOR for Icon1Bean. readParcelable in IconBean reaches it through the class name
             * written for icon1.
             */
            public static final Parcelable.Creator<Icon1Bean> CREATOR = new Parcelable.Creator<Icon1Bean>() {
                @Override
                public Icon1Bean createFromParcel(Parcel source) {
                    return new Icon1Bean(source);
                }

                @Override
                public Icon1Bean[] newArray(int size) {
                    return new Icon1Bean[size];
                }
            };

            /**
             * Declares no fields and is not Parcelable, so an Icon1Bean holding it carries only
             * its presence.
             */
            public static class DefaultBean {
                public static DefaultBean objectFromData(String str) {

                    // Returns an empty DefaultBean for any JSON object, because every key is
                    // ignored; a non-object value makes Gson throw.
                    return new Gson().fromJson(str, DefaultBean.class);
                }
            }

            /**
             * Same empty shape as DefaultBean, bound to the "activation" key of icon_1.
             */
            public static class ActivationBean {
                public static ActivationBean objectFromData(String str) {

                    return new Gson().fromJson(str, ActivationBean.class);
                }
            }

            /**
             * Same empty shape as DefaultBean, bound to the "no_activation" key of icon_1.
             */
            public static class NoActivationBean {
                public static NoActivationBean objectFromData(String str) {

                    return new Gson().fromJson(str, NoActivationBean.class);
                }
            }
        }

        /**
         * Uses the same three JSON keys as Icon1Bean, but its beans carry an id and four path
         * strings, and they are parcelled.
         */
        public static class Icon2Bean implements Parcelable {

            /**
             * Named defaultX because default is a Java keyword; the annotation maps it to the JSON
             * key "default".
             */
            @SerializedName(value = "default")
            private DefaultBeanX defaultX;
            @SerializedName(value = "activation")
            private ActivationBeanX activation;
            @SerializedName(value = "no_activation")
            private NoActivationBeanX noActivation;

            /**
             * Parses an icon_2 object, filling each of the three image beans that is present and
             * leaving missing ones null.
             */
            public static Icon2Bean objectFromData(String str) {

                return new Gson().fromJson(str, Icon2Bean.class);
            }

            public DefaultBeanX getDefaultX() {
                return defaultX;
            }

            public void setDefaultX(DefaultBeanX defaultX) {
                this.defaultX = defaultX;
            }

            public ActivationBeanX getActivation() {
                return activation;
            }

            public void setActivation(ActivationBeanX activation) {
                this.activation = activation;
            }

            public NoActivationBeanX getNoActivation() {
                return noActivation;
            }

            public void setNoActivation(NoActivationBeanX noActivation) {
                this.noActivation = noActivation;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.defaultX, flags);
                dest.writeParcelable(this.activation, flags);
                dest.writeParcelable(this.noActivation, flags);
            }

            public Icon2Bean() {
            }

            /**
             * Reads the three beans in the same order as writeToParcel. Each class loader matches
             * the declared field type, so readParcelable can resolve the recorded class name.
             */
            protected Icon2Bean(Parcel in) {
                this.defaultX = in.readParcelable(DefaultBeanX.class.getClassLoader());
                this.activation = in.readParcelable(ActivationBeanX.class.getClassLoader());
                this.noActivation = in.readParcelable(NoActivationBeanX.class.getClassLoader());
            }

            /**
             * CREATOR for Icon2Bean. IconBean's Parcel constructor reaches it through the class
             * name written for icon2.
             */
            public static final Parcelable.Creator<Icon2Bean> CREATOR = new Parcelable.Creator<Icon2Bean>() {
                @Override
                public Icon2Bean createFromParcel(Parcel source) {
                    return new Icon2Bean(source);
                }

                @Override
                public Icon2Bean[] newArray(int size) {
                    return new Icon2Bean[size];
                }
            };

            /**
             * Image entry for the "default" key of icon_2. DefaultBeanX, ActivationBeanX and
             * NoActivationBeanX share this layout but stay separate types, so each needs its own
             * CREATOR.
             */
            public static class DefaultBeanX implements Parcelable {
                /**
                 * Held as a primitive int, so a missing "id" key leaves 0 rather than null. A JSON
                 * number with a fraction, such as 2.5, makes Gson throw.
                 */
                @SerializedName(value = "id")
                private int id;
                @SerializedName(value = "host")
                private String host;
                @SerializedName(value = "dir")
                private String dir;
                @SerializedName(value = "filepath")
                private String filepath;
                @SerializedName(value = "filename")
                private String filename;

                /**
                 * Parses one image object on its own; keys other than the five annotated ones are
                 * ignored.
                 */
                public static DefaultBeanX objectFromData(String str) {

                    return new Gson().fromJson(str, DefaultBeanX.class);
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public String getDir() {
                    return dir;
                }

                public void setDir(String dir) {
                    this.dir = dir;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getFilename() {
                    return filename;
                }

                public void setFilename(String filename) {
                    this.filename = filename;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.host);
                    dest.writeString(this.dir);
                    dest.writeString(this.filepath);
                    dest.writeString(this.filename);
                }

                public DefaultBeanX() {
                }

                /**
                 * readInt must come first. Reading a string first would take the int's bytes as
                 * string data and misplace every field after it.
                 */
                protected DefaultBeanX(Parcel in) {
                    this.id = in.readInt();
                    this.host = in.readString();
                    this.dir = in.readString();
                    this.filepath = in.readString();
                    this.filename = in.readString();
                }

                /**
                 * CREATOR for DefaultBeanX, found by readParcelable in Icon2Bean through the class
                 * name written for defaultX.
                 */
                public static final Parcelable.Creator<DefaultBeanX> CREATOR = new Parcelable.Creator<DefaultBeanX>() {
                    @Override
                    public DefaultBeanX createFromParcel(Parcel source) {
                        return new DefaultBeanX(source);
                    }

                    @Override
                    public DefaultBeanX[] newArray(int size) {
                        return new DefaultBeanX[size];
                    }
                };
            }

            /**
             * Image entry for the "activation" key of icon_2, with the same five fields and parcel
             * layout as DefaultBeanX.
             */
            public static class ActivationBeanX implements Parcelable {
                /**
                 * Primitive int, so it defaults to 0 when the key is absent, as in DefaultBeanX.
                 */
                @SerializedName(value = "id")
                private int id;
                @SerializedName(value = "host")
                private String host;
                @SerializedName(value = "dir")
                private String dir;
                @SerializedName(value = "filepath")
                private String filepath;
                @SerializedName(value = "filename")
                private String filename;

                /**
                 * Parses a single activation image object with the same key mapping as
                 * DefaultBeanX.
                 */
                public static ActivationBeanX objectFromData(String str) {

                    return new Gson().fromJson(str, ActivationBeanX.class);
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public String getDir() {
                    return dir;
                }

                public void setDir(String dir) {
                    this.dir = dir;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getFilename() {
                    return filename;
                }

                public void setFilename(String filename) {
                    this.filename = filename;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.host);
                    dest.writeString(this.dir);
                    dest.writeString(this.filepath);
                    dest.writeString(this.filename);
                }

                public ActivationBeanX() {
                }

                /**
                 * Mirrors writeToParcel field for field. Any change to one of the two must be made
                 * in the other.
                 */
                protected ActivationBeanX(Parcel in) {
                    this.id = in.readInt();
                    this.host = in.readString();
                    this.dir = in.readString();
                    this.filepath = in.readString();
                    this.filename = in.readString();
                }

                /**
                 * CREATOR for ActivationBeanX, used when Icon2Bean reads its activation field.
                 */
                public static final Parcelable.Creator<ActivationBeanX> CREATOR = new Parcelable.Creator<ActivationBeanX>() {
                    @Override
                    public ActivationBeanX createFromParcel(Parcel source) {
                        return new ActivationBeanX(source);
                    }

                    @Override
                    public ActivationBeanX[] newArray(int size) {
                        return new ActivationBeanX[size];
                    }
                };
            }

            /**
             * Image entry for the "no_activation" key of icon_2, with the same five fields and
             * parcel layout as DefaultBeanX.
             */
            public static class NoActivationBeanX implements Parcelable {
                /**
                 * Primitive int with the same defaulting as the other image beans: 0 when the key
                 * is absent.
                 */
                @SerializedName(value = "id")
                private int id;
                @SerializedName(value = "host")
                private String host;
                @SerializedName(value = "dir")
                private String dir;
                @SerializedName(value = "filepath")
                private String filepath;
                @SerializedName(value = "filename")
                private String filename;

                /**
                 * Parses a single no_activation image object; unknown keys are ignored and missing
                 * ones stay null.
                 */
                public static NoActivationBeanX objectFromData(String str) {

                    return new Gson().fromJson(str, NoActivationBeanX.class);
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public String getDir() {
                    return dir;
                }

                public void setDir(String dir) {
                    this.dir = dir;
                }

                public String getFilepath() {
                    return filepath;
                }

                public void setFilepath(String filepath) {
                    this.filepath = filepath;
                }

                public String getFilename() {
                    return filename;
                }

                public void setFilename(String filename) {
                    this.filename = filename;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.id);
                    dest.writeString(this.host);
                    dest.writeString(this.dir);
                    dest.writeString(this.filepath);
                    dest.writeString(this.filename);
                }

                public NoActivationBeanX() {
                }

                /**
                 * Reads in the same order as writeToParcel. A null string written for host, dir,
                 * filepath or filename comes back as null.
                 */
                protected NoActivationBeanX(Parcel in) {
                    this.id = in.readInt();
                    this.host = in.readString();
                    this.dir = in.readString();
                    this.filepath = in.readString();
                    this.filename = in.readString();
                }

                /**
                 * CREATOR for NoActivationBeanX, reached from Icon2Bean's Parcel constructor
                 * through the class name written for noActivation.
                 */
                public static final Parcelable.Creator<NoActivationBeanX> CREATOR = new Parcelable.Creator<NoActivationBeanX>() {
                    @Override
                    public NoActivationBeanX createFromParcel(Parcel source) {
                        return new NoActivationBeanX(source);
                    }

                    @Override
                    public NoActivationBeanX[] newArray(int size) {
                        return new NoActivationBeanX[size];
                    }
                };
            }
        }
    }
}
