package net.minecraft;

/** Stand-in for the game's keyboard handler; it holds the clipboard. */
public class class_309 {

    public String clipboard = "";

    public String method_1460() {
        // Returns this field, where the game reads the system clipboard.
        return clipboard;
    }
}
