/*
 * Opens each screen at 200 by 100 through the game-facing init, feeds it input and frames through
 * the game's method names, and checks what the screen, button, text field and toggle do by reading
 * draw calls as text lines. TestScreen's hooks and the button helper's action append to one events
 * list, so that list shows whether a widget or a hook took each input, and in what order. The
 * sound list belongs to the singleton client and outlives each test, so it is emptied before every
 * test.
 */
package dev.valmevo.gui.api;

import static org.junit.jupiter.api.Assertions.*;

import dev.valmevo.screen.api.Render2D;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_332;

/** The screen and its widgets, opened and driven the way the game does through the stand-ins. */
class LFScreenTest {

    /** A screen whose widgets come from the test and whose fallback hooks record what reached them. */
    static class TestScreen extends LFScreen {
        /**
         * Runs on every build, so the widgets it adds are added again each time the screen is
         * initialised.
         */
        final Consumer<TestScreen> builder;
        final List<String> events = new ArrayList<>();

        TestScreen(Consumer<TestScreen> builder) {
            super("Test");
            this.builder = builder;
        }

        @Override
        protected void build() {
            events.add("build");
            builder.accept(this);
        }

        @Override
        protected void renderOverlay(class_332 graphics, int mouseX, int mouseY, float partialTick) {
            Render2D.text(graphics, "overlay", 0, 0, Render2D.TEXT);
        }

        /**
         * ArrayList.add returns true, so each hook records its event and still returns false,
         * leaving the input unconsumed.
         */
        @Override protected boolean onMouseClick(double x, double y, int button) { return events.add("click " + button) && false; }
        @Override protected boolean onMouseRelease(double x, double y, int button) { return events.add("release") && false; }
        @Override protected boolean onMouseDrag(double x, double y, int button) { return events.add("drag") && false; }
        @Override protected boolean onScroll(double x, double y, double amount) { return events.add("scroll " + amount) && false; }
        @Override protected boolean onKey(int keyCode, int modifiers) { return events.add("key " + keyCode) && false; }
        @Override protected boolean onChar(char c) { return events.add("char " + c) && false; }
    }

    final List<class_1109> sounds = class_310.method_1551().method_1483().played;

    @BeforeEach
    void clearSounds() {
        sounds.clear();
    }

    static TestScreen open(Consumer<TestScreen> builder) {
        TestScreen screen = new TestScreen(builder);
        screen.init(200, 100);
        return screen;
    }

