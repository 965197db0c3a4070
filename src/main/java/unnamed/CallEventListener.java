package unnamed;

import org.linphone.core.Call;
import org.linphone.core.RegistrationState;

/** What SipCallController reports to its owner: account registration and call state changes. */
public interface CallEventListener {
    void onRegistrationStateChanged(RegistrationState state, String message);

    void onCallStateChanged(Call call, Call.State state, String message);
}
