// Stand-in for the game's registry of items by identifier.
package net.minecraft;

public class class_2378<T> extends java.util.HashMap<class_2960, T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>();

    public T method_10223(class_2960 id) {
        return get(id);
    }
}
