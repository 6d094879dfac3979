// Stand-in for GSYVideoPlayer's lock-button listener (not served): told the new lock state when
// the fullscreen lock button is clicked.
package com.shuyu.gsyvideoplayer.b;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
