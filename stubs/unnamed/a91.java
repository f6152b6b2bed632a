// Stand-in for Compose's RecomposerInfoImpl under a shrunk name: a running recomposer's entry.
package unnamed;

public final class a91 {
}
