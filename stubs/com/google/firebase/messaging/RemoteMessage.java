// Stand-in for Firebase Messaging's com.google.firebase.messaging.RemoteMessage: one delivered
// push, over the intent extras it came in. `bundle` is public because the app reads it directly
// (the shrinker inlined getOriginalPriority() there).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    public final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle; }

    /** The sender's data keys: everything but "from", "message_type", "collapse_key" and google./gcm. keys. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    private static int priorityOf(String priority) {
        if ("high".equals(priority)) return PRIORITY_HIGH;
        if ("normal".equals(priority)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }

    public int getOriginalPriority() {
        String priority = bundle.getString("google.original_priority");
        if (priority == null) priority = bundle.getString("google.priority");
        return priorityOf(priority);
    }

    public int getPriority() {
        String priority = bundle.getString("google.delivered_priority");
        if (priority == null) {
            if ("1".equals(bundle.getString("google.priority_reduced"))) return PRIORITY_NORMAL;
            priority = bundle.getString("google.priority");
        }
        return priorityOf(priority);
    }
}
