package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.dmjg.R;
import com.example.game.Login;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.AccountServer;
import stubs.GameServer;

/**
 * The app's start here: the stand-in servers from stubs/ on this machine, then Login launched from
 * the manifest's launcher in Robolectric, the storage permission granted as a user grants it, and
 * what its first screen shows printed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        GameServer game = new GameServer(Integer.getInteger("game.port", 0), Path.of("stubs/game.txt")).start();
        AccountServer account = new AccountServer(Integer.getInteger("account.port", 0), "1.8.1", game.port()).start();
        System.setProperty("account.server", "http://127.0.0.1:" + account.port());
        Ui.pauseFrames();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.example.dmjg").setClass(org.robolectric.RuntimeEnvironment.getApplication(), Login.class);
        Login login = Robolectric.buildActivity(Login.class, launcher).setup().get();
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        shadowOf(login.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login.onRequestPermissionsResult(Login.EXTERNAL_STORAGE_REQ_CODE, asked,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Ui.waitFor("the login form and the zone list", () -> Ui.shown(login, R.id.main)
                && ((android.view.ViewGroup) login.findViewById(R.id.qufu)).getChildCount() > 0);
        System.out.println("===== Login, first screen =====");
        System.out.print(Ui.screen(login.getWindow().getDecorView()));
        System.out.println("===== zones: " + Ui.screen(login.findViewById(R.id.qufu)).replace('\n', ' ') + "=====");
        account.stop();
        game.stop();
    }
}
