// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml's name and main class.
package org.bukkit.plugin;
import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;
public class PluginDescriptionFile {
	private final Map<String, Object> yaml;
	public PluginDescriptionFile(InputStream in) { yaml = new Yaml().load(in); }
	public String getName() { return (String) yaml.get("name"); }
	public String getMain() { return (String) yaml.get("main"); }
}
