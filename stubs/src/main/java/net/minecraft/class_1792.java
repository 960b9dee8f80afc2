// Stand-in for the game's item.
package net.minecraft;

public class class_1792 {
    class_2960 id;

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
