/*
 * Drives the plugin end to end through the Server stub. Before each test, System.out is redirected
 * into a buffer and a fresh server is started over a temporary plugins folder, so everything the
 * player is sent or shown can be compared as text. run types console lines and returns only what
 * they printed. edit rewrites a file in the plugin's data folder so that reload and restart tests
 * can see the change.
 */
package me.syrerex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilitiesTest {
    private static final String PREFIX = "§8[§bUtilities§8] ";
    /**
     * What opening the default menu prints: the title in brackets, then one line per filled slot
     * with its material and display name.
     */
    private static final String MENU = "[§8Server Links]\nslot 1: COMPASS §aWebsite\nslot 3: EMERALD §aStore\n"
            + "slot 5: PAPER §9Discord\nslot 7: BOOK §eWiki\n";

    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Redirected before the server starts so the enable banner lands in out, where the first
        // test reads it without calling run.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(plugins);
    }

    @AfterEach
    void stop() {
        server.shutdown();
        System.setOut(console);
    }

    private String run(String... lines) throws Exception {
        // Reset so the result holds only these lines' output, not the banner or earlier commands.
        out.reset();
        for (String line : lines) {
            server.console(line);
        }
        return out.toString("UTF-8");
    }

    private void edit(String file, String from, String to) throws Exception {
        Path path = new File(plugins, "Utilities/" + file).toPath();
        Files.write(path, new String(Files.readAllBytes(path), "UTF-8").replace(from, to).getBytes("UTF-8"));
    }

    @Test
    void enablingWritesTheFilesAndPrintsTheBanner() throws Exception {
        assertTrue(out.toString("UTF-8").contains("SyreRex"));
        for (String file : new String[] {"config.yml", "commandMessages.yml", "gui.yml"}) {
            assertTrue(new File(plugins, "Utilities/" + file).isFile(), file);
        }
    }

    @Test
    void linkCommandsSendTheirLinesAfterThePrefix() throws Exception {
        assertEquals(PREFIX + "§7Wiki: §bwiki.example.com\n" + PREFIX + "§7Read it before you ask!\n", run("/wiki"));
        for (String command : new String[] {"website", "store", "discord", "instagram", "twitter", "facebook",
                "teamspeak", "skype", "steam", "snapchat", "reddit", "banpanel"}) {
            String sent = run("/" + command);
            // Every other link command must send exactly one line: the prefix, colour code 7, then
            // text with no untranslated & and no newline.
            assertTrue(sent.matches("\\Q" + PREFIX + "\\E§7[^&\n]+\n"), sent);
        }
    }

    @Test
    void cmodeAndSmodeSwitchTheGameMode() throws Exception {
        assertEquals("§aYou are now in creative mode.\n", run("/cmode"));
        assertEquals(GameMode.CREATIVE, server.getPlayer("Player").getGameMode());
        assertEquals("§aYou are now in survival mode.\n", run("/smode"));
        assertEquals(GameMode.SURVIVAL, server.getPlayer("Player").getGameMode());
    }

    @Test
    void aDisabledCommandIsRefused() throws Exception {
        edit("config.yml", "website: true", "website: false");
        run("/ereload");
        // Reloading first makes the command read the edited config.yml.
        assertTrue(run("/website").startsWith("§cThis command is currently disabled on this server!\n"));
    }

    @Test
    void ereloadAndRestartsReadTheEditedFiles() throws Exception {
        edit("config.yml", "&bUtilities", "&cServer");
        edit("commandMessages.yml", "&bexample.com", "&bnew.example.com");
        edit("gui.yml", "&8Server Links", "&8Links");
        assertEquals("§8[§cServer§8] §aReloaded Plugin!\n", run("/ereload"));
        assertEquals("§8[§cServer§8] §7Website: §bnew.example.com\n", run("/website"));
        assertTrue(run("/gui").startsWith("[§8Links]\n"));
        server.shutdown();
        // A new server on the same folder proves the edits were written to disk, not only held in
        // memory.
        server = new Server(plugins);
        assertEquals("§8[§cServer§8] §7Website: §bnew.example.com\n", run("/website"));
    }

    @Test
    void guiOpensTheMenu() throws Exception {
        assertEquals(MENU, run("/gui"));
    }

    @Test
    void clicksInTheMenuAreCancelledAndRunTheItemsCommand() throws Exception {
        // Slot 3 holds the Store item. The listener closes the menu and runs its command inside
        // callEvent, so the command's line prints before "Click cancelled." and the next click
        // finds no inventory open.
        assertEquals(MENU + PREFIX + "§7Store: §bstore.example.com\nClick cancelled.\n", run("/gui", "click 3"));
        assertEquals("No inventory is open.\n", run("click 3"));
        assertEquals(MENU + "Click cancelled.\n", run("/gui", "click 0"));
        // Same slot, but in an inventory with a different title, so the listener leaves the event
        // uncancelled.
        InventoryClickEvent other = new InventoryClickEvent(server.getPlayer("Player"), new Inventory(9, "Chest"), 3);
        server.getPluginManager().callEvent(other);
        assertFalse(other.isCancelled());
    }
}
