// Stand-in for Bukkit's FileConfigurationOptions.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

    private final FileConfiguration config;

    FileConfigurationOptions(FileConfiguration config) {
        this.config = config;
    }

    /**
     * Copies missing defaults into the values at once and stores no flag, so false undoes nothing;
     * Bukkit only records the option and applies it later.
     */
    public FileConfigurationOptions copyDefaults(boolean value) {
        if (value) {
            config.defaults.forEach(config.values::putIfAbsent);
        }
        return this;
    }
}
