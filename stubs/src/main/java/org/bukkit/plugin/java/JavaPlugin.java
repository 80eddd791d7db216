// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Server server;

	File configFile;

	private Config config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Server getServer() {
		return server;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Config getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new Config();
		try (InputStream in = configFile.exists() ? new FileInputStream(configFile)
				: getClass().getResourceAsStream("/config.yml")) {
			config.putAll(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try (Writer out = new FileWriter(configFile)) {
			out.write(new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config extends LinkedHashMap<String, Object> {
		public Config options() {
			return this;
		}

		/**
		 * This body is empty, whereas in Bukkit this setting fills unset keys from the bundled
		 * config.yml defaults.
		 */
		public void copyDefaults(boolean copy) {
		}

		public void set(String path, Object value) {
			put(path, value);
		}
	}
}
