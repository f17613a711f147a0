// stand-in
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class JavaPlugin {

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() {
        return Bukkit.getServer();
    }
}
