/*
 * Replaces the class_3853 trade-pool map with two fixed pools of sales and, when the config
 * enables it, adds a third pool built from user-configured entries. Every entry is a
 * SellItemFactory, which holds a stack, price, count, use limit, experience and multiplier, and
 * turns them into a class_1914 offer each time method_7246 is called. The map is built during
 * static initialization, so the config must already be registered by then, and later config
 * changes do not alter the pools. The wandering-trader mixin reads pool 3 from this map.
 */
package net.telnenia.better_wandering_trader.mixin;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Random;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;

import net.telnenia.better_wandering_trader.BetterWanderingTraderConfig;
import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3853;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_3853.class)
public class TraderOffersMixin {

	/**
	 * Keys 1 and 2 hold the two pools, converted through method_16928 into the map type the field
	 * needs. Pool 1 prices run from 1 to 8 with 1 to 64 uses, while pool 2 costs 12 to 64 with
	 * only 1 to 4 uses. For example, the first pool 2 entry gives one item for 56 payment items
	 * and can be used once.
	 */
	@Final @Mutable @Shadow public static final Int2ObjectMap<class_3853.class_1652[]> field_17724 =
			method_16928(ImmutableMap.of(1, new class_3853.class_1652[]{
					new SellItemFactory(class_1802.field_8463, 6, 1, 12, 1),
					new SellItemFactory(class_1802.field_8639, 2, 1, 64, 1),
					new SellItemFactory(class_1802.field_17539, 1, 1, 16, 1),
					new SellItemFactory(class_1802.field_17540, 6, 1, 16, 1),
					new SellItemFactory(class_1802.field_8864, 5, 1, 10, 1),
					new SellItemFactory(class_1802.field_8706, 1, 1, 16, 1),
					new SellItemFactory(class_1802.field_8188, 1, 1, 16, 1),
					new SellItemFactory(class_1802.field_8777, 2, 1, 25, 1),
					new SellItemFactory(class_1802.field_20417, 3, 1, 25, 1),
					new SellItemFactory(class_1802.field_17528, 1, 1, 64, 1),
					new SellItemFactory(class_1802.field_8470, 8, 1, 1, 1),
					new SellItemFactory(class_1802.field_8681, 8, 1, 1, 1),
					new SellItemFactory(class_1802.field_8398, 8, 1, 1, 1),
					new SellItemFactory(class_1802.field_8242, 2, 1, 20, 1),
					new SellItemFactory(class_1802.field_8634, 6, 1, 16, 1),
					new SellItemFactory(class_1802.field_8054, 1, 1, 32, 1),
					new SellItemFactory(class_1802.field_17498, 2, 1, 12, 1),
					new SellItemFactory(class_1802.field_8382, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8610, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8894, 5, 1, 12, 1),
					new SellItemFactory(class_1802.field_17520, 1, 1, 32, 1),
					new SellItemFactory(class_1802.field_8474, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8883, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8278, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8104, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8402, 3, 1, 32, 1),
					new SellItemFactory(class_1802.field_8081, 3, 1, 64, 1),
					new SellItemFactory(class_1802.field_8178, 3, 1, 64, 1),
					new SellItemFactory(class_1802.field_8108, 4, 1, 8, 1),
					new SellItemFactory(class_1802.field_8478, 4, 1, 8, 1),
					new SellItemFactory(class_1802.field_16998, 2, 1, 16, 1),
					new SellItemFactory(class_1802.field_8648, 2, 1, 32, 1),
					new SellItemFactory(class_1802.field_8260, 1, 1, 64, 1),
					new SellItemFactory(class_1802.field_8662, 4, 1, 28, 1)}, 2,
					new class_3853.class_1652[]{
							new SellItemFactory(class_1802.field_8367, 56, 1, 1, 1),
							new SellItemFactory(class_1802.field_8288, 56, 1, 1, 1),
							new SellItemFactory(class_1802.field_8791, 64, 1, 1, 1),
							new SellItemFactory(class_1802.field_8547, 25, 1, 2, 1),
							new SellItemFactory(class_1802.field_8070, 12, 1, 4, 1),
							new SellItemFactory(class_1802.field_8207, 56, 1, 2, 1),
							new SellItemFactory(class_1802.field_8613, 32, 1, 3, 1),
							new SellItemFactory(class_1802.field_8815, 16, 1, 3, 1),
							new SellItemFactory(class_1802.field_8449, 16, 1, 3, 1),
							new SellItemFactory(class_1802.field_8805, 16, 1, 2, 1),
							new SellItemFactory(class_1802.field_8058, 16, 1, 2, 1),
							new SellItemFactory(class_1802.field_8348, 16, 1, 2, 1),
							new SellItemFactory(class_1802.field_8285, 16, 1, 2, 1),
							new SellItemFactory(class_1802.field_8377, 16, 1, 2, 1),
							new SellItemFactory(class_1802.field_8802, 16, 1, 2, 1),
							new SellItemFactory(class_1802.field_8556, 16, 1, 2, 1)}));
	static {
		// Reading the config here depends on onInitialize having registered it before this class
		// is first initialized.
		BetterWanderingTraderConfig config = AutoConfig.getConfigHolder(BetterWanderingTraderConfig.class).getConfig();

		// User-configured trades are stored as pool 3
		if(config.trades.enable_user_added_traded){
			// The pool holds one factory for each entry in the configured array, at the same index.
			var new_trades = new class_3853.class_1652[config.invisibleTradeFactory.array.length];
			for(int i = 0; i<config.invisibleTradeFactory.array.length; i++) {
				// The entry's identifier string is converted with class_2960.method_12829 and
				// looked up in the class_2378.field_11142 registry to get the item sold.
				class_1792 item = class_2378.field_11142.method_10223(class_2960.method_12829(config.invisibleTradeFactory.array[i].identifier));
				int price = config.invisibleTradeFactory.array[i].price;
				int count = config.invisibleTradeFactory.array[i].count;
				int max_uses = config.invisibleTradeFactory.array[i].maxUses;
				int experience = config.invisibleTradeFactory.array[i].experience;
				// Uses the five-argument item constructor, so the multiplier is 0.05F. For
				// example, an entry with price 10, count 2, maxUses 5 and experience 1 becomes an
				// offer of 2 items for 10 payment items, usable 5 times.
				new_trades[i] = new SellItemFactory(item, price, count, max_uses, experience);
			}
			// Key 3 is the one the wandering-trader mixin looks up after fillRecipes runs. When
			// the flag is off, no key 3 is added and that lookup returns null.
			field_17724.put(3, new_trades);
		}
	}

