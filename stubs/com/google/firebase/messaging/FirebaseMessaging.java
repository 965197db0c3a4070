// Stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessaging: getToken() answers,
// as a finished task, the push token that FirebaseMessagingService last delivered through onNewToken
// (an unsuccessful task before any was delivered).
package com.google.firebase.messaging;

import unnamed.PendingTask;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public PendingTask getToken() {
        String current = this.token;
        return new PendingTask(current != null, current);
    }
}
