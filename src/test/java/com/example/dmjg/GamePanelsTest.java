package com.example.dmjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.GameServer;

/** The game screen's panels (jobs G6 to G13), each opened and used as a player does. */
@RunWith(RobolectricTestRunner.class)
public class GamePanelsTest {
    private GameServer server;
    private jhyj game;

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

    /** G6: liao sends "liaotian"; #6 shows the badge, #7 fills the chat log; xinxi and the tabs switch textxx. */
    @Test
    public void chatLinesFillTheChatLogAndTheTabsSwitchIt() {
        tapSends(game.findViewById(R.id.liao), "liaotian");
        waitText(R.id.chat, "王五：师父叫大家回去议事。");
        assertTrue(Ui.text(game, R.id.chat).contains("李四：有人组队打猛虎吗？"));
        assertTrue(Ui.text(game, R.id.textxx).contains("论剑大会即将开始。"));
        assertTrue(Ui.shown(game, R.id.huyga));
        Ui.tap(game.findViewById(R.id.xinxi));
        assertTrue(Ui.shown(game, R.id.xxss));
        Ui.tap(game.findViewById(R.id.xsxx));
        assertEquals(Ui.text(game, R.id.tw), Ui.text(game, R.id.textxx));
        assertFalse(Ui.text(game, R.id.textxx).contains("李四：有人组队打猛虎吗？"));
        Ui.tap(game.findViewById(R.id.ltxx));
        assertEquals(Ui.text(game, R.id.chat), Ui.text(game, R.id.textxx));
    }

    /** G7: #8 (first block) grants typed commands: team opens the input, que sends what was typed. */
    @Test
    public void grantedTypedCommandIsSent() {
        Ui.waitFor("team granted", () -> Ui.shown(game, R.id.team));
        Ui.tap(game.findViewById(R.id.team));
        assertTrue(Ui.shown(game, R.id.shuru) && Ui.shown(game, R.id.ye));
        ((EditText) game.findViewById(R.id.bj)).setText("look 告示#13");
        tapSends(game.findViewById(R.id.que), "look 告示#13");
        waitText(R.id.tth, "城外树林有猛虎出没，行人小心！");
        assertFalse(Ui.shown(game, R.id.shuru));
    }

    /** G8: #5 (店小二's 留言) asks for text; que sends the template with the typed text. */
    @Test
    public void serverPromptSendsTheTemplateWithTheTypedText() {
        talk("店小二", "look 店小二#12", R.id.ye);
        tapSends(R.id.buta2, "留言", "liuyan");
        Ui.waitFor("the prompt", () -> Ui.shown(game, R.id.shuru));
        waitText(R.id.xingxi, "请输入你要说的话：");
        ((EditText) game.findViewById(R.id.bj)).setText("你好");
        tapSends(game.findViewById(R.id.que), "say 你好");
        waitText(R.id.tw, "你说道：「你好」");
        assertFalse(Ui.shown(game, R.id.shuru) || Ui.shown(game, R.id.ye));
    }