	/**
	 * Shadows the target's method_16928 so the field initializer can convert the ImmutableMap, and
	 * calls run the target's own method.
	 */
	@Shadow private static native Int2ObjectMap<class_3853.class_1652[]> method_16928(ImmutableMap<Integer, class_3853.class_1652[]> trades);

	/**
	 * Instances never change after construction and can be shared by every trader, because each
	 * call to method_7246 builds new stacks.
	 */
	public static class SellItemFactory implements class_3853.class_1652 {
		private final class_1799 sell;
		private final int price;
		private final int count;
		private final int maxUses;
		private final int experience;
		/**
		 * Passed unchanged into every class_1914 created. It is 0.05F unless the six-argument
		 * constructor is used.
		 */
		private final float multiplier;

		public SellItemFactory(class_2248 block, int price, int count, int maxUses, int experience) {
			this(new class_1799(block), price, count, maxUses, experience);
		}

		/**
		 * Fixes maxUses at 12.
		 */
		public SellItemFactory(class_1792 item, int price, int count, int experience) {
			this(new class_1799(item), price, count, 12, experience);
		}

		public SellItemFactory(class_1792 item, int price, int count, int maxUses, int experience) {
			this(new class_1799(item), price, count, maxUses, experience);
		}

		public SellItemFactory(class_1799 stack, int price, int count, int maxUses, int experience) {
			// Every other constructor ends up here, and this one supplies the default 0.05F
			// multiplier.
			this(stack, price, count, maxUses, experience, 0.05F);
		}

		public SellItemFactory(class_1799 stack, int price, int count, int maxUses, int experience, float multiplier) {
			this.sell = stack;
			this.price = price;
			this.count = count;
			this.maxUses = maxUses;
			this.experience = experience;
			this.multiplier = multiplier;
		}

		// Sells the item for the given number of emeralds
		@Override
		public class_1914 method_7246(class_1297 entity, Random random) {
			// The entity and random arguments are ignored, so every call gives the same offer.
			// Only the item is taken from the stored stack, and the amount sold comes from count,
			// not from the stack's own size.
			return new class_1914(new class_1799(class_1802.field_8687, price),
					new class_1799(sell.method_7909(), count), maxUses, experience, multiplier);
		}
	}
}
