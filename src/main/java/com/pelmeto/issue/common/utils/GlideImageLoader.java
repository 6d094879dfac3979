package com.pelmeto.issue.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelmeto.issue.R;
import com.youth.banner.loader.ImageLoader;

/**
 * The banner's image loader: each page's picture URL is loaded with Glide.
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * Called for each banner page. The path goes to Glide unchanged, so any source Glide can load
     * will work.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).placeholder(R.drawable.default_logo_loading).crossFade().into(imageView);
    }
}
