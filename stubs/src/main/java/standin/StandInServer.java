// Bukkit server stand-in, which is also its one player, Steve
package standin;

import com.earth2me.essentials.api.Economy;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ServicesManager, Player, PlayerInventory {
  public final List<ItemStack> items = new ArrayList<>();
  public final JavaPlugin plugin;
  public boolean enabled = true;
  private final Double money;
  private final List<Listener> listeners = new ArrayList<>();

  public StandInServer(Double money) throws Exception {
    this.money = money;
    if (money != null) Economy.money.put(getName(), money);
    Bukkit.setServer(this);
    String main = new FileConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"))).getString("main");
    plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
    plugin.onEnable();
  }

  public void act(String line) throws Exception {
    if (line.startsWith("/")) {
      String[] words = line.substring(1).split(" ");
      plugin.getCommand(words[0]).execute(this, Arrays.copyOfRange(words, 1, words.length));
      return;
    }
    PlayerInteractEvent event = new PlayerInteractEvent(this, items.isEmpty() ? null : items.get(0));
    // Invokes every @EventHandler method of each listener with this event, whatever type it takes;
    // Bukkit dispatches by the parameter's event type.
    for (Listener listener : listeners)
      for (Method method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
  }

  public PluginManager getPluginManager() { return this; }
  public ServicesManager getServicesManager() { return this; }
  public void disablePlugin(Plugin plugin) { enabled = false; }
  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
  public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
    return money != null && service == net.milkbowl.vault.economy.Economy.class ? new RegisteredServiceProvider<>(service.cast(new Economy())) : null;
  }

  public String getName() { return "Steve"; }
  public void sendMessage(String message) { System.out.println("[chat] " + message); }
  public PlayerInventory getInventory() { return this; }
  public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
    items.addAll(Arrays.asList(stacks));
    // Never reports leftovers; Bukkit returns the items that did not fit.
    return new HashMap<>();
  }
  public void setItemInHand(ItemStack item) {
    items.set(0, item);
    // Bukkit keeps empty slots in place; this list drops them, shifting later stacks forward.
    items.removeIf(stack -> stack.getAmount() < 1);
  }
  public Location getLocation() { return new Location(); }
  public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("[sound] " + sound + " " + volume + " " + pitch); }

  public static void main(String[] args) throws Exception {
    StandInServer server = new StandInServer(args.length > 0 ? Double.valueOf(args[0]) : null);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; server.enabled && (line = in.readLine()) != null; ) {
      server.act(line);
      System.out.println(Economy.money + " " + server.items);
    }
  }
}
