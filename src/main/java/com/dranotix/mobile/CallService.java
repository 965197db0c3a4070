/*
 * Runs the foreground service that keeps the app reachable for calls. onCreate creates three
 * notification channels (online, ringing, silent) and installs a CallManager listener.
 * onStartCommand posts the online notification as the foreground notification and re-posts the
 * call notification that matches CallManager's state. It then handles the DECLINE, HANGUP, WAKE
 * and STOP actions and finally initialises CallManager from saved credentials. The incoming and
 * in-call notifications share id 2, so each replaces the other and cancelCallNotification removes
 * whichever is showing. onDestroy clears the listener and every callback pending on mainHandler.
 */
package com.dranotix.mobile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.mobile.dialix.R;

import java.util.Iterator;

import unnamed.CallActionRunnable;
import unnamed.CallManager;
import unnamed.CallState;
import unnamed.CallbackAdapter;
import unnamed.CollectionUtils;
import unnamed.DelayedTask;
import unnamed.EmptyListHolder;
import unnamed.ForegroundCompat;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.SafeLazy;
import unnamed.ServiceInitializer;
import unnamed.StringTrimmer;

public final class CallService extends Service {
    public static final int startGate;

    /**
     * Built lazily from a ServiceInitializer; every caller casts its value to NotificationManager.
     */
    public final SafeLazy notificationManagerLazy;
    /**
     * Bound to the main looper; the 30-second WAKE timeout is posted here, and onDestroy drops
     * everything pending on it.
     */
    public final Handler mainHandler;

    static {
        startGate = 0;
    }

