// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and runs typed command
// lines, a line starting with "/" as one player, any other as the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** Loads the plug-in with its data folder in pluginsFolder and enables it. */
    public StandInServer(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        // A plugin.yml without a commands section leaves declared null and the loop below throws,
        // whereas a server loads such a plug-in.
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        // Only the command names are registered; the aliases, usage text and plugin-name prefixed
        // forms a server adds from plugin.yml do not exist here, so a typed alias ends as an
        // unknown command.
        for (String name : declared.keySet()) {
            commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
        // A server would call onLoad before this and onDisable at shutdown; here onEnable is the
        // only call the plug-in gets.
        plugin.onEnable();
    }

    /** Runs one typed line. */
    public void run(String line, Player player, CommandSender console) {
        CommandSender sender = line.startsWith("/") ? player : console;
        String[] words = line.replaceFirst("^/", "").trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            // The label is passed on as typed, so "/DISCORD" reaches the executor as DISCORD,
            // while Bukkit's command map lowercases the label it hands over.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        StandInServer server = new StandInServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line, System.out::println, System.out::println);
        }
    }
}
