package com.pelmeto.issue.common.http.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One program of a channel's schedule for a day. The flags are ints: display 1 means the program
 * can be played, nowPlay 1 marks the one on air, zhiPlay 1 marks a live (not replay) program.
 */
public class LiveProgramBean {

    /**
     * Start time as shown, e.g. "08:30".
     */
    @SerializedName("start")
    private String start;
    @SerializedName("theme")
    private String theme;
    /**
     * The day of the schedule the program belongs to.
     */
    @SerializedName("weeks")
    private String weeks;
    /**
     * A missing flag parses as 0, which reads as off. Only the value 1 turns a flag on.
     */
    @SerializedName("display")
    private int display;
    /**
     * A program counts as on air only when this is exactly 1.
     */
    @SerializedName("now_play")
    private int nowPlay;
    @SerializedName("zhi_play")
    private int zhiPlay;
    /**
     * The stream that plays the program when it is tapped.
     */
    @SerializedName("m3u8")
    private String m3u8;

    public String getStart() {
        return start;
    }

    public String getTheme() {
        return theme;
    }

    public String getWeeks() {
        return weeks;
    }

    public int getDisplay() {
        return display;
    }

    public int getNowPlay() {
        return nowPlay;
    }

    public int getZhiPlay() {
        return zhiPlay;
    }

    public String getM3u8() {
        return m3u8;
    }
}
