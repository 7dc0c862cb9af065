package me.belronex.withdraw;

import static org.junit.Assert.*;

import org.junit.Test;
import standin.StandInServer;

public class MainTest {
  @Test
  public void disablesItselfWithoutVault() throws Exception {
    Main.economy = null;
    assertFalse(new StandInServer(null).enabled);
  }
}
