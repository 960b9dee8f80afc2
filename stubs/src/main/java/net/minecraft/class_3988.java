// Stand-in for the game's merchant entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class class_3988 extends class_1296 {
    private class_1916 offers;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public abstract void method_7237();

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            method_7237();
        }
        return offers;
    }

    protected void method_19170(class_1916 list, class_3853.class_1652[] pool, int count) {
        List<class_3853.class_1652> factories = new ArrayList<>(Arrays.asList(pool));
        Collections.shuffle(factories, random);
        for (class_3853.class_1652 factory : factories.subList(0, Math.min(count, factories.size()))) {
            class_1914 offer = factory.method_7246(this, random);
            if (offer != null) {
                list.add(offer);
            }
        }
    }
}
