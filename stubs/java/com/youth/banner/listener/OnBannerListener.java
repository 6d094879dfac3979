// Stand-in for the banner library's click listener (not served): told the position of the page
// that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {

    void onBannerClick(int position);
}
