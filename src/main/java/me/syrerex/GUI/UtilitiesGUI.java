/*
 * Shows players a menu built from the gui configuration: an inventory of the configured size and
 * colour-translated title. Each configured item goes on its slot as a stack of its material, named
 * by its colour-translated name. The static core is set by the constructor and shared by all
 * instances. InventoryClick recognises the menu by that same title.
 */
package me.syrerex.GUI;

import me.syrerex.UtilitiesMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UtilitiesGUI implements CommandExecutor {
	  private static UtilitiesMain core;
    
    public UtilitiesGUI (UtilitiesMain core) {
      UtilitiesGUI.core = core;
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    	if (sender instanceof Player) {
    		Player player = (Player) sender;
    		Inventory gui = Bukkit.createInventory(null, core.getguiConfig().getInt("size"), ChatColor.translateAlternateColorCodes('&', core.getguiConfig().getString("title")));
    		ConfigurationSection items = core.getguiConfig().getConfigurationSection("items");
    		for(String item : items.getKeys(false)) {
    			// Material.valueOf needs the exact enum name and throws IllegalArgumentException
    			// for an unknown one, which aborts the command before the menu opens.
    			ItemStack stack = new ItemStack(Material.valueOf(items.getString(item + ".material")));
    			ItemMeta meta = stack.getItemMeta();
    			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', items.getString(item + ".name")));
    			stack.setItemMeta(meta);
    			gui.setItem(items.getInt(item + ".slot"), stack);
    		}
    		player.openInventory(gui);
    		return true;
    	}
        return false;
    }
    
}
