/*
 * Credits a name's account in the shared economy; false when none exists.
 */
package com.evtedex.money4exp;

import com.nijikokun.register.payment.Method;

public class Econ {
	public static Method economy;

	public static boolean addMoney(String name, double amount) {
		return economy.hasAccount(name) && economy.getAccount(name).add(amount);
	}
}
