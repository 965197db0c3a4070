// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessagingService: a
// Service that takes the intents the push client delivers and hands them, on a background thread,
// to onMessageReceived (action com.google.firebase.MESSAGING_EVENT, the message in the extras) or
// onNewToken (action com.google.firebase.messaging.NEW_TOKEN, extra "token", kept for FirebaseMessaging.getToken()).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each start intent on one background thread, then stops that start id on the main thread;
 * unlike the Firebase class, only an absent or "gcm" message type is delivered, with no
 * deleted-message or send callbacks and no duplicate message-id filtering.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) { return null; }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                mainHandler.post(() -> stopSelf(startId));
            }
        });
        return START_NOT_STICKY;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            FirebaseMessaging.getInstance().token = intent.getStringExtra("token");
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras == null) extras = new Bundle();
            String type = extras.getString("message_type");
            if (type == null || type.equals("gcm")) onMessageReceived(new RemoteMessage(extras));
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
