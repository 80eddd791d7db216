package me.elrebex.hah;

import java.io.File;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.Server;

// Starts the plugin on the stand-in server, runs /hah with the arguments and prints both players' health.
public class Example {
	static Plugin start(File dataFolder, Player... online) throws Exception {
		Plugin plugin = new Plugin();
		new Server(plugin, dataFolder, online);
		return plugin;
	}

	static boolean hah(Plugin plugin, String... args) {
		return plugin.onCommand(new Player("*"), null, "hah", args);
	}

	public static void main(String[] args) throws Exception {
		Player affected = new Player("hah.affect"), other = new Player();
		hah(start(new File("plugins/hah"), affected, other), args);
		System.out.println(affected + " " + other);
	}
}
