// Stand-in for the Bukkit server API: the stand-in server's one player; what it is sent or shown is printed.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Inventory openInventory;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public String getName() { return name; }

    @Override
    public void sendMessage(String message) { System.out.println(message); }

    // No permission is defined here, and undefined permissions go to operators.
    public boolean hasPermission(String name) { return op; }

    public GameMode getGameMode() { return gameMode; }

    /**
     * Sets the mode directly, without Bukkit's PlayerGameModeChangeEvent that listeners could
     * cancel.
     */
    public void setGameMode(GameMode mode) { gameMode = mode; }

    public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + inventory.getTitle() + "]");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                System.out.println("slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName());
            }
        }
    }

    /**
     * Only forgets the inventory, whereas Bukkit also fires an InventoryCloseEvent.
     */
    public void closeInventory() { openInventory = null; }

    public void click(int slot) {
        if (openInventory == null) {
            System.out.println("No inventory is open.");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(this, openInventory, slot);
        Bukkit.getServer().getPluginManager().callEvent(event);
        System.out.println(event.isCancelled() ? "Click cancelled." : "Click allowed.");
    }
}
