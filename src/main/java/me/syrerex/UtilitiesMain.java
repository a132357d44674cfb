/*
 * Plugin entry point. On enable it copies the bundled YAML files into the data folder, loads
 * commandMessages.yml and gui.yml into fields, registers the gui executor and the inventory
 * listener, and hands each chat command its own UtilitiesCommands executor. Other classes read the
 * loaded messages and gui settings through the two getters, and ereload replaces both fields and
 * reloads config.yml without a restart. createFiles must run before any command executes, because
 * the getters return null until then.
 */
package me.syrerex;

import java.io.File;
import java.io.IOException;

import me.syrerex.GUI.InventoryClick;
import me.syrerex.GUI.UtilitiesGUI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class UtilitiesMain extends JavaPlugin {
	
	/**
	 * Paths in the data folder, kept so ereload can read the same files again.
	 */
	private File commandMessagesf, guif;
	private FileConfiguration commandMessages, gui;
	@Override
	public void onEnable(){
		// With replace false, a file already present in the data folder is kept, so edits survive
		// restarts.
		saveResource("commandMessages.yml", false);
		saveResource("gui.yml", false);
		saveResource("config.yml", false);
		registerCommands();
		// Runs after saveResource, so the files it loads are present unless copying failed.
		createFiles();
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		System.out.println("SyreRex");
		System.out.println("Version 1.0");
		System.out.println("Made By PluginAuthor");
		System.out.println("");
		System.out.println("Updates Are Here: EXAMPLE");
	  // Each command gets a new executor instance, but all of them share UtilitiesCommands' static
	  // plugin field, which ends up pointing at this plugin.
	  getCommand("website").setExecutor(new UtilitiesCommands(this));
	  getCommand("store").setExecutor(new UtilitiesCommands(this));
	  getCommand("discord").setExecutor(new UtilitiesCommands(this));
	  getCommand("instagram").setExecutor(new UtilitiesCommands(this));
	  getCommand("twitter").setExecutor(new UtilitiesCommands(this));
	  getCommand("facebook").setExecutor(new UtilitiesCommands(this));
	  getCommand("teamspeak").setExecutor(new UtilitiesCommands(this));
	  getCommand("skype").setExecutor(new UtilitiesCommands(this));
	  getCommand("steam").setExecutor(new UtilitiesCommands(this));
	  getCommand("snapchat").setExecutor(new UtilitiesCommands(this));
	  getCommand("reddit").setExecutor(new UtilitiesCommands(this));
	  getCommand("cmode").setExecutor(new UtilitiesCommands(this));
	  getCommand("smode").setExecutor(new UtilitiesCommands(this));
  	  getCommand("banpanel").setExecutor(new UtilitiesCommands(this));
  	  getCommand("wiki").setExecutor(new UtilitiesCommands(this));
  	  saveDefaultConfig();
	}
	
	@Override
	public void onDisable(){

	}
	
    public String getPrefix() {
        return ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String [] args){
        // This method handles commands that have no executor of their own. It returns true for any
        // of them, so Bukkit never shows usage text for them.
        if(cmd.getName().equalsIgnoreCase("ereload"))  {
            reloadConfig();
            // loadConfiguration builds a fresh object instead of reloading in place, so callers
            // holding the old FileConfiguration keep stale values, while the getters hand out the
            // new one.
            this.commandMessages = YamlConfiguration.loadConfiguration(this.commandMessagesf);
            this.gui = YamlConfiguration.loadConfiguration(this.guif);
            sender.sendMessage(getPrefix() + ChatColor.GREEN + "Reloaded Plugin!");
        }
        return true;
    }
    
    public void registerCommands() {
   	 getCommand("gui").setExecutor(new UtilitiesGUI(this));
}
    
    public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new InventoryClick(), this);
    
     }
    
   	public FileConfiguration getcommandMessagesConfig() { return this.commandMessages; }
   	
   	public FileConfiguration getguiConfig() { return this.gui; }
   	
    private void createFiles() {
        this.commandMessagesf = new File(getDataFolder(), "commandMessages.yml");
        this.guif = new File(getDataFolder(), "gui.yml");
        
        if(!this.commandMessagesf.exists()) {
            this.commandMessagesf.getParentFile().mkdirs();
            saveResource ("commandMessages.yml", false);
        }
        if(!this.guif.exists()) {
            this.guif.getParentFile().mkdirs();
            saveResource ("gui.yml", false);
        }
        
        this.commandMessages = new YamlConfiguration();
        try {
            // A missing or malformed file only prints the stack trace and the empty
            // YamlConfiguration stays. getStringList then returns empty lists, so the message
            // commands print nothing.
            this.commandMessages.load(this.commandMessagesf);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
        this.gui = new YamlConfiguration();
        try {
            this.gui.load(this.guif);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

}
