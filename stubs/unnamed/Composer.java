package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

/**
 * Stand-in for the Compose runtime's composer: a recording composer that runs composable bodies.
 * Slots (remembered values and changed-comparisons) are kept by group path and position, so a
 * later pass (newPass) over the same composer sees what the last one stored; the node tree is
 * rebuilt on every pass and can be read through root(). A pass that follows a write to any snapshot
 * state (since the last pass began) runs its groups as if forced, so the scopes that read the
 * changed state run again; a pass with no state change still skips unchanged groups.
 */
public class Composer {
    public boolean inserting = true;
    public long compoundKeyHash;

    private final Map<CompositionLocalKey, Object> provided = new HashMap<>();
    private final Map<String, Object> slots = new HashMap<>();
    private final Map<String, List<Node>> groupNodes = new HashMap<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private Node root;
    private String rememberedSlot;
    private final List<Runnable> effects = new ArrayList<>();
    private static final AtomicInteger stateWrites = new AtomicInteger();
    private int writesSeen = stateWrites.get();
    private boolean stateChanged;

    static {
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            stateWrites.incrementAndGet();
            return Unit.INSTANCE;
        });
    }

    /** A recorded layout node or leaf. */
    public static final class Node {
        public String kind;
        public Modifier modifier;
        public String text;
        public long color;
        public Object style;
        public Object extra;
        public final List<Node> children = new ArrayList<>();

        Node(String kind) {
            this.kind = kind;
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            print(out, "");
            return out.toString();
        }

        private void print(StringBuilder out, String indent) {
            out.append(indent).append(kind);
            if (text != null) {
                out.append(" \"").append(text).append("\" ").append(new ColorValue(color));
            }
            if (modifier != null && !modifier.elements.isEmpty()) {
                out.append(" ").append(modifier);
            }
            if (extra != null) {
                out.append(" ").append(extra);
            }
            out.append('\n');
            for (Node child : children) {
                child.print(out, indent + "  ");
            }
        }
    }

    private static final class Group {
        final String path;
        final long savedHash;
        final Node parent;
        final int firstChild;
        int next;
        boolean skipped;

        Group(String path, long savedHash, Node parent) {
            this.path = path;
            this.savedHash = savedHash;
            this.parent = parent;
            this.firstChild = parent.children.size();
        }
    }

    public Composer() {
        newPass();
    }

    /**
     * Runs the effects the last pass launched (as Compose does once a composition is applied), then
     * starts the next pass over the same slots: the node tree is rebuilt.
     */
    public void newPass() {
        List<Runnable> launched = new ArrayList<>(effects);
        effects.clear();
        launched.forEach(Runnable::run);
        int writes = stateWrites.get();
        stateChanged = writes != writesSeen;
        writesSeen = writes;
        inserting = root == null;
        root = new Node("Root");
        nodes.clear();
        nodes.push(root);
        groups.clear();
        groups.push(new Group("", 0L, root));
        compoundKeyHash = 0L;
    }

    public Node root() {
        return root;
    }

    public void provide(CompositionLocalKey key, Object value) {
        provided.put(key, value);
    }

    public Object consume(CompositionLocalKey key) {
        return provided.containsKey(key) ? provided.get(key) : key.defaultValue;
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        // The stand-in keeps its locals in provided; no real CompositionLocal is held.
        return CompositionLocalMap.Companion.getEmpty();
    }

    private void startGroup(int key) {
        Group parent = groups.peek();
        groups.push(new Group(parent.path + "/" + key + "@" + parent.next++, compoundKeyHash, nodes.peek()));
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    private void endGroup() {
        Group group = groups.pop();
        List<Node> children = group.parent.children;
        if (group.skipped) {
            children.addAll(groupNodes.getOrDefault(group.path, List.of()));
        } else {
            groupNodes.put(group.path, new ArrayList<>(children.subList(group.firstChild, children.size())));
        }
        compoundKeyHash = group.savedHash;
    }

    private String nextSlot() {
        Group group = groups.peek();
        return group.path + "#" + group.next++;
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    /** Ends the innermost group; with node true it also closes the node opened in it. */
    public void end(boolean node) {
        if (node) {
            nodes.pop();
        }
        endGroup();
    }

    public void endGroup(boolean node) {
        end(node);
    }

    /** Runs the body when a parameter changed, the low flag bit forces it or a state was written. */
    public boolean shouldExecute(int flags, boolean changed) {
        return changed || (flags & 1) != 0 || stateChanged;
    }

    /** Keeps, in the rebuilt tree, what the skipped group recorded on its last pass. */
    public void skipToGroupEnd() {
        groups.peek().skipped = true;
    }

    public void startDefaults() {
        startGroup(-127);
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
        endGroup();
    }

    public boolean changed(Object value) {
        String slot = nextSlot();
        boolean had = slots.containsKey(slot);
        return !Objects.equals(slots.put(slot, value), value) || !had;
    }

    public boolean changedInstance(Object value) {
        String slot = nextSlot();
        boolean had = slots.containsKey(slot);
        return slots.put(slot, value) != value || !had;
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public Object rememberedValue() {
        rememberedSlot = nextSlot();
        return slots.containsKey(rememberedSlot) ? slots.get(rememberedSlot) : ComposerValues.empty;
    }

    public void updateRememberedValue(Object value) {
        Object old = slots.put(rememberedSlot, value);
        if (old instanceof RememberObserver && old != value) {
            ((RememberObserver) old).onForgotten();
        }
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    public void startReusableNode() {
        startGroup(125);
    }

    public void createNode(NodeFactory factory) {
        open((Node) factory.invoke());
    }

    public void useNode() {
        open(new Node("Layout"));
    }

    private void open(Node node) {
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    /** Queues an effect to run after this pass (ColorMatrices.launchedEffect). */
    void afterPass(Runnable effect) {
        effects.add(effect);
    }

    /** The node opened last and not yet closed (ComposeSetter writes to it). */
    Node current() {
        return nodes.peek();
    }

    /** Adds a leaf (Text, Spacer, Box, Image, Canvas...) under the open node. */
    public void leaf(String kind, Modifier modifier, String text, long color, Object style, Object extra) {
        Node node = new Node(kind);
        node.modifier = modifier;
        node.text = text;
        node.color = color;
        node.style = style;
        node.extra = extra;
        nodes.peek().children.add(node);
    }
}
