/*
 * A key identified only by its name: equals, hashCode and toString all use the name, so two keys
 * with the same name are interchangeable.
 */
package unnamed;

/** Preferences.Key named name. */
public final class PreferencesKey {
    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    public boolean equals(Object other) {
        return other instanceof PreferencesKey && ((PreferencesKey) other).name.equals(name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
