/*
 * The mod's config: whether user trades are on, and the user-configured trades.
 */
package net.telnenia.better_wandering_trader;

import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;

@Config(name = "better_wandering_trader")
public class BetterWanderingTraderConfig implements ConfigData {
    public Trades trades = new Trades();
    public InvisibleTradeFactory invisibleTradeFactory = new InvisibleTradeFactory();

    public static class Trades {
        public boolean enable_user_added_traded = false;
    }

    public static class InvisibleTradeFactory {
        public int number_of_trades = 1;
        public int trades_to_choose = 1;
        public Trade[] array = {new Trade()};
    }

    public static class Trade {
        public String identifier = "minecraft:diamond";
        public int price = 10;
        public int count = 2;
        public int maxUses = 5;
        public int experience = 1;
    }
}
