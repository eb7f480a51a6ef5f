// Stand-in for Bukkit's ExperienceOrb.
package org.bukkit.entity;
import org.bukkit.World;
public class ExperienceOrb extends Entity {
	public ExperienceOrb(World world) { super(world); }
}
