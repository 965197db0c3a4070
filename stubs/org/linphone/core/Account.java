// Stand-in for the Linphone SDK's org.linphone.core.Account: one SIP registration and its state.
package org.linphone.core;

public final class Account {
    private final Core core;
    private AccountParams params;
    RegistrationState state = RegistrationState.None;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public AccountParams getParams() {
        return params;
    }

    public void setParams(AccountParams params) {
        this.params = params;
        core.register(this);
    }

    public RegistrationState getState() {
        return state;
    }

    public void refreshRegister() {
        core.register(this);
    }
}
