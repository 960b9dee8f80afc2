// Stand-in for AutoConfig's holder of a loaded config.
package me.sargunvohra.mcmods.autoconfig1u;

public class ConfigHolder<T extends ConfigData> {
    private final T config;

    ConfigHolder(T config) {
        this.config = config;
    }

    public T getConfig() {
        return config;
    }
}
