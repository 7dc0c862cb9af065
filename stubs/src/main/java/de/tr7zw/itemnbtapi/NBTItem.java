// Item NBT API stand-in
package de.tr7zw.itemnbtapi;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
  private final ItemStack item;
  public NBTItem(ItemStack item) { this.item = item.clone(); }
  public void setInteger(String key, Integer value) { item.tag.put(key, value); }
  public Integer getInteger(String key) { return (Integer) item.tag.getOrDefault(key, 0); }
  public void setBoolean(String key, Boolean value) { item.tag.put(key, value); }
  public Boolean getBoolean(String key) { return (Boolean) item.tag.getOrDefault(key, false); }
  public ItemStack getItem() { return item; }
}
