package com.example.dmjg;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.Ui;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.GameServer;

/** Panels of the game screen (jobs G14-G23, G26), each driven from the game as Login starts it. */
@RunWith(RobolectricTestRunner.class)
public class GamePanels2Test {
    /**
     * Made anew in each setUp and stopped in tearDown, so no test sees commands that another test
     * sent.
     */
    private GameServer server;
    private jhyj game;

    /**
     * Frames must be paused before enter starts the activity, because Ui.pauseFrames only takes
     * effect for activities started after it.
     */
    @Before
    public void setUp() throws Exception {
        Ui.pauseFrames();
        server = GameScreen.server();
        game = GameScreen.enter(server);
    }

    @After
    public void tearDown() {
        server.stop();
        Ui.closeAll();
    }

    /**
     * friends2 holds three list tabs and friends1 the rows of the chosen list; the whole condition
     * is polled together, so the panel is fully filled before a row is tapped.
     */
    @Test
    public void g14_friendsListsConversationAndClose() {
        send(v(R.id.friendk), "friends");
        Ui.waitFor("the friends panel", () -> Ui.shown(game, R.id.friends) && count(R.id.friends2) == 3
                && count(R.id.friends1) == 2 && Ui.text(game, R.id.fritext).equals("好友 2/50"));
        tapIn(R.id.friends1, "李四", "friend 李四");
        Ui.waitFor("the conversation", () -> Ui.shown(game, R.id.bjsdww)
                && Ui.text(game, R.id.kjhtext).equals("与李四私聊中") && Ui.text(game, R.id.vfc222).startsWith("李四：在吗？\n"));
        ((EditText) v(R.id.bjsdww1)).setText("你好");
        // The sent command joins the conversation's name with the text typed into bjsdww1, so the
        // text must be set before the tap.
        send(v(R.id.bjsdww2), "tell 李四 你好");
        Ui.waitFor("the line sent", () -> Ui.text(game, R.id.vfc222).contains("你对李四说：你好"));
        // Each pair is a tab label and an entry that its list must show; friends1 staying at 2
        // rows proves the old rows were replaced, not appended to.
        for (String[] list : new String[][] {{"消息", "王五：一起去论剑吧"}, {"黑名单", "钱七"}}) {
            tapIn(R.id.friends2, list[0], "friends " + list[0]);
            Ui.waitFor(list[0], () -> Ui.withText(v(R.id.friends1), list[1]) != null && count(R.id.friends1) == 2);
        }
        Ui.tap(v(R.id.friendsguan));
        assertFalse(Ui.shown(game, R.id.friends));
    }

    @Test
    public void g15_rankingCategoriesRowsAndClose() {
        // The ranking opens on the 战力 category, with three category tabs, three rows, and the
        // player's own place in paitext.
        send(v(R.id.tops), "tops 战力");
        Ui.waitFor("the ranking", () -> Ui.shown(game, R.id.paihan) && count(R.id.pailei) == 3
                && count(R.id.paiming) == 3 && Ui.text(game, R.id.paitext).equals("你的战力排名：第3名"));
        tapIn(R.id.pailei, "财富", "tops 财富");
        Ui.waitFor("the wealth rows", () -> Ui.withText(v(R.id.paiming), "沈万三") != null
                && Ui.text(game, R.id.paitext).equals("你的财富排名：未上榜"));
        // Tapping a row sends topinfo with the row's name; its answer shows in ye while paihan is
        // hidden, so reopening the ranking needs a fresh tops command.
        tapIn(R.id.paiming, "沈万三", "topinfo 沈万三");
        Ui.waitFor("the row's answer", () -> Ui.shown(game, R.id.ye) && Ui.text(game, R.id.xingxi).startsWith("【沈万三】"));
        assertFalse(Ui.shown(game, R.id.paihan));
        send(v(R.id.tops), "tops 战力");
        Ui.waitFor("the ranking again", () -> Ui.shown(game, R.id.paihan) && count(R.id.paiming) == 3);
        // Closing both hides the panel and empties paiming, which the zero count below checks.
        Ui.tap(v(R.id.guanpai));
        assertFalse(Ui.shown(game, R.id.paihan));
        assertEquals(0, count(R.id.paiming));
    }

