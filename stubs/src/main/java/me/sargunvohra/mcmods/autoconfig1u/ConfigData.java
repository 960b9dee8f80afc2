// Stand-in for AutoConfig's config type.
package me.sargunvohra.mcmods.autoconfig1u;

public interface ConfigData {
}
