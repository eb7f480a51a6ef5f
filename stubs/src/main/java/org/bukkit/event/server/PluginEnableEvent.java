// Stand-in for Bukkit's PluginEnableEvent.
package org.bukkit.event.server;
import org.bukkit.event.Event;
public class PluginEnableEvent extends Event {
	/**
	 * No plugin, unlike Bukkit's.
	 */
	public PluginEnableEvent() { super(Type.PLUGIN_ENABLE); }
	public void callOn(Object listener) { ((ServerListener) listener).onPluginEnable(this); }
}
