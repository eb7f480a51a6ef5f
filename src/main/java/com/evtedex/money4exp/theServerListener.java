/*
 * Keeps Econ.economy and Money4Exp.econAvailable in step with the bridge: both are set when an
 * economy is hooked and cleared when its plugin is disabled.
 */
package com.evtedex.money4exp;

import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.event.server.ServerListener;

import com.nijikokun.register.payment.Methods;

public class theServerListener extends ServerListener {
	// Any plugin's enabling, this one's included, may bring an economy.
	public void onPluginEnable(PluginEnableEvent event) {
		// Once an economy is hooked, later enables are skipped, so the first economy stays.
		if(!Methods.hasMethod() && Methods.setMethod(Money4Exp.pm)) {
			Econ.economy = Methods.getMethod();
			Money4Exp.econAvailable = true;
		}
	}

	public void onPluginDisable(PluginDisableEvent event) {
		if(Methods.hasMethod() && Methods.checkDisabled(event.getPlugin())) {
			Econ.economy = null;
			Money4Exp.econAvailable = false;
		}
	}
}
