package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** kind 6: with a saved server and token, the call hub is set up and the push registration refreshed. */
public final class StartupBlock implements Function2 {
    public final Context context;
    public final byte kind;

    public StartupBlock(Context context, Continuation completion, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppSettings settings = new AppSettings(this.context);
        String server = settings.serverUrl();
        String token = settings.token();
        if (server != null && server.length() > 0 && token != null && token.length() > 0) {
            CallManager.INSTANCE.init(this.context.getApplicationContext(), server, token);
            CallManager.INSTANCE.updateRegisteredNumber(null);
            // A token issued before the sign-in was dropped then: register the current one.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(MainExecutor.INSTANCE, pushToken -> CallManager.INSTANCE.updateRegisteredNumber((String) pushToken));
        }
        return Unit.INSTANCE;
    }
}
