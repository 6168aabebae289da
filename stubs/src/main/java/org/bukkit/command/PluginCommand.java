// Stand-in for Bukkit's PluginCommand: a command declared in plugin.yml, run by the host. As on a
// server, an executor that returns false is taken as misused, and the usage line "/<name>" follows.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean handled = executor != null && executor.onCommand(sender, this, label, args);
        if (!handled) {
            sender.sendMessage("/" + getName());
        }
        return handled;
    }
}
