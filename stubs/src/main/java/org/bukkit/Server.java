// Stand-in for Bukkit's Server, no Minecraft behind it; its own plugin manager and scheduler.
package org.bukkit;
import java.io.File;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;
public class Server extends PluginManager {
	private final List<Player> players = new ArrayList<>();
	private final List<World> worlds = new ArrayList<>();
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // {due tick, period}
	private long tick;
	public Player[] getOnlinePlayers() { return players.toArray(new Player[0]); }
	public List<World> getWorlds() { return worlds; }
	public PluginManager getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	public void enablePlugins(File pluginsFolder, JavaPlugin... others) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.configuration = new Configuration(new File(pluginsFolder, description.getName() + "/config.yml"));
		enablePlugin(plugin);
		for(JavaPlugin other : others) enablePlugin(other);
	}
	public void join(Player player) { players.add(player); callEvent(new PlayerJoinEvent(player)); }
	/**
	 * Returns no task id, unlike Bukkit; a zero delay never runs here, as runTicks raises the tick
	 * before comparing, while Bukkit runs it next tick.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] { tick + delay, period }); }
	public void runTicks(long n) {
		while(n-- > 0) {
			tick++;
			tasks.forEach((task, due) -> { if(due[0] == tick) { due[0] += due[1]; task.run(); } });
		}
	}
}
