// Stand-in for Bukkit's JavaPlugin: the data folder, config.yml and the commands of plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private File dataFolder;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the host before onEnable. */
    public void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public void onEnable() {
    }

    /**
     * The host stores command keys in lower case and this lookup does not lowercase the name, so
     * getCommand("Discord") gives null here, unlike Bukkit, which lowercases first.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            try {
                // A file that cannot be read or parsed throws here, where Bukkit's reloadConfig
                // logs the failure and goes on without the file's values.
                config = new FileConfiguration(file.exists() ? load(new FileInputStream(file)) : new HashMap<>(),
                        load(getClass().getResourceAsStream("/config.yml")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
                dataFolder.mkdirs();
                // Without a bundled config.yml on the class path, Files.copy throws
                // NullPointerException, where Bukkit throws IllegalArgumentException for a missing
                // resource; a failed write also throws here, while Bukkit only logs it.
                Files.copy(bundled, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static Map<String, Object> load(InputStream in) throws IOException {
        try (in) {
            Map<String, Object> values = new Yaml().load(in);
            return values == null ? new HashMap<>() : values;
        }
    }
}
