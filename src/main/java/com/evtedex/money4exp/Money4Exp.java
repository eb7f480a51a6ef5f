/*
 * Pays online players money for their experience on a repeating server task and, when enabled,
 * clears experience orbs from every world on a second task. Settings are read from the plugin
 * configuration on enable, and written back both on enable and on disable. In keep-experience
 * mode, payment measures against the static lastExp map, which the join listener seeds, so only
 * experience gained since the previous run is paid.
 */
package com.evtedex.money4exp;

import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

/**
 * Money4Exp for Bukkit
 */
public class Money4Exp extends JavaPlugin {
	
    public static Logger log = Logger.getLogger("Minecraft");
    public Configuration config;
    private static double expMultiplier;
    /**
     * Repeat period of the pay task in server ticks; LoadProcedure overwrites it with the
     * configured seconds times 20.
     */
    private static long delay = 2400L;
    private static long orbDelay = 2400L;
    public static PluginManager pm;
    /**
     * The anonymous tasks below go through this to call the private pay and orb methods.
     */
    public final Money4Exp instance = this;
    public static boolean econAvailable = false;
    public static boolean RemoveOrbs = true;
    public static boolean keepExp = false;
    /**
     * Weak keys, so players who quit are not held.
     */
    public static WeakHashMap<Player, Integer> lastExp = new WeakHashMap<Player, Integer>();

    @Override
    public void onDisable() {
        SaveProcedure();
        log.info("[Money4Exp] Disabled!");
    }

    @Override
    public void onEnable() {
        PluginDescriptionFile pdfFile = this.getDescription();        
        log.info("[" + pdfFile.getName() + "] Loading...");
        
        // Must run before scheduling, because the task periods delay and orbDelay come from the
        // configuration.
        LoadProcedure();
        
        pm = getServer().getPluginManager();
        pm.registerEvent(Event.Type.PLUGIN_ENABLE, new theServerListener(), Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.PLUGIN_DISABLE, new theServerListener(), Event.Priority.Normal, this);
        pm.registerEvent(Event.Type.PLAYER_JOIN, new thePlayerListener(), Event.Priority.Normal, this);
        
        // First run comes after 60 ticks (3 seconds), then every delay ticks; econAvailable is
        // checked on each run, so payment starts or stops without rescheduling.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
        	
        	@Override
        	  public void run() {
        		if(econAvailable) {
        		  if(keepExp) {           		  
            		  instance.payPlayersNoReset();
        		  } else {          			  
            		  instance.payPlayers();
        		  }
        		} else {
        			log.info("[Money4Exp] Players could have been paid for their exp if there was an economy. :(");
        		}
        	  }
        	}, 60L, delay);
        
        // Checked only once here, so a later change to RemoveOrbs neither starts nor stops the orb
        // task.
        if(RemoveOrbs) {
        	getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
        	
	    		@Override
	    		  public void run() {
	    			instance.removeOrbs();      			  
	    		  }
        		}, 60L, orbDelay);
	    }
        
        log.info("[" + pdfFile.getName() + "] Finished!");
    }
    
    private void LoadProcedure(){
        
        config = getConfiguration();
        config.load();
        
        expMultiplier = config.getDouble("ExpMultiplier", 1);
        // Seconds become ticks at 20 per second, e.g. the default 120 gives 2400; a non-numeric
        // value makes parseLong throw.
        delay = (Long.parseLong(config.getString("PayDelayInSeconds", "120"))*20);
        RemoveOrbs = config.getBoolean("RemoveOrbs", true);
        orbDelay = (Long.parseLong(config.getString("OrbDelayInSeconds", "120"))*20);
        keepExp = config.getBoolean("KeepExperience", false);
        
        // Writing back fills in any missing keys with the values just loaded.
        SaveProcedure();
    }
    
    private void SaveProcedure(){
    	config.setProperty("ExpMultiplier", expMultiplier);
        // Divides ticks back into whole seconds so the file keeps the unit it was read in.
        config.setProperty("PayDelayInSeconds", (int) (delay/20)); //Force an int
        config.setProperty("RemoveOrbs", RemoveOrbs);
        config.setProperty("OrbDelayInSeconds", (int) (orbDelay/20)); //Force an int
        config.setProperty("KeepExperience", keepExp);
        
        config.save();
    }
    
    private void payPlayers() {    	
        int playersPaid = 0;
        
        for (Player player : getServer().getOnlinePlayers()) {
        	int tExp = player.getTotalExperience();
        	
        	if(tExp > 0) {
	        	// Experience is cleared only when addMoney returns true; e.g. 100 experience at
	        	// multiplier 1.5 pays 150.
	        	if(Econ.addMoney(player.getName(), tExp*expMultiplier)) {
	        		// Total, level and bar progress are all zeroed so none of them keeps a
	        		// leftover value.
	        		player.setTotalExperience(0);
	        		player.setLevel(0);
	        		player.setExperience(0);
	        		
	        		player.sendMessage(ChatColor.GOLD + "You were paid " + Econ.economy.format(tExp*expMultiplier) + " for the amount of experience you had");
	        		playersPaid++;
	        	}
        	} else {
        		player.sendMessage(ChatColor.BLUE + "You could have been given money if you had experience!");
        	}
        }
        
        log.info("[Money4Exp]" + playersPaid + " players were paid for experience.");
    }
    
    private void payPlayersNoReset() {    	
        int playersPaid = 0;
        
        for (Player player : getServer().getOnlinePlayers()) {
        	int tExp = player.getTotalExperience();
        	// Players online before the plugin was enabled have no recorded amount yet
        	Integer lastAmount = lastExp.get(player);
        	// A player with no entry gets a difference of 0, so their first run only records a
        	// baseline.
        	int oldExp = lastAmount != null ? lastAmount : tExp;
        	// E.g. 50 recorded and 80 now pays 30 times the multiplier; a drop gives a negative
        	// value and no pay.
        	int exp4Pay = tExp - oldExp;
        	
        	// The baseline moves before paying, so a gain is counted once only, even when addMoney
        	// returns false.
        	lastExp.put(player, tExp);
        	
        	if(exp4Pay > 0) {
	        	if(Econ.addMoney(player.getName(), exp4Pay*expMultiplier)) {

	        		player.sendMessage(ChatColor.GOLD + "You were paid " + Econ.economy.format(exp4Pay*expMultiplier) + " for the amount of experience you had");
	        		playersPaid++;
	        	}
        	} else {
        		player.sendMessage(ChatColor.BLUE + "You could have been given money if you gained some experience!");
        	}
        }
        
        log.info("[Money4Exp]" + playersPaid + " players were paid for experience.");
    }
    
    private void removeOrbs() {
    	int orbs = 0;
    	
    	for(World world : getServer().getWorlds()) {
    		for(Entity entity : world.getEntities()) {
    			// Only experience orbs are removed and counted; other entities are left alone.
    			if(entity instanceof ExperienceOrb) {
    				entity.remove();
    				orbs++;
    			}
    		}
    	}
    	
    	//Checked for singular orb in the name of correct grammar :p
    	if(orbs == 1) {
    		log.info("[Money4Exp] " + orbs + " orb was removed.");
    	} else {
    		log.info("[Money4Exp] " + orbs + " orbs were removed.");
    	}
    	
    }

	
}
