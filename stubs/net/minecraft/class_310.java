package net.minecraft;

/** Stand-in for the game's client: the one running instance with its font, keyboard and sound manager. */
public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309();
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
