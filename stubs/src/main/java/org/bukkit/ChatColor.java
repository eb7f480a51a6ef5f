// Stand-in for Bukkit's ChatColor: the colours used, as their colour codes.
package org.bukkit;
public class ChatColor {
	public static final String BLUE = "\u00a79", GOLD = "\u00a76";
}
