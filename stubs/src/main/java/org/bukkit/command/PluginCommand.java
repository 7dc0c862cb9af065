// Bukkit stand-in
package org.bukkit.command;

public final class PluginCommand extends Command {
  private final String name;
  private CommandExecutor executor;
  public PluginCommand(String name) { this.name = name; }
  public void setExecutor(CommandExecutor executor) { this.executor = executor; }
  /**
   * Calls the executor directly, without Bukkit's permission check or its usage message on false.
   */
  public boolean execute(CommandSender sender, String[] args) { return executor.onCommand(sender, this, name, args); }
}
