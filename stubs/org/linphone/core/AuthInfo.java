// Stand-in for the Linphone SDK's org.linphone.core.AuthInfo: SIP digest credentials.
package org.linphone.core;

public final class AuthInfo {
    final String username;
    final String password;
    final String ha1;
    final String domain;

    AuthInfo(String username, String userid, String password, String ha1, String realm, String domain) {
        this.username = username;
        this.password = password;
        this.ha1 = ha1;
        this.domain = domain;
    }
}
