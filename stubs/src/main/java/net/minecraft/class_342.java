/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Predicate;

/** Edit box: text kept to its predicate and maximum length; each change goes to the responder. */
public class class_342 implements class_364, class_6379 {
    private String text = "";
    private int maxLength = 32;
    private Predicate<String> filter = value -> true;
    private Consumer<String> responder;
    private int x;
    private int y;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1890(Predicate<String> filter) {
        this.filter = filter;
    }

    public void method_1863(Consumer<String> responder) {
        this.responder = responder;
    }

    public void method_1852(String value) {
        if (filter.test(value)) {
            text = value.length() > maxLength ? value.substring(0, maxLength) : value;
            if (responder != null) {
                responder.accept(text);
            }
        }
    }

    /** Typing: inserts at the end, cut to the maximum length; refused when the filter rejects it. */
    public void method_1867(String typed) {
        String value = text + typed;
        value = value.length() > maxLength ? value.substring(0, maxLength) : value;
        if (filter.test(value)) {
            text = value;
            if (responder != null) {
                responder.accept(text);
            }
        }
    }

    public String method_1882() {
        return text;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51433(class_310.method_1551().field_1772, "{" + text + "}", x, y, -1, true);
    }
}
