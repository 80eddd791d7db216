// Bukkit server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;

public class Server {
	private List<Listener> listeners = new ArrayList<>();

	private List<Player> online = new ArrayList<>();

	public Server(JavaPlugin plugin, File dataFolder, Player... players) throws Exception {
		plugin.server = this;
		plugin.configFile = new File(dataFolder, "config.yml");
		plugin.onEnable();
		for (Player player : players) {
			online.add(player);
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						// Every @EventHandler method gets the join event whatever its parameter
						// type, unlike Bukkit, which dispatches by event class.
						method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			}
		}
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public List<Player> getOnlinePlayers() {
		return online;
	}

	public void broadcastMessage(String message) {
		System.out.println(message);
	}
}