    static List<String> frame(LFScreen screen, int mouseX, int mouseY) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, mouseX, mouseY, 0);
        return graphics.calls;
    }

    static boolean click(LFScreen screen, double x, double y, int button) {
        return screen.method_25402(new class_11909(x, y, button), false);
    }

    static boolean key(LFScreen screen, int keyCode, int modifiers) {
        return screen.method_25404(new class_11908(keyCode, modifiers));
    }

    /**
     * String.chars yields UTF-16 units, and each becomes its own typed-character event.
     */
    static void type(LFScreen screen, String chars) {
        chars.chars().forEach(c -> screen.method_25400(new class_11905(c)));
    }

    static LFButton button(String label, List<String> events) {
        return new LFButton(0, 0, 40, 20, label, () -> events.add(label));
    }

    /**
     * Including the closing quote means "A" does not match a label such as "Accent"; the result is
     * -1 when no text call begins that way.
     */
    static int index(List<String> calls, String text) {
        for (int i = 0; i < calls.size(); i++) if (calls.get(i).startsWith("text \"" + text + "\"")) return i;
        return -1;
    }

    // ── LFScreen ──

    @Test
    void reInitRebuildsWithoutDoublingWidgets() {
        // The builder adds one button, so a second init that kept the old widgets would leave two.
        TestScreen screen = open(s -> s.add(button("A", s.events)));
        screen.init(300, 200);
        assertEquals(List.of("build", "build"), screen.events);
        assertEquals(1, screen.lfWidgets.size());
        assertFalse(screen.method_25421(), "the game keeps running");
    }

    @Test
    void drawsBackgroundWidgetsOverlayThenTooltipsOfHoveredVisibleWidgets() {
        TestScreen screen = open(s -> {
            s.add(button("A", s.events)).tooltip = "tipA";
            LFButton hidden = s.add(button("H", s.events));
            hidden.tooltip = "tipH";
            hidden.visible = false;
            LFButton far = s.add(new LFButton(100, 0, 40, 20, "B", () -> {}));
            far.tooltip = "tipB";
        });
        // Mouse 10,10 lies over A and over the hidden H, both at 0..40 by 0..20, but not over B at
        // x 100.
        List<String> calls = frame(screen, 10, 10);
        assertEquals("fill 0,0-200,100 #90060810", calls.get(0));
        assertTrue(index(calls, "A") < index(calls, "B"));
        assertTrue(index(calls, "B") < index(calls, "overlay"));
        assertTrue(index(calls, "overlay") < index(calls, "tipA"));
        // The panel starts at 10+10, 10-14 = 20,-4, is the width of "tipA" (4 × 6 = 24) plus 8 =
        // 32 wide and 16 tall, so it ends at 52,12; panel makes five fill calls, which puts its
        // background five calls before the text.
        assertEquals("fill 20,-4-52,12 #F0141922", calls.get(index(calls, "tipA") - 5), "tooltip panel beside the mouse");
        // A hidden widget is neither drawn nor shows its tooltip, even with the mouse over it.
        assertEquals(-1, index(calls, "H"));
        assertEquals(-1, index(calls, "tipH"));
        assertEquals(-1, index(calls, "tipB"));
    }

    @Test
    void clicksGoToFirstVisibleWidgetThenHookThenGame() {
        TestScreen screen = open(s -> {
            s.add(button("hidden", s.events)).visible = false;
            s.add(button("first", s.events));
            s.add(button("second", s.events));
        });
        screen.events.clear();
        // The hidden button also covers 5,5 but is skipped, and only the first visible hit takes
        // the click, so "second" never fires.
        assertTrue(click(screen, 5, 5, 0));
        assertEquals(List.of("first"), screen.events);
        // The buttons don't take button 1, so it reaches the hook, which records it and returns
        // false.
        assertFalse(click(screen, 5, 5, 1), "other buttons are left to the screen");
        assertFalse(click(screen, 150, 50, 0));
        assertEquals(List.of("first", "click 1", "click 0"), screen.events);
    }

    @Test
    void releaseAndDragReachEveryWidgetAndTheHook() {
        List<String> seen = new ArrayList<>();
        TestScreen screen = open(s -> {
            LFWidget hidden = s.add(new LFWidget(0, 0, 10, 10) {
                @Override public void render(class_332 graphics, int mouseX, int mouseY, float partialTick) {}
                @Override public boolean mouseReleased(double x, double y, int button) { return seen.add("released"); }
                @Override public boolean mouseDragged(double x, double y, int button) { return seen.add("dragged"); }
            });
            hidden.visible = false;
        });
        screen.events.clear();
        // The widget's handlers return true, yet the screen still reports false, and a hidden
        // widget still gets release and drag.
        assertFalse(screen.method_25406(new class_11909(50, 50, 0)));
        assertFalse(screen.method_25403(new class_11909(50, 50, 0), 1, 1));
        assertFalse(screen.method_25401(50, 50, 2, -1));
        assertEquals(List.of("released", "dragged"), seen);
        assertEquals(List.of("release", "drag", "scroll -1.0"), screen.events, "only vertical scroll reaches the hook");
    }

    @Test
    void keysAndCharactersGoToFocusedFieldThenHooks() {
        TestScreen screen = open(s -> s.add(new LFTextField(0, 0, 100, 20, "name")));
        LFTextField field = (LFTextField) screen.lfWidgets.get(0);
        screen.events.clear();
        // With no field focused, the character and key fall through to the hooks and return false.
        assertFalse(screen.method_25400(new class_11905('a')));
        assertFalse(key(screen, 65, 0));
        assertEquals(List.of("char a", "key 65"), screen.events, "an unfocused field takes nothing");

        click(screen, 5, 5, 0);
        type(screen, "b");
        // 0x1F600 lies above 0xFFFF, outside a single Java char; the asserts below show it leaves
        // the text "b" and records no hook event.
        screen.method_25400(new class_11905(0x1F600));
        // Key 65 is consumed by the focused field and never reaches the hook, while 257 and 258
        // pass through to it.
        assertTrue(key(screen, 65, 0), "a focused field consumes other keys");
        assertFalse(key(screen, 257, 0));
        assertFalse(key(screen, 258, 0));
        assertEquals("b", field.getText(), "a character outside the BMP skips widgets");
        assertEquals(List.of("char a", "key 65", "key 257", "key 258"), screen.events);
    }

    // ── LFButton ──

    @Test
    void buttonShadesChangeOnHoverAndLabelIsCentredOrLeft() {
        TestScreen screen = open(s -> {
            s.add(button("Plain", s.events));
            s.add(new LFButton(0, 30, 40, 20, "Accent", () -> {})).accent();
            s.add(new LFButton(0, 60, 40, 20, "Left", () -> {})).centered = false;
        });
        List<String> away = frame(screen, 150, 90);
        assertTrue(away.contains("fill 0,0-40,20 #F0141922"));
        assertTrue(away.contains("fill 0,30-40,50 #FF2B5BAF"));
        // "Plain" is 5 × 6 = 30 wide, so centring in 40 gives x = (40 - 30) / 2 = 5, and an 8-tall
        // line in 20 gives y = 6.
        assertTrue(away.contains("text \"Plain\" 5,6 #FFE8ECF2"));
        // Centred, "Left" would sit at (40 - 24) / 2 = 8; the expected 5 shows left alignment
        // keeps a 5-pixel inset, at y 60 + 6 = 66.
        assertTrue(away.contains("text \"Left\" 5,66 #FFE8ECF2"));
        assertTrue(frame(screen, 5, 5).contains("fill 0,0-40,20 #F01D2430"));
        assertTrue(frame(screen, 5, 35).contains("fill 0,30-40,50 #FF4F8CFF"));
    }

    @Test
    void leftClickPlaysClickSoundBeforeAction() {
        // The action records how many sounds had been played when it ran, so 1 shows the click
        // sound came first.
        List<Integer> soundsAtAction = new ArrayList<>();
        TestScreen screen = open(s -> s.add(new LFButton(0, 0, 40, 20, "Go", () -> soundsAtAction.add(sounds.size()))));
        assertTrue(click(screen, 5, 5, 0));
        assertEquals(List.of(1), soundsAtAction);
        assertEquals("ui.button.click", sounds.get(0).sound());
    }

    // ── LFTextField ──

    @Test
    void textFieldFocusTypingPasteAndEditingKeys() {
        TestScreen screen = open(s -> {
            s.add(new LFButton(0, 30, 40, 20, "Go", () -> {}));
            s.add(new LFTextField(0, 0, 100, 20, "name"));
        });
        LFTextField field = (LFTextField) screen.lfWidgets.get(1);
        assertTrue(click(screen, 5, 5, 0));
        assertTrue(field.focused);
        type(screen, "abc");
        key(screen, 259, 0);
        assertEquals("ab", field.getText());
        // The clipboard is held by the shared client's keyboard handler, so it has to be set
        // before the ctrl+V press (86 with modifier 2).
        class_310.method_1551().field_1774.clipboard = "\tz";
        key(screen, 86, 2);
        assertEquals("ab\tz", field.getText(), "paste keeps control characters");
        // Typed control characters such as newline are refused, even though paste kept the tab.
        assertFalse(field.charTyped('\n'));
        key(screen, 259, 2);
        assertEquals("", field.getText(), "ctrl+backspace clears");
        assertTrue(key(screen, 256, 0));
        assertFalse(field.focused, "escape unfocuses");
        // This refocuses the field; the click at 150,50 then hits nothing, returns false and still
        // drops focus.
        click(screen, 5, 5, 0);
        assertFalse(click(screen, 150, 50, 0));
        assertFalse(field.focused, "a click elsewhere unfocuses");
        click(screen, 5, 5, 0);
        // 5,35 lands on the button at 0..40 by 30..50, which comes first in the list and consumes
        // the click.
        assertTrue(click(screen, 5, 35, 0));
        assertFalse(field.focused, "a click taken by an earlier widget unfocuses too");
    }

    @Test
    void textFieldShowsPlaceholderWhenEmptyAndTailOfLongText() {
        TestScreen screen = open(s -> s.add(new LFTextField(0, 0, 40, 20, "name")));
        LFTextField field = (LFTextField) screen.lfWidgets.get(0);
        assertTrue(frame(screen, 0, 0).contains("text \"name\" 5,6 #FF9AA4B2"));
        field.focused = true;
        assertEquals(-1, index(frame(screen, 0, 0), "name"), "no placeholder while focused");
        // Eight characters need 48 pixels, so the first four are dropped and the last four kept.
        field.setText("abcdefgh");
        // 40 wide leaves 28 pixels: four 6-pixel characters.
        assertTrue(frame(screen, 0, 0).contains("text \"efgh\" 5,6 #FFE8ECF2"));
    }

    // ── LFToggle ──

    @Test
    void toggleDrawsKnobFromValueAndClickFlipsIt() {
        boolean[] value = {false};
        TestScreen screen = open(s -> s.add(new LFToggle(10, 10, () -> value[0], v -> value[0] = v)));
        // Off, the 10-pixel knob sits at 11..21, one pixel inside the toggle's left edge at 10;
        // on, it moves 12 pixels right to 23..33.
        assertTrue(frame(screen, 0, 0).contains("fill 11,11-21,21 #FFF2F5FA"));
        assertTrue(click(screen, 15, 15, 0));
        assertTrue(value[0]);
        assertEquals(1, sounds.size());
        assertTrue(frame(screen, 0, 0).contains("fill 23,11-33,21 #FFF2F5FA"));
        assertFalse(click(screen, 15, 15, 1));
        assertTrue(value[0], "only a left click flips");
    }
}
