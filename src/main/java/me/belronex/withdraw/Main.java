/*
 * Lets a player turn economy balance into a physical note item and later redeem it. The /withdraw
 * command checks the Vault balance and subtracts the amount through the Essentials economy API. It
 * then gives an item, built from the Note section of the config, that carries the integer NBT tag
 * Money and the flag isBankNote. Interacting while holding an item with that flag deposits the
 * stored Money through Vault and shrinks the held stack by one. Both paths rely on the static
 * economy field that onEnable fills, and both read their messages and sounds from the Messages and
 * Sound config sections.
 */
package me.belronex.withdraw;

import com.earth2me.essentials.api.NoLoanPermittedException;
import com.earth2me.essentials.api.UserDoesNotExistException;

import de.tr7zw.itemnbtapi.NBTItem;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.apache.logging.log4j.core.helpers.Integers;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener, CommandExecutor {
    public static Permission permission = null;
  /**
   * Set by setupEconomy during onEnable and read by both onCommand and bankNoteUse; it stays null
   * when no Economy provider is registered.
   */
  public static Economy economy = null;
  public static Chat chat = null;

    @Override
    public FileConfiguration getConfig() {
        return super.getConfig();

    }

    protected FileConfiguration config;

  private boolean setupPermissions() {
    RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(Permission.class);
    if (permissionProvider != null) {
      permission = permissionProvider.getProvider();
    }
    return (permission != null);
  }

  private boolean setupChat() {
    RegisteredServiceProvider<Chat> chatProvider = getServer().getServicesManager().getRegistration(Chat.class);
    if (chatProvider != null) {
      chat = chatProvider.getProvider();
    }

    return (chat != null);
  }

  /**
   * Asks the Bukkit services manager for a registered Vault Economy and reports whether one was
   * found, so onEnable can disable the plugin when none exists.
   */
  private boolean setupEconomy() {
    RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
    if (economyProvider != null) {
      economy = economyProvider.getProvider();
    }

    return (economy != null);
  }


  /**
   * Returns a new list with each entry's & colour codes converted, in the same order, leaving the
   * input list unchanged.
   */
  public List<String> listToColor(List<String> whatToTranslate) {
      List<String> translated = new ArrayList<>();
      for (String s : whatToTranslate) {
          translated.add(ChatColor.translateAlternateColorCodes('&', s));
      }
      return translated;
  }
        @Override
	public void onEnable()
	{
		this.saveConfig();
		if (setupEconomy()) {
		    System.out.println("Withdraw Plugin Loaded");
        } else {
		    System.out.println("This plugin requires vault.");
		    getServer().getPluginManager().disablePlugin(this);
        }

		getCommand("withdraw").setExecutor(this);
		Bukkit.getPluginManager().registerEvents(this, this);
	}

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
        // Only console-free calls with exactly one argument get this far; any other shape falls
        // through to return false, which makes Bukkit show the command usage.
        if (args.length == 1) {
            if (Integers.parseInt(args[0]) > 0 )  {
                Integer amount = Integers.parseInt(args[0]);
                // The whole-number amount is compared against the double balance, so a balance of
                // 99.5 cannot withdraw 100.
                if (economy.getBalance(((Player) sender))>= amount) {
                    try {
                        // The balance is reduced by player name before anything is handed out; if
                        // Essentials refuses, the stack trace is printed and no message, item or
                        // sound follows.
                        com.earth2me.essentials.api.Economy.subtract(sender.getName(), amount);
                    } catch (NoLoanPermittedException | UserDoesNotExistException e) {
                        e.printStackTrace();
                        return false;
                    }
                    // The chat message uses plain grouped digits, for example 2,500,000, while the
                    // note lore may use the short suffix form.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.WithdrawNote").replace("%amount%", formatNumberNoMap(amount))));
                    ((Player) sender).getInventory().addItem(withdrawItemStack(((Player) sender),amount));
                    Player p = ((Player) sender);
                    // Sound.valueOf throws IllegalArgumentException if the configured name is not
                    // a Sound constant.
                    p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("Sound.withdrawsound")),
                            (float) getConfig().getDouble("Sound.volumewithdraw"), (float) getConfig().getDouble("Sound.pitchwithdraw"));
                    return true;
                }
            }

        }

        }
        return false;
    }



    public ItemStack withdrawItemStack(Player p, Integer amount) {
            ItemStack note = new ItemStack(Material.valueOf(getConfig().getString("Note.Type")));
            ItemMeta noteMeta = note.getItemMeta();
            noteMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Note.Name")));
            // Each lore line has at most one placeholder replaced; %signer% is checked first, so a
            // line holding both keeps %amount% as literal text.
            List<String> itemLore = (List<String>) getConfig().getList("Note.Lore");
            List<String> decidedToChangeLore = new ArrayList<>();
            for (String s : itemLore) {
                if (s.contains("%signer%")) {
                    decidedToChangeLore.add(ChatColor.translateAlternateColorCodes('&', s.replace("%signer%", p.getName())));
                } else if (s.contains("%amount%")) {
                    decidedToChangeLore.add(ChatColor.translateAlternateColorCodes('&', s.replace("%amount%", formatNumber(amount))));
                } else {
                    decidedToChangeLore.add(ChatColor.translateAlternateColorCodes('&', s));
                }
            }
            noteMeta.setLore(decidedToChangeLore);
            // The optional glow comes from a level 1 Unbreaking enchant, and HIDE_ENCHANTS is
            // always set so only the shimmer shows.
            if (getConfig().getBoolean("Note.Glow")) {
                noteMeta.addEnchant(Enchantment.DURABILITY, 1, false);
            }
            noteMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            note.setItemMeta(noteMeta);

        // Tags are written after the display meta is applied so the tagged copy keeps the name and
        // lore; note is reassigned because getItem returns that tagged copy.
        final NBTItem nbti = new NBTItem(note);
        nbti.setInteger("Money",amount);
        nbti.setBoolean("isBankNote",true);
        note = nbti.getItem();

            return note;

    }

  @EventHandler
  public void bankNoteUse(PlayerInteractEvent e) {
            // getItem is null when the player interacts with an empty hand.
            if (e.getItem() != null) {
                NBTItem nbti = new NBTItem(e.getItem());
                // Any item whose isBankNote flag is not true is left to normal handling.
                if (!nbti.getBoolean("isBankNote")) {
                    return;
                } else {
                    e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Messages.ApplyNote").replace("%amount%" , formatNumberNoMap(nbti.getInteger("Money")))));
                    Player p = e.getPlayer();
                    // Pays out the integer stored in the Money tag, the same value
                    // withdrawItemStack wrote.
                    economy.depositPlayer(p, nbti.getInteger("Money"));
                    p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("Sound.applysound")),
                            (float) getConfig().getDouble("Sound.applyvolume"), (float) getConfig().getDouble("Sound.applypitch"));
                    // Puts back a copy one smaller than the held stack, so each interaction
                    // redeems exactly one note.
                    ItemStack item = e.getItem().clone();
                    item.setAmount(e.getItem().getAmount() - 1);
                    e.getPlayer().setItemInHand(item);

                }
            }

  }

    /**
     * Amounts above 999999 switch to suffix form, for example 1500000 becomes 1.5M, while smaller
     * ones get locale grouping such as 12,345.
     */
    public String formatNumber(int number) {
        if (number > 999999) {
            return format(number);
        }
        return NumberFormat.getInstance().format(number);
    }
    public String formatNumberNoMap(int number) {
        return NumberFormat.getInstance().format(number);
    }
    /**
     * Keys are powers of a thousand; floorEntry picks the largest threshold not above the value
     * being formatted.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "B");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "Q");
        suffixes.put(1_000_000_000_000_000_000L, "QD");
    }

    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        // Negative values are formatted as their magnitude with a leading minus sign.
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is kept only below ten units and when the tenth is nonzero: 1500000 gives
        // truncated 15 and prints 1.5M, 2000000 gives 20 and prints 2M, and 25000000 gives 250 and
        // prints 25M.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
}
