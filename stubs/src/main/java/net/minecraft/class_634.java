/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Client network handler: receives the damage packet (the game plays the hurt effects here). */
public class class_634 {
    public void method_49034(class_8143 packet) {
    }
}
