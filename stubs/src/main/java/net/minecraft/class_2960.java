// Stand-in for the game's identifier, namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_12829(String text) {
        int colon = text.indexOf(':');
        class_2960 id = new class_2960(colon < 0 ? "minecraft" : text.substring(0, colon), text.substring(colon + 1));
        return id.namespace.matches("[a-z0-9_.-]+") && id.path.matches("[a-z0-9_./-]+") ? id : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
