package com.pelmeto.issue.ui.activity.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.pelmeto.issue.ui.fragment.DiscoverFragment;
import com.pelmeto.issue.ui.fragment.HomeFragment;
import com.pelmeto.issue.ui.fragment.LiveFragment;
import com.pelmeto.issue.ui.fragment.VipcnFragment;
import com.pelmeto.issue.ui.fragment.VoteFragment;

/**
 * The five pages of the main screen: home, live, discover, vote and vipcn. Each page is made once,
 * and a page the fragment manager brings back after the screen is recreated takes its place, so
 * getItem hands back the fragment that is shown.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * The length is also getCount, so positions run from 0 to 4.
     */
    private final Fragment[] fragments = new Fragment[5];

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is made on first use. Position 4, and any position not listed, gets
        // VipcnFragment.
        if (fragments[position] == null) {
            switch (position) {
                case 0:
                    fragments[position] = HomeFragment.newInstance();
                    break;
                case 1:
                    fragments[position] = LiveFragment.newInstance();
                    break;
                case 2:
                    fragments[position] = DiscoverFragment.newInstance();
                    break;
                case 3:
                    fragments[position] = VoteFragment.newInstance();
                    break;
                default:
                    fragments[position] = VipcnFragment.newInstance();
                    break;
            }
        }
        return fragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment manager may return a fragment restored after recreation instead of one from
        // getItem. Storing it keeps the array pointing at the fragment on screen.
        fragments[position] = (Fragment) super.instantiateItem(container, position);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