    @Test
    public void g16_scoreTextsCategoriesButtonsAndClose() {
        // score 开启 must fill the title, three category tabs, three texts and two button rows, all
        // required in one poll.
        send(v(R.id.score), "score 开启");
        Ui.waitFor("the score panel", () -> Ui.shown(game, R.id.scorey) && Ui.text(game, R.id.scorebt).equals("【张三】")
                && count(R.id.scorexuan) == 3 && Ui.text(game, R.id.scoretext).startsWith("姓名：张三")
                && Ui.text(game, R.id.scoretext1).startsWith("等级：5") && Ui.text(game, R.id.scoretext2).startsWith("臂力：20")
                && Ui.withText(v(R.id.scorebut), "洗点") != null && Ui.withText(v(R.id.scorebut1), "返回") != null);
        tapIn(R.id.scorexuan, "装备", "score 装备");
        Ui.waitFor("the equipment", () -> Ui.text(game, R.id.scoretext).startsWith("武器：长剑")
                && Ui.withText(v(R.id.scorebut1), "卸下长剑") != null);
        // The button's label carries the item name, and its command is unwield with that name; the
        // answer lands in the main text tw.
        tapIn(R.id.scorebut1, "卸下长剑", "unwield 长剑");
        Ui.waitFor("its answer", () -> Ui.text(game, R.id.tw).contains("你卸下了长剑。"));
        // Closing empties the category tabs as well as hiding scorey.
        Ui.tap(v(R.id.scoreguan));
        assertFalse(Ui.shown(game, R.id.scorey));
        assertEquals(0, count(R.id.scorexuan));
    }

    @Test
    public void g17_dailyRewardsTableClaimAndClose() {
        // The 领取 item that tapIn finds must send mrgx get 2, and the claim notice may appear
        // anywhere under main.
        send(v(R.id.vip), "mrgx");
        Ui.waitFor("the rewards table", () -> Ui.shown(game, R.id.ber3) && Ui.shown(game, R.id.mrgx)
                && count(R.id.mrgx) == 3 && Ui.withText(v(R.id.mjb), "一键领取") != null);
        tapIn(R.id.mrgx, "领取", "mrgx get 2");
        Ui.waitFor("the claim notice", () -> Ui.withText(v(R.id.main), "领取成功：第2天奖励") != null);
        // guan6 hides ber3 and brings ber4 back as the shown panel.
        Ui.tap(v(R.id.guan6));
        assertFalse(Ui.shown(game, R.id.ber3));
        assertTrue(Ui.shown(game, R.id.ber4));
    }

    @Test
    public void g18_sectPickerButtonsAndClose() {
        send(v(R.id.shimen), "shimena");
        Ui.waitFor("the sect picker", () -> Ui.shown(game, R.id.ber3) && count(R.id.mrgx) == 4);
        // The first picker row is tapped by position, not by text, and must send shimen 华山派.
        send(((ViewGroup) v(R.id.mrgx)).getChildAt(0), "shimen 华山派");
        // After the choice, mrgx is emptied and mjb holds the sect's three buttons.
        Ui.waitFor("the sect's buttons", () -> Ui.shown(game, R.id.mjb) && count(R.id.mrgx) == 0 && count(R.id.mjb) == 3);
        tapIn(R.id.mjb, "拜入华山派", "join 华山派");
        Ui.waitFor("the notice", () -> Ui.withText(v(R.id.main), "你拜入了华山派！") != null);
        Ui.tap(v(R.id.guan6));
        assertFalse(Ui.shown(game, R.id.ber3));
    }

    @Test
    public void g19_menuCommandsAreAnsweredInADialogOrPanel() {
        // zhuye is typed first, so its panel is the shown home panel when the loop starts.
        type("zhuye");
        Ui.waitFor("the home panel zhuye", () -> Ui.shown(game, R.id.zhuye));
        // buttons, commands and answers are matched by index and must keep the same length and
        // order; the loop runs over buttons.length, so a shorter array throws
        // ArrayIndexOutOfBoundsException.
        int[] buttons = {R.id.jianhu, R.id.zym, R.id.fuben, R.id.huodong, R.id.help, R.id.lunjian, R.id.renwu,
                R.id.day, R.id.fly};
        String[] commands = {"flymap", "fanhui", "fubena", "recall back", "bangzhu", "flykly 论剑", "renwua",
                "daysign", "flymap"};
        // "商城" is ber4's first button: fanhui makes ber4 the home panel again.
        String[] answers = {"你要去哪里？", "商城", "推荐等级10", "你施展回城术，回到了扬州广场。", "新手指引",
                "进入论剑服", "主线任务", "获得：元宝 x10", "你要去哪里？"};
        for (int i = 0; i < buttons.length; i++) {
            // Copied into a local because the lambda can only capture effectively final variables,
            // and i changes with each pass.
            String answer = answers[i];
            send(v(buttons[i]), commands[i]);
            // Ui.screen collects only visible texts under main, so an answer counts only once it
            // is shown.
            Ui.waitFor(commands[i] + " answered", () -> Ui.screen(v(R.id.main)).contains(answer));
        }
    }

