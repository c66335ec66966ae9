/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Key-binds screen: builds its key-binds list on init. */
public class class_6599 extends class_437 {
    public class_459 list;

    public class_6599(class_437 parent, class_315 options) {
        super(class_2561.method_43471("controls.keybinds.title"));
    }

    @Override
    protected void method_25426() {
        list = new class_459(this, field_22787);
    }
}
