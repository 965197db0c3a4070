// Stand-in for WebRTC's org.webrtc.EglBase: an EGL context holder (no GPU work here).
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() { return new EglBase(); }
    public Context getEglBaseContext() { return context; }
}