    {
        ServiceInitializer init = new ServiceInitializer(this, (byte) 9);
        this.notificationManagerLazy = new SafeLazy(init);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on each call, with
     * its extras updated. SINGLE_TOP lets an existing MainActivity on top receive onNewIntent
     * instead of a new instance being created.
     */
    public final PendingIntent createOpenAppIntent() {
        Intent intent = new Intent(this, MainActivity.class).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Id 2 is the id that notifyIfAllowed posts under, so this removes either call notification.
     */
    public final void cancelCallNotification() {
        try {
            ((NotificationManager) this.notificationManagerLazy.getValue()).cancel(2);
        } catch (Throwable ignored) {
            // Best-effort: failures to cancel the call notification are ignored.
        }
    }

    /**
     * Below API 33 the notification is always posted. Posting under id 2 makes the in-call
     * notification replace the incoming one and the reverse.
     */
    public final void notifyIfAllowed(Notification notification) {
        // API 33+: skip posting when notifications are disabled for the app.
        boolean allowed = false;
        if (Build.VERSION.SDK_INT < 33 || new NotificationHelper(this).notificationManager.areNotificationsEnabled()) {
            allowed = true;
        }
        if (allowed) {
            try {
                ((NotificationManager) this.notificationManagerLazy.getValue()).notify(2, notification);
            } catch (Throwable ignored) {
                // Best-effort: failures to post the notification are ignored.
            }
        }
    }

    /**
     * The "ringtone" preference defaults to true, so an unset preference picks the ringing
     * channel. A blank caller name is shown as "Internal call".
     */
    public final void showIncomingCallNotification(String callerName) {
        boolean ring = true;
        if (!getSharedPreferences("dranotix", Context.MODE_PRIVATE).getBoolean("ringtone", true)) {
            ring = false;
        }
        NotificationBuilder builder = new NotificationBuilder(this, ring ? "dranotix_call_ring" : "dranotix_call_silent");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitLength("Incoming call");
        String displayName = callerName;
        if (StringTrimmer.isBlank(displayName)) {
            displayName = "Internal call";
        }
        builder.contentText = NotificationBuilder.limitLength(displayName);
        builder.category = "call";
        // High priority matters on pre-channel devices.
        builder.priority = Notification.PRIORITY_HIGH;
        // Ongoing, so the user cannot swipe the notification away. Clearing auto-cancel keeps it
        // in place when it is tapped.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        // Full-screen intent opens MainActivity.
        builder.fullScreenIntent = createOpenAppIntent();
        // The high-priority flag goes with the full-screen intent.
        builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);

        // Decline comes back to this service as a start command with the DECLINE action. Distinct
        // request codes (11, 12, 13) keep each PendingIntent separate under FLAG_UPDATE_CURRENT.
        Intent declineIntent = new Intent(this, CallService.class)
                .setAction("com.dranotix.mobile.DECLINE");

        PendingIntent declinePending = PendingIntent.getService(
                this, 11, declineIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.actions.add(new NotificationAction(0, "Decline", declinePending));

        // Answer opens MainActivity with the ANSWER action, which handleAnswerIntent picks up.
        Intent answerIntent = new Intent(this, MainActivity.class)
                .setAction("com.dranotix.mobile.ANSWER").addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent answerPending = PendingIntent.getActivity(
                this, 12, answerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.actions.add(new NotificationAction(0, "Answer", answerPending));

        Notification notification = builder.buildNotification();
        notifyIfAllowed(notification);
    }

    /**
     * Uses the silent channel and a plain content intent with no full-screen intent. Sharing id 2
     * means it replaces a ringing notification.
     */
    public final void showInCallNotification(String callerName) {
        NotificationBuilder builder = new NotificationBuilder(this, "dranotix_call_silent");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitLength("In call");
        String displayName = callerName;
        if (StringTrimmer.isBlank(displayName)) {
            displayName = "Internal call";
        }
        builder.contentText = NotificationBuilder.limitLength(displayName);
        builder.category = "call";
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.contentIntent = createOpenAppIntent();

        Intent hangupIntent = new Intent(this, CallService.class)
                .setAction("com.dranotix.mobile.HANGUP");

        PendingIntent hangupPending = PendingIntent.getService(
                this, 13, hangupIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.actions.add(new NotificationAction(0, "Hang up", hangupPending));
        Notification notification = builder.buildNotification();
        notifyIfAllowed(notification);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) this.notificationManagerLazy.getValue();
        // Recreating an existing channel ID only updates its name and description, so changing
        // sound, vibration or importance needs a new channel ID.
        NotificationChannel onlineChannel = new NotificationChannel(
                "dranotix_online", "Online status", NotificationManager.IMPORTANCE_LOW);
        onlineChannel.setDescription("Shown while you are reachable for calls");
        notificationManager.createNotificationChannel(onlineChannel);
        Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // High importance allows heads-up display.
        NotificationChannel ringChannel = new NotificationChannel(
                "dranotix_call_ring", "Incoming calls (ring)", NotificationManager.IMPORTANCE_HIGH);
        ringChannel.setDescription("Ringing internal calls");
        ringChannel.setShowBadge(true);
        ringChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        ringChannel.enableVibration(true);
        // The pattern means no initial delay, 600 ms of vibration, a 600 ms pause, then 600 ms of
        // vibration.
        ringChannel.setVibrationPattern(new long[]{0, 600, 600, 600});
        ringChannel.setSound(ringtoneUri, audioAttributes);
        notificationManager.createNotificationChannel(ringChannel);
        NotificationChannel silentChannel = new NotificationChannel(
                "dranotix_call_silent", "Incoming calls (silent)", NotificationManager.IMPORTANCE_HIGH);
        silentChannel.setDescription("Ringing internal calls without sound/vibration");
        silentChannel.setShowBadge(true);
        silentChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        silentChannel.enableVibration(false);
        // Passing null for both removes the channel sound entirely.
        silentChannel.setSound(null, null);
        notificationManager.createNotificationChannel(silentChannel);
        // Listener for call state changes; cleared in onDestroy().
        CallManager.listener = new CallbackAdapter(this, (byte) 4);
    }

    @Override
    public final void onDestroy() {
        // removeCallbacksAndMessages(null) drops every pending task on mainHandler, including an
        // armed WAKE timeout.
        CallManager.listener = null;
        this.mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The online notification is rebuilt on every start command, including sticky restarts.
        NotificationBuilder builder = new NotificationBuilder(this, "dranotix_online");
        builder.notification.icon = R.drawable.ic_notification;
        builder.contentTitle = NotificationBuilder.limitLength("Dranotix");
        builder.contentText = NotificationBuilder.limitLength("You're online for calls");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.contentIntent = createOpenAppIntent();
        builder.priority = Notification.PRIORITY_LOW;
        Notification notification = builder.buildNotification();
        // Microphone with phone call, then phone call alone, then microphone alone; the first one
        // accepted wins. Below API 29 the list is empty and only the untyped fallback runs.
        Iterable typesOrder = Build.VERSION.SDK_INT >= 29
                ? CollectionUtils.asList(new Integer[]{
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE | ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE})
                : EmptyListHolder.EMPTY_LIST;

        // Each type is tried in turn and the loop stops at the first accepted one. For example, if
        // the combined microphone and phone-call type throws, phone call alone is tried next.
        Iterator iterator = typesOrder.iterator();
        boolean started = false;
        while (iterator.hasNext()) {
            int type = ((Number) iterator.next()).intValue();

            try {
                ForegroundCompat.startForeground(this, notification, type);
            } catch (Exception e) {
                Log.w("Dranotix", "startForeground(type=" + type + ") refused: " + e.getMessage());
                continue;
            }
            started = true;
            break;
        }
        if (!started) {
            // Reached only when no typed start succeeded. The untyped call posts under id 1, apart
            // from id 2 used by the call notifications.
            try {
                startForeground(1, notification);
            } catch (Exception e) {
                Log.w("Dranotix", "startForeground failed: " + e.getMessage());
                // Execution continues after stopSelf, so the call notifications and the action
                // below are still processed on this pass.
                stopSelf();
            }
        }
        // Re-posting on each start restores the call notification after a restart; getCallStatus
        // is passed as the caller name.
        if (CallManager.INSTANCE.getCallState() == CallState.RINGING) {
            showIncomingCallNotification(CallManager.INSTANCE.getCallStatus());
        } else if (CallManager.INSTANCE.getCallState() == CallState.IN_CALL) {
            showInCallNotification(CallManager.INSTANCE.getCallStatus());
        }

        // "com.dranotix.mobile.STOP" stops the service and returns START_NOT_STICKY.
        String action = intent != null ? intent.getAction() : null;

        // A null intent or action skips every action and goes straight to the credential check.
        if (action != null) {
            switch (action) {
                case "com.dranotix.mobile.DECLINE":
                    // The call action is posted to CallManager's main handler rather than run
                    // inline, and the notification is cancelled at once.
                    CallManager.INSTANCE.mainHandler.post(new CallActionRunnable((byte) 12));
                    cancelCallNotification();
                    break;

                case "com.dranotix.mobile.HANGUP":
                    CallManager.INSTANCE.mainHandler.post(new CallActionRunnable((byte) 11));
                    cancelCallNotification();
                    break;

                case "com.dranotix.mobile.WAKE":
                    String wakePeer = intent.getStringExtra("peer");
                    // A WAKE is ignored unless the call state is IDLE, so a push that arrives
                    // during a call leaves its notification alone.
                    if (CallManager.INSTANCE.getCallState() != CallState.IDLE) {
                        break;
                    }
                    // Example: peer null or "  " gives "Incoming call", while "1001" gives "1001".
                    String peer = wakePeer;
                    String caller = "Incoming call";
                    if (wakePeer != null) {
                        if (StringTrimmer.isBlank(peer)) {
                            peer = null;
                        }
                        if (peer == null) {
                            peer = "Incoming call";
                        }
                        caller = peer;
                    }
                    // Show the incoming call notification and arm a 30s timeout.
                    showIncomingCallNotification(caller);
                    // The timeout runs on mainHandler after 30000 ms unless onDestroy removes it
                    // first.
                    DelayedTask task = new DelayedTask(this, (byte) 10);
                    this.mainHandler.postDelayed(task, 30000L);
                    break;

                case "com.dranotix.mobile.STOP":
                    stopSelf();
                    // Returning here also skips the CallManager init below.
                    return START_NOT_STICKY;
            }
        }

        // Every action except STOP reaches this step; empty strings count as missing credentials.
        SharedPreferences sharedPreferences = getSharedPreferences("dranotix", Context.MODE_PRIVATE);
        String server = sharedPreferences.getString("server", null);
        String token = sharedPreferences.getString("token", null);
        boolean hasCreds = server != null && server.length() != 0
                && token != null && token.length() != 0;
        if (hasCreds) {
            Context applicationContext = getApplicationContext();
            // getClass() acts only as a null check on the application context.
            applicationContext.getClass();
            CallManager.INSTANCE.init(applicationContext, server, token);
        }
        // The system may restart the service with a null intent, which the null check above
        // handles.
        return START_STICKY;
    }
}
