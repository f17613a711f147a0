// stand-in for the Minecraft server, its scheduler and plugin manager; main() starts it
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final List<Player> players = new ArrayList<>();
    final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
    final List<Listener> listeners = new ArrayList<>();
    private int lastTaskId;

    public Server getScheduler() {
        return this;
    }

    public Server getPluginManager() {
        return this;
    }

    /**
     * Ignores delay and period: the task runs once per round of main, not on server ticks as in
     * Bukkit.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(++lastTaskId, task);
        return lastTaskId;
    }

    /**
     * Runs the task at once on the calling thread, ignoring delay, where Bukkit runs it later off
     * the main thread.
     */
    public void scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        task.run();
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    void callEvent(Object event) throws Exception {
        for(Listener listener : listeners) {
            for(Method m : listener.getClass().getMethods()) {
                if(Arrays.equals(m.getParameterTypes(), new Class<?>[] {event.getClass()})) {
                    m.invoke(listener, event);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.getServer();
        Properties yml = new Properties();
        // Reads plugin.yml as Java properties, so only flat key: value lines work.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        World world = new World();
        for(String name : args) {
            Player p = new Player(name, UUID.randomUUID(), world, new Location(world, 0, 64, 0, 0, 0));
            server.players.add(p);
            server.callEvent(new PlayerJoinEvent(p));
            server.callEvent(new PlayerMoveEvent(p));
            server.callEvent(new PlayerMoveEvent(p));
        }
        for(int round = 1; round <= 4; round++) {
            if(round == 3) {
                plugin.onDisable();
            }
            for(Runnable task : new ArrayList<>(server.tasks.values())) {
                task.run();
            }
        }
    }
}
