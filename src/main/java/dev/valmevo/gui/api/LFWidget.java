package dev.valmevo.gui.api;

import net.minecraft.class_332;

/** Base of every widget an {@link LFScreen} holds: a rectangle that draws itself and may take input. */
public abstract class LFWidget {

    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * Hidden widgets are not drawn and take no clicks, yet they still receive release and drag.
     */
    public boolean visible = true;
    /** Drawn beside the mouse while the widget is hovered; null for none. */
    public String tooltip;

    protected LFWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(double mouseX, double mouseY) {
        // Right and bottom edges are exclusive, so x 0 with width 40 covers 0 to 39. A width or
        // height of 0 is never hovered.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public abstract void render(class_332 graphics, int mouseX, int mouseY, float partialTick);

    // Each input handler returns true when the widget consumed the input.
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseDragged(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double amount) { return false; }
    public boolean keyPressed(int keyCode, int modifiers) { return false; }
    public boolean charTyped(char chr) { return false; }
}
