// Stand-in for the game's trade offers: pools of offer factories by key.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.Random;

public class class_3853 {
    public static final Int2ObjectMap<class_1652[]> field_17724 =
            method_16928(ImmutableMap.of(1, new class_1652[0], 2, new class_1652[0]));

    private static Int2ObjectMap<class_1652[]> method_16928(ImmutableMap<Integer, class_1652[]> trades) {
        return new Int2ObjectOpenHashMap<>(trades);
    }

    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, Random random);
    }
}
