package me.elrebex.hah;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerListener implements Listener {
	private Plugin plugin;

	public PlayerListener(Plugin plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerLogin(PlayerJoinEvent ple) {
		// Players with hah.affect get a max health of 1 while the mode is on; otherwise a leftover
		// max of 1 is reset to 20 at full health.
		if (plugin.isActivated && ple.getPlayer().hasPermission("hah.affect")) {
			ple.getPlayer().setMaxHealth(1);
		} else if (ple.getPlayer().hasPermission("hah.affect") && ple.getPlayer().getMaxHealth() == 1) {
			ple.getPlayer().setMaxHealth(20);
			ple.getPlayer().setHealth(20);
		}
	}
}
