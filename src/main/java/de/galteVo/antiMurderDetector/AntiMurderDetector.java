/*
 * Periodically shows each online player a short-lived NPC that carries a randomly chosen online
 * player's name and UUID, holds an item, and stands at a random spot nearby. onEnable registers
 * the join and move listeners, then starts a repeating task. Each run calls spawnFakeMurder once
 * per online player, which builds the NPC and schedules its spawn and later removal for that one
 * viewer. The task id is kept so onDisable can stop the loop.
 */
package de.galteVo.antiMurderDetector;

import de.galteVo.antiMurderDetector.listeners.JoinListener;
import de.galteVo.antiMurderDetector.listeners.MoveListener;
import de.galteVo.antiMurderDetector.util.NPC;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiMurderDetector extends JavaPlugin {

    /**
     * Stays 0 until startBotSpawning stores the repeating task's id, which onDisable then cancels.
     */
    int taskId = 0;

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
        getServer().getPluginManager().registerEvents(new MoveListener(this), this);
        startBotSpawning();
    }

    @Override
    public void onDisable() {
        Bukkit.getServer().getScheduler().cancelTask(taskId);
    }

    public void spawnFakeMurder(Player fakePlayer, Player p) {
        // 267 is the legacy item id held by the NPC
        NPC npc = new NPC(fakePlayer.getName(), fakePlayer.getUniqueId().toString(), getRandomLocationNear(p), 267);
        // Delays are in ticks: the NPC appears to p after 20 ticks and is destroyed after 40, so
        // it stays visible for about 20 ticks.
        getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
                npc.spawn(p);
            }
        }, 20);
        getServer().getScheduler().scheduleAsyncDelayedTask(this, new Runnable() {
            @Override
            public void run() {
                npc.destroy(p);
            }
        }, 40);
    }

    public void startBotSpawning() {
        // The task starts with no delay and repeats every 3 * 20 = 60 ticks.
        taskId = getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

            @Override
            public void run() {
                for(Player p : Bukkit.getOnlinePlayers()) {
                    // This loop only runs when at least one player is online, so getRandomPlayer's
                    // nextInt gets a positive bound; the chosen player may be p itself.
                    spawnFakeMurder(getRandomPlayer(), p);
                }
            }
        }, 0, 3 * 20L);
    }

    /* ---------------- Functions ---------------- */

    public Player getRandomPlayer() {
        List<Player> players = new ArrayList<Player>();
        for(Player p : Bukkit.getOnlinePlayers()) {
            players.add(p);
        }
        int index = new Random().nextInt(players.size());
        return players.get(index);
    }

    public Location getRandomLocationNear(Player p) {
        Random rand = new Random();
        // nextInt(10) - 5 gives -5..4 for x and z, so nextInt returning 0 yields -5. y lies 2..5
        // blocks above p, yaw -180..179 and pitch -90..89.
        int x = rand.nextInt(10) - 5;
        int z = rand.nextInt(10) - 5;
        int y = rand.nextInt(4) + 2;
        int yaw = rand.nextInt(360) - 180;
        int pitch = rand.nextInt(180) - 90;
        return new Location(p.getWorld(), p.getLocation().getX() + x, p.getLocation().getY() + y, p.getLocation().getZ() + z, yaw, pitch);
    }
}
