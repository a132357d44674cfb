// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;

/**
 * Unlike Bukkit's class, this stub has no save method.
 */
public abstract class FileConfiguration extends ConfigurationSection {
    public abstract void load(File file) throws IOException, InvalidConfigurationException;
}
