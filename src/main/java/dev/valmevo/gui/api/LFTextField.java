/*
 * Keeps its content in a StringBuilder that only grows or shrinks at its end, since there is no
 * cursor position. The field gains focus when clicked inside it. It loses focus when a click lands
 * outside it, when escape is pressed, or when LFScreen clears it after another widget takes a
 * click. While focused it consumes printable characters and every key except enter and tab.
 */
package dev.valmevo.gui.api;

import dev.valmevo.screen.api.Render2D;

import net.minecraft.class_310;
import net.minecraft.class_332;

/** Single-line text input. */
public class LFTextField extends LFWidget {

    private final StringBuilder text = new StringBuilder();
    private final String placeholder;
    public boolean focused;

    public LFTextField(int x, int y, int width, int height, String placeholder) {
        super(x, y, width, height);
        this.placeholder = placeholder;
    }

    public String getText() {
        return text.toString();
    }

    public void setText(String value) {
        text.setLength(0);
        text.append(value);
    }

    @Override
    public void render(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        Render2D.rect(graphics, x, y, width, height, 0xF00B0E13);
        Render2D.outline(graphics, x, y, width, height, focused ? Render2D.ACCENT : Render2D.OUTLINE);

        int textY = y + (height - 8) / 2;
        // The placeholder shows only when the field is both empty and unfocused; a focused empty
        // field shows the blinking cursor instead.
        if (text.isEmpty() && !focused) {
            Render2D.text(graphics, placeholder, x + 5, textY, Render2D.TEXT_DIM);
            return;
        }
        String shown = text.toString();
        // Drops leading characters until the text fits in width - 12, always keeping at least one,
        // so the end of the text stays visible.
        int max = width - 12;
        while (Render2D.textWidth(shown) > max && shown.length() > 1)
            shown = shown.substring(1);
        Render2D.text(graphics, shown, x + 5, textY, Render2D.TEXT);
        // The cursor is shown during the first 500 ms of each wall-clock second.
        if (focused && (System.currentTimeMillis() % 1000L) < 500L) {
            int cursorX = x + 6 + Render2D.textWidth(shown);
            Render2D.rect(graphics, cursorX, textY - 1, 1, 10, Render2D.ACCENT);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // A click outside, with any button, unfocuses the field and returns false, so the click
        // keeps travelling to later widgets.
        focused = isHovered(mouseX, mouseY);
        return focused;
    }

    @Override
    public boolean keyPressed(int keyCode, int modifiers) {
        if (!focused) return false;
        if (keyCode == 259) { // backspace
            if (!text.isEmpty()) {
                // With modifier bit 2 set, backspace clears the whole text; otherwise it removes
                // only the last character.
                if ((modifiers & 2) != 0) text.setLength(0);
                else text.deleteCharAt(text.length() - 1);
            }
            return true;
        }
        if (keyCode == 86 && (modifiers & 2) != 0) { // ctrl+V
            // Clipboard text is appended as is, without the below-32 filter that charTyped
            // applies.
            text.append(class_310.method_1551().field_1774.method_1460());
            return true;
        }
        if (keyCode == 256) { // escape unfocus
            focused = false;
            return true;
        }
        // Returning true swallows every other key while focused, so the screen's fallback hooks
        // never see it; enter (257) and tab (258) pass through.
        return keyCode != 257 && keyCode != 258; // enter, tab
    }

    @Override
    public boolean charTyped(char chr) {
        // Characters below 32 are control characters and are rejected.
        if (focused && chr >= 32) {
            text.append(chr);
            return true;
        }
        return false;
    }
}
