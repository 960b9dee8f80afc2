package net.telnenia.better_wandering_trader;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UserTradesTest {
    @Test
    void userTradesAddTradesToChooseOffersFromTheEntries(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        Files.writeString(dir.resolve("config/better_wandering_trader.json5"), """
                { trades: { enable_user_added_traded: true }, invisibleTradeFactory: { number_of_trades: 1, trades_to_choose: 2, array: [
                { identifier: "minecraft:field_8463", price: 10, count: 2, maxUses: 5, experience: 1 },
                { identifier: "minecraft:field_8288", price: 20, count: 1, maxUses: 3, experience: 2 },
                { identifier: "minecraft:field_8367", price: 30, count: 4, maxUses: 1, experience: 3 } ] } }""");
        List<String> entries = List.of("buy=10 minecraft:field_8687, sell=2 minecraft:field_8463, maxUses=5, experience=1,",
                "buy=20 minecraft:field_8687, sell=1 minecraft:field_8288, maxUses=3, experience=2,",
                "buy=30 minecraft:field_8687, sell=4 minecraft:field_8367, maxUses=1, experience=3,");
        List<?> offers = host.GameHost.start(dir);
        assertEquals(8, offers.size());
        List<String> added = offers.subList(6, 8).stream().map(o -> o.toString().replaceAll(".*\\[(.*) multiplier=0.05]", "$1")).toList();
        assertTrue(entries.containsAll(added) && !added.get(0).equals(added.get(1)), added.toString());
    }
}