    @Test
    public void g20_statusBarsCurrenciesTextsAndHomePanel() {
        Ui.waitFor("the status", () -> Ui.text(game, R.id.name).equals("张三") && Ui.text(game, R.id.qi).equals("气血:80/100")
                && Ui.text(game, R.id.neili).equals("内力:40/60") && Ui.text(game, R.id.tili2).equals("80"));
        // The three currency texts are joined with spaces, so one assertion checks all of them.
        assertEquals("元宝:100 通宝:2000 积分:35", Ui.text(game, R.id.yuanbao) + " " + Ui.text(game, R.id.tydbl) + " "
                + Ui.text(game, R.id.jifeng));
        assertEquals("在线：1人", Ui.text(game, R.id.miao));
        assertEquals("欢迎你，张三", Ui.text(game, R.id.texte));
        // The first status came before the first layout; "hp" sends it again to a laid-out screen.
        type("hp");
        Ui.waitFor("the new status", () -> Ui.text(game, R.id.qi).equals("气血:90/100")
                && Ui.text(game, R.id.neili).equals("内力:60/60") && Ui.text(game, R.id.tili2).equals("90"));
        // Bar widths follow the label's measured width. With qi at 200 px, 100f/200 = 0.5 and
        // (int)(90/0.5) = 180 for both qi1 and qi2. neili at 60/60 fills its label. tili1 is
        // tili's width times 90/100, so 250 gives 225.
        int qi = v(R.id.qi).getWidth();
        // A zero width would make 100f/qi infinite and every expected bar width 0, so the layout
        // must have run.
        assertTrue(qi > 0);
        assertEquals((int) (90 / (100f / qi)), width(R.id.qi1));
        assertEquals((int) (90 / (100f / qi)), width(R.id.qi2));
        assertEquals(v(R.id.neili).getWidth(), width(R.id.neili1));
        assertEquals(width(R.id.tili) * 90 / 100, width(R.id.tili1));
        // ber4 is the home panel at start; typing zhuye swaps it for zhuye, and zym's fanhui swaps
        // it back.
        assertTrue(Ui.shown(game, R.id.ber4));
        assertFalse(Ui.shown(game, R.id.zhuye));
        type("zhuye");
        Ui.waitFor("zhuye as home panel", () -> Ui.shown(game, R.id.zhuye) && !Ui.shown(game, R.id.ber4));
        String home = Ui.screen(v(R.id.main));
        assertTrue(home.contains("江湖日报：城外树林有猛虎出没") && home.contains("今日活动：论剑大会"));
        send(v(R.id.zym), "fanhui");
        Ui.waitFor("ber4 as home panel", () -> Ui.shown(game, R.id.ber4) && !Ui.shown(game, R.id.zhuye));
    }

