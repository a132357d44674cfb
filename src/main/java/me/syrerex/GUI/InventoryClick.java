/*
 * Turns clicks in the configured menu into commands. Every click in an inventory bearing the gui
 * configuration's colour-translated title is cancelled, even on an empty slot. Each item whose
 * slot equals the clicked raw slot closes the inventory and runs its command as the player.
 */
package me.syrerex.GUI;

import me.syrerex.UtilitiesCommands;
import me.syrerex.UtilitiesMain;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {
    
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
    	UtilitiesMain core = UtilitiesCommands.getInstance();
    	String title = ChatColor.translateAlternateColorCodes('&', core.getguiConfig().getString("title"));
    	// The title alone identifies the menu, so any inventory sharing that title is treated the
    	// same way.
    	if (event.getInventory().getTitle().equals(title)) {
    		event.setCancelled(true);
    		ConfigurationSection items = core.getguiConfig().getConfigurationSection("items");
    		for(String item : items.getKeys(false)) {
    			if (items.getInt(item + ".slot") == event.getRawSlot()) {
    				Player player = (Player) event.getWhoClicked();
    				player.closeInventory();
    				player.performCommand(items.getString(item + ".command"));
    			}
    		}
    	}
    }
    
}
