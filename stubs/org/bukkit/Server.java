// Stand-in for the Bukkit server API: the server, which loads the plugin that plugin.yml names and plays one player typed at the console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Player player = new Player("Player", true);
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        plugin = JavaPlugin.load(this, pluginsFolder);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public Player getPlayer(String name) { return player.getName().equalsIgnoreCase(name) ? player : null; }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    // A console line is "/command args" typed by the player, or "click N" on slot N of the inventory it has open.
    public void console(String line) {
        if (line.startsWith("/")) {
            player.performCommand(line.substring(1));
        } else if (line.startsWith("click ")) {
            player.click(Integer.parseInt(line.substring(6).trim()));
        }
    }

    public void shutdown() { plugin.onDisable(); }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.console(line.trim());
        }
        server.shutdown();
    }
}
