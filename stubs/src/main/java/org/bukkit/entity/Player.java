// Stand-in for Bukkit's Player: name, experience, chat printed.
package org.bukkit.entity;
public class Player {
	private final String name;
	public int totalExperience, level;
	private float experience;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public int getTotalExperience() { return totalExperience; }
	public void setTotalExperience(int exp) { totalExperience = exp; }
	public void setLevel(int level) { this.level = level; }
	public void setExperience(float exp) { experience = exp; }
	/**
	 * Prints to standard output instead of sending chat.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
