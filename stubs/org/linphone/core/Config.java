// Stand-in for the Linphone SDK's org.linphone.core.Config: an in-memory [section] key=value store.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

public final class Config {
    private final Map<String, String> values = new HashMap<>();

    public void setBool(String section, String key, boolean value) { values.put(section + "/" + key, value ? "1" : "0"); }
}
