/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/** Draw context: records fills and text, in GUI coordinates after the matrix stack, as lines. */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Vector2f from = matrices.transformPosition(new Vector2f(x1, y1));
        Vector2f to = matrices.transformPosition(new Vector2f(x2, y2));
        drawn.add(String.format("fill %.0f %.0f %.0f %.0f #%08X", from.x, from.y, to.x, to.y, color));
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        Vector2f at = matrices.transformPosition(new Vector2f(x, y));
        drawn.add(String.format("text \"%s\" %.0f %.0f #%08X", text, at.x, at.y, color));
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        method_51433(font, text.getString(), x, y, color, true);
    }
}