    @Test
    public void g21_combatFromTheFirstColumnToItsEnd() {
        // Two walks east reach 城外树林, where 猛虎 is among the room objects in rw.
        GameScreen.walk(server, game, R.id.east, "east", "东大街");
        GameScreen.walk(server, game, R.id.east, "east", "城外树林");
        tapIn(R.id.rw, "猛虎", "look 猛虎#41");
        Ui.waitFor("the attack button", () -> Ui.withText(v(R.id.buty), "攻击") != null);
        tapIn(R.id.buty, "攻击", "kill 猛虎#41");
        // The battle needs two enemy columns in difang, one own column in wofang, the opening log
        // line and the first skill slot's label, all at once.
        Ui.waitFor("the battle", () -> Ui.shown(game, R.id.zhando) && count(R.id.difang) == 2 && count(R.id.wofang) == 1
                && Ui.text(game, R.id.zhando2).contains("你对猛虎发起了攻击！") && Ui.text(game, R.id.skl1).equals("猛击"));
        assertNotNull(Ui.withText(v(R.id.difang), "幼虎"));
        assertNotNull(Ui.withText(game.findViewById(501), "张三"));
        send(v(R.id.skl1), "perform 猛击");
        Ui.waitFor("the log", () -> Ui.text(game, R.id.zhando2).contains("猛虎受伤不轻"));
        // Long-clicking xskl1 opens the slot editor shurub, prefilled with slot 1's label and
        // command, which are joined with | below for one comparison.
        assertTrue(v(R.id.xskl1).performLongClick());
        Ui.idle();
        assertTrue(Ui.shown(game, R.id.shurub));
        assertEquals("猛击|perform 猛击", Ui.text(game, R.id.bje) + "|" + Ui.text(game, R.id.bje1));
        ((EditText) v(R.id.bje)).setText("守势");
        ((EditText) v(R.id.bje1)).setText("perform 防御");
        // Confirming sends mycmds reset with the slot number and label:command, and skl1 is
        // relabelled at once, so it is asserted without waiting.
        send(v(R.id.quee), "mycmds reset 1 守势:perform 防御");
        assertFalse(Ui.shown(game, R.id.shurub));
        assertEquals("守势", Ui.text(game, R.id.skl1));
        send(v(R.id.skl1), "perform 防御");
        Ui.waitFor("the edited slot's answer", () -> Ui.text(game, R.id.zhando2).contains("你摆出守势"));
        send(v(R.id.skl2), "perform 横扫");
        // The answer to perform 横扫 must take one enemy column away.
        Ui.waitFor("an enemy column removed", () -> count(R.id.difang) == 1 && game.findViewById(302) == null);
        send(v(R.id.taopao), "taopao");
        // After taopao the own column goes first while zhando stays shown; the end of the battle
        // comes later, so it is waited for.
        Ui.waitFor("the own column removed", () -> count(R.id.wofang) == 0);
        assertTrue(Ui.shown(game, R.id.zhando));
        Ui.waitFor("the end", () -> !Ui.shown(game, R.id.zhando) && Ui.shown(game, R.id.zhumain));
        assertEquals(0, count(R.id.difang));
    }

    @Test
    public void g22_quickCommandsAndTheSlotEditor() {
        // mycmds ofen shows the slot row wert and turns kjanh's label to 收起; grsz1 and grsz10 are
        // the first and last slots checked.
        send(v(R.id.kjanh), "mycmds ofen");
        Ui.waitFor("the slots", () -> Ui.shown(game, R.id.wert) && Ui.text(game, R.id.kjanh).equals("收起")
                && Ui.text(game, R.id.grsz1).equals("打坐") && Ui.text(game, R.id.grsz10).equals("属性"));
        send(v(R.id.grsz1), "dazuo");
        Ui.waitFor("its answer", () -> Ui.text(game, R.id.tw).contains("你盘膝坐下"));
        // a record with no fields is passed over
        server.push("\u001B074a1║静坐║dazuo$zj#a2");
        Ui.waitFor("the new slot", () -> Ui.text(game, R.id.grsz1).equals("静坐"));
        // Long-clicking kjanh switches the slots to the ones kept in the activity's preferences;
        // with nothing kept, grsz1 shows 自定义.
        assertTrue(v(R.id.kjanh).performLongClick());
        Ui.idle();
        assertEquals("自定义", Ui.text(game, R.id.grsz1));
        // An empty name is refused: the warning appears under cr and no GRSZ1 preference is
        // written.
        edit(game, "", "hp");
        assertNotNull(Ui.withText(v(R.id.cr), "请规范输入！"));
        assertEquals("", game.getPreferences(MODE_PRIVATE).getString("GRSZ1", ""));
        // A valid edit is saved as name,command under GRSZ1 and relabels grsz1.
        edit(game, "状态", "hp");
        assertEquals("状态,hp", game.getPreferences(MODE_PRIVATE).getString("GRSZ1", ""));
        assertEquals("状态", Ui.text(game, R.id.grsz1));
        send(v(R.id.grsz1), "hp");

        // Activity.getPreferences is keyed by the activity's class, so a second screen of the same
        // class reads the slot saved above; the server's slots override it until the next
        // long-click.
        jhyj again = GameScreen.enter(server);
        assertEquals("状态", Ui.text(again, R.id.grsz1));
        send(again.findViewById(R.id.kjanh), "mycmds ofen");
        Ui.waitFor("the server's slots", () -> Ui.text(again, R.id.grsz1).equals("打坐"));
        assertTrue(again.findViewById(R.id.kjanh).performLongClick());
        Ui.idle();
        assertEquals("状态", Ui.text(again, R.id.grsz1));
        send(again.findViewById(R.id.grsz1), "hp");
    }

