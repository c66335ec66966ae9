/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** The local player: only its entity id. */
public class class_746 {
    public int method_5628() {
        return 1;
    }
}
