// Stand-in for Minecraft's player (intermediary class_1657), not the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    private final List<class_2561> chat = new ArrayList<>();
    private class_1799 stack, clientStack;

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z, 0f, 0f);
    }

    /** Shows a chat line. */
    public void method_43496(class_2561 text) {
        chat.add(text);
    }

    /** Host: the chat lines shown, as text. */
    public List<String> chatLines() {
        return chat.stream().map(class_2561::getString).toList();
    }

    /** Host: puts a stack in the hand; the client gets its copy as by a slot sync. */
    public void hold(class_1799 held) {
        stack = held;
        clientStack = held.sync();
    }

    /** Host: the stack in the hand on the server side. */
    public class_1799 heldStack() { return stack; }

    /** Host: the stack in the hand on the client side. */
    public class_1799 clientHeldStack() { return clientStack; }

    /**
     * Host: a click with the held item on a block runs on the client world, then on the server
     * world; then the server's stack is synced to the client.
     */
    public class_1269 useItemOn(class_1937 client, class_1937 server, class_2338 pos) {
        clientStack.getItem().method_7884(new class_1838(client, this, pos, clientStack));
        class_1269 r = stack.getItem().method_7884(new class_1838(server, this, pos, stack));
        clientStack = stack.sync();
        return r;
    }
}
