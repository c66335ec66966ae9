/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Render tick counter. */
public interface class_9779 {
}
