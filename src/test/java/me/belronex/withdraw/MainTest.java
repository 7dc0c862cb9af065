/*
 * Drives the withdraw plugin through StandInServer, which acts as both the server and its one
 * player, Steve. Each test replays commands or "use" clicks, then checks Steve's balance in
 * Economy.money and the printed inventory.
 */
package me.belronex.withdraw;

import static org.junit.Assert.*;

import com.earth2me.essentials.api.Economy;
import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import standin.StandInServer;

public class MainTest {
  @Test
  public void disablesItselfWithoutVault() throws Exception {
    // Clears the static Main.economy so a value left by another test in the same JVM does not
    // carry over.
    Main.economy = null;
    assertFalse(new StandInServer(null).enabled);
  }

  @Test
  public void withdrawMakesNotes() throws Exception {
    StandInServer server = new StandInServer(3000000.0);
    for (String line : new String[] {"/withdraw 2500000", "/withdraw 600000", "/withdraw 250", "/withdraw 0", "/withdraw"}) server.act(line);
    // 499750 is 3000000 less 2500000 and 250; the 600000 request exceeds the 500000 then left, and
    // the 0 and bare commands take nothing.
    assertEquals(499750, Economy.money.get("Steve"), 0);
    assertTrue(server.items.toString().matches(".*Enchant=1.*Signer: Steve.*2.5M], Money=2500000.*Money=250,.*"));
  }

  @Test
  public void notesPayBack() throws Exception {
    StandInServer server = new StandInServer(3000000.0);
    for (String line : new String[] {"/withdraw 2500000", "/withdraw 250", "use", "use", "use"}) server.act(line);
    assertEquals(3000000, Economy.money.get("Steve"), 0);
    server.items.add(new ItemStack(Material.PAPER));
    server.act("use");
    assertEquals("[1 PAPER{}]", server.items.toString());
    assertEquals(Arrays.asList("\u00a7aHi"), ((Main) server.plugin).listToColor(Arrays.asList("&aHi")));
  }
}
