/*
 * Checks, through fresh plugin starts that share one temporary data folder, that /hah on and off
 * last across a restart and reach players who join later, leave players without hah.affect
 * untouched, and that reload picks up a config file written by hand.
 */
package me.elrebex.hah;

import static me.elrebex.hah.Example.hah;
import static org.junit.Assert.*;

import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Plugin start(Player... online) throws Exception {
		return Example.start(folder.getRoot(), online);
	}

	@Test
	public void onAndOffAreSavedAndAppliedOnEnableAndJoin() throws Exception {
		Player a = new Player("hah.affect"), o = new Player(), b = new Player("hah.affect");
		assertTrue(hah(start(a, o), "on"));
		// No command is sent on this start, so b reaching 1.0/1.0 shows the saved state was read
		// back on enable or join.
		start(b);
		assertEquals("1.0/1.0 20.0/20.0 1.0/1.0", a + " " + o + " " + b);
		hah(start(b), "off");
		start(a);
		assertEquals("20.0/20.0 20.0/20.0", a + " " + b);
	}

	@Test
	public void reloadReadsTheConfigFile() throws Exception {
		Player a = new Player("hah.affect");
		Plugin plugin = start(a);
		java.nio.file.Files.writeString(folder.getRoot().toPath().resolve("config.yml"), "activated: true");
		hah(plugin, "reload");
		assertEquals("1.0/1.0", a.toString());
	}
}
