/*
 * Settings callback whose kind picks the preference it edits: 0 toggles a name in the favorites, 1
 * sets the theme, 2 the accent, 3 the radius, and any other kind the ringtone flag. Each case
 * updates the bound MutableState and writes the value under its key with edit().apply().
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceUpdater implements Function1 {
    public final byte kind;
    public final AppSettings prefs;
    public final MutableState state;

    public PreferenceUpdater(AppSettings prefs, MutableState state, byte kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        MutableState state = this.state;
        AppSettings prefs = this.prefs;
        switch (kind) {
            case 0: {
                // Toggles the entry in the stored favorites.
                String name = (String) value;
                Iterable current = (Iterable) prefs.getFavorites();
                LinkedHashSet favorites;
                if (current instanceof Collection) {
                    // Copying into a LinkedHashSet keeps the stored order and drops duplicates,
                    // leaving the collection that getFavorites returned unmodified.
                    favorites = new LinkedHashSet<>((Collection) current);
                } else {
                    favorites = new LinkedHashSet<>();
                    CollectionUtils.addAllTo(current, favorites);
                }
                Set favs = favorites;
                if (favs.contains(name)) {
                    favs.remove(name);
                } else {
                    favs.add(name);
                }
                // Favorites are stored comma-joined. For example, [a, b] toggled with "b" stores
                // "a", and toggled with "c" stores "a,b,c". The state is then re-read through
                // getFavorites.
                prefs.prefs.edit().putString("favorites", CollectionUtils.joinToString(favs, ",", null, null, null, 62)).apply();
                state.setValue(prefs.getFavorites());
                return unitValue;
            }
            case 1: {
                String theme = (String) value;
                state.setValue(theme);
                prefs.prefs.edit().putString("theme", theme).apply();
                return unitValue;
            }
            case 2: {
                String accent = (String) value;
                state.setValue(accent);
                prefs.prefs.edit().putString("accent", accent).apply();
                return unitValue;
            }
            case 3: {
                Integer radius = (Integer) value;
                // A null value fails unboxing here, before the state or the preference changes.
                int intValue = radius;
                state.setValue(radius);
                prefs.prefs.edit().putInt("radius", intValue).apply();
                return unitValue;
            }
            default: {
                // Any kind other than 0 to 3 lands here and must receive a Boolean value.
                boolean booleanValue = ((Boolean) value).booleanValue();
                state.setValue(Boolean.valueOf(booleanValue));
                prefs.prefs.edit().putBoolean("ringtone", booleanValue).apply();
                return unitValue;
            }
        }
    }
}
