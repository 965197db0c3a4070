// Stand-in for the Linphone SDK's org.linphone.core.CoreListener: the core events the app handles.
package org.linphone.core;

public interface CoreListener {
    void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message);

    void onCallStateChanged(Core core, Call call, Call.State state, String message);
}
