// Stand-in for the Linphone SDK's org.linphone.core.CallLog: the record of one call.
package org.linphone.core;

import java.util.UUID;

public final class CallLog {
    private final String callId = UUID.randomUUID().toString();

    /** The SIP Call-ID header of the call. */
    public String getCallId() { return callId; }
}
