/*
 * Hosts the app's single screen in a Compose tree and wires it to the call machinery. onCreate
 * requests any missing runtime permissions and attaches the Compose content, reusing an existing
 * host view. It then makes sure a recomposer scope exists and launches a startup block in it. Next
 * it starts CallService when audio is granted and credentials are saved, and registers the session
 * listener that onDestroy unregisters. On a fresh create it counts launches for the review prompt
 * and handles an ANSWER intent from the call notification; later intents arrive through
 * onNewIntent.
 */
package com.dranotix.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.dialix.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityContract;
import unnamed.ActivityLauncher;
import unnamed.ArgCallback;
import unnamed.CallActionRunnable;
import unnamed.CallManager;
import unnamed.CallbackAdapter;
import unnamed.CollectionUtils;
import unnamed.ComponentActivityBase;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeHolder;
import unnamed.ComposeHostView;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InAppReviewClient;
import kotlinx.coroutines.CompletableJob;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwnerAccess;
import kotlinx.coroutines.Dispatchers;
import unnamed.MainExecutor;
import kotlinx.coroutines.SupervisorKt;
import unnamed.OwnerAccess;
import unnamed.PendingTask;
import unnamed.RecomposerJob;
import unnamed.RecomposerScope;
import unnamed.ResultCallback;
import unnamed.ReviewCompleteListener;
import unnamed.ReviewServiceConnector;
import unnamed.SafeLazy;
import unnamed.ServiceInitializer;
import unnamed.ServiceStarter;
import unnamed.SessionListener;
import unnamed.StartupBlock;
import unnamed.StateHolder;
import unnamed.SuccessListener;
import unnamed.ViewModelStoreOwnerAccess;
import unnamed.WindowHelper;

// The only UI; all content is built in one Compose tree.
public final class MainActivity extends ComponentActivityBase {
    public static final int REQUEST_NONE;

    /**
     * getStateHolder casts the lazy's value to StateHolder on each access.
     */
    public final SafeLazy stateHolderLazy;
    /**
     * One instance is kept so that onDestroy unregisters the same listener onCreate registered.
     */
    public final SessionListener sessionListener;
    /**
     * Registered in the instance initializer, before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    public final ActivityLauncher permissionLauncher;

    static {
        REQUEST_NONE = 0;
    }

    {
        ServiceInitializer init = new ServiceInitializer(this, (byte) 25);
        this.stateHolderLazy = new SafeLazy(init);

        this.sessionListener = new SessionListener(this);

        ResultCallback callback = new ResultCallback((byte) 2);
        this.permissionLauncher = registerForActivityResult(new ActivityContract((byte) 24), callback);
    }

    public final StateHolder getStateHolder() {
        return (StateHolder) this.stateHolderLazy.getValue();
    }

    /**
     * The runnable is posted to CallManager's main handler. The action is then cleared on a copy
     * passed to setIntent, so a later getIntent no longer reads as ANSWER.
     */
    public final void handleAnswerIntent(Intent intent) {
        // Ignore ANSWER intents replayed from recents (LAUNCHED_FROM_HISTORY).
        if (intent != null && Intrinsics.areEqual(intent.getAction(), "com.dranotix.mobile.ANSWER")
                && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            CallManager.INSTANCE.mainHandler.post(new CallActionRunnable((byte) 10));

            setIntent(new Intent(intent).setAction(null));
        }
    }

    // Starts CallService only when RECORD_AUDIO is granted and a server and token are saved.
    public final void requestAudioAndStartService() {
        // Returns quietly when any condition is unmet; on a first run, before the permission is
        // granted, this returns at the audio check.
        boolean hasAudio = checkSelfPermission("android.permission.RECORD_AUDIO")
                == PackageManager.PERMISSION_GRANTED;
        if (!hasAudio) return;

        SharedPreferences prefs = getSharedPreferences("dranotix", Context.MODE_PRIVATE);
        String server = prefs.getString("server", null);
        if (server == null || server.length() == 0) return;

        String token = prefs.getString("token", null);
        if (token == null || token.length() == 0) return;

        int gate = CallService.startGate;
        ServiceStarter.startService(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);

        // Runtime permissions: POST_NOTIFICATIONS on API 33+, BLUETOOTH_CONNECT on API 31+.
        ArrayList<String> perms = CollectionUtils.newArrayList(new String[]{
                "android.permission.RECORD_AUDIO"
        });
        // RECORD_AUDIO is always first; notification and Bluetooth permissions are added only on
        // the API levels that have them.
        if (Build.VERSION.SDK_INT >= 33) {
            perms.add("android.permission.POST_NOTIFICATIONS");
        }
        if (Build.VERSION.SDK_INT >= 31) {
            perms.add("android.permission.BLUETOOTH_CONNECT");
        }

        ResultCallback callback = new ResultCallback((byte) 1);
        ActivityLauncher permLauncher = registerForActivityResult(new ArgCallback(this, (byte) 5), callback);

        // Only permissions not yet granted are requested; when all are granted, no dialog is
        // launched.
        ArrayList<String> missing = new ArrayList<>();
        for (String perm : perms) {
            boolean granted = checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                missing.add(perm);
            }
        }
        if (!missing.isEmpty()) {
            permLauncher.launch(missing.toArray(new String[0]));
        }

