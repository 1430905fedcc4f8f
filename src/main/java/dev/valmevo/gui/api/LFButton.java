/*
 * Draws a flat rectangle whose fill depends on hover state and the accent flag, and on a left
 * click inside it plays a click sound and then runs the supplied action. accent() returns the same
 * instance, so it can be chained onto the constructor inside LFScreen.add.
 */
package dev.valmevo.gui.api;

import dev.valmevo.screen.api.Render2D;

import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;

/** Flat styled button that plays a click sound and runs its action on left click. */
public class LFButton extends LFWidget {

    private String label;
    private final Runnable action;
    public boolean accent;
    public boolean centered = true;

    public LFButton(int x, int y, int width, int height, String label, Runnable action) {
        super(x, y, width, height);
        this.label = label;
        this.action = action;
    }

    public LFButton accent() {
        this.accent = true;
        return this;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void render(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        boolean hovered = isHovered(mouseX, mouseY);
        // There are four fills: accent buttons switch between ACCENT when hovered and ACCENT_DIM
        // otherwise, and plain buttons between PANEL_LIGHT and PANEL.
        int bg = accent ? (hovered ? Render2D.ACCENT : Render2D.ACCENT_DIM)
                : (hovered ? Render2D.PANEL_LIGHT : Render2D.PANEL);
        Render2D.rect(graphics, x, y, width, height, bg);
        Render2D.outline(graphics, x, y, width, height, hovered ? Render2D.ACCENT : Render2D.OUTLINE);
        // Centres an 8-pixel-tall line of text vertically; for height 20 this gives textY = y + 6.
        int textY = y + (height - 8) / 2;
        if (centered)
            Render2D.textCentered(graphics, label, x + width / 2, textY, Render2D.TEXT);
        else
            Render2D.text(graphics, label, x + 5, textY, Render2D.TEXT);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only button 0 counts. Returning false lets LFScreen offer the click to the widgets after
        // this one.
        if (button == 0 && isHovered(mouseX, mouseY)) {
            playClick();
            action.run();
            return true;
        }
        return false;
    }

    /**
     * Static so LFToggle can play the same sound without holding a button.
     */
    public static void playClick() {
        class_310.method_1551().method_1483().method_4873(
                class_1109.method_47978(class_3417.field_15015, 1.0F));
    }
}
