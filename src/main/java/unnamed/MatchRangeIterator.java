/*
 * Walks the pieces of an input text that lie between successive matches, the way a split does,
 * producing one index range per piece. In kind 0 the iterator keeps one element of lookahead:
 * state -1 means not yet computed, 1 means nextRange holds a piece, and 0 means exhausted. hasNext
 * and next call computeNext on demand, and next resets state to -1 after handing out a range.
 * cursor marks where the current piece starts and searchPos marks where the next match search
 * begins.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MatchRangeIterator implements Iterator, KMappedMarker
{

   /**
    * Selects the behavior: 0 for the match-splitting constructor, 1 for the cursor-based one.
    */
   public final int kind;

   public final Object rope;

   public int state;

   public Object nextRange;

   public int cursor;

   public int searchPos;

   public final boolean hasNext()
   {
      switch ( this.kind )
      {
         case 0:
            if ( this.state == -1 )
            {
               this.computeNext();
            }

            int currentState = this.state;
            boolean ready;
            if ( currentState != 1 )
            {
               ready = false;
            }
            else
            {
               ready = true;
            }

            return ready;
         default:
            throw null;
      }
   }

   public final Object next()
   {
      IndexRange range = null;
      switch ( this.kind )
      {
         case 0:
            if ( this.state == -1 )
            {
               this.computeNext();
            }

            if ( this.state != 0 )
            {
               range = ( IndexRange ) this.nextRange;
               range.getClass();
               this.nextRange = null;
               this.state = -1;
            }
            else
            {
               ChecksKt.noSuchElement();
            }

            return range;
         default:
            throw null;
      }
   }

   /**
    * Each match, with its start in first and its length in second, ends the current piece at its
    * start and moves cursor past it. When no match remains, or searchPos has run past the input,
    * the last piece runs from cursor to the final index and searchPos becomes -1 so the following
    * call reports exhaustion. Example: input "a,b" with a one-character match at 1 gives the piece
    * 0 until 1, then the piece 2 through 2, then the end.
    */
   public void computeNext()
   {
      MatchSequence sequence = ( MatchSequence ) this.rope;
      CharSequence input = ( CharSequence ) sequence.input;
      int pos = this.searchPos;
      if ( pos < 0 )
      {
         this.state = 0;
         this.nextRange = null;
         return;
      }

      if ( pos > input.length() )
      {
         IndexRange empty = IndexRange.EMPTY;
         int start = this.cursor;
         input.getClass();
         this.nextRange = new IndexRange( start, input.length() - 1, 1 );
         this.searchPos = -1;
      }
      else
      {
         ColorStop match = ( ColorStop ) ( ( Function2 ) sequence.nextMatch ).invoke( input, this.searchPos );
         if ( match == null )
         {
            IndexRange empty = IndexRange.EMPTY;
            int start = this.cursor;
            input.getClass();
            this.nextRange = new IndexRange( start, input.length() - 1, 1 );
            this.searchPos = -1;
         }
         else
         {
            int matchStart = ( ( Number ) match.first ).intValue();
            int matchLength = ( ( Number ) match.second ).intValue();
            this.nextRange = RangeMath.until( this.cursor, matchStart );
            // An empty match advances by one so the search always makes progress.
            this.searchPos = ( this.cursor = matchStart + matchLength )
               + ( matchLength == 0 ? 1 : 0 );
         }
      }

      this.state = 1;
   }

   /**
    * Removal is rejected in both kinds.
    */
   public final void remove()
   {
      switch ( this.kind )
      {
         case 0:
         default:
            throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
         case 1:
            throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
      }
   }

   public MatchRangeIterator( MatchSequence source )
   {
      super();
      this.kind = 0;
      this.rope = source;
      this.state = -1;
      this.searchPos = this.cursor = RangeMath.coerceIn( 0, 0, ((CharSequence )source.input ).length() );
   }

   public MatchRangeIterator( final ReadCursor range, int first, final CursorMapper index
      , final CursorSource source )
   {
      super();
      this.kind = 1;
      this.nextRange = range;
      this.state = first;
      this.rope = source;
      this.cursor = range.offset;
   }
}
