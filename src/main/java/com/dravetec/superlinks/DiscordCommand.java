/*
 * Answers the discord command for players. It reads the "discord" string from the plugin
 * configuration, turns its '&' color codes into chat colors and sends it behind a red
 * "[SuperLinks]" tag; non-player senders get a refusal instead.
 */
package com.dravetec.superlinks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DiscordCommand implements CommandExecutor {

    /**
     * Kept only to reach the plugin's configuration, which is read fresh on every command.
     */
    private Main plugin;

    public DiscordCommand(Main pl) {
        plugin = pl;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (cmd.getName().equalsIgnoreCase("discord")) {
                    // A missing key yields null, and the player then receives no message at all.
                    if (plugin.getConfig().getString("discord") != null) {
                        String discord = plugin.getConfig().getString("discord");
                        String colorDiscord = ChatColor.translateAlternateColorCodes('&', discord);
                        player.sendMessage(ChatColor.RED + "[SuperLinks]" + " " + colorDiscord);
                    }
                }


            } else {
                sender.sendMessage("Only players can preform this command!");
            }
        }
        // Returning true in every case stops Bukkit from echoing the command's usage text.
        return true;
    }
}
