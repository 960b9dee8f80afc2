// Stand-in for AutoConfig's Jankson serializer: config/<name>.json5 in the game directory.
package me.sargunvohra.mcmods.autoconfig1u.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.Files;
import java.nio.file.Path;
import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;

public class JanksonConfigSerializer<T extends ConfigData> {
    private final Class<T> type;

    public JanksonConfigSerializer(Class<T> type) {
        this.type = type;
    }

    public T load() {
        Path file = host.GameHost.gameDir.resolve("config/" + type.getAnnotation(Config.class).name() + ".json5");
        Jankson jankson = Jankson.builder().build();
        try {
            if (Files.exists(file)) {
                return jankson.fromJson(jankson.load(file.toFile()), type);
            }
            T config = type.getConstructor().newInstance();
            Files.createDirectories(file.getParent());
            Files.writeString(file, jankson.toJson(config).toJson(true, true));
            return config;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load " + file, e);
        }
    }
}