    /**
     * G9: #47 dialog with #59 buttons whose ESC 020 command opens cd1 and sends the choice, #55 tip;
     * #84 action bar whose 打坐 brings #44 ("hp"); #56 dialog with #57 buttons; #53/#54 second
     * dialog yef; #14 direct sub-menu.
     */
    @Test
    public void dialogsButtonsAndSubMenusSendTheirChoices() {
        talk("店小二", "look 店小二#12", R.id.ye);
        waitText(R.id.xingxi, "客官里边请！");
        find(R.id.buta2, "买酒");
        tapSends(R.id.buta2, "打听", null);
        assertTrue(Ui.shown(game, R.id.cd1));
        find(R.id.ji1, "打听消息");
        tapSends(R.id.ji1, "打听路线", "ask 店小二 about 路线");
        assertFalse(Ui.shown(game, R.id.cd1));
        waitText(R.id.tth, "出东大街往东就是城外树林");

        tapSends(R.id.jian, "打坐", "dazuo");
        Ui.waitFor("#44 makes the client send hp", () -> server.received().contains("hp"));

        GameScreen.walk(server, game, R.id.north, "north", "北大街");
        talk("守门官兵", "look 守门官兵#21", R.id.ye);
        waitText(R.id.xingxi, "出城要查验路引。");
        find(R.id.buta1, "贿赂");
        tapSends(R.id.buta1, "出示路引", "show 路引");
        waitText(R.id.tth, "你身上没有路引。");

        GameScreen.walk(server, game, R.id.south, "south", "扬州广场");
        GameScreen.walk(server, game, R.id.east, "east", "东大街");
        talk("铁匠", "look 铁匠#31", R.id.yef);
        waitText(R.id.xingxif, "长剑五十两，铁甲八十两。");
        find(R.id.buta2f, "打造铁甲");
        tapSends(R.id.buta2f, "打造长剑", "forge 长剑");
        waitText(R.id.tw, "递给你一件长剑。");

        talk("武馆教头", "look 武馆教头#32", R.id.cd1);
        find(R.id.ji1, "学习拳法");
        tapSends(R.id.ji1, "学习剑法", "learn 剑法");
        waitText(R.id.tw, "你向武馆教头请教了剑法的要诀。");
    }

    /**
     * G10: 猛虎 fills ber3 (#52/#46 texts, #58/#60 buttons, #61 bars); the #60 sub-menu's choice is sent;
     * 观察 (#58) brings #52 and #48 (ber1); guan6 closes the panel.
     */
    @Test
    public void detailPanelShowsTextsButtonsAndBars() {
        GameScreen.walk(server, game, R.id.east, "east", "东大街");
        GameScreen.walk(server, game, R.id.east, "east", "城外树林");
        talk("猛虎", "look 猛虎#41", R.id.ber3);
        waitText(R.id.textd3, "一只吊睛白额的猛虎");
        waitText(R.id.textd1, "等级：15\n攻击：120");
        find(R.id.buty, "攻击");
        find(R.id.buty1, "离开");
        ViewGroup bars = game.findViewById(R.id.ooiu);
        Ui.waitFor("four bars", () -> bars.getChildCount() == 4);
        assertTrue(Ui.shown(game, R.id.ooiu));
        assertEquals("气血\n100/100\n精神\n80/100\n内力\n50/50\n等级\n15\n", Ui.screen(bars));
        tapSends(R.id.buty1, "驯服", null);
        assertTrue(Ui.shown(game, R.id.cd1));
        tapSends(R.id.ji1, "喂食", "feed 猛虎");
        waitText(R.id.tw, "你扔给猛虎一块肉");

        talk("猛虎", "look 猛虎#41", R.id.ber3);
        tapSends(R.id.buty, "观察", "observe 猛虎");
        waitText(R.id.textd2, "毛色光亮，看来正值壮年。");
        Ui.waitFor("ber1", () -> Ui.shown(game, R.id.ber3) && Ui.shown(game, R.id.ber1));
        Ui.tap(game.findViewById(R.id.guan6));
        assertFalse(Ui.shown(game, R.id.ber3));
        assertEquals("", Ui.text(game, R.id.textd2));
    }

    /** G11: beibao sends "i", #24 rows; a row sends, #25 actions, #33 text; guan5 closes. */
    @Test
    public void bagListsItemsAndTheirActions() {
        tapSends(game.findViewById(R.id.beibao), "i");
        find(R.id.beibao2, "女儿红");
        assertEquals(4, ((ViewGroup) game.findViewById(R.id.beibao2)).getChildCount());
        assertTrue(Ui.shown(game, R.id.beibao1));
        tapSends(R.id.beibao2, "长剑", "item 长剑");
        find(R.id.cwd, "丢弃");
        tapSends(R.id.cwd, "查看", "itemdesc 长剑");
        waitText(R.id.cwdtext, "长剑：一件普普通通的物品。");
        Ui.tap(game.findViewById(R.id.guan5));
        assertFalse(Ui.shown(game, R.id.beibao1));
        assertEquals(0, ((ViewGroup) game.findViewById(R.id.beibao2)).getChildCount());
    }

