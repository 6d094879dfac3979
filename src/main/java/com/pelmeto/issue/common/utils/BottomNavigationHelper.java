package com.pelmeto.issue.common.utils;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Turns off the shifting mode of the bottom tabs: all five keep their width and show their titles.
 */
public class BottomNavigationHelper {

    public static void setup(BottomNavigationView navigation) {
        // Every item shows its title, not only the selected one.
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Keeps the items from sliding sideways when one is selected.
        navigation.setItemHorizontalTranslationEnabled(false);
    }
}
