package com.pelmeto.issue.common.http.bean;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The app's settings row, stored with DBFlow: the push switch and the home tabs (the JSON array
 * of TabBean the home screen builds its tabs from). The application seeds it on first start; the
 * row id is kept by the model base class, so there is no id field here.
 */
public class CommonBean extends BaseModel {

    /**
     * A new instance holds push false and homeTabData null until it is seeded or loaded.
     */
    private boolean push;
    private String homeTabData;

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public String getHomeTabData() {
        return homeTabData;
    }

    public void setHomeTabData(String homeTabData) {
        this.homeTabData = homeTabData;
    }
}
