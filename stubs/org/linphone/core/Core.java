// Stand-in for the Linphone SDK's org.linphone.core.Core: keeps settings, listeners, accounts and
// their registration state, auth info, calls and the output audio device. There is no SIP network
// here: an account registers when its identity has matching credentials and a server address, and
// receiveIncomingCall(uri) stands for an INVITE arriving from the registrar.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * User agent, auto-iterate, keep-alive, call ringing, audio port range and default account are
 * only stored and never read, whereas the Linphone SDK applies them; listeners hear every
 * registration and call change synchronously inside the call that caused it, while the SDK reports
 * changes from its iterate loop.
 */
public final class Core {
    private final Object context;
    private final Config config = new Config();
    private final List<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final AudioDevice[] audioDevices = {
            new AudioDevice("Earpiece", AudioDevice.Type.Earpiece, AudioDevice.Capabilities.CapabilityPlay),
            new AudioDevice("Speaker", AudioDevice.Type.Speaker, AudioDevice.Capabilities.CapabilityPlay),
            new AudioDevice("Microphone", AudioDevice.Type.Microphone, AudioDevice.Capabilities.CapabilityRecord)};
    AudioDevice outputAudioDevice = audioDevices[0];
    private Account defaultAccount;
    private String userAgent = "";
    private boolean autoIterateEnabled;
    private boolean keepAliveEnabled;
    private boolean callRingingDisabled;
    private int maxCalls = 10;
    private int audioPortMin = 7078;
    private int audioPortMax = 7078;
    private int incTimeout = 30;
    private boolean started;

    Core(Object context) { this.context = context; }
    public Config getConfig() { return config; }
    public void setUserAgent(String name, String version) { this.userAgent = version == null ? name : name + "/" + version; }
    public void setAutoIterateEnabled(boolean enabled) { this.autoIterateEnabled = enabled; }
    public void setKeepAliveEnabled(boolean enabled) { this.keepAliveEnabled = enabled; }
    public void setMaxCalls(int max) { this.maxCalls = max; }

    public void setAudioPortRange(int min, int max) {
        this.audioPortMin = min;
        this.audioPortMax = max;
    }

    public void disableCallRinging(boolean disabled) { this.callRingingDisabled = disabled; }
    public void setIncTimeout(int seconds) { this.incTimeout = seconds; }
    public void addListener(CoreListener listener) { listeners.add(listener); }
    public void removeListener(CoreListener listener) { listeners.remove(listener); }

    public void start() {
        started = true;
        for (Account account : new ArrayList<>(accounts)) register(account);
    }

    public void stop() {
        terminateAllCalls();
        started = false;
        for (Account account : accounts) account.state = RegistrationState.None;
    }

    public AccountParams createAccountParams() { return new AccountParams(); }
    public Account createAccount(AccountParams params) { return new Account(params); }

    public int addAccount(Account account) {
        if (accounts.contains(account)) return -1;
        accounts.add(account);
        register(account);
        return 0;
    }

    public void setDefaultAccount(Account account) { this.defaultAccount = account; }
    public void addAuthInfo(AuthInfo info) { authInfos.add(info); }
    public void refreshRegisters() { for (Account account : new ArrayList<>(accounts)) register(account); }

    public void clearAccounts() {
        List<Account> removed = new ArrayList<>(accounts);
        accounts.clear();
        defaultAccount = null;
        for (Account account : removed) {
            if (account.state == RegistrationState.Ok) setRegistration(account, RegistrationState.Cleared, "Unregistration done");
        }
    }

    public void clearAllAuthInfo() { authInfos.clear(); }

    /**
     * Registration ends inside this call, going from Progress straight to Ok or Failed, and only
     * checks for auth info naming the identity's user with a non-empty password or an ha1, where
     * the SDK sends REGISTER and the server judges the credentials.
     */
    void register(Account account) {
        AccountParams params = account.getParams();
        if (!started || !accounts.contains(account) || params == null || !params.isRegisterEnabled()) return;
        setRegistration(account, RegistrationState.Progress, "Registration in progress");
        Address identity = params.getIdentityAddress();
        boolean authorized = false;
        for (AuthInfo info : authInfos) {
            if (identity != null && info.username != null && info.username.equals(identity.getUsername())
                    && ((info.password != null && !info.password.isEmpty()) || info.ha1 != null)) {
                authorized = true;
            }
        }
        if (params.getServerAddress() == null) {
            setRegistration(account, RegistrationState.Failed, "No registrar");
        } else if (!authorized) {
            setRegistration(account, RegistrationState.Failed, "Unauthorized");
        } else {
            setRegistration(account, RegistrationState.Ok, "Registration successful");
        }
    }

    private void setRegistration(Account account, RegistrationState state, String message) {
        account.state = state;
        for (CoreListener listener : listeners) listener.onAccountRegistrationStateChanged(this, account, state, message);
    }

    void notifyCallState(Call call, Call.State state, String message) {
        for (CoreListener listener : listeners) listener.onCallStateChanged(this, call, state, message);
    }

    void removeCall(Call call) { calls.remove(call); }

    public Call inviteAddress(Address address) {
        if (!started || address == null || calls.size() >= maxCalls) return null;
        Call call = new Call(this, Call.Dir.Outgoing, address);
        calls.add(call);
        call.setState(Call.State.OutgoingInit, "Starting outgoing call");
        call.setState(Call.State.OutgoingProgress, "Outgoing call in progress");
        call.setState(Call.State.OutgoingRinging, "Remote ringing");
        return call;
    }

    /** An INVITE from the network; refused (486 Busy Here) past maxCalls. Unanswered, it ends after incTimeout s. */
    public Call receiveIncomingCall(String fromUri) {
        Address from = Address.parse(fromUri);
        if (!started || from == null || calls.size() >= maxCalls) return null;
        final Call call = new Call(this, Call.Dir.Incoming, from);
        calls.add(call);
        call.setState(Call.State.IncomingReceived, "Incoming call");
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (call.getState() == Call.State.IncomingReceived) call.terminate();
        }, incTimeout * 1000L);
        return call;
    }

    public int getCallsNb() { return calls.size(); }
    public void terminateAllCalls() { for (Call call : new ArrayList<>(calls)) call.terminate(); }
    /**
     * Always the same three devices; the SDK lists those the phone reports.
     */
    public AudioDevice[] getExtendedAudioDevices() { return audioDevices.clone(); }
    public void setOutputAudioDevice(AudioDevice device) { this.outputAudioDevice = device; }
}
