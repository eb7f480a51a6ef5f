/*
 * Drives the plugin through the stub server with an in-memory Bank, writing config.yml first, then
 * advancing ticks and checking balances, experience, chat output and which entities remain.
 */
package com.evtedex.money4exp;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.*;
import example.Bank;

public class Money4ExpTest {
	File config = new File("target/plugins/Money4Exp/config.yml");
	Server server;
	Bank bank;

	Player serve(String yaml, String... players) throws Exception {
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes());
		server = Bank.serve(new File("target/plugins"), players);
		// Index 1 is the Bank, since enablePlugins enables the plugin from plugin.yml before it.
		bank = (Bank) server.getPlugins().get(1);
		return server.getOnlinePlayers()[0];
	}

	@After
	public void disableBank() { server.disablePlugin(bank); }

	@Test
	public void paysAndResetsUntilTheBankIsDisabled() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Player alice = serve("ExpMultiplier: 2.5\nPayDelayInSeconds: 10\n", "Alice=100", "Bob=0", "Carol=50");
		// With Carol's account gone, her 50 experience must stay unpaid.
		bank.balances.remove("Carol");
		// RemoveOrbs was not in the yaml, so this expects defaults saved back.
		assertTrue(new String(Files.readAllBytes(config.toPath())).contains("PayDelayInSeconds: 10, RemoveOrbs: true"));
		server.runTicks(60);
		assertEquals(0, alice.getTotalExperience());
		assertEquals(0, alice.level);
		assertEquals(50, server.getOnlinePlayers()[2].getTotalExperience());
		assertTrue(out.toString().contains("paid 250.00 coins"));
		// Bob, at 0 experience, still gets a message.
		assertTrue(out.toString().contains("Bob: "));
		alice.setTotalExperience(10);
		// Payouts fall at ticks 60 and 260, 10 seconds being 200 ticks: 199 more leaves 250, and
		// one more adds 10 times 2.5.
		server.runTicks(199);
		assertEquals(250, bank.balances.get("Alice"), 0);
		server.runTicks(1);
		assertEquals(275, bank.balances.get("Alice"), 0);
		// Once the economy is unhooked, experience is no longer taken.
		server.disablePlugin(bank);
		alice.setTotalExperience(10);
		server.runTicks(200);
		assertEquals(10, alice.getTotalExperience());
	}

	@Test
	public void keepExperiencePaysOnlyTheGain() throws Exception {
		Player alice = serve("KeepExperience: true\n", "Alice=100");
		server.runTicks(60);
		alice.setTotalExperience(130);
		server.runTicks(2400);
		assertEquals(130, bank.balances.get("Alice"), 0);
		assertEquals(130, alice.getTotalExperience());
	}

	@Test
	public void removesOnlyOrbs() throws Exception {
		serve("", "Alice=1", "Bob=0");
		World world = server.getWorlds().get(0);
		Entity other = new Entity(world);
		server.runTicks(60);
		assertEquals(Arrays.asList(other), world.getEntities());
	}
}
