package unnamed;

// Stand-in for the anchor LayoutCalls.render takes (an outside type the app only hands on).
public final class Anchor {
}
