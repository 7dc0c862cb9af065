// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
  private final Player player;
  private final ItemStack item;
  /**
   * Takes only a player and item; Bukkit's event also carries the action and clicked block.
   */
  public PlayerInteractEvent(Player player, ItemStack item) { this.player = player; this.item = item; }
  public Player getPlayer() { return player; }
  public ItemStack getItem() { return item; }
}
