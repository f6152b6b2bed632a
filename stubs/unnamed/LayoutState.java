package unnamed;

// Stand-in for the state LayoutCalls.render takes (an outside type the app only hands on).
public final class LayoutState {
}
