// Stand-in for the Bukkit server API: only the materials gui.yml names.
package org.bukkit;

public enum Material {
    BOOK, COMPASS, EMERALD, PAPER
}
