// Stand-in for the Bukkit server API: chat colours, sent as the section sign and a code.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < text.length; i++) {
            char code = Character.toLowerCase(text[i + 1]);
            if (text[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
                text[i] = '\u00A7';
                text[i + 1] = code;
            }
        }
        return new String(text);
    }

    @Override
    public String toString() { return "\u00A7" + code; }
}
