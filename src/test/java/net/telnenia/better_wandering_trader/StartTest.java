package net.telnenia.better_wandering_trader;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.*;
import net.telnenia.better_wandering_trader.mixin.TraderOffersMixin.SellItemFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void startWritesDefaultsAndSellsFromBothPools(@TempDir Path dir) throws Exception {
        List<?> offers = host.GameHost.start(dir);
        assertTrue(Files.readString(dir.resolve("config/better_wandering_trader.json5")).contains("\"enable_user_added_traded\": false"));
        assertEquals(6, offers.size());
        for (int i = 0; i < 6; i++) {
            int price = Integer.parseInt(offers.get(i).toString().replaceAll(".*buy=(\\d+) minecraft:field_8687,.*", "$1"));
            assertTrue(i < 5 ? price <= 8 : price >= 12, offers.get(i).toString());
        }
    }

    @Test
    void sellItemFactoryRules() {
        class_1799 stack = new class_1799(class_1802.field_8463, 7);
        assertEquals(new class_1914(new class_1799(class_1802.field_8687, 3), new class_1799(class_1802.field_8463, 2), 9, 4, 0.05F),
                new SellItemFactory(stack, 3, 2, 9, 4).method_7246(null, null));
        assertEquals(12, new SellItemFactory(class_1802.field_8463, 3, 2, 4).method_7246(null, null).maxUses());
        assertEquals(0.2F, new SellItemFactory(stack, 3, 2, 9, 4, 0.2F).method_7246(null, null).multiplier());
    }
}
