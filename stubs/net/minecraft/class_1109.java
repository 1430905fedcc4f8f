package net.minecraft;

/** Stand-in for the game's sound instance: a sound and its pitch. */
public record class_1109(String sound, float pitch) {

    public static class_1109 method_47978(String sound, float pitch) {
        return new class_1109(sound, pitch);
    }
}
