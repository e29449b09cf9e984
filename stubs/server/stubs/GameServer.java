/*
 * Stand-in for the game server that the game screen (com.example.dmjg.jhyj) talks to, for local
 * runs and tests. It is NOT the real game and knows none of its rules: it reads a small world
 * from a data file (stubs/game.txt), keeps each player's room, and answers every command with
 * the protocol lines the data file gives for it. Protocol: the project's shared PROTOCOL.md (tags,
 * separators, branch numbers #N).
 *
 * Session, one thread per connection, one line per message (charset configurable, UTF-8 default):
 *   client opening line (the client sends "\n\n"; the first line is taken whatever it holds)
 *   server  ESC0000001                     (#1, asks for the login)
 *   client  account║password║              (blank lines before it are skipped; password not checked)
 *   account without a character:
 *     server  ESC0000002                   (#2, the client starts its birth story)
 *     client  gender║1║name                (the creation line)
 *     server  ESC0000007  (accepted)  or  ESC015text  (refused, e.g. the name is taken; the
 *             client may send another creation line). The acceptance and the data file's
 *             'first' block go out in one burst.
 *   account with a character:
 *     server  ESC0000007                   (#3; the client answers with "look")
 *   then every non-blank line is a command: "look" shows the room, an exit's direction word
 *   moves, anything else is looked up in the data file's command table (exact, then prefixes);
 *   blank lines (heartbeats, the extra line of #14 choices) are ignored.
 *
 * Java 17, JDK only. Run: java -Dgame.port=5555 -Dgame.data=stubs/game.txt stubs.GameServer
 */
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServer {

    static final String ESC = "\u001B";
    /** #1 login request (exact line). */
    static final String T_LOGIN = ESC + "0000001";
    /** #2 the account has no character yet. */
    static final String T_NO_CHARACTER = ESC + "0000002";
    /** #3 in game; also the acceptance of a creation line. */
    static final String T_IN_GAME = ESC + "0000007";
    /** #4 notice / refusal text. */
    static final String T_NOTICE = ESC + "015";
    /** #79 add room objects: label║cmd. */
    static final String T_ADD_OBJECT = ESC + "077";
    /** #81 remove a room object: verb#id. */
    static final String T_REMOVE_OBJECT = ESC + "079";
    /** #82 room display. */
    static final String T_ROOM = ESC + "080";
    static final String REC = "$zj#";
    static final String FLD = "║";
    static final String HOST = "127.0.0.1";

    /** The 16 direction words of #82/#83/#84 (PROTOCOL.md section 3). */
    static final Set<String> DIRECTIONS = Set.of(
            "north", "northdown", "northup", "west", "westdown", "westup",
            "south", "southdown", "southup", "east", "eastdown", "eastup",
            "southwest", "southeast", "northwest", "northeast");

    static final Pattern PLACEHOLDER = Pattern.compile("\\{([a-z]+)\\}");

    static final Set<String> DIRECTIVES = Set.of(
            "@room", "@room-if-not-look", "@goto", "@include", "@add", "@remove",
            "@set", "@unset", "@need", "@delay");

    private final int requestedPort;
    private final Path dataFile;
    private final Charset charset;

    private volatile World world;
    /** account -> player (characters from the data file plus those created while running). */
    private final Map<String, Player> players = new HashMap<>();
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private final List<String> received = new ArrayList<>();
    private final AtomicInteger connCount = new AtomicInteger();
    private ServerSocket listener;
    private volatile int boundPort;
    private ScheduledExecutorService scheduler;
    private Thread acceptThread;

    public GameServer(int port, Path dataFile) {
        this(port, dataFile, StandardCharsets.UTF_8);
    }

    /** As {@link #GameServer(int, Path)} with the socket text in {@code charset} (a zone's "bian"). */
    public GameServer(int port, Path dataFile, Charset charset) {
        this.requestedPort = port;
        this.dataFile = dataFile;
        this.charset = charset;
    }

    /** Reads the data file (a format error throws IOException) and listens on 127.0.0.1. */
    public synchronized GameServer start() throws IOException {
        if (listener != null) {
            throw new IllegalStateException("already started");
        }
        World w = World.load(dataFile);
        synchronized (players) {
            players.clear();
            for (Player p : w.characters) {
                players.put(p.account, p);
            }
        }
        world = w;
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(InetAddress.getByName(HOST), requestedPort));
        listener = s;
        boundPort = s.getLocalPort();
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "game-delay");
            t.setDaemon(true);
            return t;
        });
        Thread accept = new Thread(() -> acceptLoop(s), "game-accept");
        accept.setDaemon(true);
        accept.start();
        acceptThread = accept;
        return this;
    }

    public synchronized int port() {
        return listener.getLocalPort();
    }

    /** Closes the listener and every connection. */
    public void stop() {
        ServerSocket s;
        ScheduledExecutorService sch;
        Thread accept;
        synchronized (this) {
            s = listener;
            sch = scheduler;
            accept = acceptThread;
            listener = null;
            scheduler = null;
            acceptThread = null;
        }
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        if (accept != null) {
            try {
                // the socket is only released once the thread blocked in accept() has left it
                accept.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (sch != null) {
            sch.shutdownNow();
        }
        dropConnections();
    }

    /** Closes every client connection normally (the client reads end of stream); keeps listening. */
    public void dropConnections() {
        for (Conn c : conns) {
            c.close();
        }
    }

    /** A copy of every line received from clients so far, in order (blank lines included). */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Sends a raw protocol line (real ESC characters) to every logged-in client. */
    public void push(String line) {
        for (Conn c : conns) {
            if (c.inGame) {
                c.send(line);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("game.port", 5555);
        Path data = Path.of(System.getProperty("game.data", "stubs/game.txt"));
        Charset cs = Charset.forName(System.getProperty("game.charset", "UTF-8"));
        GameServer server = new GameServer(port, data, cs).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[game] stand-in game server on " + HOST + ":" + server.port()
                + " (data " + data.toAbsolutePath() + ", charset " + cs.name() + ")");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ connections

    private void acceptLoop(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket socket = s.accept();
                Conn c = new Conn(socket, connCount.incrementAndGet());
                conns.add(c);
                Thread t = new Thread(c::run, "game-conn-" + c.number);
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!s.isClosed()) {
                    System.out.println("[game] accept failed: " + e);
                }
            }
        }
    }

    static String visible(String line) {
        return line.replace(ESC, "\\e");
    }

    private final class Conn {
        final Socket socket;
        final int number;
        final OutputStream out;
        volatile boolean inGame;
        Player player;
        boolean firstCommand = true;
        /** While not null, send() collects lines here to write them at once. */
        StringBuilder burst;

        Conn(Socket socket, int number) throws IOException {
            this.socket = socket;
            this.number = number;
            this.out = socket.getOutputStream();
        }

        GameServer server() {
            return GameServer.this;
        }

        void send(String line) {
            if (burst != null) {
                burst.append(line).append('\n');
                return;
            }
            byte[] bytes = (line + "\n").getBytes(charset);
            synchronized (out) {
                try {
                    out.write(bytes);
                    out.flush();
                    System.out.println("[game] > " + visible(line));
                } catch (IOException e) {
                    System.out.println("[game] send failed (" + e.getMessage() + "): " + visible(line));
                }
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        String readLine(BufferedReader in) throws IOException {
            String line = in.readLine();
            if (line != null) {
                synchronized (received) {
                    received.add(line);
                }
                System.out.println("[game] < " + visible(line));
            }
            return line;
        }

        String readNonBlank(BufferedReader in) throws IOException {
            String line;
            do {
                line = readLine(in);
            } while (line != null && line.isBlank());
            return line;
        }

        void run() {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), charset));
                if (readLine(in) == null) {          // the client's opening line
                    return;
                }
                send(T_LOGIN);
                String account = null;
                while (account == null) {
                    String line = readNonBlank(in);
                    if (line == null) {
                        return;
                    }
                    String[] f = line.split(FLD, -1);
                    if (f.length < 2 || f[0].isBlank()) {
                        send(T_NOTICE + "登录信息不对，请重新登录");
                        continue;
                    }
                    account = f[0].trim();
                }
                Player p;
                synchronized (players) {
                    p = players.get(account);
                }
                if (p == null) {
                    send(T_NO_CHARACTER);
                    p = create(in, account);
                    if (p == null) {
                        return;
                    }
                } else {
                    send(T_IN_GAME);
                    inGame = true;
                }
                player = p;
                String line;
                while ((line = readLine(in)) != null) {
                    if (line.isBlank()) {
                        continue;
                    }
                    try {
                        handle(line);
                    } catch (RuntimeException e) {
                        System.out.println("[game] error answering '" + visible(line) + "': " + e);
                    }
                }
            } catch (IOException e) {
                // connection closed or reset
            } finally {
                conns.remove(this);
                close();
            }
        }

        /** Reads creation lines until one is accepted; returns the new player (null on EOF). */
        Player create(BufferedReader in, String account) throws IOException {
            while (true) {
                String line = readNonBlank(in);
                if (line == null) {
                    return null;
                }
                if (!line.contains(FLD)) {
                    continue;                    // not a creation line; nothing to answer
                }
                String[] f = line.split(FLD, -1);
                String name = f.length == 3 ? f[2].trim() : "";
                if (f.length != 3 || f[0].isBlank() || name.isEmpty()) {
                    send(T_NOTICE + "创建角色失败，请重新输入");
                    continue;
                }
                synchronized (players) {
                    boolean taken = false;
                    for (Player o : players.values()) {
                        if (o.name.equals(name)) {
                            taken = true;
                            break;
                        }
                    }
                    if (taken) {
                        send(T_NOTICE + "这个名字已经有人用了");
                        continue;
                    }
                    Player p = players.get(account);
                    if (p == null) {
                        p = new Player(account, name, f[0].trim(), world.start);
                        players.put(account, p);
                    }
                    player = p;
                    firstCommand = false;
                    burst = new StringBuilder();
                    send(T_IN_GAME);
                    run(world.first, new Ctx(this, "", ""), 0, 0);
                    String lines = burst.toString();
                    burst = null;
                    send(lines.substring(0, lines.length() - 1));
                    inGame = true;
                    return p;
                }
            }
        }

        // ------------------------------------------------------------------ commands

        void handle(String cmd) {
            World w = world;
            Ctx ctx = new Ctx(this, cmd, "");
            if (firstCommand) {
                firstCommand = false;
                run(w.first, ctx, 0, 0);
            }
            if (cmd.equals("look")) {
                sendRoom();
                return;
            }
            if (DIRECTIONS.contains(cmd)) {
                Exit e = exitOf(cmd);
                if (e != null) {
                    move(e.to);
                    sendRoom();
                } else {
                    run(w.noExit, ctx, 0, 0);
                }
                return;
            }
            List<Item> block = w.exact.get(cmd);
            if (block != null) {
                run(block, ctx, 0, 0);
                return;
            }
            for (Map.Entry<String, List<Item>> e : w.prefixes) {
                if (cmd.startsWith(e.getKey())) {
                    run(e.getValue(), new Ctx(this, cmd, cmd.substring(e.getKey().length())), 0, 0);
                    return;
                }
            }
            run(w.unknown, ctx, 0, 0);
        }

        Exit exitOf(String dir) {
            Room r = world.rooms.get(player.roomId());
            if (r != null) {
                for (Exit e : r.exits) {
                    if (e.dir.equals(dir)) {
                        return e;
                    }
                }
            }
            return null;
        }

        boolean showsRoom(String cmd) {
            return cmd.equals("look") || (DIRECTIONS.contains(cmd) && exitOf(cmd) != null);
        }

        void move(String roomId) {
            synchronized (player) {
                player.roomId = roomId;
                player.added.clear();
                player.removed.clear();
            }
        }

        /** #82 built from the data: name, exits, objects (less removed, plus added), then the room's lines. */
        void sendRoom() {
            Room r = world.rooms.get(player.roomId());
            if (r == null) {
                send("你迷路了。");
                return;
            }
            StringBuilder sb = new StringBuilder(T_ROOM).append(r.name);
            for (Exit e : r.exits) {
                sb.append(REC).append(e.dir).append(FLD).append(e.label);
            }
            synchronized (player) {
                for (Obj o : r.objects) {
                    if (!player.removed.contains(o.cmd)) {
                        sb.append(REC).append(o.cmd).append(FLD).append(o.label);
                    }
                }
                for (Obj o : player.added) {
                    sb.append(REC).append(o.cmd).append(FLD).append(o.label);
                }
            }
            send(sb.toString());
            Ctx ctx = new Ctx(this, "look", "");
            for (String line : r.lines) {
                send(ctx.expand(line));
            }
        }

        /** Runs a block from index {@code from}; returns false if an @need stopped it. */
        boolean run(List<Item> block, Ctx ctx, int from, int depth) {
            for (int i = from; i < block.size(); i++) {
                Item item = block.get(i);
                String raw = item.text();
                if (!item.directive()) {
                    send(ctx.expand(raw));
                    continue;
                }
                int sp = raw.indexOf(' ');
                String name = sp < 0 ? raw : raw.substring(0, sp);
                String arg = sp < 0 ? "" : ctx.expand(raw.substring(sp + 1).trim());
                switch (name) {
                    case "@room":
                        sendRoom();
                        break;
                    case "@room-if-not-look":
                        if (!showsRoom(ctx.cmd)) {
                            sendRoom();
                        }
                        break;
                    case "@goto":
                        move(arg);
                        sendRoom();
                        break;
                    case "@include":
                        if (depth < 8) {
                            run(world.exact.get(arg), ctx, 0, depth + 1);
                        }
                        break;
                    case "@add": {
                        String[] f = arg.split(FLD, 2);
                        synchronized (player) {
                            player.removed.remove(f[0]);
                            player.added.removeIf(o -> o.cmd.equals(f[0]));
                            player.added.add(new Obj(f[0], f[1]));
                        }
                        send(T_ADD_OBJECT + f[1] + FLD + f[0]);
                        break;
                    }
                    case "@remove":
                        synchronized (player) {
                            player.added.removeIf(o -> o.cmd.equals(arg));
                            player.removed.add(arg);
                        }
                        send(T_REMOVE_OBJECT + arg);
                        break;
                    case "@set":
                        synchronized (player) {
                            player.flags.add(arg);
                        }
                        break;
                    case "@unset":
                        synchronized (player) {
                            player.flags.remove(arg);
                        }
                        break;
                    case "@need": {
                        String[] f = arg.split(FLD, 2);
                        boolean negate = f[0].startsWith("!");
                        String flag = negate ? f[0].substring(1) : f[0];
                        boolean has;
                        synchronized (player) {
                            has = player.flags.contains(flag);
                        }
                        if (has == negate) {
                            if (f.length > 1 && !f[1].isEmpty()) {
                                send(f[1]);
                            }
                            return false;
                        }
                        break;
                    }
                    case "@delay": {
                        long ms = Long.parseLong(arg);
                        final int next = i + 1;
                        ScheduledExecutorService sch = scheduler;
                        if (sch != null && !sch.isShutdown()) {
                            sch.schedule(() -> {
                                if (!socket.isClosed()) {
                                    run(block, ctx, next, depth);
                                }
                            }, ms, TimeUnit.MILLISECONDS);
                        }
                        return true;
                    }
                    default:
                        throw new IllegalStateException("unknown directive " + name);
                }
            }
            return true;
        }
    }

    /** What placeholders expand to while one command is answered. */
    private static final class Ctx {
        final Conn conn;
        final String cmd;
        final String text;

        Ctx(Conn conn, String cmd, String text) {
            this.conn = conn;
            this.cmd = cmd;
            this.text = text;
        }

        /** Replaces the placeholders in one pass, so typed text is never expanded again. */
        String expand(String line) {
            if (line.indexOf('{') < 0) {
                return line;
            }
            Player p = conn.player;
            Room r = conn.server().world.rooms.get(p.roomId());
            String typed = text.replace(ESC, "");       // typed text must not carry protocol tags
            String t = typed.trim();
            int sp = t.indexOf(' ');
            Map<String, String> values = Map.of(
                    "name", p.name, "gender", p.gender, "account", p.account,
                    "host", HOST, "port", String.valueOf(conn.server().boundPort),
                    "roomid", p.roomId(), "room", r == null ? "" : r.name,
                    "cmd", cmd.replace(ESC, ""), "text", typed,
                    "arg", sp < 0 ? t : t.substring(0, sp));
            Matcher m = PLACEHOLDER.matcher(line);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String key = m.group(1);
                String v = key.equals("rest") ? (sp < 0 ? "" : t.substring(sp + 1).trim()) : values.get(key);
                m.appendReplacement(sb, Matcher.quoteReplacement(v == null ? m.group() : v));
            }
            m.appendTail(sb);
            return sb.toString();
        }
    }

    // ------------------------------------------------------------------ world data

    static final class Player {
        final String account;
        final String name;
        final String gender;
        String roomId;
        final Set<String> flags = new HashSet<>();
        /** Objects added to / removed from the current room by commands; cleared on leaving it. */
        final List<Obj> added = new ArrayList<>();
        final Set<String> removed = new HashSet<>();

        Player(String account, String name, String gender, String roomId) {
            this.account = account;
            this.name = name;
            this.gender = gender;
            this.roomId = roomId;
        }

        synchronized String roomId() {
            return roomId;
        }
    }

    static final class Room {
        final String id;
        final String name;
        final List<Exit> exits = new ArrayList<>();
        final List<Obj> objects = new ArrayList<>();
        final List<String> lines = new ArrayList<>();

        Room(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    record Exit(String dir, String to, String label) {
    }

    record Obj(String cmd, String label) {
    }

    /** One entry of a command block: a protocol line to send, or a directive (@name arg). */
    record Item(boolean directive, String text) {
    }

    /** The parsed data file; see the comment at the top of stubs/game.txt for the format. */
    static final class World {
        String start;
        final List<Player> characters = new ArrayList<>();
        final Map<String, Room> rooms = new LinkedHashMap<>();
        final Map<String, List<Item>> exact = new LinkedHashMap<>();
        final List<Map.Entry<String, List<Item>>> prefixes = new ArrayList<>();
        List<Item> first = new ArrayList<>();
        List<Item> unknown = List.of(new Item(false, "什么？"));
        List<Item> noExit = List.of(new Item(false, "这个方向没有出路。"));

        static World load(Path file) throws IOException {
            List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            World w = new World();
            Map<String, List<Item>> prefixMap = new LinkedHashMap<>();
            Map<String, Integer> cellIds = new HashMap<>();
            Room room = null;
            List<Item> block = null;
            String blockKind = null;
            int blockStart = 0;
            for (int n = 0; n < lines.size(); n++) {
                String where = file + ":" + (n + 1);
                String line = lines.get(n).replace("\r", "").strip();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.equals("end")) {
                    if (room == null && block == null) {
                        throw new IOException(where + ": 'end' without a block");
                    }
                    room = null;
                    block = null;
                    continue;
                }
                if (room != null) {
                    String[] kv = keyword(line);
                    String[] f = kv[1].split(FLD, -1);
                    switch (kv[0]) {
                        case "exit":
                            if (f.length != 3 || !DIRECTIONS.contains(f[0]) || f[2].isEmpty()) {
                                throw new IOException(where + ": expected exit <direction>║<room id>║<label>");
                            }
                            room.exits.add(new Exit(f[0], f[1], unescape(f[2], where)));
                            break;
                        case "object": {
                            if (f.length != 2 || f[0].isEmpty() || f[1].isEmpty()) {
                                throw new IOException(where + ": expected object <command>║<label>");
                            }
                            checkObjectCommand(f[0], where, cellIds);
                            room.objects.add(new Obj(f[0], unescape(f[1], where)));
                            break;
                        }
                        case "line":
                            room.lines.add(unescape(kv[1], where));
                            break;
                        default:
                            throw new IOException(where + ": in a room only exit, object, line or end");
                    }
                    continue;
                }
                if (block != null) {
                    if (line.startsWith("@")) {
                        String name = line.split(" ", 2)[0];
                        if (!DIRECTIVES.contains(name)) {
                            throw new IOException(where + ": unknown directive " + name);
                        }
                        block.add(new Item(true, unescape(line, where)));
                    } else {
                        block.add(new Item(false, unescape(line, where)));
                    }
                    continue;
                }
                String[] kv = keyword(line);
                String[] f = kv[1].split(FLD, -1);
                switch (kv[0]) {
                    case "start":
                        w.start = kv[1];
                        break;
                    case "account":
                        if (f.length < 3 || f[0].isEmpty() || f[1].isEmpty()) {
                            throw new IOException(where + ": expected account <account>║<name>║<gender>[║<room id>]");
                        }
                        w.characters.add(new Player(f[0], f[1], f[2], f.length > 3 ? f[3] : null));
                        break;
                    case "room":
                        if (f.length != 2 || f[0].isEmpty() || f[1].isEmpty() || f[1].contains(REC)) {
                            throw new IOException(where + ": expected room <id>║<name>");
                        }
                        if (w.rooms.containsKey(f[0])) {
                            throw new IOException(where + ": room " + f[0] + " defined twice");
                        }
                        room = new Room(f[0], unescape(f[1], where));
                        w.rooms.put(f[0], room);
                        break;
                    case "cmd":
                    case "prefix":
                        if (kv[1].isEmpty()) {
                            throw new IOException(where + ": empty " + kv[0]);
                        }
                        block = new ArrayList<>();
                        Map<String, List<Item>> table = kv[0].equals("cmd") ? w.exact : prefixMap;
                        // a prefix matches "<words> <typed text>": it always ends with one blank
                        String key = kv[0].equals("prefix") ? kv[1] + " " : kv[1];
                        if (table.put(key, block) != null) {
                            throw new IOException(where + ": " + kv[0] + " '" + key + "' defined twice");
                        }
                        break;
                    case "first":
                        block = w.first = new ArrayList<>();
                        break;
                    case "unknown":
                        block = w.unknown = new ArrayList<>();
                        break;
                    case "noexit":
                        block = w.noExit = new ArrayList<>();
                        break;
                    default:
                        throw new IOException(where + ": unknown keyword '" + kv[0] + "'");
                }
            }
            if (room != null || block != null) {
                throw new IOException(file + ": last block has no 'end'");
            }
            if (w.start == null || !w.rooms.containsKey(w.start)) {
                throw new IOException(file + ": 'start <room id>' missing or unknown room");
            }
            for (Room r : w.rooms.values()) {
                for (Exit e : r.exits) {
                    if (!w.rooms.containsKey(e.to)) {
                        throw new IOException(file + ": room " + r.id + " exit " + e.dir + " leads to unknown room " + e.to);
                    }
                }
            }
            for (int i = 0; i < w.characters.size(); i++) {
                Player p = w.characters.get(i);
                String roomId = p.roomId == null ? w.start : p.roomId;
                if (!w.rooms.containsKey(roomId)) {
                    throw new IOException(file + ": account " + p.account + " starts in unknown room " + roomId);
                }
                w.characters.set(i, new Player(p.account, p.name, p.gender, roomId));
            }
            List<List<Item>> all = new ArrayList<>(w.exact.values());
            all.addAll(prefixMap.values());
            all.add(w.first);
            all.add(w.unknown);
            all.add(w.noExit);
            for (List<Item> b : all) {
                for (Item item : b) {
                    if (!item.directive()) {
                        continue;
                    }
                    String l = item.text();
                    if (l.startsWith("@goto ") && !w.rooms.containsKey(l.substring(6).trim())) {
                        throw new IOException(file + ": " + l + ": unknown room");
                    }
                    if (l.startsWith("@include ") && !w.exact.containsKey(l.substring(9).trim())) {
                        throw new IOException(file + ": " + l + ": unknown command");
                    }
                    if ((l.startsWith("@add ") && l.split(FLD).length != 2)
                            || (l.startsWith("@delay ") && !l.substring(7).trim().matches("\\d+"))) {
                        throw new IOException(file + ": malformed " + l);
                    }
                }
            }
            w.prefixes.addAll(prefixMap.entrySet());
            // longest prefix first
            w.prefixes.sort(Comparator.comparingInt((Map.Entry<String, List<Item>> e) -> e.getKey().length()).reversed());
            return w;
        }

        static String[] keyword(String line) {
            int sp = line.indexOf(' ');
            return sp < 0 ? new String[]{line, ""} : new String[]{line.substring(0, sp), line.substring(sp + 1).strip()};
        }

        /** A room object's command: no ║/$zj#, and at most one '#', followed by a 1-5 digit id unique in the world. */
        static void checkObjectCommand(String cmd, String where, Map<String, Integer> cellIds) throws IOException {
            if (DIRECTIONS.contains(cmd) || cmd.contains(REC) || cmd.contains(ESC) || cmd.contains("\\e")) {
                throw new IOException(where + ": bad object command " + cmd);
            }
            String[] p = cmd.split("#", -1);
            if (p.length > 2 || (p.length == 2 && !p[1].matches("\\d{1,5}"))) {
                throw new IOException(where + ": object command must be verb#id with a 1-5 digit id: " + cmd);
            }
            if (p.length == 2) {
                if (cellIds.containsKey(p[1])) {
                    throw new IOException(where + ": object id " + p[1] + " used twice");
                }
                cellIds.put(p[1], 1);
            }
        }

        /** \e -> ESC, \\ -> \, and a leading \# or \@ -> # or @ (so a line may start with them). */
        static String unescape(String s, String where) throws IOException {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (i + 1 >= s.length()) {
                    throw new IOException(where + ": lone backslash at end of line");
                }
                char d = s.charAt(++i);
                switch (d) {
                    case 'e':
                        sb.append(ESC);
                        break;
                    case '\\':
                        sb.append('\\');
                        break;
                    case '#':
                    case '@':
                        sb.append(d);
                        break;
                    default:
                        throw new IOException(where + ": unknown escape \\" + d);
                }
            }
            return sb.toString();
        }
    }
}
