/*
 * Toggles a server-wide mode that caps max health at 1 for players with hah.affect. The saved
 * "activated" config key drives the public isActivated flag. onEnable loads that key, and /hah
 * writes and saves it before applying it to online players. PlayerListener reads the flag for
 * players who join later.
 */
package me.elrebex.hah;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
	public boolean isActivated;

	private static final String USAGE = "Usage: /hah <on|off|reload>";

	@Override
	public void onEnable() {
		// Copying defaults and saving writes any missing default keys into the config file before
		// loadConfig reads activated.
		this.getConfig().options().copyDefaults(true);
		saveConfig();

		loadConfig();

		// The listener is registered after loadConfig, so isActivated already holds the saved
		// value when joins arrive.
		getServer().getPluginManager().registerEvents(new PlayerListener(this), this);

	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (label.equals("hah")) {
			if (sender.hasPermission("hah.use")) {
				if (args.length == 0) {
					wrongArgumentsMessage(sender);
				} else if (args.length == 1) {
					if (args[0].equalsIgnoreCase("on")) {
						// The setting is saved before it is applied, so it survives restarts.
						getConfig().set("activated", true);

						saveConfig();

						activate();

						getServer().broadcastMessage(ChatColor.GREEN + "Activated \"Half a Heart\" mode on the "
								+ "server!");
					} else if (args[0].equalsIgnoreCase("off")) {
						getConfig().set("activated", false);

						saveConfig();

						deactivate();

						getServer().broadcastMessage(ChatColor.GREEN + "Deactivated \"Half a Heart\" mode on the "
								+ "server!");
					} else if (args[0].equalsIgnoreCase("reload")) {
						sender.sendMessage(ChatColor.GREEN + "Reloaded configs!");

						// reloadConfig rereads the file from disk, and loadConfig then pushes its
						// value onto online players.
						reloadConfig();
						loadConfig();
					} else {
						wrongArgumentsMessage(sender);
					}
				} else {
					wrongArgumentsMessage(sender);
				}
			}
		}
		// Returning true in every case suppresses Bukkit's usage message, even when the sender
		// lacks hah.use.
		return true;
	}

	private void wrongArgumentsMessage(CommandSender sender) {
		sender.sendMessage(ChatColor.RED + "Invalid number of arguments! " + USAGE);
	}

	private void loadConfig() {
		// equals(true) matches only a Boolean true, so strings such as "true" fall through to the
		// last branch.
		if (getConfig().get("activated").equals(true)) {
			activate();
			getLogger().info("Half a Heart mode is activated");
		} else if (getConfig().get("activated").equals(false)) {
			deactivate();
			getLogger().info("Half a Heart mode is not activated");
		} else {
			// Any other value is treated as off and replaced in memory only, because this branch
			// does not call saveConfig.
			deactivate();
			getConfig().set("activated", false);
		}
	}

	@SuppressWarnings("deprecation")
	private void activate() {
		isActivated = true;

		for (Player p : getServer().getOnlinePlayers()) {
			if (p.hasPermission("hah.affect")) {
				p.setMaxHealth(1);
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void deactivate() {
		isActivated = false;

		// Only restore players whose max health is still at the half-heart value
		for (Player p : getServer().getOnlinePlayers()) {
			if (p.hasPermission("hah.affect") && p.getMaxHealth() == 1) {
				p.setMaxHealth(20);
				p.setHealth(20);
			}
		}
	}
}
