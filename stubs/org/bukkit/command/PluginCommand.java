// Stand-in for the Bukkit server API: a command listed in plugin.yml, run by its executor (the plugin itself until one is set).
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, Plugin owner) {
        super(name);
        executor = owner;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    // An executor that returns false has the sender shown the usage, "/<command>" by default.
    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        if (!success) {
            sender.sendMessage("/" + commandLabel);
        }
        return success;
    }
}
