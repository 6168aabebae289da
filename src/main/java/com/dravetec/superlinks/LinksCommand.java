/*
 * Sends a player up to three configured links, discord, forum and store, each color-translated and
 * tagged with a red "[SuperLinks]" prefix, while non-player senders are refused. The lookups are
 * nested, so each line is only sent when every key before it is present.
 */
package com.dravetec.superlinks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LinksCommand implements CommandExecutor {

    public Main plugin;

    public LinksCommand(Main pl) {
        plugin = pl;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (cmd.getName().equalsIgnoreCase("links")) {
                    // Without a "discord" value nothing is sent, not even the forum or store
                    // lines.
                    if (plugin.getConfig().getString("discord") != null) {
                        String discord = plugin.getConfig().getString("discord");
                        String colorDiscord = ChatColor.translateAlternateColorCodes('&', discord);
                        player.sendMessage(ChatColor.RED + "[SuperLinks]" + " " + colorDiscord);
                        // Checked only after the discord line went out. For example, with discord
                        // and store set but forum absent, the player receives just the discord
                        // line.
                        if (plugin.getConfig().getString("forum") != null) {
                            String forum = plugin.getConfig().getString("forum");
                            String colorForum = ChatColor.translateAlternateColorCodes('&', forum);
                            player.sendMessage(ChatColor.RED + "[SuperLinks]" + " " + colorForum);
                            // Reached only when both "discord" and "forum" exist, so store is
                            // always the last of up to three lines.
                            if (plugin.getConfig().getString("store") != null) {
                                String store = plugin.getConfig().getString("store");
                                String colorStore = ChatColor.translateAlternateColorCodes('&', store);
                                player.sendMessage(ChatColor.RED + "[SuperLinks]" + " " + colorStore);
                            }
                        }
                    }
                }

            } else {
                sender.sendMessage("Only players can preform this command!");
            }
        }
        // true on every path keeps Bukkit from printing the usage message.
        return true;
    }
}
