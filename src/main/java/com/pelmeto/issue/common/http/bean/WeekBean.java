package com.pelmeto.issue.common.http.bean;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One day of the day strip above a channel's programs, built by the screen itself. The id is the
 * zone the programs of that day are requested with; the name is the label shown.
 */
public class WeekBean {

    /**
     * 0 in a new instance until setId is called. Real days start at 1.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Monday to Sunday, ids 1 to 7, labelled with the given names in that order.
     */
    public static ArrayList<WeekBean> week(String[] names) {
        // One bean per name. Seven names in Monday-first order are needed to match todayId. With
        // fewer names, the later days get no bean.
        ArrayList<WeekBean> weeks = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            WeekBean week = new WeekBean();
            week.setId(i + 1);
            week.setName(names[i]);
            weeks.add(week);
        }
        return weeks;
    }

    /**
     * Today's id in that strip, Monday being 1.
     */
    public static int todayId() {
        // Calendar counts Sunday as 1 through Saturday as 7. Monday 2 gives (7 % 7) + 1 = 1,
        // Sunday 1 gives 6 + 1 = 7, and Saturday 7 gives 12 % 7 + 1 = 6.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }
}
