/*
 * A fixed 24 by 12 switch that keeps no value of its own. It reads the current state from the
 * getter every frame and writes the flipped state through the setter on a left click.
 */
package dev.valmevo.gui.api;

import dev.valmevo.screen.api.Render2D;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.class_332;

/** Simple boolean switch. */
public class LFToggle extends LFWidget {

    private final BooleanSupplier getter;
    private final Consumer<Boolean> setter;

    public LFToggle(int x, int y, BooleanSupplier getter, Consumer<Boolean> setter) {
        super(x, y, 24, 12);
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public void render(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        boolean on = getter.getAsBoolean();
        int track = on ? Render2D.ACCENT : Render2D.PANEL_LIGHT;
        Render2D.rect(graphics, x, y, width, height, track);
        Render2D.outline(graphics, x, y, width, height, on ? Render2D.ACCENT : Render2D.OUTLINE);
        // The knob is 10 wide. When on it sits at x + 13, leaving a 1-pixel margin on the right;
        // when off it sits at x + 1.
        int knobX = on ? x + width - 11 : x + 1;
        Render2D.rect(graphics, knobX, y + 1, 10, height - 2, 0xFFF2F5FA);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0 && isHovered(mouseX, mouseY)) {
            LFButton.playClick();
            // Flips whatever the getter reports at click time, so changes made elsewhere are
            // respected.
            setter.accept(!getter.getAsBoolean());
            return true;
        }
        return false;
    }
}
