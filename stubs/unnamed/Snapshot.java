// Stand-in for the snapshot type that Sized.toSnapshot returns (no implementation of Sized exists).
package unnamed;

public final class Snapshot {
}
