// Stand-in for GSYVideoPlayer's progress listener (not served). The stand-in player decodes
// nothing, so it keeps the listener but never reports progress.
package com.shuyu.gsyvideoplayer.b;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
