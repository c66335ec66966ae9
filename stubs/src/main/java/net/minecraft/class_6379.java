/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Selectable (narration). */
public interface class_6379 {
}
