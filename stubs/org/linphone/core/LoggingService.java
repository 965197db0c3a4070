// Stand-in for the Linphone SDK's org.linphone.core.LoggingService: keeps the log level.
package org.linphone.core;

public final class LoggingService {
    private LogLevel logLevel = LogLevel.Message;

    public void setLogLevel(LogLevel level) { this.logLevel = level; }
}
