/*
 * Registers BetterWanderingTraderConfig with AutoConfig and the Jankson serializer when the mod
 * initializes, which the mixins rely on before reading the config.
 */
package net.telnenia.better_wandering_trader;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;
import me.sargunvohra.mcmods.autoconfig1u.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;

public class BetterWanderingTraderMod implements ModInitializer{
    @Override
    public void onInitialize() {
        AutoConfig.register(BetterWanderingTraderConfig.class, JanksonConfigSerializer::new);
    }
}
