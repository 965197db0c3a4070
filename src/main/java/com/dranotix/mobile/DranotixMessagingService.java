/*
 * Receives Firebase Cloud Messaging tokens and messages for the app. New tokens go through
 * registerDeviceToken, which hands them to CallManager only when a server and token are saved.
 * Each incoming message first logs any drop below high priority. It then needs the same saved
 * credentials and initialises CallManager before routing. A wake message records the call id and a
 * timestamp, nudges the SIP session, and starts CallService in the foreground with a WAKE intent
 * carrying the caller.
 */
package com.dranotix.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.twilio.voice.Voice;

import unnamed.CallManager;
import unnamed.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SipCallController;
import unnamed.SipRunnable;
import unnamed.StringTrimmer;
import unnamed.TwilioMessageListener;

// FCM push routing:
//  * Dranotix call push (dranotix=wake) -> wake CallManager and start CallService
//    in the foreground.
//  * Anything else -> Voice.handleMessage.
public final class DranotixMessagingService extends FirebaseMessagingService {
    /**
     * Returns silently when either credential is missing, so the new token is not passed on in
     * that case.
     */
    public final void registerDeviceToken(String token) {
        SharedPreferences prefs = getSharedPreferences("dranotix", Context.MODE_PRIVATE);
        String server = prefs.getString("server", null);
        if (server == null || server.length() == 0) {
            return;
        }

        String authToken = prefs.getString("token", null);
        if (authToken == null || authToken.length() == 0) {
            return;
        }

        CallManager callManager = CallManager.INSTANCE;
        Context appContext = getApplicationContext();
        appContext.getClass();

        String serverUrl = prefs.getString("server", null);
        // These getClass() calls only check for null; the values were already checked non-empty
        // above.
        serverUrl.getClass();

        String savedToken = prefs.getString("token", null);
        savedToken.getClass();

        callManager.init(appContext, serverUrl, savedToken);
        callManager.updateRegisteredNumber(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        // A message not delivered at high priority is only logged, and processing continues.
        if (message.getPriority() != RemoteMessage.PRIORITY_HIGH) {
            // Example: a message sent with "high" but delivered at normal priority logs "call push
            // arrived at priority 2 (sent as 1)".
            int deliveredPriority = message.getPriority();

            BaseBundle data = message.bundle;

            // "google.priority" is the fallback when the original priority is absent; any other
            // value maps to PRIORITY_UNKNOWN.
            String googleOriginalPriority = data.getString("google.original_priority");
            if (googleOriginalPriority == null) {
                googleOriginalPriority = data.getString("google.priority");
            }

            int originalPriorityCode;
            if ("high".equals(googleOriginalPriority)) {
                originalPriorityCode = RemoteMessage.PRIORITY_HIGH;
            } else if ("normal".equals(googleOriginalPriority)) {
                originalPriorityCode = RemoteMessage.PRIORITY_NORMAL;
            } else {
                originalPriorityCode = RemoteMessage.PRIORITY_UNKNOWN;
            }

            Log.w("DranotixPush",
                    MessageFormatter.format(
                            "call push arrived at priority ", deliveredPriority, " (sent as ", originalPriorityCode, ")"
                    )
            );
        }

        // Without credentials the message is dropped here, so non-wake messages never reach
        // Voice.handleMessage either.
        SharedPreferences prefs = getSharedPreferences("dranotix", Context.MODE_PRIVATE);
        String server = prefs.getString("server", null);
        if (server == null || server.length() == 0) {
            return;
        }

        String authToken = prefs.getString("token", null);
        if (authToken == null || authToken.length() == 0) {
            return;
        }

        CallManager callManager = CallManager.INSTANCE;
        Context appContext = getApplicationContext();
        appContext.getClass();

        String serverUrl = prefs.getString("server", null);
        serverUrl.getClass();

        String savedToken = prefs.getString("token", null);
        savedToken.getClass();

        callManager.init(appContext, serverUrl, savedToken);

        // Only dranotix=wake takes this path. Wake messages never reach Voice.handleMessage.
        if (Intrinsics.areEqual(message.getData().get("dranotix"), "wake")) {
            Context ctx = getApplicationContext();
            ctx.getClass();

            String callId = message.getData().get("call_id");
            String callerData = message.getData().get("from");

            // An already set application context is kept and not replaced.
            if (callManager.appContext == null) {
                callManager.appContext = ctx.getApplicationContext();
            }

            // An empty call_id is stored as null, the same as an absent one.
            callManager.cachedSid = callId == null || callId.length() <= 0
                    ? null
                    : callId;

            // elapsedRealtime is monotonic and keeps counting through deep sleep, so the timestamp
            // is unaffected by wall-clock changes.
            callManager.inboundCheckedAt = SystemClock.elapsedRealtime();
            SipCallController controller = callManager.sipSession;
            if (controller != null) {
                // Posted to the main handler only when a SIP session already exists.
                callManager.mainHandler.post(new SipRunnable(controller, (byte) 0));
            }

            callManager.updateRegisteredNumber(null);

            try {
                Context pushCtx = ctx.getApplicationContext();
                pushCtx.getClass();
                String callPeer = callerData;
                // A blank caller becomes a null extra, which CallService shows as "Incoming call".
                if (callPeer == null || StringTrimmer.isBlank(callPeer)) {
                    callPeer = null;
                }

                Intent intent = new Intent(pushCtx, CallService.class)
                        .setAction("com.dranotix.mobile.WAKE")
                        .putExtra("peer", callPeer);

                // Any throwable from starting the service is swallowed without logging. Both
                // branches return, so the message is never passed on to Voice.
                pushCtx.startForegroundService(intent);
                return;
            } catch (Throwable e) {
                return;
            }
        }

        TwilioMessageListener listener = new TwilioMessageListener(this);
        Voice.handleMessage(getApplicationContext(), message.getData(), listener);
    }

    @Override
    public final void onNewToken(String token) {
        // getClass() serves as a null check before the token is registered.
        token.getClass();
        registerDeviceToken(token);
    }

    public final void onRegistered(String registrationToken) {
        registrationToken.getClass();
        registerDeviceToken(registrationToken);
    }
}
