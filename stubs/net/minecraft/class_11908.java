package net.minecraft;

/** Stand-in for the game's key press: key code and modifier bits (2 is Control). */
public record class_11908(int comp_4795, int comp_4797) {
}
