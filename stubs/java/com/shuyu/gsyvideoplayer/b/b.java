// Stand-in for GSYVideoPlayer's all-events callback base class (not served), with the shrunk names
// the project overrides. Every method does nothing; objects are (title, player).
package com.shuyu.gsyvideoplayer.b;

public class b {

    /** Playback started (startPlayLogic); objects: title, the player that plays. */
    public void a(String url, Object... objects) {
    }

    /** Fullscreen entered; objects: title, the fullscreen player. */
    public void b(String url, Object... objects) {
    }

    /** Playback ended; this stand-in decodes nothing, so it never raises it. */
    public void c(String url, Object... objects) {
    }

    /** Playback failed while playing; this stand-in decodes nothing, so it never raises it. */
    public void d(String url, Object... objects) {
    }

    /** Fullscreen quit; objects: title, the normal (not fullscreen) player. */
    public void e(String url, Object... objects) {
    }
}
