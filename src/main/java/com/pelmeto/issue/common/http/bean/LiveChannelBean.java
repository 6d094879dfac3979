/*
 * Holds one channel card and its content items as decoded by Gson from JSON, with each JSON key
 * mapped to a field through its SerializedName. Unlike the two beans above it is not Parcelable,
 * so instances stay inside the process that decoded them. Flags, ids, times, colors and sizes are
 * all kept as Strings, and Gson turns JSON numbers and booleans into their text for such fields,
 * so callers compare or parse text themselves. The content array is decoded into ContentBean
 * elements, which are plain Gson targets as well.
 */
package com.pelmeto.issue.common.http.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 类别
 */
public class LiveChannelBean {

    /**
     * Decoding goes by the key string, not the field name: renaming a Java field changes nothing,
     * while editing the SerializedName value makes Gson ignore that JSON key and leave the field
     * null.
     */
    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "org_id")
    private String orgId;
    @SerializedName(value = "ip")
    private String ip;
    @SerializedName(value = "user_id")
    private String userId;
    @SerializedName(value = "user_name")
    private String userName;
    @SerializedName(value = "title")
    private String title;
    /**
     * isOn and active are text, not booleans; a JSON true arrives as the String "true" and a JSON
     * 1 as "1", so a check must match the exact text.
     */
    @SerializedName(value = "is_on")
    private String isOn;
    @SerializedName(value = "active")
    private String active;
    /**
     * more_link is stored unvalidated; an empty or malformed value passes through unchanged.
     */
    @SerializedName(value = "more_link")
    private String moreLink;
    @SerializedName(value = "menu")
    private String menu;
    @SerializedName(value = "card_mark")
    private String cardMark;
    @SerializedName(value = "is_front_title")
    private String isFrontTitle;
    /**
     * The color is kept as raw text from the JSON; nothing in this class parses it into a color
     * value.
     */
    @SerializedName(value = "front_color")
    private String frontColor;
    @SerializedName(value = "is_title")
    private String isTitle;
    @SerializedName(value = "card_mark_color")
    private String cardMarkColor;
    /**
     * validtime, create_time and update_time are kept exactly as received; this class does no date
     * parsing, so their format is whatever the JSON holds.
     */
    @SerializedName(value = "validtime")
    private String validtime;
    @SerializedName(value = "cardbg")
    private String cardbg;
    @SerializedName(value = "status")
    private String status;
    @SerializedName(value = "card_brief")
    private String cardBrief;
    /**
     * is_ad, card_adv_pos_flag and card_position are kept as received text, so any check against
     * them is string equality, where "1" and " 1" differ.
     */
    @SerializedName(value = "is_ad")
    private String isAd;
    @SerializedName(value = "card_adv_pos_flag")
    private String cardAdvPosFlag;
    @SerializedName(value = "card_position")
    private String cardPosition;
    @SerializedName(value = "order_id")
    private String orderId;
    @SerializedName(value = "appid")
    private String appid;
    @SerializedName(value = "appname")
    private String appname;
    /**
     * contentnumber is text even though it reads as a count; a JSON 3 becomes "3", and
     * Integer.parseInt on a missing (null) or empty value throws NumberFormatException.
     */
    @SerializedName(value = "contentnumber")
    private String contentnumber;
    /**
     * The andriod_min, andriod_max, ios_min and ios_max keys must match the JSON spelling exactly;
     * their values are strings, so comparing them as text puts "10" before "9".
     */
    @SerializedName(value = "andriod_min")
    private String andriodMin;
    @SerializedName(value = "andriod_max")
    private String andriodMax;
    @SerializedName(value = "ios_min")
    private String iosMin;
    @SerializedName(value = "ios_max")
    private String iosMax;
    @SerializedName(value = "create_time")
    private String createTime;
    @SerializedName(value = "update_time")
    private String updateTime;
    @SerializedName(value = "is_unusually")
    private String isUnusually;
    /**
     * is_html, htmltext, htmlwidth and htmlheight are decoded independently; nothing here checks
     * that the text or sizes are present when the flag is set.
     */
    @SerializedName(value = "is_html")
    private String isHtml;
    @SerializedName(value = "is_form")
    private String isForm;
    @SerializedName(value = "is_dynamic")
    private String isDynamic;
    @SerializedName(value = "card_sort")
    private String cardSort;
    @SerializedName(value = "column_id")
    private String columnId;
    @SerializedName(value = "is_default_show")
    private String isDefaultShow;

    /**
     * The dingbian_outer_show and dingbian_inner_show keys are read as they stand; like the other
     * show flags, they stay null when the JSON omits them.
     */
    @SerializedName(value = "dingbian_outer_show")
    private String dingbianOuterShow;
    @SerializedName(value = "dingbian_inner_show")
    private String dingbianInnerShow;
    @SerializedName(value = "is_fix_show")
    private String isFixShow;
    @SerializedName(value = "htmltext")
    private String htmltext;
    @SerializedName(value = "htmlwidth")
    private String htmlwidth;
    @SerializedName(value = "htmlheight")
    private String htmlheight;
    /**
     * Gson reads the element type from this field's generic declaration, so each array element
     * becomes a ContentBean; a missing key leaves content null, while an empty JSON array gives an
     * empty list.
     */
    @SerializedName(value = "content")
    private List<ContentBean> content;

    /**
     * Creates a new Gson for every call and decodes the whole card, nested content included; null
     * input gives null and malformed JSON throws JsonSyntaxException.
     */
    public static LiveChannelBean objectFromData(String str) {

        return new Gson().fromJson(str, LiveChannelBean.class);
    }

    /**
     * Getters and setters only read and write the fields; none validates, trims or converts, so a
     * setter accepts null and an empty string alike.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsTitle() {
        return isTitle;
    }

    public void setIsTitle(String isTitle) {
        this.isTitle = isTitle;
    }

    public String getValidtime() {
        return validtime;
    }

    public void setValidtime(String validtime) {
        this.validtime = validtime;
    }

    public String getCardbg() {
        return cardbg;
    }

    public void setCardbg(String cardbg) {
        this.cardbg = cardbg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getCardBrief() {
        return cardBrief;
    }

    public void setCardBrief(String cardBrief) {
        this.cardBrief = cardBrief;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContentnumber() {
        return contentnumber;
    }

    public void setContentnumber(String contentnumber) {
        this.contentnumber = contentnumber;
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

    public String getIsUnusually() {
        return isUnusually;
    }

    public void setIsUnusually(String isUnusually) {
        this.isUnusually = isUnusually;
    }

    public String getIsHtml() {
        return isHtml;
    }

    public void setIsHtml(String isHtml) {
        this.isHtml = isHtml;
    }

    public String getIsForm() {
        return isForm;
    }

    public void setIsForm(String isForm) {
        this.isForm = isForm;
    }

    public String getIsDynamic() {
        return isDynamic;
    }

    public void setIsDynamic(String isDynamic) {
        this.isDynamic = isDynamic;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getIsDefaultShow() {
        return isDefaultShow;
    }

    public void setIsDefaultShow(String isDefaultShow) {
        this.isDefaultShow = isDefaultShow;
    }

    public String getDingbianOuterShow() {
        return dingbianOuterShow;
    }

    public void setDingbianOuterShow(String dingbianOuterShow) {
        this.dingbianOuterShow = dingbianOuterShow;
    }

    public String getDingbianInnerShow() {
        return dingbianInnerShow;
    }

    public void setDingbianInnerShow(String dingbianInnerShow) {
        this.dingbianInnerShow = dingbianInnerShow;
    }

    public String getIsFixShow() {
        return isFixShow;
    }

    public void setIsFixShow(String isFixShow) {
        this.isFixShow = isFixShow;
    }

    public String getHtmltext() {
        return htmltext;
    }

    public void setHtmltext(String htmltext) {
        this.htmltext = htmltext;
    }

    public String getHtmlwidth() {
        return htmlwidth;
    }

    public void setHtmlwidth(String htmlwidth) {
        this.htmlwidth = htmlwidth;
    }

    public String getHtmlheight() {
        return htmlheight;
    }

    public void setHtmlheight(String htmlheight) {
        this.htmlheight = htmlheight;
    }


    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }


    public String getIsOn() {
        return isOn;
    }

    public void setIsOn(String isOn) {
        this.isOn = isOn;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }


    public String getCardMark() {
        return cardMark;
    }

    public void setCardMark(String cardMark) {
        this.cardMark = cardMark;
    }

    public String getIsFrontTitle() {
        return isFrontTitle;
    }

    public void setIsFrontTitle(String isFrontTitle) {
        this.isFrontTitle = isFrontTitle;
    }

    public String getFrontColor() {
        return frontColor;
    }

    public void setFrontColor(String frontColor) {
        this.frontColor = frontColor;
    }

    public String getCardMarkColor() {
        return cardMarkColor;
    }

    public void setCardMarkColor(String cardMarkColor) {
        this.cardMarkColor = cardMarkColor;
    }

    public String getIsAd() {
        return isAd;
    }

    public void setIsAd(String isAd) {
        this.isAd = isAd;
    }

    public String getCardAdvPosFlag() {
        return cardAdvPosFlag;
    }

    public void setCardAdvPosFlag(String cardAdvPosFlag) {
        this.cardAdvPosFlag = cardAdvPosFlag;
    }

    public String getCardPosition() {
        return cardPosition;
    }

    public void setCardPosition(String cardPosition) {
        this.cardPosition = cardPosition;
    }

    /**
     * Returns the raw andriod_min text; a caller wanting a numeric bound must parse it and handle
     * null when the key was absent.
     */
    public String getAndriodMin() {
        return andriodMin;
    }

    public void setAndriodMin(String andriodMin) {
        this.andriodMin = andriodMin;
    }

    public String getAndriodMax() {
        return andriodMax;
    }

    public void setAndriodMax(String andriodMax) {
        this.andriodMax = andriodMax;
    }

    public String getIosMin() {
        return iosMin;
    }

    public void setIosMin(String iosMin) {
        this.iosMin = iosMin;
    }

    public String getIosMax() {
        return iosMax;
    }

    public void setIosMax(String iosMax) {
        this.iosMax = iosMax;
    }

    /**
     * cardSort is a String, so sorting cards by it in String order puts "10" before "2" unless the
     * caller parses it first.
     */
    public String getCardSort() {
        return cardSort;
    }

    public void setCardSort(String cardSort) {
        this.cardSort = cardSort;
    }


    /**
     * Hands out the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One entry of the card's content array; because it is a static nested class with an implicit
     * no-argument constructor, Gson can create it without an outer LiveChannelBean.
     */
    public static class ContentBean {
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "content_id")
        private String contentId;
        @SerializedName(value = "cardid")
        private String cardid;
        @SerializedName(value = "module_id")
        private String moduleId;
        @SerializedName(value = "module_name")
        private String moduleName;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "brief")
        private String brief;
        @SerializedName(value = "outlink")
        private String outlink;
        /**
         * indexpic and childsData are typed Object, so Gson keeps a JSON object as a map, an array
         * as a list and a number as a Double, and callers must check the runtime type before
         * casting.
         */
        @SerializedName(value = "indexpic")
        private Object indexpic;
        @SerializedName(value = "childs_data")
        private Object childsData;
        @SerializedName(value = "cssid")
        private String cssid;
        @SerializedName(value = "source_from")
        private String sourceFrom;
        @SerializedName(value = "order_id")
        private String orderId;
        @SerializedName(value = "active")
        private String active;
        @SerializedName(value = "create_time")
        private String createTime;
        /**
         * content_ids is decoded as a single String next to content_id; this class does no
         * splitting or parsing of it.
         */
        @SerializedName(value = "content_ids")
        private String contentIds;

        /**
         * Decodes one content item on its own, with the same null and malformed-input behavior as
         * the outer objectFromData.
         */
        public static ContentBean objectFromData(String str) {

            return new Gson().fromJson(str, ContentBean.class);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        /**
         * outlink is returned exactly as decoded; an empty string or null reaches the caller
         * unchanged.
         */
        public String getOutlink() {
            return outlink;
        }

        public void setOutlink(String outlink) {
            this.outlink = outlink;
        }

        /**
         * Returns whatever runtime type Gson produced, which can be a map, a list, a String, a
         * Double, a Boolean or null depending on the JSON.
         */
        public Object getIndexpic() {
            return indexpic;
        }

        public void setIndexpic(Object indexpic) {
            this.indexpic = indexpic;
        }

        /**
         * Same untyped result as getIndexpic; casting it without an instanceof check throws
         * ClassCastException when the JSON shape changes.
         */
        public Object getChildsData() {
            return childsData;
        }

        public void setChildsData(Object childsData) {
            this.childsData = childsData;
        }

        public String getCssid() {
            return cssid;
        }

        public void setCssid(String cssid) {
            this.cssid = cssid;
        }

        public String getSourceFrom() {
            return sourceFrom;
        }

        public void setSourceFrom(String sourceFrom) {
            this.sourceFrom = sourceFrom;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * As on the outer card, active is text, so a JSON 0 reads back as "0" rather than false.
         */
        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContentIds() {
            return contentIds;
        }

        public void setContentIds(String contentIds) {
            this.contentIds = contentIds;
        }
    }
}
