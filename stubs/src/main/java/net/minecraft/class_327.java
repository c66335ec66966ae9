/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

/** Font: every character is 6 px wide and a line is 9 px high. */
public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }
}
