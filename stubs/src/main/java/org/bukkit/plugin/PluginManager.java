// Bukkit stand-in
package org.bukkit.plugin;

import org.bukkit.event.Listener;

/**
 * Bukkit's plugin manager has many more methods than these two.
 */
public interface PluginManager {
  void disablePlugin(Plugin plugin);
  void registerEvents(Listener listener, Plugin plugin);
}
