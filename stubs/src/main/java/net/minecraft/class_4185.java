/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Button: renders its label as [label] when active and (label) when not. */
public class class_4185 implements class_364, class_6379 {
    public boolean field_22763 = true;
    private final class_4241 onPress;
    private class_2561 message;
    private int x;
    private int y;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_25306() {
        if (field_22763) {
            onPress.onPress(this);
        }
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The game draws a button sprite with the label centred on it; this stub only records the
     * bracketed label at x, y.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        String label = message.getString();
        context.method_51433(class_310.method_1551().field_1772, field_22763 ? "[" + label + "]" : "(" + label + ")", x, y, -1, true);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /**
         * Width and height are ignored in this stub, unlike the game's button builder, which keeps
         * them as the button's size.
         */
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y);
        }
    }
}
