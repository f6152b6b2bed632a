package unnamed;

import kotlin.collections.CollectionsKt;

// Stand-in for Kotlin's collectionSizeOrDefault.
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
