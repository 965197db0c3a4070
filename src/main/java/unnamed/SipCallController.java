/*
 * Builds, configures and starts one linphone Core in the constructor, which also registers
 * SipCoreListener with this controller. The public fields currentCall, domain and account carry
 * call state that the methods read: isBusy and isCurrentCall check the tracked call,
 * routeAudioOutput picks a playback device through findAudioDevice and the two preference lists,
 * and transferCall builds a SIP address from domain and a normalized number. shutdown ends calls
 * and stops the core, after which the controller is not reused.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.LogLevel;

/**
 * Controls the SIP work for a single call: core lifetime, transfer, audio routing.
 */
public final class SipCallController {

    private static final String TAG = "SoftdialerSip";
    private static final String USER_AGENT_NAME = "Softdialer";
    private static final String USER_AGENT_VERSION = "2.11.2";

    public final SipCoreListener coreListener;
    public final Core mCore;

    public final CallEventListener listener;
    public final AppSettings settings;

    public Account account;
    /**
     * Empty until something assigns it; transferCall returns false while it is empty.
     */
    public String domain = "";   // SIP domain, used for call transfers
    public String statusText = "";
    /**
     * Null when no call is tracked; isBusy, routeAudioOutput, isCurrentCall and transferCall all
     * read it.
     */
    public Call currentCall;

    public static final Set SUPPORTED_CODECS = SetFactory.setOf(new String[]{"opus", "PCMU", "PCMA", "G722", "telephone-event"});
    /**
     * Order tried for non-speaker output: personal wireless and wired devices first, then
     * earpiece, and speaker only as the last fallback.
     */
    public static final List HEADSET_FIRST_ORDER = CollectionUtils.listOf(new AudioDevice.Type[]{AudioDevice.Type.Bluetooth, AudioDevice.Type.HearingAid, AudioDevice.Type.Headset, AudioDevice.Type.Headphones, AudioDevice.Type.GenericUsb, AudioDevice.Type.Earpiece, AudioDevice.Type.Speaker});
    /**
     * Holds only two types, so if neither a speaker nor an earpiece can play, routeAudioOutput
     * leaves routing unchanged.
     */
    public static final List SPEAKER_FIRST_ORDER = CollectionUtils.listOf(new AudioDevice.Type[]{AudioDevice.Type.Speaker, AudioDevice.Type.Earpiece});

    public SipCallController(Context context, CallEventListener listener, AppSettings settings) {
        this.listener = listener;
        this.settings = settings;
        this.coreListener = new SipCoreListener(this);

        Factory factory = Factory.instance();
        // Logging setup is wrapped in a catch so that a logging failure cannot prevent core
        // creation below.
        try {
            factory.setLoggerDomain(TAG);
            factory.enableLogcatLogs(true);
            factory.getLoggingService().setLogLevel(LogLevel.Warning);
        } catch (Throwable throwable) {
        }
        // Null config paths mean no config files are read, and the application context keeps the
        // core from holding on to the passed context itself.
        Object coreResult = factory.createCore((String) null, (String) null, context.getApplicationContext());
        mCore = (Core) coreResult;
        try {
            // Keeps calls running when another app takes audio focus; a missing config is ignored.
            mCore.getConfig().setBool("audio", "android_pause_calls_when_audio_focus_lost", false);
        } catch (Throwable error) {
        }
        this.mCore.setUserAgent(USER_AGENT_NAME, USER_AGENT_VERSION);
        // With auto-iterate on, the core drives its own iterate loop, so no caller has to poll it.
        this.mCore.setAutoIterateEnabled(true);
        this.mCore.setKeepAliveEnabled(true);
        // One call at most, matching the single currentCall slot.
        this.mCore.setMaxCalls(1);
        this.mCore.setAudioPortRange(10000, 20000);
        try {
            this.mCore.disableCallRinging(true);
        } catch (Throwable error2) {
        }
        // An incoming call that is not answered within 45 seconds times out.
        this.mCore.setIncTimeout(45);
        // The listener is added before start so that events raised during startup reach it.
        this.mCore.addListener(this.coreListener);
        this.mCore.start();
    }

    /** Trims the number and drops whitespace and the separators - ( ) . */
    public static String normalizeNumber(final String raw) {
        // Trims first and then filters character by character; for example "+1 (555) 123-4567"
        // becomes "+15551234567", and input made only of separators gives "".
        final String trimmed = StringTrimmer.trim(raw).toString();
        StringBuilder out = new StringBuilder();
        int index = 0;
        while (index < trimmed.length()) {
            char ch = trimmed.charAt(index);
            index = index + 1;
            if (!CharUtils.isWhitespace(ch)) {
                switch (ch) {
                    case '(':
                    case ')':
                    case '-':
                    case '.':
                        break;
                    default:
                        out.append(ch);
                }
            }
        }
        return out.toString();
    }

