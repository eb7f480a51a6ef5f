// Stand-in for Bukkit's PluginManager: listeners by event type, enabled plugins.
package org.bukkit.plugin;
import java.util.*;
import org.bukkit.event.Event;
import org.bukkit.event.server.*;
import org.bukkit.plugin.java.JavaPlugin;
public class PluginManager {
	private final Map<Event.Type, List<Object>> listeners = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	/**
	 * Priority ignored; Bukkit orders listeners by priority.
	 */
	public void registerEvent(Event.Type type, Object listener, Event.Priority priority, JavaPlugin plugin) { listeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener); }
	public void callEvent(Event event) { for(Object listener : listeners.getOrDefault(event.getType(), new ArrayList<>())) event.callOn(listener); }
	public void enablePlugin(JavaPlugin plugin) { plugins.add(plugin); plugin.onEnable(); callEvent(new PluginEnableEvent()); }
	/**
	 * Unlike Bukkit, runs even for disabled plugins.
	 */
	public void disablePlugin(JavaPlugin plugin) { plugins.remove(plugin); plugin.onDisable(); callEvent(new PluginDisableEvent(plugin)); }
	public List<JavaPlugin> getPlugins() { return plugins; }
}
