/*
 * Applies the plugin's shared isActivated flag to each joining player who has hah.affect, capping
 * max health at 1 when it is set.
 */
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
	public void onPlayerJoin(PlayerJoinEvent event) {
		if (plugin.isActivated && event.getPlayer().hasPermission("hah.affect")) {
			event.getPlayer().setMaxHealth(1);
		} else if (event.getPlayer().hasPermission("hah.affect") && event.getPlayer().getMaxHealth() == 1) {
			event.getPlayer().setMaxHealth(20);
			event.getPlayer().setHealth(20);
		}
	}
}
