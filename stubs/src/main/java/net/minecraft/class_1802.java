// Stand-in for the game's items: each is registered as minecraft:<field name>.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_16998 = item(), field_17498 = item(), field_17520 = item(), field_17528 = item(),
            field_17539 = item(), field_17540 = item(), field_20417 = item(), field_8054 = item(),
            field_8058 = item(), field_8070 = item(), field_8081 = item(), field_8104 = item(),
            field_8108 = item(), field_8178 = item(), field_8188 = item(), field_8207 = item(),
            field_8242 = item(), field_8260 = item(), field_8278 = item(), field_8285 = item(),
            field_8288 = item(), field_8348 = item(), field_8367 = item(), field_8377 = item(),
            field_8382 = item(), field_8398 = item(), field_8402 = item(), field_8449 = item(),
            field_8463 = item(), field_8470 = item(), field_8474 = item(), field_8478 = item(),
            field_8547 = item(), field_8556 = item(), field_8610 = item(), field_8613 = item(),
            field_8634 = item(), field_8639 = item(), field_8648 = item(), field_8662 = item(),
            field_8681 = item(), field_8687 = item(), field_8706 = item(), field_8777 = item(),
            field_8791 = item(), field_8802 = item(), field_8805 = item(), field_8815 = item(),
            field_8864 = item(), field_8883 = item(), field_8894 = item();

    static {
        try {
            for (java.lang.reflect.Field field : class_1802.class.getFields()) {
                class_1792 item = (class_1792) field.get(null);
                item.id = class_2960.method_12829("minecraft:" + field.getName());
                class_2378.field_11142.put(item.id, item);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class_1792 item() {
        return new class_1792();
    }
}
