// Bukkit stand-in
package org.bukkit.configuration.file;

import java.io.*;
import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration extends MemoryConfiguration {
  public FileConfiguration(Reader reader) { super(YamlConfiguration.loadConfiguration(reader)); }
  /**
   * Saves only the YAML loaded at construction, not values set on this object as Bukkit would.
   */
  public void save(File file) throws IOException {
    file.getParentFile().mkdirs();
    ((YamlConfiguration) getDefaults()).save(file);
  }
}
