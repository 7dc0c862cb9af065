// Essentials stand-in
package com.earth2me.essentials.api;

import java.util.*;
import net.milkbowl.vault.economy.EconomyResponse;
import org.bukkit.OfflinePlayer;

/**
 * Unlike the Essentials class, this stub also implements the Vault economy interface.
 */
public final class Economy implements net.milkbowl.vault.economy.Economy {
  public static final Map<String, Double> money = new TreeMap<>();
  public static void subtract(String name, double amount) throws UserDoesNotExistException, NoLoanPermittedException {
    Double balance = money.get(name);
    if (balance == null) throw new UserDoesNotExistException();
    if (amount > balance) throw new NoLoanPermittedException();
    money.put(name, balance - amount);
  }
  public double getBalance(OfflinePlayer player) { return money.getOrDefault(player.getName(), 0.0); }
  public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
    money.merge(player.getName(), amount, Double::sum);
    return new EconomyResponse();
  }
}
