// Stand-in for Bukkit's PluginDisableEvent.
package org.bukkit.event.server;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;
public class PluginDisableEvent extends Event {
	private final JavaPlugin plugin;
	public PluginDisableEvent(JavaPlugin plugin) { super(Type.PLUGIN_DISABLE); this.plugin = plugin; }
	/**
	 * Returns JavaPlugin here; Bukkit's returns Plugin.
	 */
	public JavaPlugin getPlugin() { return plugin; }
	public void callOn(Object listener) { ((ServerListener) listener).onPluginDisable(this); }
}
