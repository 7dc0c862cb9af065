// Bukkit stand-in
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private int amount = 1;
  public Map<String, Object> tag = new TreeMap<>();
  public ItemStack(Material type) { this.type = type; }
  public int getAmount() { return amount; }
  public void setAmount(int amount) { this.amount = amount; }
  public ItemMeta getItemMeta() { return new Meta(new TreeMap<>(tag)); }
  public boolean setItemMeta(ItemMeta meta) {
    // Stores the meta's own map; Bukkit stores a copy.
    tag = ((Meta) meta).tag;
    return true;
  }
  public ItemStack clone() {
    ItemStack copy = new ItemStack(type);
    copy.amount = amount;
    copy.tag = new TreeMap<>(tag);
    return copy;
  }
  /**
   * Prints amount, type and tag, as 1 PAPER{}, not in Bukkit's ItemStack{...} form.
   */
  public String toString() { return amount + " " + type + tag; }

  private static class Meta implements ItemMeta {
    final Map<String, Object> tag;
    Meta(Map<String, Object> tag) { this.tag = tag; }
    public void setDisplayName(String name) { tag.put("Name", name); }
    public void setLore(List<String> lore) { tag.put("Lore", lore); }
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { return tag.put("Enchant", level) == null; }
    public void addItemFlags(ItemFlag... flags) { tag.put("Flags", Arrays.asList(flags)); }
  }
}
