/*
 * Builds a value on demand from the owner, which must be a Context for both supported kinds. Kind
 * 9 returns the notification system service. Kind 25 wraps the context in a new StateHolder on
 * each call.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Merged lazy initializers. kind 9: the owner's NotificationManager; kind 25: the in-app update manager. */
public final class ServiceInitializer implements Function0 {
    public final Object owner;
    public final byte kind;

    public ServiceInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return ((Context) this.owner).getSystemService(Context.NOTIFICATION_SERVICE);
            case 25:
                return new StateHolder((Context) this.owner);
            // Any other kind yields null instead of failing.
            default:
                return null;
        }
    }
}
