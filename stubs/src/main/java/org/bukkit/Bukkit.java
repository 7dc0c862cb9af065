// Bukkit stand-in
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  private static Server server;
  public static Server getServer() { return server; }
  /**
   * Bukkit refuses to set a second server; this stub replaces it each time.
   */
  public static void setServer(Server server) { Bukkit.server = server; }
  public static PluginManager getPluginManager() { return server.getPluginManager(); }
}
