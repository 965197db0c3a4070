/*
 * Builds the app palette from one accent colour and a dark flag: each neutral picks one of two
 * fixed ARGB values through SwitchRows.color, while the secondary accent stays the same in both
 * modes.
 */
package unnamed;

/**
 * The app palette (ColorScheme): the accent plus light or dark neutrals, and the corner radius (dp) of
 * buttons and chips.
 */
public final class ThemeColors {
    public final long accent;
    public final long secondaryAccent;
    public final long surface;
    public final long onSurface;
    public final long outline;
    public final long divider;
    public final long chipBackground;
    public final long textPrimary;
    public final long textSecondary;
    public final long iconTint;
    public final float radius;

    public ThemeColors(long accent, boolean dark, float radius) {
        this.accent = accent;
        this.secondaryAccent = SwitchRows.color(0xFFEF4444);
        this.surface = SwitchRows.color(dark ? 0xFF1F2937 : 0xFFFFFFFF);
        this.onSurface = SwitchRows.color(dark ? 0xFFF9FAFB : 0xFF111827);
        this.outline = SwitchRows.color(dark ? 0xFF374151 : 0xFFE5E7EB);
        // The divider reuses the outline value, as textPrimary reuses onSurface and iconTint the
        // accent, so retuning one of those constants moves both roles.
        this.divider = this.outline;
        this.chipBackground = SwitchRows.color(dark ? 0xFF374151 : 0xFFF3F4F6);
        this.textPrimary = this.onSurface;
        this.textSecondary = SwitchRows.color(dark ? 0xFF9CA3AF : 0xFF6B7280);
        this.iconTint = accent;
        this.radius = radius;
    }
}
