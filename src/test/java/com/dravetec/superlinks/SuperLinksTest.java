/*
 * Runs the plug-in end to end through StandInServer and records what the player and the console
 * are sent, in two lists. A test may first write a config.yml into a temporary plugins folder.
 * type then starts a fresh server and runs the lines in one call, so that file must exist before
 * type is called.
 */
package com.dravetec.superlinks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.StandInServer;

class SuperLinksTest {

    /**
     * ChatColor.RED prints as a section sign followed by c in the stub, so every expected message
     * starts with this red tag.
     */
    private static final String PREFIX = "\u00A7c[SuperLinks] ";

    /**
     * JUnit gives each test a new empty folder, so firstStartWritesBundledConfig finds no
     * config.yml left by another test.
     */
    @TempDir
    File plugins;

    /**
     * Player and CommandSender each have a single abstract method, so player::add and console::add
     * act as senders that record every message they get.
     */
    private final List<String> player = new ArrayList<>();
    private final List<String> console = new ArrayList<>();

    /** Starts the plug-in as the stand-in server does, then runs each line as if typed. */
    private void type(String... lines) throws Exception {
        StandInServer server = new StandInServer(plugins);
        for (String line : lines) {
            server.run(line, player::add, console::add);
        }
    }

    private Path config() {
        return plugins.toPath().resolve("SuperLinks/config.yml");
    }

    /** Writes config.yml into the data folder before the start, as a server's owner would. */
    private void writeConfig() throws Exception {
        Files.createDirectories(config().getParent());
        // The color cases: &L becomes §l because the pattern accepts upper case and lowercases it,
        // while &z stays as typed since z is not a code letter.
        Files.writeString(config(), "discord: '&aJoin &Lus'\nforum: '&bRead &zus'\nstore: '&6Shop'\n");
    }

    @Test
    void firstStartWritesBundledConfig() throws Exception {
        type("/discord");
        byte[] bundled = getClass().getResourceAsStream("/config.yml").readAllBytes();
        assertEquals(new String(bundled, StandardCharsets.UTF_8), Files.readString(config()));
        assertEquals(List.of(PREFIX + "\u00A79Discord: \u00A7fhttps://discord.example.com"), player);
    }

    @ParameterizedTest
    @CsvSource({"/discord, \u00A7aJoin \u00A7lus", "/forum, \u00A7bRead &zus", "/store, \u00A76Shop"})
    void commandSendsConfiguredText(String line, String text) throws Exception {
        writeConfig();
        type(line);
        assertEquals(List.of(PREFIX + text), player);
    }

    @Test
    void linksSendsAllThreeInOrder() throws Exception {
        writeConfig();
        type("/links");
        assertEquals(List.of(PREFIX + "\u00A7aJoin \u00A7lus", PREFIX + "\u00A7bRead &zus", PREFIX + "\u00A76Shop"),
                player);
    }

    @Test
    void consoleIsRefused() throws Exception {
        // Without a leading slash, StandInServer sends each line as the console.
        type("discord", "forum", "store", "links");
        assertEquals(Collections.nCopies(4, "Only players can preform this command!"), console);
        assertTrue(player.isEmpty());
    }
}
