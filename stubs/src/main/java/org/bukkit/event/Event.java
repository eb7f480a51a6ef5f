// Stand-in for Bukkit's Event: its type, and the handler it calls.
package org.bukkit.event;
public abstract class Event {
	public enum Type { PLAYER_JOIN, PLUGIN_ENABLE, PLUGIN_DISABLE }
	public enum Priority { Normal }
	private final Type type;
	protected Event(Type type) { this.type = type; }
	public Type getType() { return type; }
	public abstract void callOn(Object listener);
}
