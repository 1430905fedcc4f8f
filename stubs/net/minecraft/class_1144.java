package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's sound manager: keeps each sound played, in order, instead of playing it. */
public class class_1144 {

    public final List<class_1109> played = new ArrayList<>();

    public void method_4873(class_1109 sound) {
        played.add(sound);
    }
}
