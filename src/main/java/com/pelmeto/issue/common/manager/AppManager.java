/*
 * Keeps one process-wide list of live activities: BaseActivity adds each screen in onCreate and
 * removes it in onDestroy, and finishAllActivity finishes whichever remain.
 */
package com.pelmeto.issue.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that closing the main screen can finish all of them.
 */
public class AppManager {

    private static AppManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so that removals from the list during the loop cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the list right away instead of waiting for each onDestroy to remove its screen.
        activities.clear();
    }
}
