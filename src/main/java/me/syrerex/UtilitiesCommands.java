/*
 * Answers the plugin's chat commands. Each informational command sends the configured prefix in
 * front of every line of a list kept under the command's own name in the command-messages file.
 * cmode and smode switch a player between survival and creative, and a command switched off in
 * config.yml is refused. onCommand runs one guard block per command in turn: the
 * enabled_commands.<name> flag must be true, the name must match and the sender must be a player,
 * and the first block that passes returns true. All instances read configuration through one
 * static plugin reference set by the constructor.
 */
package me.syrerex;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class UtilitiesCommands implements CommandExecutor {
	  /**
	   * Static, so every construction overwrites it and all instances read the plugin passed last;
	   * UtilitiesMain passes the same plugin to each executor, so they all agree.
	   */
	  private static UtilitiesMain core;
    
    public UtilitiesCommands (UtilitiesMain core) {
      UtilitiesCommands.core = core;
    }
    
    public String getPrefix() {
    	// Reads prefix from config.yml and turns '&' codes into chat colors, e.g. "&6[Info] "
    	// becomes gold "[Info] ". The config is read on every call, so an ereload takes effect at
    	// once.
    	return ChatColor.translateAlternateColorCodes('&', core.getConfig().getString("prefix"));
        
    }
    
    public static UtilitiesMain getInstance() {
    	return JavaPlugin.getPlugin(UtilitiesMain.class);
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    	// getBoolean yields false for a missing key, so a command without an enabled_commands
    	// entry skips every block and ends in the final false.
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("website")) {
    			// Console and command-block senders fail this test, skip the block and end in the
    			// final false.
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				// Each line of the list is sent as its own message with the prefix in front;
    				// an absent or empty list sends nothing, yet the command still returns true.
    				for(String messages : core.getcommandMessagesConfig().getStringList("website")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.website")) {
    					
    				}
    				// Returning true tells Bukkit the command was handled, so no usage text is
    				// shown.
    				return true;
    			}
    		}	
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("store")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("store")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.store")) {
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("discord")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("discord")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.discord")) { 
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("instagram")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("instagram")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.instagram")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("twitter")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;	
    				for(String messages : core.getcommandMessagesConfig().getStringList("twitter")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.twitter")) {
    				}
    				return true;
    			}
    		}
    	}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("facebook")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("facebook")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.facebook")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("teamspeak")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("teamspeak")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.teamspeak")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("skype")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("skype")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.s")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("steam")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("steam")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.steam")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("snapchat")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("snapchat")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.snapchat")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("reddit")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("reddit")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.reddit")) {
    					
    				}
    				return true;
    			}
    		}
		}
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("banpanel")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("banpanel")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.banpanel")) {
    				}
    				return true;
    			}
    		}
		}
    	
    	if(core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
            if(cmd.getName().equalsIgnoreCase("cmode")) {
                if(sender instanceof Player) {
                    Player p = (Player) sender;
                    // The creative.message text is sent before the mode is checked, so a player
                    // already in creative, adventure or spectator still gets it although nothing
                    // changes.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', core.getConfig().getString("creative.message")));
                    // Only survival is switched; adventure and spectator are left as they are.
                    if(p.getGameMode().equals(GameMode.SURVIVAL)) {
                        p.setGameMode(GameMode.CREATIVE);
                    }
                    if (p.hasPermission("endless.cmode")) {
                    }
                    return true;
                }
            }
        }
    	if(core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
            if(cmd.getName().equalsIgnoreCase("smode")) {
                if(sender instanceof Player) {
                    Player p = (Player) sender;
                    // Mirror of cmode: only creative becomes survival, and the survival.message
                    // text is sent in every case.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', core.getConfig().getString("survival.message")));
                    if(p.getGameMode().equals(GameMode.CREATIVE)) {
                        p.setGameMode(GameMode.SURVIVAL);
                    }
                    if (p.hasPermission("endless.smode")) {
                	}
                    return true;
                }
            }
    	}
        // A command switched off in the config is refused before the wiki check
        for(String c : core.getConfig().getConfigurationSection("enabled_commands").getKeys(false)) {
        	// Reached only for a disabled command, a non-player sender or a name no block above
        	// handled, and it needs the enabled_commands section to exist. Example: with
        	// enabled_commands.skype false, every earlier block fails its first test, this loop
        	// finds skype, sends the red notice and returns false, so Bukkit also shows the
        	// command's usage text.
        	if(cmd.getName().equalsIgnoreCase(c)) {
        		if(!core.getConfig().getBoolean("enabled_commands." + c)) {
        			sender.sendMessage(ChatColor.RED + "This command is currently disabled on this server!");
        			return false;
        		}
        	}
        }
    	// wiki is checked after the disabled loop, unlike the others, but the outcome is the same
    	// because a disabled wiki has already returned from the loop.
    	if (core.getConfig().getBoolean("enabled_commands." + cmd.getName())) {
    		if (cmd.getName().equalsIgnoreCase("wiki")) {
    			if (sender instanceof Player) {
    				Player player = (Player) sender;
    				for(String messages : core.getcommandMessagesConfig().getStringList("wiki")) {
    					player.sendMessage(getPrefix() + ChatColor.translateAlternateColorCodes('&', messages));
    				}
    				if (player.hasPermission("endless.wiki")) {
    					
    				}
    				return true;
    			}
    		}
		}
        // Reached by non-player senders of an enabled command and by names that no block matched.
        return false;
    }
    
}
