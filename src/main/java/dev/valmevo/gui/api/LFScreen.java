/*
 * Subclasses fill lfWidgets in build(), which runs each time method_25426 runs, after the list is
 * cleared. Each frame draws the background, then the visible widgets in list order, then the
 * overlay hook, and last the tooltips of hovered widgets, so tooltips sit above everything.
 * Clicks, scrolls, key presses and typed characters go to the visible widgets in list order until
 * one returns true. If none does, they go to the matching on* fallback hook and then to the base
 * screen. Release and drag reach every widget, hidden ones included, and never stop early.
 */
package dev.valmevo.gui.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Base screen that owns a list of widgets and routes rendering and input to them
 * before falling back to the screen's own hooks.
 */
public abstract class LFScreen extends class_437 {

    /**
     * List order matters: earlier widgets are drawn beneath later ones but get first chance at
     * input.
     */
    protected final List<LFWidget> lfWidgets = new ArrayList<>();

    protected LFScreen(String title) {
        super(class_2561.method_43470(title));
    }

    /**
     * The generic return keeps the caller's type, e.g. LFTextField f = add(new LFTextField(...))
     * needs no cast.
     */
    protected <T extends LFWidget> T add(T widget) {
        lfWidgets.add(widget);
        return widget;
    }

    @Override
    protected void method_25426() {
        // Clearing first keeps repeated calls from stacking a second copy of every widget.
        lfWidgets.clear();
        build();
    }

    protected abstract void build();

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        renderScreen(graphics, mouseX, mouseY, partialTick);
        for (LFWidget widget : lfWidgets) {
            if (widget.visible) widget.render(graphics, mouseX, mouseY, partialTick);
        }
        renderOverlay(graphics, mouseX, mouseY, partialTick);
        for (LFWidget widget : lfWidgets) {
            if (widget.visible && widget.tooltip != null && widget.isHovered(mouseX, mouseY))
                LFTooltip.render(graphics, widget.tooltip, mouseX, mouseY);
        }
    }

    protected void renderScreen(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Covers the full screen width and height with a translucent dark fill; subclasses
        // override this to draw their own background.
        graphics.method_25294(0, 0, this.field_22789, this.field_22790, 0x90060810);
    }

    protected void renderOverlay(class_332 graphics, int mouseX, int mouseY, float partialTick) {}

    /** Fallback hooks, called when no widget handled the input. */
    protected boolean onMouseClick(double mouseX, double mouseY, int button) { return false; }
    protected boolean onMouseRelease(double mouseX, double mouseY, int button) { return false; }
    protected boolean onMouseDrag(double mouseX, double mouseY, int button) { return false; }
    protected boolean onScroll(double mouseX, double mouseY, double amount) { return false; }
    protected boolean onKey(int keyCode, int modifiers) { return false; }
    protected boolean onChar(char c) { return false; }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Stops at the first visible widget that reports the click handled. The inner loop then
        // unfocuses every other text field, including those before the handler.
        for (LFWidget widget : lfWidgets) if (widget.visible && widget.mouseClicked(click.comp_4798(), click.comp_4799(), click.method_74245())) {
            // Text fields after the widget that took the click never see it, so they lose focus here.
            for (LFWidget other : lfWidgets) if (other != widget && other instanceof LFTextField field) field.focused = false;
            return true;
        }
        if (onMouseClick(click.comp_4798(), click.comp_4799(), click.method_74245())) return true;
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25406(class_11909 click) {
        // Every widget is told of the release and return values are ignored, so only
        // onMouseRelease can consume it.
        for (LFWidget widget : lfWidgets) widget.mouseReleased(click.comp_4798(), click.comp_4799(), click.method_74245());
        if (onMouseRelease(click.comp_4798(), click.comp_4799(), click.method_74245())) return true;
        return super.method_25406(click);
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        // Same as release: all widgets see each drag regardless of visibility, and only
        // onMouseDrag can end the chain.
        for (LFWidget widget : lfWidgets) widget.mouseDragged(click.comp_4798(), click.comp_4799(), click.method_74245());
        if (onMouseDrag(click.comp_4798(), click.comp_4799(), click.method_74245())) return true;
        return super.method_25403(click, offsetX, offsetY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Only the vertical amount reaches widgets and onScroll; the horizontal amount goes only
        // to the base screen.
        for (LFWidget widget : lfWidgets) if (widget.visible && widget.mouseScrolled(mouseX, mouseY, verticalAmount)) return true;
        if (onScroll(mouseX, mouseY, verticalAmount)) return true;
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // The two input components are passed as key code and modifiers, which LFTextField
        // compares against codes such as 259 and the bit value 2.
        for (LFWidget widget : lfWidgets) if (widget.visible && widget.keyPressed(input.comp_4795(), input.comp_4797())) return true;
        if (onKey(input.comp_4795(), input.comp_4797())) return true;
        return super.method_25404(input);
    }

    @Override
    public boolean method_25400(class_11905 input) {
        // Only code points that fit in one Java char, and that pass method_74227, are routed to
        // widgets; anything else goes straight to the base screen.
        if (input.method_74227() && Character.isBmpCodePoint(input.comp_4793())) {
            char c = (char) input.comp_4793();
            for (LFWidget widget : lfWidgets) if (widget.visible && widget.charTyped(c)) return true;
            if (onChar(c)) return true;
            return super.method_25400(input);
        }
        return super.method_25400(input);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
