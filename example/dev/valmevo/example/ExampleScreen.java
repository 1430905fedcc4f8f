/*
 * Builds a small form with a name field, a toggle bound to the enabled flag and an accented button
 * that rewrites its own label, then drives it from main. Main opens the screen at 200 by 120,
 * sends clicks, characters and key presses through the screen's game-facing methods, and prints
 * each result and the recorded draw calls. The client comes from a singleton, so the clipboard it
 * sets and the played-sound list it prints are the same objects the screen uses.
 */
package dev.valmevo.example;

import dev.valmevo.gui.api.LFButton;
import dev.valmevo.gui.api.LFScreen;
import dev.valmevo.gui.api.LFTextField;
import dev.valmevo.gui.api.LFToggle;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_310;
import net.minecraft.class_332;

/** Example screen as a mod would write it, and a main that plays the game's part through the stand-ins in stubs/. */
public class ExampleScreen extends LFScreen {

    LFTextField name;
    LFButton save;
    boolean enabled;

    ExampleScreen() {
        super("Example");
    }

    @Override
    protected void build() {
        name = add(new LFTextField(20, 20, 100, 20, "Name"));
        add(new LFToggle(20, 50, () -> enabled, value -> enabled = value)).tooltip = "Enable the profile";
        // The action reads the save field only when clicked, by which time this assignment has
        // run; after the edits in main and the toggle flip, the label becomes "Adm on".
        save = add(new LFButton(20, 70, 100, 20, "Save", () -> save.setLabel(name.getText() + (enabled ? " on" : " off")))).accent();
    }

    public static void main(String[] args) {
        class_310 game = class_310.method_1551();
        ExampleScreen screen = new ExampleScreen();
        screen.init(200, 120);
        draw(screen, 0, 0);

        // The point 30,25 falls inside the field's 20..120 by 20..40 rectangle, so the click
        // focuses it and the following characters and keys reach it; backspace then trims "Ada" to
        // "Ad" and the paste appends "m".
        step("click the field", screen.method_25402(new class_11909(30, 25, 0), false));
        for (char c : "Ada".toCharArray()) screen.method_25400(new class_11905(c));
        step("type \"Ada\"", screen.name.getText());
        screen.method_25404(new class_11908(259, 0));
        step("backspace", screen.name.getText());
        game.field_1774.clipboard = "m";
        screen.method_25404(new class_11908(86, 2));
        step("ctrl+V with \"m\" on the clipboard", screen.name.getText());
        screen.method_25402(new class_11909(25, 55, 0), false);
        step("click the toggle", "enabled=" + screen.enabled + ", field focused=" + screen.name.focused);
        screen.method_25402(new class_11909(50, 80, 0), false);
        step("click the button", "sounds played=" + game.method_1483().played);
        System.out.println("hover the toggle and draw again:");
        draw(screen, 25, 55);
    }

    static void step(String what, Object result) {
        System.out.println(what + ": " + result);
    }

    static void draw(ExampleScreen screen, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0);
        graphics.calls.forEach(call -> System.out.println("  " + call));
    }
}
