// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private FileConfiguration config;
  public Server getServer() { return Bukkit.getServer(); }
  public void onEnable() {}
  /**
   * Any name yields a command here; Bukkit gives null for names missing from plugin.yml.
   */
  public PluginCommand getCommand(String name) { return commands.computeIfAbsent(name, PluginCommand::new); }
  public FileConfiguration getConfig() {
    if (config == null) config = load("config.yml");
    return config;
  }
  public void saveConfig() {
    try {
      getConfig().save(new File("plugins/" + load("plugin.yml").getString("name"), "config.yml"));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  private FileConfiguration load(String resource) { return new FileConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + resource))); }
}
