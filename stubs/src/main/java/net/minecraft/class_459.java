/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

import java.util.List;

/** Key-binds list: one key row per key mapping of the options. */
public class class_459 extends class_4265<class_459.class_461> {
    public class_459(class_6599 screen, class_310 client) {
        super(client, screen.field_22789, screen.field_22790, 32, 24);
        for (class_304 key : client.field_1690.field_1839) {
            method_25321(new class_462(key));
        }
    }

    public abstract static class class_461 extends class_4265.class_4266<class_461> {
    }

    public static class class_462 extends class_461 {
        private final class_304 field_2740;

        class_462(class_304 key) {
            this.field_2740 = key;
        }

        @Override
        public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float delta) {
            class_327 font = class_310.method_1551().field_1772;
            context.method_27535(font, class_2561.method_43471(field_2740.method_1431()), method_73380(), method_73382(), -1);
            context.method_51433(font, "<key " + field_2740.code() + ">", method_73389() - 60, method_73382(), -1, true);
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of();
        }
    }
}
