/*
 * On each player join, asks the plugin for a random player and passes it, with the joining player,
 * to spawnFakeMurder.
 */
package de.galteVo.antiMurderDetector.listeners;

import de.galteVo.antiMurderDetector.AntiMurderDetector;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {
    AntiMurderDetector plugin;

    public JoinListener(AntiMurderDetector plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // No throttle applies here, so every join triggers one call.
        plugin.spawnFakeMurder(plugin.getRandomPlayer(), e.getPlayer());
    }
}
