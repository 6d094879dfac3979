// Stand-in for the banner library's page animations (not served): page transformers for
// Banner.setBannerAnimation.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {

    /** Pages turn around their vertical middle line as they swap. */
    public static final ViewPager.PageTransformer FlipHorizontal = (page, position) -> {
        float rotation = 180f * position;
        page.setTranslationX(-page.getWidth() * position);
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        page.setRotationY(rotation);
    };
}
