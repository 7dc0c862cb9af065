// Bukkit stand-in
package org.bukkit.plugin;

/**
 * Bukkit's services manager also registers and unregisters providers.
 */
public interface ServicesManager {
  <T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
