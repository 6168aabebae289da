/*
 * Handles the forum command the same way as the discord one. It fetches the "forum" config string,
 * converts '&' color codes, and messages the player with a red "[SuperLinks]" prefix, while the
 * console and other non-players are refused.
 */
package com.dravetec.superlinks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ForumCommand implements CommandExecutor {

    private Main plugin;

    public ForumCommand(Main pl) {
        plugin = pl;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (cmd.getName().equalsIgnoreCase("forum")) {
                    // When "forum" is absent from the config, the command finishes silently.
                    if (plugin.getConfig().getString("forum") != null) {
                        String forum = plugin.getConfig().getString("forum");
                        // For example, "&bVisit" becomes aqua-colored "Visit" in chat.
                        String colorForum = ChatColor.translateAlternateColorCodes('&', forum);
                        player.sendMessage(ChatColor.RED + "[SuperLinks]" + " " + colorForum);
                    }
                }

            } else {
                sender.sendMessage("Only players can preform this command!");
            }
        }
        // Always true, so Bukkit never shows the usage line, even on refusal.
        return true;
    }
}
