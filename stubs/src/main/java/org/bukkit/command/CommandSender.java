// Bukkit stand-in
package org.bukkit.command;

/**
 * Bukkit's sender also carries permission and server methods.
 */
public interface CommandSender {
  String getName();
  void sendMessage(String message);
}
