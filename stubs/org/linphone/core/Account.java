// Stand-in for the Linphone SDK's org.linphone.core.Account: one SIP registration and its state.
package org.linphone.core;

public final class Account {
    private final AccountParams params;
    RegistrationState state = RegistrationState.None;

    Account(AccountParams params) { this.params = params; }
    public AccountParams getParams() { return params; }
    public RegistrationState getState() { return state; }
}
