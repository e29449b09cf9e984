package com.example.dmjg;

import android.content.Intent;
import android.view.View;

import com.example.Ui;

import java.io.IOException;
import java.nio.file.Path;

import org.robolectric.RuntimeEnvironment;

import stubs.GameServer;

/** Starts the stand-in game server and the game screen with the extras that Login hands on. */
public final class GameScreen {
    private GameScreen() {
    }

    public static GameServer server() throws IOException {
        return new GameServer(0, Path.of("stubs/game.txt")).start();
    }

    /** The intent that Login builds for a zone on this machine. */
    public static Intent intent(Class<? extends jhyj> screen, int port, String user) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("ip", "127.0.0.1").putExtra("bian", "UTF-8").putExtra("post", String.valueOf(port))
                .putExtra("user", user).putExtra("pass", "secret");
    }

    public static jhyj open(Class<? extends jhyj> screen, int port, String user) {
        return Ui.open(screen, intent(screen, port, user));
    }

    /** Opens the game screen for an account that has a character and waits for its first room. */
    public static jhyj enter(GameServer server) {
        jhyj game = open(jhyj.class, server.port(), "hero1");
        Ui.waitFor("the first room", () -> !Ui.shown(game, R.id.main2) && Ui.text(game, R.id.di).length() > 0);
        return game;
    }

    /** Waits for a view with this text inside the container and gives it, or its nearest ancestor that takes taps. */
    public static View item(View container, String text) {
        Ui.waitFor("'" + text + "' in the panel", () -> Ui.withText(container, text) != null);
        View view = Ui.withText(container, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view and waits until the server has received the command once more. */
    public static void tapSends(GameServer server, View view, String command) {
        long before = server.received().stream().filter(command::equals).count();
        Ui.tap(view);
        Ui.waitFor("the server to get " + command,
                () -> server.received().stream().filter(command::equals).count() > before);
    }

    /** Taps a compass exit, waits for the server to get its direction and for the next room. */
    public static void walk(GameServer server, jhyj game, int exit, String dir, String room) {
        tapSends(server, game.findViewById(exit), dir);
        Ui.waitFor(room, () -> room.equals(Ui.text(game, R.id.di)));
    }
}
