// Bukkit stand-in
package org.bukkit;

import org.bukkit.plugin.*;

/**
 * Declares just two of Bukkit's many server methods.
 */
public interface Server {
  PluginManager getPluginManager();
  ServicesManager getServicesManager();
}
