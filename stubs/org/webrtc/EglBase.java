// Stand-in for WebRTC's org.webrtc.EglBase: an EGL context holder (no GPU work here).
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    private boolean released;

    public static EglBase create() { return new EglBase(); }
    public Context getEglBaseContext() { return context; }

    public void release() {
        if (released) throw new IllegalStateException("EglBase already released");
        released = true;
    }
}
