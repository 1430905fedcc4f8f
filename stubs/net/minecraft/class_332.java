package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's draw context: keeps each draw call, in order, as a line of text. */
public class class_332 {

    public final List<String> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d,%d-%d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void method_25303(class_327 font, String text, int x, int y, int color) {
        calls.add(String.format("text \"%s\" %d,%d #%08X", text, x, y, color));
    }
}
