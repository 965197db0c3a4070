/*
 * Collects notification fields on a mutable object and turns them into a platform Notification in
 * buildNotification. The timestamp, small icon and flags live on the inner `notification`, and the
 * other fields live on the builder itself. setFlag edits those flags. buildNotification copies
 * everything into a Notification.Builder for the channel, adds each queued NotificationAction,
 * then ORs the stored flags onto the result.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

/**
 * Notification fields set one by one, built on a channel with android.app.Notification.Builder.
 * `notification` carries the small icon and the flags.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public String category;
    public int priority;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // when defaults to construction time, and buildNotification passes it back through
        // setWhen.
        this.notification.when = System.currentTimeMillis();
    }

    /** Texts longer than 5120 characters are cut. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /**
     * Sets or clears exactly the bits of mask; for example, mask 0x2 with value false turns flags
     * 0x3 into 0x1.
     */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            this.notification.flags |= mask;
        } else {
            this.notification.flags &= ~mask;
        }
    }

    public final Notification buildNotification() {
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
                .setWhen(this.notification.when)
                .setSmallIcon(this.notification.icon)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setCategory(this.category)
                .setPriority(this.priority)
                .setContentIntent(this.contentIntent);
        if (this.fullScreenIntent != null) {
            // The full-screen intent is marked high priority exactly when FLAG_HIGH_PRIORITY was
            // set through setFlag.
            builder.setFullScreenIntent(this.fullScreenIntent, (this.notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        for (Object item : this.actions) {
            NotificationAction action = (NotificationAction) item;
            builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.actionIntent).build());
        }
        Notification built = builder.build();
        // The flags are ORed on after build, so bits set through setFlag survive alongside any
        // bits the builder set itself.
        built.flags |= this.notification.flags;
        return built;
    }
}
