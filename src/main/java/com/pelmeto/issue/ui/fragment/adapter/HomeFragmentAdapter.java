/*
 * Gives a view pager one fragment per page from the list passed at construction, and titles each
 * page with the name of the tab at the same index. The page count follows the fragment list alone,
 * so the tab list must hold at least as many entries, or getPageTitle has no tab for a position.
 */
package com.pelmeto.issue.ui.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmeto.issue.common.http.bean.TabBean;
import com.pelmeto.issue.ui.fragment.HomeChildFragment;

import java.util.List;

/**
 * The home tab pages: one HomeChildFragment per tab, titled by the tab's name.
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {
    private List<TabBean> tabs;
    private List<HomeChildFragment> fragments;

    public HomeFragmentAdapter(FragmentManager fm, List<TabBean> tabs, List<HomeChildFragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTabName();
    }
}
