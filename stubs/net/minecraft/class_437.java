package net.minecraft;

/** Stand-in for the game's screen: a title, a size, and input handlers that do nothing. */
public abstract class class_437 {

    public final class_2561 title;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** How the game opens a screen at a size: it sets width and height, then calls the init hook. */
    public final void init(int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    public boolean method_25406(class_11909 click) {
        return false;
    }

    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    public boolean method_25404(class_11908 input) {
        // The game's screen closes on Escape here; this stub ignores every key.
        return false;
    }

    public boolean method_25400(class_11905 input) {
        return false;
    }

    /** Whether the game pauses while this screen is open. */
    public boolean method_25421() {
        return true;
    }
}
