// Bukkit stand-in
package org.bukkit.enchantments;

public abstract class Enchantment {
  /**
   * A bare anonymous instance with no key or name, unlike the registered unbreaking enchantment in
   * Bukkit.
   */
  public static final Enchantment DURABILITY = new Enchantment() {};
}
