// Stand-in for Register's bridge: hooks an enabled plugin that is a Method.
package com.nijikokun.register.payment;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
public class Methods {
	private static Method method;
	public static boolean hasMethod() { return method != null; }
	public static Method getMethod() { return method; }
	public static boolean setMethod(PluginManager manager) {
		// Hooks any Method plugin, last wins; Register checks known economies.
		for(JavaPlugin plugin : manager.getPlugins()) if(plugin instanceof Method) method = (Method) plugin;
		return hasMethod();
	}
	public static boolean checkDisabled(JavaPlugin plugin) {
		boolean hooked = plugin == method;
		if(hooked) method = null;
		return hooked;
	}
}
