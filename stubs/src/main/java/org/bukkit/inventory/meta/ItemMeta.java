// Bukkit stand-in
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * Bukkit's ItemMeta has many more methods than these four.
 */
public interface ItemMeta {
  void setDisplayName(String name);
  void setLore(List<String> lore);
  boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
  void addItemFlags(ItemFlag... flags);
}
