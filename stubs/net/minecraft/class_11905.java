package net.minecraft;

/** Stand-in for the game's typed character: a code point. */
public record class_11905(int comp_4793) {

    /** Whether it is a character to type rather than a control code. */
    public boolean method_74227() {
        return !Character.isISOControl(comp_4793);
    }
}
