// Stand-in for the Linphone SDK's org.linphone.core.LogLevel enum.
package org.linphone.core;

public enum LogLevel {
    Debug, Trace, Message, Warning, Error, Fatal
}
