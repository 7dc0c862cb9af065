// Vault stand-in
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

/**
 * Only two of Vault's many economy methods are declared here.
 */
public interface Economy {
  double getBalance(OfflinePlayer player);
  EconomyResponse depositPlayer(OfflinePlayer player, double amount);
}
