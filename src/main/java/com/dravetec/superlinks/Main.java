/*
 * Plugin entry point that writes the default config and binds four link commands to executors
 * sharing this plugin's config.
 */
package com.dravetec.superlinks;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        System.out.println("SUPERLINKS ENABLED!");

        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        // getCommand returns null for names not declared in the plugin descriptor, so all four
        // must be declared there.
        getCommand("discord").setExecutor(new DiscordCommand(this));
        getCommand("forum").setExecutor(new ForumCommand(this));
        getCommand("store").setExecutor(new StoreCommand(this));
        getCommand("links").setExecutor(new LinksCommand(this));
    }
}
