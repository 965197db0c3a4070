// Stand-in for WebRTC's org.webrtc.Logging (the native library is not available here): keeps the
// minimum severity of the native log.
package org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }

    static Severity debugSeverity = Severity.LS_NONE;

    public static synchronized void enableLogToDebugOutput(Severity severity) { debugSeverity = severity; }
}
