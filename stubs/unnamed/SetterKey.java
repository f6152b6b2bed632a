package unnamed;

// Stand-in for the node property setters Compose's layout emits (measure policy, locals, key hash, modifier).
public final class SetterKey {
    public final String name;

    public SetterKey(String name) {
        this.name = name;
    }
}
