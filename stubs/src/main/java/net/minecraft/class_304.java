/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Key mapping: a translation key bound to a key code, with its pressed state and press count. */
public class class_304 {
    private final String id;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String id, int code, class_11900 category) {
        this.id = id;
        this.code = code;
    }

    public String method_1431() {
        return id;
    }

    public int code() {
        return code;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void method_23481(boolean pressed) {
        this.pressed = pressed;
    }

    /** Counts a key going down, as the keyboard handler does before setting the pressed state. */
    public void press(boolean down) {
        if (down) {
            ++timesPressed;
        }
        method_23481(down);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        --timesPressed;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
