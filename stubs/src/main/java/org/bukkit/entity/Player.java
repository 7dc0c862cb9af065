// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

/**
 * Bukkit's Player offers far more methods than these four.
 */
public interface Player extends CommandSender, OfflinePlayer {
  PlayerInventory getInventory();
  void setItemInHand(ItemStack item);
  Location getLocation();
  void playSound(Location location, Sound sound, float volume, float pitch);
}
