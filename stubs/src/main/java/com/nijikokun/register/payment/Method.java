// Stand-in for Register's Method: an economy as the bridge hands it on.
package com.nijikokun.register.payment;
public interface Method {
	String format(double amount);
	boolean hasAccount(String name);
	MethodAccount getAccount(String name);
	interface MethodAccount { boolean add(double amount); }
}
