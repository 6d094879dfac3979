// Stand-in for the banner library's image-loader base class (not served): the banner asks it for
// one image view per page and has it show the page's image (the project's GlideImageLoader
// extends this).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image at path (whatever the banner was given: a URL string, a resource id...). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view for one page; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
