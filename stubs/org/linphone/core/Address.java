// Stand-in for the Linphone SDK's org.linphone.core.Address: a parsed
// ["Display Name" <]sip:[user@]host[:port][;params][>] SIP address.
package org.linphone.core;

/**
 * Immutable and without getters for scheme, port or parameters, unlike the Linphone SDK class;
 * parse accepts only sip or sips, taking the user before the last @ and the port after the last
 * colon, and gives null otherwise.
 */
public final class Address {
    private final String displayName;
    private final String scheme;
    private final String username;
    private final String domain;
    private final int port;
    private final String params;

    private Address(String displayName, String scheme, String username, String domain, int port, String params) {
        this.displayName = displayName;
        this.scheme = scheme;
        this.username = username;
        this.domain = domain;
        this.port = port;
        this.params = params;
    }

    static Address parse(String text) {
        if (text == null) return null;
        String s = text.trim();
        String display = null;
        int lt = s.indexOf('<');
        if (lt >= 0) {
            int gt = s.indexOf('>', lt);
            if (gt < 0) return null;
            display = s.substring(0, lt).trim().replace("\"", "");
            if (display.isEmpty()) display = null;
            s = s.substring(lt + 1, gt);
        }
        String scheme;
        if (s.startsWith("sip:")) scheme = "sip";
        else if (s.startsWith("sips:")) scheme = "sips";
        else return null;
        s = s.substring(scheme.length() + 1);
        String params = "";
        int semi = s.indexOf(';');
        if (semi >= 0) {
            params = s.substring(semi);
            s = s.substring(0, semi);
        }
        String user = null;
        int at = s.lastIndexOf('@');
        if (at >= 0) {
            user = s.substring(0, at);
            s = s.substring(at + 1);
        }
        int port = 0;
        int colon = s.lastIndexOf(':');
        if (colon >= 0) {
            try {
                port = Integer.parseInt(s.substring(colon + 1));
            } catch (NumberFormatException e) {
                return null;
            }
            s = s.substring(0, colon);
        }
        if (s.isEmpty() || (user != null && user.isEmpty())) return null;
        return new Address(display, scheme, user, s, port, params);
    }

    public String getDisplayName() { return displayName; }
    public String getUsername() { return username; }
    public String getDomain() { return domain; }

    public String asStringUriOnly() {
        return scheme + ":" + (username != null ? username + "@" : "") + domain + (port > 0 ? ":" + port : "") + params;
    }
}
