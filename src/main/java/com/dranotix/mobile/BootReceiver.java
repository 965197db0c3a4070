/*
 * Reacts to the boot-completed and package-replaced broadcasts. It reads the saved server and
 * token from the "dranotix" preferences and does nothing more unless both are non-empty. It then
 * initialises CallManager and tries to start the call service through ServiceStarter, logging a
 * refusal instead of failing. goAsync holds the broadcast open, and its PendingResult is handed to
 * a DelayedTask posted on the main looper.
 */
package com.dranotix.mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.CallManager;
import unnamed.DelayedTask;
import unnamed.FailureResult;
import unnamed.ResultHelper;
import unnamed.ServiceStarter;

import kotlin.Unit;

// Runs after the device boots or the app is updated.
// Initialises CallManager when a server and token are saved, and starts the service.
public final class BootReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getClass() serves only as a null check: a null context or intent throws
        // NullPointerException here.
        context.getClass();
        intent.getClass();

        String action = intent.getAction();
        if (action == null) return;

        // Any other action returns before preferences are read, so nothing is initialised for it.
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                break;
            default:
                return;
        }

        // Only if the user has already signed in.
        SharedPreferences prefs = context.getSharedPreferences("dranotix", Context.MODE_PRIVATE);
        String server = prefs.getString("server", null);
        String token = prefs.getString("token", null);
        // An empty string counts as missing, the same as null.
        boolean hasCreds = server != null && server.length() != 0
                && token != null && token.length() != 0;
        if (!hasCreds) return;

        // Keeps the receiver alive for 8 more seconds after the service starts.
        final PendingResult pending = goAsync();

        // Initialisation happens before the start attempt, so CallManager is set up even when the
        // service start is refused.
        CallManager.INSTANCE.init(context.getApplicationContext(), server, token);

        Object started;
        // A failed start does not abort the method; the throwable is kept as a FailureResult and
        // only logged below.
        try {
            int gate = CallService.startGate;
            Context appContext = context.getApplicationContext();
            ServiceStarter.startService(appContext);
            started = Unit.INSTANCE;
        } catch (Throwable e) {
            started = new FailureResult(e);
        }
        Throwable startFailure = ResultHelper.exceptionOrNull(started);
        if (startFailure != null) {
            Log.i("DranotixBoot", "foreground service refused at boot: " + startFailure.getMessage());
        }

        // This is posted whether or not the start failed, so the PendingResult from goAsync is
        // passed on in both cases.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, pending), 8000L);
    }
}
