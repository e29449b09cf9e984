package com.example.dmjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.Ui;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.GameServer;

/** The game screen's jobs G1-G5, G24, G25 (shared/JOBS.md) and the zone kind "2" screen, against the stand-in game server. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The exact login line hero1 sends with the password "secret" that GameScreen.intent puts in
     * the extras; the fields are joined by ║ and the line ends in one, so equality lookups in
     * received() must include that trailing separator.
     */
    private static final String LOGIN1 = "hero1║secret║";
    /**
     * Servers started during the current test, so tearDown can stop each one and none keeps its
     * port or threads into the next test.
     */
    private final List<GameServer> servers = new ArrayList<>();

    @Before
    public void setUp() {
        Ui.pauseFrames();
    }

    @After
    public void tearDown() {
        servers.forEach(GameServer::stop);
        Ui.closeAll();
    }

    @Test
    public void g1_withNothingListeningTheCoverCyclesItsDotsUntilAServerListens() throws Exception {
        // Binding port 0 and closing the socket at once yields a port number on which nothing
        // listens, so the screen's first connection attempts are refused.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        jhyj game = GameScreen.open(jhyj.class, port, "hero1");
        Set<String> seen = new HashSet<>();
        // Each poll records the cover text only while the cover is up; the set keeps distinct
        // texts, so the wait ends once three different dot counts have been seen.
        Ui.waitFor("the cover's dots to cycle", () -> {
            if (Ui.shown(game, R.id.tis)) {
                seen.add(Ui.text(game, R.id.ss1));
            }
            return seen.size() >= 3;
        });
        for (String text : seen) {
            // Every sampled text must be the disconnect message followed by zero to three dots,
            // which bounds the cycle.
            assertTrue(text, text.matches("网络断开\n重新连接中•{0,3}"));
        }
        // A server starts on that same port only now, so it is the screen's own retries that make
        // the connection.
        GameServer server = serve(port);
        Ui.waitFor("the cover to hide once connected", () -> !Ui.shown(game, R.id.tis));
        Ui.waitFor("the login", () -> server.received().contains(LOGIN1));
    }

    @Test
    public void g2_loginAnswersTheRequestAndInGameHidesTheLoadingCoverAndAsksForTheRoom() throws Exception {
        GameServer server = serve(0);
        jhyj game = GameScreen.enter(server);
        assertFalse(Ui.shown(game, R.id.main2));
        List<String> got = server.received();
        // login > 0 requires at least one received line before the login line, and the look
        // request must come after it.
        int login = got.indexOf(LOGIN1);
        assertTrue(got.toString(), login > 0 && got.indexOf("look") > login);
        assertEquals("扬州广场", Ui.text(game, R.id.di));
    }

    @Test
    public void g3_newCharacterTellsItsBirthChecksTheNameAndEntersTheGame() throws Exception {
        GameServer server = serve(0);
        // Account xinren1 drives the server script down the new-character path: the birth scene cr
        // shows while the loading cover main2 is hidden.
        jhyj game = GameScreen.open(jhyj.class, server.port(), "xinren1");
        Ui.waitFor("the birth story", () -> Ui.shown(game, R.id.cr) && !Ui.shown(game, R.id.main2));
        Ui.waitFor("the gender choice", () -> Ui.shown(game, R.id.xingbie));
        Ui.tap(game.findViewById(R.id.nan));
        Ui.waitFor("the name form", () -> Ui.shown(game, R.id.xingbie1));
        assertTrue(Ui.text(game, R.id.churu).contains("这是一个男婴"));

        // attribute points: plus and minus, 10..30, total under 80
        tapTimes(game, R.id.jki_2, 1);
        // One plus tap on jki_2 turns its field from 10 to 11.
        assertEquals("11", Ui.text(game, R.id.jki_3));
        tapTimes(game, R.id.jki_4, 3);
        // Three minus taps from 11 stop at 10, the lower bound.
        assertEquals("10", Ui.text(game, R.id.jki_3));
        tapTimes(game, R.id.jki_2, 25);
        // Twenty-five plus taps from 10 would give 35, but the field stops at 30.
        assertEquals("30", Ui.text(game, R.id.jki_3));
        tapTimes(game, R.id.jki_7, 25);
        // Taps on jki_7 raise another field until the four fields counted by points sum to 79; one
        // more point would make 80, so the warning text shows instead.
        assertEquals(79, points(game));
        assertNotNull(Ui.withText(game.findViewById(R.id.cr), "总属性必须小于80"));

        // the client's own check: nothing is sent
        name(game, "abc");
        // "abc" fails the client's check for Chinese before anything goes out.
        assertNotNull(Ui.withText(game.findViewById(R.id.cr), "请输入中文"));
        Ui.settle(300);
        // After a short settle, no received line may contain ║1║, the separator pattern that every
        // name submission carries, as in "男性║1║张三".
        assertFalse(server.received().stream().anyMatch(l -> l.contains("║1║")));

        // the server's refusal of a taken name
        name(game, "张三");
        Ui.waitFor("the refusal", () -> Ui.withText(game.findViewById(R.id.cr), "这个名字已经有人用了") != null);
        // The refusal comes from the server, so the submission in the gender║1║name form must have
        // been received.
        assertTrue(server.received().contains("男性║1║张三"));

        // a name from the dice is accepted
        EditText namee = game.findViewById(R.id.namee);
        // The dice may roll one of the two names the loop excludes; it rerolls until the field
        // holds neither, so the submission that follows is not refused.
        do {
            Ui.tap(game.findViewById(R.id.shaizi));
        } while (Set.of("张三", "李四").contains(namee.getText().toString()));
        String name = namee.getText().toString();
        // Two to four characters in the CJK range U+4E00..U+9FA5.
        assertTrue(name, name.matches("[\u4E00-\u9FA5]{2,4}"));
        Ui.tap(game.findViewById(R.id.que2));
        Ui.waitFor("the acceptance", () -> !Ui.shown(game, R.id.xingbie1));
        assertTrue(server.received().contains("男性║1║" + name));
        // the status lines and the room that come in one burst with the acceptance all arrive
        Ui.waitFor("the status and room sent with the acceptance", () -> name.equals(Ui.text(game, R.id.name))
                && "扬州广场".equals(Ui.text(game, R.id.di)));
        Ui.waitFor("the way into the world", () -> Ui.shown(game, R.id.jh));
        Ui.tap(game.findViewById(R.id.jianghu));
        // The birth scene is removed from the view tree, not merely hidden, so the lookup gives
        // null.
        assertNull(game.findViewById(R.id.cr));

        // in the game, a command is answered through the reader started on acceptance
        GameScreen.walk(server, game, R.id.east, "east", "东大街");
        // a status line (#4) shows on the cover once the birth scene is gone
        server.push("\u001B015客栈打烊，请稍候再来");
        Ui.waitFor("the status cover", () -> Ui.shown(game, R.id.tis) && "客栈打烊，请稍候再来".equals(Ui.text(game, R.id.ss1)));
    }

    @Test
    public void g3_aConnectionLostAfterTheNameIsSentShowsTheCoverAndReconnects() throws Exception {
        GameServer server = serve(0);
        jhyj game = GameScreen.open(jhyj.class, server.port(), "xinren2");
        Ui.waitFor("the gender choice", () -> Ui.shown(game, R.id.xingbie));
        Ui.tap(game.findViewById(R.id.nan));
        Ui.waitFor("the name form", () -> Ui.shown(game, R.id.xingbie1));
        // Connections are dropped before the name is sent, so the submission meets a dead socket;
        // the screen must then show the disconnect text and log in a second time.
        server.dropConnections();
        name(game, "王五");
        Ui.waitFor("the cover's text and the new login", () -> "网络断开\n重新连接中".equals(Ui.text(game, R.id.ss1))
                && Collections.frequency(server.received(), "xinren2║secret║") == 2);
    }

    @Test
    public void g4_roomShowsExitsAndObjectsWhichLeadOnAndAnswer() throws Exception {
        GameServer server = serve(0);
        jhyj game = GameScreen.enter(server);
        // The container holding the room's objects, searched by text in the steps below.
        View rw = game.findViewById(R.id.rw);
        assertEquals("北大街", Ui.text(game, R.id.north));
        assertTrue(Ui.shown(game, R.id.north) && Ui.shown(game, R.id.east) && !Ui.shown(game, R.id.west));
        assertNotNull(Ui.withText(rw, "告示"));

        Ui.tap(Ui.withText(rw, "店小二"));
        Ui.waitFor("the waiter's answer", () -> Ui.shown(game, R.id.ye)
                && Ui.text(game, R.id.xingxi).startsWith("店小二笑眯眯地说道"));
        // Tapping an object sends look with its name and the #number the server gave it.
        assertTrue(server.received().contains("look 店小二#12"));

        GameScreen.walk(server, game, R.id.east, "east", "东大街");
        GameScreen.walk(server, game, R.id.east, "east", "城外树林");
        Ui.tap(Ui.withText(rw, "草丛"));
        Ui.waitFor("the hare (#79)", () -> Ui.withText(rw, "野兔") != null);
        // The hare's arrival is also written to the tw log.
        assertTrue(Ui.text(game, R.id.tw).contains("一只野兔窜了出来"));
        Ui.tap(Ui.withText(rw, "野兔"));
        Ui.waitFor("the hare gone (#81)", () -> Ui.withText(rw, "野兔") == null);
        assertNotNull(Ui.withText(rw, "草药"));

        GameScreen.walk(server, game, R.id.west, "west", "东大街");
        Ui.tap(Ui.withText(rw, "东城门"));
        // Tapping the east gate object makes the server hide the east exit, while the west exit
        // stays.
        Ui.waitFor("the east exit hidden (#83)", () -> !Ui.shown(game, R.id.east));
        assertTrue(Ui.shown(game, R.id.west));

        Ui.tap(game.findViewById(R.id.zho));
        Ui.waitFor("the map (#45)", () -> Ui.shown(game, R.id.ye)
                && Ui.text(game, R.id.xingxi).contains("扬州广场 — 东大街 — 城外树林"));
        // The zho button sends "map view", and the reply shows in the ye panel.
        assertTrue(server.received().contains("map view"));

        // an exit in the action bar (#84) shows also when the bar was empty
        server.push("\u001B082");
        Ui.waitFor("the empty action bar", () -> ((ViewGroup) game.findViewById(R.id.jian)).getChildCount() == 0);
        server.push("\u001B082east║东城门");
        Ui.waitFor("the exit from the action bar", () -> Ui.shown(game, R.id.east));
    }

    @Test
    public void g5_linesGoToTheLogsNoticesFloatAndAStatusCoverShows() throws Exception {
        GameServer server = serve(0);
        jhyj game = GameScreen.enter(server);
        View main = game.findViewById(R.id.main);
        // the room's description is a plain line (#85) sent with the room
        Ui.waitFor("the description in both logs", () -> Ui.text(game, R.id.tw).contains("这里是扬州城的中心广场")
                && Ui.text(game, R.id.zhando2).contains("这里是扬州城的中心广场"));
        // A line without an escape prefix is plain text and must appear in both the tw and zhando2
        // logs.
        server.push("城里传来一阵锣声。");
        Ui.waitFor("a pushed plain line", () -> Ui.text(game, R.id.tw).contains("城里传来一阵锣声。")
                && Ui.text(game, R.id.zhando2).contains("城里传来一阵锣声。"));
        server.push("\u001B005天降大雪");
        Ui.waitFor("the floating notice (#9)", () -> Ui.withText(main, "天降大雪") != null);
        server.push("\u001B015服务器维护中");
        Ui.waitFor("the status cover (#4)", () -> Ui.shown(game, R.id.tis)
                && "服务器维护中".equals(Ui.text(game, R.id.ss1)));
    }

    @Test
    public void g24_aLostConnectionIsRebuiltAndTheServerCanMoveTheClient() throws Exception {
        GameServer server = serve(0);
        jhyj game = GameScreen.enter(server);
        // a status cover stays up until the connection is lost and rebuilt
        server.push("\u001B015服务器维护中");
        // The status cover is put up first, so the reconnect below must also take it down.
        Ui.waitFor("the status cover", () -> Ui.shown(game, R.id.tis));
        server.dropConnections();
        // Exactly two logins and two look requests, and the cover hidden, mean one reconnect that
        // logged in and asked for the room again.
        Ui.waitFor("the new login and room", () -> Collections.frequency(server.received(), LOGIN1) == 2
                && Collections.frequency(server.received(), "look") == 2 && !Ui.shown(game, R.id.tis));
        // The leftover cover text is the disconnect message, so the cover went through the
        // disconnect state rather than just keeping the status text.
        assertEquals("网络断开\n重新连接中", Ui.text(game, R.id.ss1));
        Ui.settle(500);
        // After a further 500 ms the login count is still 2, so the screen does not keep
        // reconnecting once connected.
        assertEquals("one new connection that stays", 2, Collections.frequency(server.received(), LOGIN1));

        GameServer other = serve(0);
        server.push("\u001B078127.0.0.1║" + other.port());
        Ui.waitFor("the login on the other server", () -> other.received().contains(LOGIN1)
                && other.received().contains("look"));
        Ui.tap(game.findViewById(R.id.zho));
        Ui.waitFor("the command on the other server", () -> other.received().contains("map view"));
        // Commands after the move reach only the new server.
        assertFalse(server.received().contains("map view"));
    }

    @Test
    public void g25_backKeySlidesInTheExitBarWhichCancelsOrCloses() throws Exception {
        GameServer server = serve(0);
        jhyj game = GameScreen.enter(server);
        back(game);
        // The first back key slides in the exit bar eventt.
        assertTrue(Ui.shown(game, R.id.eventt));
        Ui.tap(game.findViewById(R.id.ev1));
        // The wait allows the bar's slide-out to finish before checking that it is hidden and that
        // the screen stays open.
        Ui.settle(1500);
        assertFalse(Ui.shown(game, R.id.eventt));
        assertFalse(game.isFinishing());
        back(game);
        assertTrue(Ui.shown(game, R.id.eventt));
        Ui.tap(game.findViewById(R.id.ev2));
        // ev2 closes the screen.
        assertTrue(game.isFinishing());
    }

    @Test
    public void zoneOfKind2_xyzLogsInAndShowsTheRoom() throws Exception {
        GameServer server = serve(0);
        // xyz can be passed where a jhyj class is expected, and it opens for account hero2, whose
        // first room per the script is 东大街.
        jhyj game = GameScreen.open(xyz.class, server.port(), "hero2");
        Ui.waitFor("hero2's room", () -> !Ui.shown(game, R.id.main2) && "东大街".equals(Ui.text(game, R.id.di)));
        assertTrue(server.received().contains("hero2║secret║"));
        assertNotNull(Ui.withText(game.findViewById(R.id.rw), "铁匠"));
    }

    /**
     * Port 0 lets the system pick a free port; g1 passes a chosen port so the server appears where
     * the screen is already retrying.
     */
    private GameServer serve(int port) throws Exception {
        GameServer server = new GameServer(port, Path.of("stubs/game.txt")).start();
        servers.add(server);
        return server;
    }

    private static void tapTimes(jhyj game, int id, int times) {
        for (int i = 0; i < times; i++) {
            Ui.tap(game.findViewById(id));
        }
    }

    private static int points(jhyj game) {
        int sum = 0;
        // Sums the four attribute value fields; the birth form keeps this total under 80.
        for (int id : new int[] {R.id.jki_3, R.id.jki_6, R.id.jkt_3, R.id.jkt_6}) {
            sum += Integer.parseInt(Ui.text(game, id));
        }
        return sum;
    }

    private static void name(jhyj game, String name) {
        ((TextView) game.findViewById(R.id.namee)).setText(name);
        Ui.tap(game.findViewById(R.id.que2));
    }

    private static void back(jhyj game) {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // onKeyDown is called directly, then Ui.idle runs the work the key posted before the
        // caller checks the views.
        Ui.idle();
    }
}
