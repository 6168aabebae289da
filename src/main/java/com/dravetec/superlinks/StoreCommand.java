/*
 * Handles the store command for players by looking up the "store" config string, translating its
 * '&' color codes and sending it with a red "[SuperLinks]" prefix. Any sender that is not a player
 * gets a refusal message.
 */
package com.dravetec.superlinks;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StoreCommand implements CommandExecutor {

    public Main plugin;

    public StoreCommand(Main pl) {
        plugin = pl;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (cmd.getName().equalsIgnoreCase("store")) {
                    // An unset "store" key means no reply is sent.
                    if (plugin.getConfig().getString("store") != null) {
                        String store = plugin.getConfig().getString("store");
                        String colorStore = ChatColor.translateAlternateColorCodes('&', store);
                        player.sendMessage(ChatColor.RED + "[SuperLinks]" + " " + colorStore);
                    }
                }

            } else {
                // Covers console and command-block senders, which cannot receive the link.
                sender.sendMessage("Only players can preform this command!");
            }
        }
        // Returning true suppresses Bukkit's usage text for both outcomes.
        return true;
    }
}
