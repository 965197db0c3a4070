// Stand-in for the Linphone SDK's org.linphone.core.Factory (the SDK is not served here): creates
// cores, addresses and auth info; logging settings are kept, not acted on.
package org.linphone.core;

public final class Factory {
    private static final Factory INSTANCE = new Factory();
    private final LoggingService loggingService = new LoggingService();
    String loggerDomain;
    boolean logcatLogs;

    public static Factory instance() { return INSTANCE; }
    public void setLoggerDomain(String domain) { this.loggerDomain = domain; }
    public void enableLogcatLogs(boolean enabled) { this.logcatLogs = enabled; }
    public LoggingService getLoggingService() { return loggingService; }
    public Core createCore(String configPath, String factoryConfigPath, Object context) { return new Core(context); }

    /** Null when the text is not a sip:/sips: URI, as in the SDK. */
    public Address createAddress(String address) { return Address.parse(address); }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        return new AuthInfo(username, userid, passwd, ha1, realm, domain);
    }
}
