/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Entity damage packet: only the id of the entity that was hit. */
public record class_8143(int comp_1267) {
}