    @Test
    public void g23_secretRealmRowsAndClose() {
        send(v(R.id.fuben), "fubena");
        // Opening the realms hides oi and shows mijing1 with its title and three rows.
        Ui.waitFor("the realms", () -> Ui.shown(game, R.id.mijing1) && !Ui.shown(game, R.id.oi)
                && Ui.text(game, R.id.mijingt).equals("秘境·藏宝洞") && count(R.id.mijing3) == 3);
        // The panels swap back as part of the tap and are checked without waiting; only the answer
        // in tw is waited for.
        tapIn(R.id.mijing3, "古墓", "mijing 古墓");
        assertFalse(Ui.shown(game, R.id.mijing1));
        assertTrue(Ui.shown(game, R.id.oi));
        Ui.waitFor("its answer", () -> Ui.text(game, R.id.tw).contains("古墓中阴风阵阵"));
        send(v(R.id.fuben), "fubena");
        Ui.waitFor("the realms again", () -> Ui.shown(game, R.id.mijing1) && count(R.id.mijing3) == 3);
        // Closing restores oi and empties mijing3.
        Ui.tap(v(R.id.mijingguan));
        assertFalse(Ui.shown(game, R.id.mijing1));
        assertTrue(Ui.shown(game, R.id.oi));
        assertEquals(0, count(R.id.mijing3));
    }

    @Test
    public void g26_settingsPanelOpensAndCloses() {
        // No command is awaited here; the taps alone swap xtsz with ber4, and each check runs
        // right after the tap's idle.
        Ui.tap(v(R.id.xi));
        assertTrue(Ui.shown(game, R.id.xtsz));
        assertFalse(Ui.shown(game, R.id.ber4));
        Ui.tap(v(R.id.xtguan));
        assertFalse(Ui.shown(game, R.id.xtsz));
        assertTrue(Ui.shown(game, R.id.ber4));
    }

    private View v(int id) {
        return game.findViewById(id);
    }

    /**
     * Casts to ViewGroup, so it works only for container ids; any other view type throws
     * ClassCastException.
     */
    private int count(int id) {
        return ((ViewGroup) v(id)).getChildCount();
    }

    /**
     * Reads the requested layout width, not the measured one, so the value can also be
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    private int width(int id) {
        return v(id).getLayoutParams().width;
    }

    private void send(View view, String command) {
        GameScreen.tapSends(server, view, command);
    }

    /** Taps the row or button that shows the text inside the container. */
    private void tapIn(int container, String text, String command) {
        // GameScreen.item picks the view in the container that shows the text, and send then taps
        // it and expects the command.
        send(GameScreen.item(v(container), text), command);
    }

    /** Types a command into the free-command input (granted by #8 at login). */
    private void type(String command) {
        // team must be tapped first to show the input, and bj is filled before que, whose tap must
        // make the server receive exactly this command.
        Ui.tap(v(R.id.team));
        ((EditText) v(R.id.bj)).setText(command);
        send(v(R.id.que), command);
    }

    /** Opens the slot editor from grsz1, fills it and confirms. */
    private void edit(Activity screen, String name, String command) {
        // The editor must open on the tap and close on quee for both a refused and an accepted
        // entry, as the two assertions check.
        Ui.tap(screen.findViewById(R.id.grsz1));
        assertTrue(Ui.shown(screen, R.id.shurub));
        ((TextView) screen.findViewById(R.id.bje)).setText(name);
        ((TextView) screen.findViewById(R.id.bje1)).setText(command);
        Ui.tap(screen.findViewById(R.id.quee));
        assertFalse(Ui.shown(screen, R.id.shurub));
    }
}
