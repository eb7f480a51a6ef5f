// Stand-in for Bukkit's Entity: a thing in a world until removed.
package org.bukkit.entity;
import org.bukkit.World;
public class Entity {
	private final World world;
	public Entity(World world) { this.world = world; world.entities.add(this); }
	public void remove() { world.entities.remove(this); }
}