    /** G12: jineng sends "skillw 开启"; #10/#11 categories, #12/#15 rows, #13 description; skillguan closes. */
    @Test
    public void skillPanelCategoriesRowsAndDescription() {
        tapSends(game.findViewById(R.id.jineng), "skillw 开启");
        find(R.id.skill1, "知识");
        find(R.id.skill2, "基本内功");
        assertTrue(Ui.shown(game, R.id.skill));
        tapSends(R.id.skill1, "特殊武功", "skill 特殊");
        find(R.id.skill3, "拳脚");
        assertTrue(Ui.shown(game, R.id.be3));
        tapSends(R.id.skill3, "兵器", "skill 特殊 兵器");
        tapSends(R.id.skill2, "太极剑", "skillinfo 太极剑");
        waitText(R.id.skill4, "太极剑：江湖上流传甚广的武学");
        assertTrue(Ui.shown(game, R.id.skill4));
        tapSends(R.id.skill1, "知识", "skill 知识");
        find(R.id.skill2, "道学心法");
        assertFalse(Ui.shown(game, R.id.be3));
        tapSends(R.id.skill2, "详情", "skillinfo 读书写字");
        waitText(R.id.skill4, "读书写字：");
        Ui.tap(game.findViewById(R.id.skillguan));
        assertFalse(Ui.shown(game, R.id.skill));
    }

    /** G13: shop sends "myshop 开启"; #17 categories, #18 goods, #19 text; guan3 closes. */
    @Test
    public void shopListsCategoriesGoodsAndText() {
        tapSends(game.findViewById(R.id.shop), "myshop 开启");
        find(R.id.shopxuan, "杂货");
        find(R.id.shopp, "大还丹");
        waitText(R.id.texte, "你的元宝：100");
        assertTrue(Ui.shown(game, R.id.myshop));
        tapSends(R.id.shopxuan, "兵器", "shop 兵器");
        find(R.id.shopp, "铁甲");
        assertNull(Ui.withText(game.findViewById(R.id.shopp), "金创药"));
        tapSends(R.id.shopp, "长剑", "goods 长剑");
        waitText(R.id.texte, "长剑：货真价实，童叟无欺。");
        Ui.tap(game.findViewById(R.id.guan3));
        assertFalse(Ui.shown(game, R.id.myshop));
    }

    /** Waits for a view with this text inside the container. */
    private TextView find(int container, String text) {
        View root = game.findViewById(container);
        Ui.waitFor("'" + text + "' in the panel", () -> Ui.withText(root, text) != null);
        return Ui.withText(root, text);
    }

    /** Taps the item with this text in the container and waits for the server to get cmd (null: nothing). */
    private void tapSends(int container, String text, String cmd) {
        View v = GameScreen.item(game.findViewById(container), text);
        if (cmd == null) {
            int before = server.received().size();
            Ui.tap(v);
            Ui.settle(200);
            assertEquals(before, server.received().size());
        } else {
            tapSends(v, cmd);
        }
    }

    private void tapSends(View v, String cmd) {
        GameScreen.tapSends(server, v, cmd);
    }

    /** Taps a room object and waits for the panel its answer opens (and the dialogs' 200 ms late show). */
    private void talk(String object, String cmd, int panel) {
        tapSends(R.id.rw, object, cmd);
        Ui.waitFor("the panel", () -> Ui.shown(game, panel));
        Ui.settle(300);
    }

    private void waitText(int id, String part) {
        Ui.waitFor("'" + part + "' in the text", () -> Ui.text(game, id).contains(part));
    }
}
