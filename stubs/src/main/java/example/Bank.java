// Example economy plugin, balances in memory; serve and main play the server's part.
package example;
import java.io.File;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import com.nijikokun.register.payment.Method;
public class Bank extends JavaPlugin implements Method {
	public final Map<String, Double> balances = new HashMap<>();
	public void onEnable() {}
	public void onDisable() {}
	public String format(double amount) { return String.format(Locale.ROOT, "%.2f coins", amount); }
	public boolean hasAccount(String name) { return balances.containsKey(name); }
	public MethodAccount getAccount(String name) { return amount -> { balances.merge(name, amount, Double::sum); return true; }; }
	public static Server serve(File pluginsFolder, String... players) throws Exception {
		Server server = new Server();
		World world = new World();
		server.getWorlds().add(world);
		Bank bank = new Bank();
		server.enablePlugins(pluginsFolder, bank);
		for(String arg : players) {
			String[] nameAndExp = arg.split("=");
			Player player = new Player(nameAndExp[0]);
			bank.balances.put(player.getName(), 0.0);
			server.join(player);
			player.setTotalExperience(Integer.parseInt(nameAndExp[1]));
			new ExperienceOrb(world);
		}
		return server;
	}
	public static void main(String[] args) throws Exception { serve(new File("plugins"), args).runTicks(3600); }
}
