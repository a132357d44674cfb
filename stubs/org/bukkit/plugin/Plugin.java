// Stand-in for the Bukkit server API: a plugin, which runs its commands that have no executor of their own.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
}
