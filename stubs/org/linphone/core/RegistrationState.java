// Stand-in for the Linphone SDK's org.linphone.core.RegistrationState enum.
package org.linphone.core;

public enum RegistrationState {
    None, Progress, Ok, Cleared, Failed, Refreshing
}
