// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    protected final java.util.Random random = new java.util.Random();

    public class_1297(class_1299<?> type, class_1937 world) {
    }
}