        CallbackAdapter content = new CallbackAdapter(this, (byte) 15);
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-290108940, true, content);

        View decorView = getWindow().getDecorView();
        ViewGroup contentFrame = decorView.findViewById(android.R.id.content);
        // The existing host view is reused only when it is the content frame's first child.
        View existingChild = contentFrame.getChildAt(0);
        ComposeHostView composeView = !(existingChild instanceof ComposeHostView)
                ? null
                : (ComposeHostView) existingChild;

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
        } else {
            ComposeHostView newComposeView = new ComposeHostView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composableLambda);

            // View-tree owners are set only where none exist yet, before setContentView attaches
            // the new view.
            View activityDecorView = getWindow().getDecorView();
            if (LifecycleOwnerAccess.get(activityDecorView) == null) {
                activityDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwnerAccess.get(activityDecorView) == null) {
                activityDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (OwnerAccess.getSavedStateOwner(activityDecorView) == null) {
                activityDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(newComposeView, LayoutDefaults.DEFAULT_LAYOUT);
        }

        ComposeHolder composeHolder = this.composeHolder;

        // The loop returns an existing scope or creates one with a SupervisorJob on the main
        // dispatcher. If compareAndSet loses, the scope another thread published is read and used.
        // Only the thread that publishes launches the RecomposerJob, so it starts once per holder.
        AtomicReference<RecomposerScope> recomposerAtomicReference =
                (AtomicReference) composeHolder.state.reference;
        RecomposerScope recomposerScope;
        do {
            recomposerScope = recomposerAtomicReference.get();
            if (recomposerScope != null) {
                break;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);

            CoroutineContext context = job.plus(Dispatchers.getMain());
            RecomposerScope candidate = new RecomposerScope(composeHolder, context);
            do {
                boolean published = recomposerAtomicReference.compareAndSet(null, candidate);
                if (published) {
                    recomposerScope = candidate;
                    CoroutineLauncher.launch(candidate, Dispatchers.getMain(),
                            null, new RecomposerJob(candidate, null, (byte) 4), 2);
                    break;
                }
                recomposerScope = recomposerAtomicReference.get();
            } while (recomposerScope == null);
            break;
        } while (true);

        // The startup block runs in whichever scope the loop returned.
        CoroutineLauncher.launch(recomposerScope, null, null, new StartupBlock(this, null, (byte) 6), 3);

        requestAudioAndStartService();

        // Any failure while registering or initialising the state holder is swallowed, so the UI
        // still comes up.
        try {
            StateHolder holder = getStateHolder();
            holder.registerListener(this.sessionListener);
            PendingTask init = holder.initialize();

            ArgCallback listener = new ArgCallback(new SuccessListener(this, (byte) 1), (byte) 6);

            init.addOnSuccessListener(MainExecutor.INSTANCE, listener);
        } catch (Throwable ignored) {
        }

        if (savedInstanceState == null) {
            SharedPreferences sp = getSharedPreferences("dranotix", Context.MODE_PRIVATE);

            // Counted only on a fresh create, not when the activity is recreated with saved state.
            int launchCount = sp.getInt("launchCount", 0) + 1;
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("launchCount", launchCount).apply();

            // Review prompt on the 3rd launch and then every 30th.
            if (launchCount == 3 || (launchCount > 3 && launchCount % 30 == 0)) {
                try {
                    Context context = getApplicationContext();
                    // The activity itself stands in when no application context is available.
                    if (context == null) {
                        context = this;
                    }
                    ReviewServiceConnector factory = new ReviewServiceConnector(context);
                    InAppReviewClient manager = new InAppReviewClient(factory);

                    ReviewCompleteListener listener = new ReviewCompleteListener(this, manager, (byte) 3);
                    manager.requestReviewFlow().addOnCompleteListener(listener);
                } catch (Throwable ignored) {
                }
            }
        }

        // A recreated activity skips this, so the same ANSWER is not handled twice.
        if (savedInstanceState == null) {
            handleAnswerIntent(getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        try {
            getStateHolder().unregisterListener(this.sessionListener);
        } catch (Throwable ignored) {
            // Best-effort: failures when unregistering the listener are ignored.
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // getClass() is a null check. setIntent makes later getIntent calls return this newest
        // intent.
        intent.getClass();
        super.onNewIntent(intent);
        setIntent(intent);
        handleAnswerIntent(intent);
    }
}
