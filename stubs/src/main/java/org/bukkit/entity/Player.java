// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final List<String> permissions;

	private double health = 20, maxHealth = 20;

	public Player(String... permissions) {
		this.permissions = List.of(permissions);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name) || permissions.contains("*");
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	/**
	 * Bukkit throws for health below zero or above max health, but this stub stores any value.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public String toString() {
		return health + "/" + maxHealth;
	}
}
