/*
 * Describes one fake player entity and shows or removes it for a single viewer. Each NPC keeps one
 * entity id for every viewer, so destroy must be called on the instance that was spawned.
 */
package de.galteVo.antiMurderDetector.util;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class NPC {
    // high, so as not to meet the server's own entity ids
    private static int lastEntityId = 10000;

    private int entityId;
    private String name;
    private String uuid;
    private Location location;
    private int itemId;

    public NPC(String name, String uuid, Location location, int itemId) {
        // The first NPC gets id 10001, the next 10002, and so on.
        this.entityId = ++lastEntityId;
        this.name = name;
        this.uuid = uuid;
        this.location = location;
        this.itemId = itemId;
    }

    public void spawn(Player p) {
        p.sendSpawn(entityId, name, uuid, location, itemId);
    }

    public void destroy(Player p) {
        p.sendDestroy(entityId);
    }
}
