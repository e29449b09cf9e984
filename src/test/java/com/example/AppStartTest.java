/*
 * Checks two ways the app starts under Robolectric. The package's launcher intent must resolve to
 * exactly one activity, Login, which comes up with its qufu view present and jianche visible. The
 * game screen, opened on a port with no listener, must show its reconnect cover and disconnect
 * text. setUp pauses frames before any activity starts, and tearDown closes the opened screens so
 * that posts from their still-running threads cannot reach the next test.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.example.dmjg.GameScreen;
import com.example.dmjg.R;
import com.example.dmjg.jhyj;
import com.example.game.Login;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        Ui.pauseFrames();
    }

    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void loginStartsFromTheLauncherWithItsLayout() throws Exception {
        // account.server points at a port with nothing listening, so Login finds no account server
        // while it starts.
        System.setProperty("account.server", "http://127.0.0.1:" + freePort());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.example.dmjg");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        assertEquals(Login.class.getName(), found.get(0).activityInfo.name);
        Login login = Ui.open(Login.class, main);
        assertNotNull(login.findViewById(R.id.qufu));
        assertTrue(Ui.shown(login, R.id.jianche));
    }

    @Test
    public void gameScreenWithNoServerShowsItsReconnectCover() throws Exception {
        int port = freePort();
        jhyj game = GameScreen.open(jhyj.class, port, "hero1");
        assertNotNull(game.findViewById(R.id.tw));
        Ui.waitFor("the reconnect cover", () -> Ui.shown(game, R.id.tis));
        assertTrue(((TextView) game.findViewById(R.id.ss1)).getText().toString().startsWith("网络断开\n重新连接中"));
    }

    /**
     * Port 0 lets the system choose a free port; the socket closes on return, which leaves the
     * number free with nothing listening on it.
     */
    static int freePort() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }
}
