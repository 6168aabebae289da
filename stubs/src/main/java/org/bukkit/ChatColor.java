// Stand-in for Bukkit's ChatColor: only what the plug-in uses.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // The accepted letters leave out x, which Bukkit also turns into a section sign, for hex
        // colors.
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])")
                .matcher(textToTranslate)
                .replaceAll(match -> "\u00A7" + match.group(1).toLowerCase());
    }
}
