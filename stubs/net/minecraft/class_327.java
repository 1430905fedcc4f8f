package net.minecraft;

/** Stand-in for the game's font: every character is 6 pixels wide and 8 tall. */
public class class_327 {

    public int method_1727(String text) {
        // Unlike the game's font, width never varies by character.
        return text.length() * 6;
    }
}
