/*
 * Static palette and drawing helpers shared by the widgets. Text goes through the client font, and
 * shapes turn an x, y, width and height into the corner coordinates that method_25294 fills.
 */
package dev.valmevo.screen.api;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Shared palette and immediate-mode drawing primitives for ValmeVo screens.
 *
 * <p>Colors are ARGB ({@code 0xAARRGGBB}). All primitives draw through a {@link class_332}.
 */
public final class Render2D {

    // ── Palette ──
    public static final int ACCENT = 0xFF4F8CFF;
    public static final int ACCENT_DIM = 0xFF2B5BAF;
    public static final int BG = 0xC00E1116;
    public static final int PANEL = 0xF0141922;
    public static final int PANEL_LIGHT = 0xF01D2430;
    public static final int OUTLINE = 0xFF2A3242;
    public static final int TEXT = 0xFFE8ECF2;
    public static final int TEXT_DIM = 0xFF9AA4B2;

    public static final int GREEN = 0xFF5FD068;
    public static final int RED = 0xFFEF5350;

    // ── Text ──

    public static class_327 font() {
        // Looked up on every call rather than stored.
        return class_310.method_1551().field_1772;
    }

    public static int textWidth(String text) {
        return font().method_1727(text);
    }

    public static void text(class_332 graphics, String text, int x, int y, int color) {
        graphics.method_25303(font(), text, x, y, color);
    }

    public static void textCentered(class_332 graphics, String text, int centerX, int y, int color) {
        // Uses integer division: 45-pixel-wide text centred at 100 starts at x = 78.
        graphics.method_25303(font(), text, centerX - font().method_1727(text) / 2, y, color);
    }

    // ── Shapes ──

    public static void rect(class_332 graphics, int x, int y, int w, int h, int color) {
        // The far corner is x + w, y + h, so x = 10 with w = 5 fills columns 10 through 14.
        graphics.method_25294(x, y, x + w, y + h, color);
    }

    public static void outline(class_332 graphics, int x, int y, int w, int h, int color) {
        // The top and bottom rows span the full width, while the side columns run only from y + 1
        // to y + h - 1, so the corners are not filled twice.
        graphics.method_25294(x, y, x + w, y + 1, color);
        graphics.method_25294(x, y + h - 1, x + w, y + h, color);
        graphics.method_25294(x, y + 1, x + 1, y + h - 1, color);
        graphics.method_25294(x + w - 1, y + 1, x + w, y + h - 1, color);
    }

    /** Filled rect with a 1px outline — the base "panel" look. */
    public static void panel(class_332 graphics, int x, int y, int w, int h) {
        rect(graphics, x, y, w, h, PANEL);
        outline(graphics, x, y, w, h, OUTLINE);
    }

    /** Replaces a color's alpha without altering RGB. */
    public static int withAlpha(int rgb, int alpha) {
        // Only the low 24 bits of rgb are kept, e.g. withAlpha(0xFF4F8CFF, 0x80) gives 0x804F8CFF.
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }

    /**
     * Holds only static members, so instances are blocked.
     */
    private Render2D() {
    }
}
