/*
 * Context menu entry that holds an Android TextClassification together with an index and an icon,
 * alongside the key kept by the parent class.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ContextMenuItem
{

   public final TextClassification textClassification;

   public final int index;

   public final Drawable icon;

   /**
    * Prints the parent's key followed by the three fields of this entry.
    */
   public final String toString()
   {
      return "TextContextMenuTextClassificationItem(key=" + super.key + ", textClassification="
         + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ')';
   }

   public TextClassificationMenuItem( final Object key, final TextClassification textClassification, final int index,
                                      final Drawable icon )
   {
      super( key );
      this.textClassification = textClassification;
      this.index = index;
      this.icon = icon;
   }
}
