/*
 * Drives the Login activity under Robolectric against a local AccountServer that answers over HTTP
 * and supplies the zone list. Before each test, serve starts a fresh server on a free port
 * announcing version 1.8.1 and game port 5555 and points Login.accountServer at it, and
 * freshProcess resets Login's static fields; tearDown stops the server and closes the screens. The
 * helpers chain: start launches the activity, answer replies to its storage permission request,
 * form waits for the login form and zones waits for the zone list, so ready yields a usable
 * screen. Server state is checked with direct GET requests, and passwords travel as MD5 hex
 * digests.
 */
package com.example.game;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.example.Ui;
import com.example.dmjg.R;
import com.example.dmjg.jhyj;
import com.example.dmjg.xyz;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.AccountServer;

/** Login's jobs L1..L10 (shared/JOBS.md), driven as a user drives them, against the stand-in account server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** A valid password whose md5 digest holds a 0x0f byte (9c840fa2...). */
    private static final String PASS = "pass35";
    private static final String ZONE1 = "一区·江湖"; // kind 1: jhyj
    private static final String ZONE2 = "二区·侠客"; // kind 2: xyz

    /**
     * Replaced by serve and by l4, so tearDown stops whichever server is current.
     */
    private AccountServer account;

    @Before
    public void setUp() throws IOException {
        Ui.pauseFrames();
        // serve sets accountServer, which freshProcess does not reset.
        serve("1.8.1");
        freshProcess();
    }

    @After
    public void tearDown() {
        account.stop();
        Ui.closeAll();
    }

    @Test
    public void l1_permissionRefusedShowsItsMessage_grantedStartsTheVersionCheck() {
        Login refused = start();
        // Starting Login alone makes it request WRITE_EXTERNAL_STORAGE with its own request code.
        PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        assertEquals(Login.EXTERNAL_STORAGE_REQ_CODE, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        answer(refused, false);
        assertEquals("权限申请失败，请授予存储权限后再打开！", Ui.text(refused, R.id.kjh1));
        // Even after 1.5 s a refused permission leaves the version check jianche up and the form
        // main hidden, while the zone list still loads.
        Ui.settle(1500);
        assertTrue(Ui.shown(refused, R.id.jianche));
        assertFalse(Ui.shown(refused, R.id.main));
        zones(refused);

        // A second start in the same test; granting this time lets the form appear.
        Login granted = start();
        answer(granted, true);
        form(granted);
        zones(granted);
    }

    @Test
    public void l2_sameVersionShowsTheLoginForm() {
        Login login = ready();
        assertTrue(Ui.shown(login, R.id.main));
        assertTrue(Ui.shown(login, R.id.dljm));
        assertFalse(Ui.shown(login, R.id.jianche));
        assertFalse(Ui.shown(login, R.id.kjh2));
    }

    @Test
    public void l3_updateDownloadsAndRefusesAForeignApk_failedDownloadOpensTheBrowser() throws IOException {
        File apk = new File("/sdcard/dmjhapk/app.apk");
        new File("/sdcard").mkdirs(); // as a device has it
        // Removes any file left at the download path, so the deletion checked later is this run's
        // own.
        apk.delete();
        // The server announces a version other than 1.8.1, the one l2 treats as current, so Login
        // takes the update path.
        serve("1.9.0");
        Login login = open(true);
        Ui.waitFor("the download", () -> "下载成功！".equals(Ui.text(login, R.id.kjh1)));
        assertTrue(Ui.shown(login, R.id.kjh2) && Ui.shown(login, R.id.xz1) && Ui.shown(login, R.id.xz2));
        assertEquals(100, ((ProgressBar) login.findViewById(R.id.xz1)).getProgress());
        assertEquals("100%", Ui.text(login, R.id.xz2));
        assertTrue(new File("/sdcard/dmjhapk").isDirectory());
        // The downloaded file does not belong to the app, so Login deletes it.
        Ui.waitFor("the foreign apk deleted", () -> !apk.exists());
        Ui.settle(300);
        // No activity besides the permission request is started, so no installer was opened.
        assertNull("nothing installed", next(login));
        zones(login);

        // The server now has no apk to serve, so the download fails and Login opens the browser at
        // accountServer + "/app.apk".
        account.setApkFile(Path.of("no/such/file"));
        Login failed = start(); // the permission is granted by now
        Ui.waitFor("the failure", () -> "下载失败，正在为你跳转网页下载！".equals(Ui.text(failed, R.id.kjh1)));
        Intent browser = started(failed);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Login.accountServer + "/app.apk", browser.getDataString());
        zones(failed);
    }

    @Test
    public void l4_unreachableServerShowsFailureAndRetries_thenZonesBecomeButtons() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        point(port);
        // Refusing the permission keeps the version check from spinning while the connection
        // failure is checked.
        Login login = open(false); // refused, so the version check does not spin
        // on screen over the version check, not only visible inside the hidden form
        Ui.waitFor("the failure cover", () -> login.findViewById(R.id.tis).isShown() && "服务器连接失败".equals(Ui.text(login, R.id.qu)));
        Set<String> dots = new HashSet<>();
        // add is true only for a new text, so the wait ends as the third distinct text is added.
        Ui.waitFor("the dots cycling", () -> dots.add(Ui.text(login, R.id.ss1)) && dots.size() == 3);
        assertTrue(dots.contains("服务器连接失败\n重新连接中••"));

        account.stop();
        // The new server listens on the same port, so Login's retries reach it and the zone list
        // arrives.
        account = new AccountServer(port, "1.8.1", 5555).start();
        zones(login);
        assertFalse(Ui.shown(login, R.id.tis));
        // Ui.screen lists the zone buttons' texts in order, one per line.
        assertEquals(ZONE1 + "\n" + ZONE2 + "\n", Ui.screen(login.findViewById(R.id.qufu)));
        assertEquals(ZONE2, Ui.text(login, R.id.qu)); // no zone saved: the last one
    }

    @Test
    public void l5_pickerChoosesAZoneAndCloses() {
        Login login = ready();
        Ui.tap(login.findViewById(R.id.xuan));
        assertTrue(Ui.shown(login, R.id.xqjm));
        assertFalse(Ui.shown(login, R.id.dljm));
        ViewGroup row = (ViewGroup) ((ViewGroup) login.findViewById(R.id.qufu)).getChildAt(0);
        View button = row.getChildAt(0);
        MarginLayoutParams margins = (MarginLayoutParams) button.getLayoutParams();
        Ui.waitFor("the picker laid out", () -> button.getWidth() > 0);
        // Four buttons, each with its left and right margins, must fit across the row's width.
        assertTrue("a row holds four zone buttons",
                4 * (margins.leftMargin + button.getWidth() + margins.rightMargin) <= row.getWidth());
        Ui.tap(Ui.withText(login.findViewById(R.id.qufu), ZONE1));
        assertEquals(ZONE1, Ui.text(login, R.id.qu));
        assertFalse(Ui.shown(login, R.id.xqjm));
        assertTrue(Ui.shown(login, R.id.dljm));

        Ui.tap(login.findViewById(R.id.xuan));
        assertTrue(Ui.shown(login, R.id.xqjm));
        // guan closes the picker without changing the chosen zone.
        Ui.tap(login.findViewById(R.id.guan));
        assertFalse(Ui.shown(login, R.id.xqjm));
        assertTrue(Ui.shown(login, R.id.dljm));
        assertEquals(ZONE1, Ui.text(login, R.id.qu));
    }

    @Test
    public void l6_registerFillsTheLogin_emptyAccountNotSent_takenAccountRefused() throws Exception {
        Login login = ready();
        Ui.tap(login.findViewById(R.id.zc));
        assertTrue(Ui.shown(login, R.id.zcjm));
        registerForm(login, "", PASS);
        message(login, "请输入你要注册的账号！");
        // Watches 800 ms for the server's empty-account reply; seeing it would mean the empty
        // account was sent.
        never(login, "账号或密码不能为空", 800); // what the server would answer had it been sent

        registerForm(login, "hero6", PASS);
        message(login, "注册成功，账号：hero6密码：" + PASS + "!");
        assertEquals("hero6", Ui.text(login, R.id.zh1));
        assertEquals(PASS, Ui.text(login, R.id.mima1));
        assertTrue(Ui.shown(login, R.id.dljm));
        assertFalse(Ui.shown(login, R.id.zcjm));
        // The server now accepts hero6 with the MD5 hex of PASS, so registration sent the digest.
        assertEquals("账号正确", get("/loginto.php?user=hero6&pass=" + hex(PASS)));

        Ui.tap(login.findViewById(R.id.zc));
        registerForm(login, "hero6", PASS);
        // Registering the same account a second time is refused by the server.
        message(login, "账号已存在");
    }

    @Test
    public void l7_changePassword_wrongOldOneShowsTheServersText() throws Exception {
        get("/reg.php?user=hero7&pass=" + hex(PASS));
        Login login = ready();
        Ui.tap(login.findViewById(R.id.xg));
        assertTrue(Ui.shown(login, R.id.xgjm));
        type(login, R.id.xiugai, "hero7");
        type(login, R.id.xiugaimm1, "wrong7");
        type(login, R.id.xiugaimm2, "newpw7");
        Ui.tap(login.findViewById(R.id.quer));
        message(login, "原密码错误");

        type(login, R.id.xiugaimm1, PASS);
        Ui.tap(login.findViewById(R.id.quer));
        message(login, "修改成功，账号：hero7密码：newpw7!");
        assertEquals("hero7", Ui.text(login, R.id.zh1));
        assertEquals("newpw7", Ui.text(login, R.id.mima1));
        assertTrue(Ui.shown(login, R.id.dljm));
        assertFalse(Ui.shown(login, R.id.xgjm));
        // The server accepts the new password's digest, so the change reached it.
        assertEquals("账号正确", get("/loginto.php?user=hero7&pass=" + hex("newpw7")));
    }

    @Test
    public void l8_loginStartsTheZonesGameScreenAndSaves_emptyAndWrongPasswordShown() throws Exception {
        Login login = ready();
        String digest = hex(PASS);
        // The digest has "0f" at an even offset, that is a whole byte 0x0f, so login.md5 matches
        // hex only if it keeps each byte's leading zero.
        assertTrue(digest.matches("(..)*0f.*"));
        assertEquals(digest, login.md5(PASS));
        get("/reg.php?user=hero8&pass=" + digest);

        type(login, R.id.zh1, "hero8");
        type(login, R.id.mima1, "");
        Ui.tap(login.findViewById(R.id.dl));
        // An empty password is caught on the screen, before any request.
        message(login, "请输入密码！");
        type(login, R.id.mima1, "wrong8");
        Ui.tap(login.findViewById(R.id.dl));
        message(login, "账号或密码错误");

        // Picking ZONE2 must make the login start xyz instead of jhyj.
        pick(login, ZONE2);
        type(login, R.id.mima1, PASS);
        Ui.tap(login.findViewById(R.id.dl));
        Intent game = started(login);
        assertEquals(xyz.class.getName(), game.getComponent().getClassName());
        Bundle x = game.getExtras();
        assertEquals("127.0.0.1|UTF-8|5555|hero8|" + PASS, String.join("|", x.getString("ip"),
                x.getString("bian"), x.getString("post"), x.getString("user"), x.getString("pass")));
        Ui.waitFor("Login to close", login::isFinishing);
        SharedPreferences saved = login.getPreferences(Context.MODE_PRIVATE);
        // Account, password and zone are saved in the activity's preferences; TOP is "1" after
        // picking ZONE2, the second listed zone.
        assertEquals("hero8|" + PASS + "|1", saved.getString("USER", "") + "|"
                + saved.getString("PASS", "") + "|" + saved.getString("TOP", ""));
    }

    @Test
    public void l9_nextStartRemembersAccountPasswordAndZone() throws Exception {
        get("/reg.php?user=hero9&pass=" + hex(PASS));
        Login first = ready();
        pick(first, ZONE1);
        type(first, R.id.zh1, "hero9");
        type(first, R.id.mima1, PASS);
        Ui.tap(first.findViewById(R.id.dl));
        assertEquals(jhyj.class.getName(), started(first).getComponent().getClassName());
        Ui.waitFor("Login to close", first::isFinishing);

        // Resets only the statics; the preferences remain, so the next Login fills the form from
        // them.
        freshProcess();
        Login next = start();
        form(next);
        zones(next);
        assertEquals("hero9", Ui.text(next, R.id.zh1));
        assertEquals(PASS, Ui.text(next, R.id.mima1));
        assertEquals(ZONE1, Ui.text(next, R.id.qu));
    }

    @Test
    public void l10_backKeyAsksBeforeClosing() {
        Login login = ready();
        AlertDialog dialog = back(login);
        assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE)); // 取消
        assertFalse(dialog.isShowing());
        assertFalse(login.isFinishing());

        dialog = back(login);
        // The negative button reads 确定 and closes Login.
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Ui.tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(login.isFinishing());
    }

    // ---- steps ----

    private void serve(String version) throws IOException {
        // Stops the previous server before a new one replaces it.
        if (account != null) {
            account.stop();
        }
        // Port 0 takes a free port; 5555 is the game port the server hands out with the zones.
        account = new AccountServer(0, version, 5555).start();
        point(account.port());
    }

    private static void point(int port) {
        // Sets both the system property and Login's static field to the same address.
        System.setProperty("account.server", "http://127.0.0.1:" + port);
        Login.accountServer = "http://127.0.0.1:" + port;
    }

    /** Login's statics as a new process of the app has them. */
    private static void freshProcess() {
        Login.servertop = 100;
        Login.serverip = Login.servername = Login.bian = Login.serverport = Login.serverver = Login.severhc = "";
    }

    private static Login start() {
        // A MAIN/LAUNCHER intent, as the home screen sends it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Login.class);
        return Ui.open(Login.class, launcher);
    }

    private static void answer(Login login, boolean grant) {
        // Reuses the exact permissions Login asked for, granting them to the app first so Login's
        // later checks see them held.
        String[] perms = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        }
        // The result is delivered by calling the callback directly, with one grant result for the
        // single permission.
        login.onRequestPermissionsResult(Login.EXTERNAL_STORAGE_REQ_CODE, perms,
                new int[] {grant ? PERMISSION_GRANTED : PERMISSION_DENIED});
    }

    private static Login open(boolean grant) {
        Login login = start();
        answer(login, grant);
        return login;
    }

    /** Started, permission granted, version checked and zone list in. */
    private static Login ready() {
        Login login = open(true);
        form(login);
        zones(login);
        return login;
    }

    private static void form(Login login) {
        Ui.waitFor("the login form", () -> Ui.shown(login, R.id.main) && !Ui.shown(login, R.id.jianche));
    }

    /** Waits until qu names one of the zone buttons. */
    private static void zones(Login login) {
        Ui.waitFor("the zone list", () -> {
            String qu = Ui.text(login, R.id.qu);
            // qu must be non-empty and must name a button in qufu, since it can hold other text,
            // such as the failure text l4 checks, before the list arrives.
            return !qu.isEmpty() && Ui.withText(login.findViewById(R.id.qufu), qu) != null;
        });
    }

    private static void pick(Login login, String zone) {
        Ui.tap(login.findViewById(R.id.xuan));
        // The first tap opens the picker; tapping a zone both chooses it and closes the picker.
        Ui.tap(Ui.withText(login.findViewById(R.id.qufu), zone));
    }

    private static void type(Login login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static void registerForm(Login login, String user, String pass) {
        type(login, R.id.zhucezh, user);
        type(login, R.id.zhucemm1, pass);
        type(login, R.id.zhucemm2, pass);
        Ui.tap(login.findViewById(R.id.qued));
    }

    private static void message(Login login, String text) {
        // Messages are searched for anywhere under main.
        Ui.waitFor("the message " + text, () -> Ui.withText(login.findViewById(R.id.main), text) != null);
    }

    private static void never(Login login, String text, long millis) {
        // Unlike waitFor, this passes by running out of time: it idles the looper about every 20
        // ms and fails as soon as the text appears.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Ui.idle();
            if (Ui.withText(login.findViewById(R.id.main), text) != null) {
                fail("unexpected message " + text);
            }
            Ui.sleep(20);
        }
    }

    /** The next started activity other than the permission request, or null. */
    private static Intent next(Login login) {
        Intent i;
        // Discards the permission-request intents, which are recorded as started activities, and
        // returns the first other intent, or null once the queue is empty.
        do {
            i = shadowOf(login).getNextStartedActivity();
        } while (i != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()));
        return i;
    }

    private static Intent started(Login login) {
        // A one-element array, because the lambda cannot assign a local variable; the condition
        // stores the intent it finds.
        Intent[] found = new Intent[1];
        Ui.waitFor("a started activity", () -> (found[0] = next(login)) != null);
        return found[0];
    }

    private static AlertDialog back(Login login) {
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.idle();
        // The back key should show a dialog; the latest one must exist and be showing.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private String get(String page) throws IOException {
        // Reads the whole response body as UTF-8 text.
        try (InputStream in = new URL(Login.accountServer + page).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String hex(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // %02x keeps each byte at two digits: 0x0f gives "0f", and a negative byte such as -1
            // gives "ff".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
