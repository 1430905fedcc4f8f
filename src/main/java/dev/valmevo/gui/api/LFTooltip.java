package dev.valmevo.gui.api;

import dev.valmevo.screen.api.Render2D;

import net.minecraft.class_332;

/** Draws a one-line tooltip in a small panel beside the mouse. */
public final class LFTooltip {

    public static void render(class_332 graphics, String text, int mouseX, int mouseY) {
        // Offset right and up from the cursor so the panel doesn't hide what is hovered.
        int x = mouseX + 10;
        int y = mouseY - 14;
        // Text width plus 8 leaves 4 pixels each side. Nothing clamps the panel, so mouse 10,10
        // with "tipA" spans 20,-4 to 52,12.
        Render2D.panel(graphics, x, y, Render2D.textWidth(text) + 8, 16);
        Render2D.text(graphics, text, x + 4, y + 4, Render2D.TEXT);
    }

    private LFTooltip() {
    }
}
