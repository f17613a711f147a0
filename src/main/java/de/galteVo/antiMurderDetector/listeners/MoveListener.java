package de.galteVo.antiMurderDetector.listeners;

import de.galteVo.antiMurderDetector.AntiMurderDetector;

import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
    AntiMurderDetector plugin;
    /**
     * Holds each player's earliest next-call time in epoch milliseconds; weak keys let entries
     * drop once a player is no longer referenced.
     */
    private Map<Player, Long> nextBots;

    public MoveListener(AntiMurderDetector plugin) {
        this.plugin = plugin;
        this.nextBots = new WeakHashMap<>();
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(nextBots.containsKey(p)) {
            long nextBot = nextBots.get(p);
            // Example: with 10000 stored, a move at 9000 returns early, while a move at 10000 or
            // later proceeds.
            if(nextBot > System.currentTimeMillis()) {
                return;
            }
        }
        if(nextBots.containsKey(p)) {
            nextBots.remove(p);
        }
        // spawn at most one fake murderer per player every 3 seconds
        nextBots.put(p, System.currentTimeMillis() + 3000L);
        plugin.spawnFakeMurder(plugin.getRandomPlayer(), e.getPlayer());
    }
}
