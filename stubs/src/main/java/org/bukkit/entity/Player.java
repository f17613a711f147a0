// stand-in: prints what the client would be sent
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(String getName, UUID getUniqueId, World getWorld, Location getLocation) {

    public void sendSpawn(int entityId, String name, String uuid, Location l, int itemId) {
        // Only prints: nothing is sent to any client.
        System.out.printf("%s sees #%d %s %s with %d at %.0f %.0f %.0f%n", getName, entityId, name, uuid, itemId, l.getX(), l.getY(), l.getZ());
    }

    public void sendDestroy(int entityId) {
        System.out.println(getName + ": #" + entityId + " gone");
    }
}
