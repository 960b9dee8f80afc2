/*
 * After the wandering trader fills its normal offers, adds offers drawn from pool 3 of the
 * class_3853 map when user trades are enabled in the config. It depends on TraderOffersMixin
 * having built that pool during static initialization.
 */
package net.telnenia.better_wandering_trader.mixin;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;

import net.telnenia.better_wandering_trader.BetterWanderingTraderConfig;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1914;
import net.minecraft.class_1937;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_3989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3989.class)
public class WanderingTraderEntityMixin extends class_3988 {

    @Shadow public native void method_7237();

    @Shadow public native void method_18008(class_1914 offer);

    @Shadow public native class_1296 method_5613(class_1296 entity);

    public WanderingTraderEntityMixin(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Adds offers from the user-configured pool after the normal trades are filled
    @Inject(at = @At("RETURN"), method = "method_7237")
    public void add_user_trades(CallbackInfo info){
        // The flag is read on every call, but pool 3 exists only if the flag was also on when
        // TraderOffersMixin was initialized.
        BetterWanderingTraderConfig config = AutoConfig.getConfigHolder(BetterWanderingTraderConfig.class).getConfig();
        if (config.trades.enable_user_added_traded) {
            class_3853.class_1652[] factorys3 = class_3853.field_17724.get(3);
            // Skips the step when no pool 3 was built or the trader has no offer list.
            if (factorys3 != null && this.method_8264() != null) {
                // Hands the offer list, the pool and trades_to_choose to the inherited
                // method_19170.
                method_19170(this.method_8264(), factorys3, config.invisibleTradeFactory.trades_to_choose);
            }
        }
    }

}
