// Stand-in for the Linphone SDK's org.linphone.core.AccountParams: what an account registers with.
package org.linphone.core;

/**
 * Keeps each setting as a plain field; unlike the Linphone SDK class it has no getExpires, so an
 * expiry set here is never read back.
 */
public final class AccountParams {
    private Address identityAddress;
    private Address serverAddress;
    private boolean registerEnabled;
    private int expires = 3600;

    public void setIdentityAddress(Address address) { this.identityAddress = address; }
    public Address getIdentityAddress() { return identityAddress; }
    public void setServerAddress(Address address) { this.serverAddress = address; }
    public Address getServerAddress() { return serverAddress; }
    public void setRegisterEnabled(boolean enabled) { this.registerEnabled = enabled; }
    public boolean isRegisterEnabled() { return registerEnabled; }
    public void setExpires(int seconds) { this.expires = seconds; }

    /** The identity's domain. */
    public String getDomain() { return identityAddress != null ? identityAddress.getDomain() : null; }
}
