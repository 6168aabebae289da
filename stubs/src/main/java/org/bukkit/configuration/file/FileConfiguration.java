// Stand-in for Bukkit's FileConfiguration: a YAML file's top-level values over its defaults.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {

    final Map<String, Object> values;
    final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /**
     * The path is a plain top-level key here, so a dotted path such as a.b finds nothing, where
     * Bukkit follows it into nested sections.
     */
    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    public FileConfigurationOptions options() {
        return new FileConfigurationOptions(this);
    }
}
