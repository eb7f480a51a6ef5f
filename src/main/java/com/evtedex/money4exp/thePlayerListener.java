/*
 * Records each joining player's total experience in Money4Exp.lastExp, the baseline that
 * keep-experience payments measure gains from.
 */
package com.evtedex.money4exp;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;

public class thePlayerListener extends PlayerListener {
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
				
		Money4Exp.lastExp.put(player, player.getTotalExperience());
	}
}