    public void shutdown() {
        // Each step has its own catch so that one failure does not skip the later teardown steps.
        // Calls end first, and the listener is removed before accounts are cleared and the core
        // stops.
        try {
            this.mCore.terminateAllCalls();
        } catch (Throwable error) {
        }
        try {
            this.mCore.removeListener(this.coreListener);
        } catch (Throwable error2) {
        }
        try {
            this.mCore.clearAccounts();
        } catch (Throwable error3) {
        }
        try {
            this.mCore.clearAllAuthInfo();
        } catch (Throwable error4) {
        }
        try {
            this.mCore.stop();
        } catch (Throwable error5) {
        }
        // Cleared last, so isBusy then depends only on what the core reports.
        this.account = null;
        this.currentCall = null;
    }

    public boolean isBusy() {
        Call activeCall = this.currentCall;
        // A tracked call counts as busy even if the core reports no calls.
        if (activeCall != null) {
            return true;
        }
        Object activeCallsNb;
        try {
            activeCallsNb = this.mCore.getCallsNb() > 0;
        } catch (Throwable th) {
            activeCallsNb = new FailureResult(th);
        }
        if (!(activeCallsNb instanceof FailureResult)) {
            return ((Boolean) activeCallsNb).booleanValue();
        }
        // If getCallsNb throws, the controller reports not busy.
        return false;
    }

    public boolean isCurrentCall(final Call call) {
        Call tracked = this.currentCall;
        // Compares by identity or by native pointer, so two Java wrappers of the same native call
        // match; the call argument is dereferenced only when a call is tracked and is not the same
        // object.
        return tracked != null && (tracked == call || tracked.getNativePointer() == call.getNativePointer());
    }

    /** Returns the first playback device whose type comes earliest in the preference list. */
    public AudioDevice findAudioDevice(final List preference) {
        Object extendedAudioDevices;
        try {
            extendedAudioDevices = ArrayUtils.asList(this.mCore.getExtendedAudioDevices());
        } catch (Throwable th) {
            extendedAudioDevices = new FailureResult(th);
        }
        if (extendedAudioDevices instanceof FailureResult) {
            // If the device query fails, the list is treated as empty and the method returns null.
            extendedAudioDevices = EmptyListHolder.EMPTY_LIST;
        }
        Object devices = (List) extendedAudioDevices;
        Iterator wanted = preference.iterator();
        // The outer loop walks the preference list, so preference order wins over device order.
        // For example, with devices [Speaker, Earpiece] and HEADSET_FIRST_ORDER, the result is
        // Earpiece.
        while (wanted.hasNext()) {
            AudioDevice.Type type = (AudioDevice.Type) wanted.next();
            Iterable candidates = (Iterable) devices;
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                AudioDevice audioDevice = (AudioDevice) obj;
                if (audioDevice.getType() == type) {
                    // A device of the wanted type that cannot play is skipped, and the search
                    // moves on to the next device and then the next type.
                    if (audioDevice.hasCapability(AudioDevice.Capabilities.CapabilityPlay)) {
                        return (AudioDevice) obj;
                    }
                }
            }
        }
        return null;
    }

    public void routeAudioOutput(final boolean useSpeaker) {
        List preference = useSpeaker ? SPEAKER_FIRST_ORDER : HEADSET_FIRST_ORDER;
        AudioDevice target = findAudioDevice(preference);
        if (target == null) {
            return;
        }
        Call call = this.currentCall;
        try {
            // With a tracked call, only that call's output changes; otherwise the core's default
            // output is set for later calls.
            if (call != null) {
                call.setOutputAudioDevice(target);
            } else {
                this.mCore.setOutputAudioDevice(target);
            }
        } catch (Throwable error) {
        }
        AudioDevice.Type type = target.getType();
        String deviceName = target.getDeviceName();
        // The log line is written even if setting the device threw above.
        Log.i(TAG, "audio out -> " + type + " (" + deviceName + ")");
    }

    public boolean transferCall(String targetNumber) {
        Call call = this.currentCall;
        // Returns false without side effects when there is no call, the domain is empty, the
        // number normalizes to empty, or no address can be parsed.
        if (call == null) {
            return false;
        }
        String domainValue = this.domain;
        if (domainValue.length() == 0) {
            return false;
        }
        String normalizedNumber = normalizeNumber(targetNumber);
        if (normalizedNumber.length() == 0) {
            return false;
        }
        Factory factory = Factory.instance();
        // For example, "555-0100" with domain D gives "sip:5550100@D".
        String stringPlus = "sip:" + normalizedNumber + "@" + this.domain;
        Address address = factory.createAddress(stringPlus);
        if (address == null) {
            return false;
        }
        Object transferResult;
        try {
            // A zero return from transferTo means the request was accepted; any other value or a
            // thrown error gives false.
            transferResult = call.transferTo(address) == 0;
        } catch (Throwable th) {
            transferResult = new FailureResult(th);
        }
        if (transferResult instanceof FailureResult) {
            return false;
        }
        return ((Boolean) transferResult).booleanValue();
    }
}
