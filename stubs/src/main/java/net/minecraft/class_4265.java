/* Stand-in for the game (not the real one): intermediary names, only the members the mod calls. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Element list: holds its entries in order and lays them out one row of itemHeight each. */
public abstract class class_4265<E extends class_4265.class_4266<E>> implements class_364 {
    protected final class_310 field_22740;
    private final List<E> children = new ArrayList<>();
    private final int width;
    private final int top;
    private final int itemHeight;

    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        this.field_22740 = client;
        this.width = width;
        this.top = y;
        this.itemHeight = itemHeight;
    }

    protected int method_25321(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    public List<E> method_25396() {
        return children;
    }

    protected void method_73372(Comparator<E> comparator) {
        children.sort(comparator);
    }

    public class_364 method_25336() {
        return null;
    }

    /** Renders one entry at its place in the list. */
    public void renderEntry(class_332 context, int index) {
        E entry = children.get(index);
        entry.x = width / 2 - 155;
        entry.y = top + index * itemHeight;
        entry.width = 310;
        entry.height = itemHeight;
        entry.method_25343(context, 0, 0, false, 0.0F);
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        int x;
        int y;
        int width;
        int height;

        public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float delta);

        public abstract List<? extends class_364> method_25396();

        public int method_73380() {
            return x;
        }

        public int method_73382() {
            return y;
        }

        public int method_73389() {
            return x + width;
        }

        public int method_73385() {
            return y + height / 2;
        }
    }
}
