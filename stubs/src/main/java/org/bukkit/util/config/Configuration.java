// Stand-in for Bukkit's old Configuration: keys of one YAML file.
package org.bukkit.util.config;
import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;
public class Configuration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();
	public Configuration(File file) { this.file = file; }
	public void load() {
		try(Reader in = new FileReader(file)) { Map<String, Object> map = new Yaml().load(in); if(map != null) root = map; } catch(IOException e) {}
	}
	public void save() {
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)) { new Yaml().dump(root, out); } catch(IOException e) { throw new UncheckedIOException(e); }
	}
	/**
	 * Flat keys only; Bukkit's splits dotted paths into nested nodes.
	 */
	public String getString(String path, String def) { return root.getOrDefault(path, def).toString(); }
	public double getDouble(String path, double def) { return ((Number) root.getOrDefault(path, def)).doubleValue(); }
	/**
	 * Non-Boolean throws here; Bukkit's returns def.
	 */
	public boolean getBoolean(String path, boolean def) { return (Boolean) root.getOrDefault(path, def); }
	public void setProperty(String path, Object value) { root.put(path, value); }
}
