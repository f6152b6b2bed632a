/*
 * Declares per-index row height, column width, span count and type queries, plus snapshotting.
 */
package unnamed;

public interface Sized
{

   int rowHeight(int i);

   int columnWidth(int hnd);

   int spanCount(int hnd);

   Snapshot toSnapshot(long upToNs);

   int typeAt(int i);

   Object getSource();
}
