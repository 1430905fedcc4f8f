package net.minecraft;

/** Stand-in for the game's sound list, with the one sound this code plays. */
public final class class_3417 {

    /**
     * A plain string, where the game holds a sound event.
     */
    public static final String field_15015 = "ui.button.click";

    private class_3417() {
    }
}
