// Stand-in for the game's wandering trader.
package net.minecraft;

public class class_3989 extends class_3988 {
    public class_3989(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_7237() {
        method_19170(method_8264(), class_3853.field_17724.get(1), 5);
        method_19170(method_8264(), class_3853.field_17724.get(2), 1);
    }

    public void method_18008(class_1914 offer) {
    }

    public class_1296 method_5613(class_1296 entity) {
        return null;
    }
}
