/*
 * Turns JSON text into article objects and formats dates for display. parseArticle builds one
 * Article with nested sections, blocks and text spans, while parseArticleList builds
 * ArticleSummary entries from a top-level array. Both read required fields with getString and
 * optional ones with defaults, and both share parseSpans and optNonEmptyString. Any parse error is
 * rethrown unchanged through sneakyThrow, so no checked exception is declared. formatDate rewrites
 * a year-month-day string using the shared MONTH_NAMES table and otherwise returns its input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ArticleJson
{

   /**
    * Twelve month names in calendar order. formatDate looks them up at month minus one, so month 1
    * maps to index 0.
    */
   public static final List MONTH_NAMES;

   /**
    * Returns the input unchanged unless it splits on '-' into exactly three parts whose second and
    * third parse as integers. The year part is copied as text and never checked. Example:
    * "abc-02-09" gives day 9 and month index 1, so the result is "9 февруари abc".
    */
   public static final String formatDate( String date )
   {
      List parts = StringsKt.split( date, new String[]{ "-" }, false, 0 );
      if ( parts.size() == 3 )
      {
         Integer month = StringsKt.toIntOrNull( ( String ) parts.get( 1 ) );
         if ( month != null )
         {
            int monthNumber = month;
            Integer day = StringsKt.toIntOrNull( ( String ) parts.get( 2 ) );
            if ( day != null )
            {
               int dayNumber = day;
               int monthIndex = monthNumber - 1;
               Object monthName;
               // A month outside 1..12 gives an empty name rather than an exception, so "x-13-01"
               // becomes "1  x" with two spaces.
               if ( monthIndex >= 0 && monthIndex < MONTH_NAMES.size() )
               {
                  monthName = MONTH_NAMES.get( monthIndex );
               }
               else
               {
                  monthName = "";
               }
               Object year = parts.get( 0 );
               date = dayNumber + " " + monthName + " " + year;
            }
         }
      }
      return date;
   }

   /**
    * Required keys slug and title, and each section's id, go through getString, and the whole
    * parse fails when one is absent. optString fields fall back to an empty string or the given
    * default. optNonEmptyString fields become null when missing, JSON null or empty.
    */
   public static final Article parseArticle( final String json )
   {
      try
      {
         JSONObject root = new JSONObject( json );
         // A missing sections array is treated as empty, so an article with no sections still
         // parses.
         JSONArray sections = root.optJSONArray( "sections" );
         if ( sections == null )
         {
            sections = new JSONArray();
         }

         String slug = root.getString( "slug" );
         String title = root.getString( "title" );
         String teaser = root.optString( "teaser" );
         String date = root.optString( "date" );
         JSONArray tagsJson = root.optJSONArray( "tags" );
         List tags;
         if ( tagsJson != null )
         {
            int tagCount = tagsJson.length();
            ArrayList tagList = new ArrayList( tagCount );
            for ( int i = 0; i < tagCount; ++i )
            {
               // A tag that is not a string is kept in its text form.
               tagList.add( tagsJson.optString( i ) );
            }

            tags = tagList;
         }
         else
         {
            tags = ( List ) EmptyList.INSTANCE;
         }

         String layout = root.optString( "layout", "longform" );
         // reading defaults to 1 when absent or not convertible to a number.
         int reading = root.optInt( "reading", 1 );
         String gradient = root.optString( "gradient" );
         String imageMode = root.optString( "image_mode", "duotone" );
         String unit = optNonEmptyString( root, "unit" );
         String unitShort = optNonEmptyString( root, "unit_short" );
         String measure = optNonEmptyString( root, "measure" );
         String hint = optNonEmptyString( root, "hint" );
         String fmt = root.optString( "fmt", "none" );
         String headline = optNonEmptyString( root, "headline" );
         String cover = optNonEmptyString( root, "cover" );
         int sectionCount = sections.length();
         ArrayList sectionList = new ArrayList( sectionCount );

         for ( int i = 0; i < sectionCount; ++i )
         {
            JSONObject sectionJson = sections.getJSONObject( i );
            JSONArray blocksJson = sectionJson.optJSONArray( "blocks" );
            if ( blocksJson == null )
            {
               blocksJson = new JSONArray();
            }

            String sid = sectionJson.getString( "id" );
            String token = sectionJson.optString( "token" );
            Double value;
            // isNull is true both for a missing key and for an explicit JSON null, so value is
            // null in either case. A present non-numeric value becomes NaN through optDouble.
            if ( sectionJson.isNull( "value" ) )
            {
               value = null;
            }
            else
            {
               value = sectionJson.optDouble( "value" );
            }

            String sectionTitle = optNonEmptyString( sectionJson, "title" );
            String sectionLabel = optNonEmptyString( sectionJson, "label" );
            String sectionColor = optNonEmptyString( sectionJson, "color" );
            String sectionGradient = optNonEmptyString( sectionJson, "gradient" );
            ImageRef image;
            JSONObject imageJson = sectionJson.optJSONObject( "image" );
            // The image object needs no keys of its own: a missing url or alt becomes an empty
            // string.
            if ( imageJson != null )
            {
               image = new ImageRef( Objects.requireNonNull( imageJson.optString( "url" ) ),
                  Objects.requireNonNull( imageJson.optString( "alt" ) ) );
            }
            else
            {
               image = null;
            }

            int blockCount = blocksJson.length();
            ArrayList blockList = new ArrayList( blockCount );

            for ( int j = 0; j < blockCount; ++j )
            {
               JSONObject blockJson = blocksJson.getJSONObject( j );
               JSONArray itemsJson = blockJson.optJSONArray( "items" );
               // Each block's spans come from its own spans array, which is empty when absent. If
               // items is present it must be an array of arrays, each parsed into its own span
               // list, and a non-array item makes getJSONArray throw.
               String type = blockJson.optString( "type", "p" );
               List spans = parseSpans( blockJson.optJSONArray( "spans" ) );
               List items;
               if ( itemsJson != null )
               {
                  int count = itemsJson.length();
                  ArrayList itemList = new ArrayList( count );

                  for ( int k = 0; k < count; ++k )
                  {
                     itemList.add( parseSpans( itemsJson.getJSONArray( k ) ) );
                  }

                  items = itemList;
               }
               else
               {

                  items = ( List ) EmptyList.INSTANCE;
               }

               blockList.add( new Block( type, spans, items ) );
            }

            // Sections and blocks keep the order of their source arrays.
            sectionList.add( new Section( sid, token, value, sectionTitle, sectionLabel, sectionColor,
               sectionGradient, image, blockList ) );
         }

         return new Article( slug, title, teaser, date, tags, layout, reading, gradient, imageMode, unit, unitShort,
            measure, hint, fmt, headline, cover, sectionList );
      }
      catch ( Throwable thrown )
      {
         // Every failure, including a JSONException from a missing required key or a wrongly typed
         // element, propagates as is, so no partial result is ever returned.
         throw sneakyThrow( thrown );
      }
   }

   /**
    * Expects a top-level JSON array of objects and returns an empty list for an empty array. Each
    * object becomes an ArticleSummary with the same defaults as parseArticle for the shared
    * fields, plus a source that falls back to a fixed label when absent.
    */
   public static final ArrayList<ArticleSummary> parseArticleList( final String json )
   {
      try
      {
         JSONArray arr = new JSONArray( json );
         int items = arr.length();
         ArrayList result = new ArrayList( items );

         for ( int i = 0; i < items; ++i )
         {
            JSONObject obj = arr.getJSONObject( i );
            String slug = obj.getString( "slug" );
            String title = obj.getString( "title" );
            String teaser = obj.optString( "teaser" );
            String date = obj.optString( "date" );
            JSONArray tutJson = obj.optJSONArray( "tags" );
            List tags;
            if ( tutJson != null )
            {
               int tagCount = tutJson.length();
               ArrayList tagList = new ArrayList( tagCount );

               for ( int j = 0; j < tagCount; ++j )
               {
                  tagList.add( tutJson.optString( j ) );
               }

               tags = tagList;
            }
            else
            {
               tags = ( List ) EmptyList.INSTANCE;
            }

            String layout = obj.optString( "layout", "longform" );
            int reading = obj.optInt( "reading", 1 );
            String gradient = obj.optString( "gradient" );
            String imageMode = obj.optString( "image_mode", "duotone" );
            String cover = optNonEmptyString( obj, "cover" );
            String source = obj.optString( "source", "генерирана" );
            ArticleSummary summary = new ArticleSummary( slug, title, teaser, date, tags, layout, reading, gradient,
               imageMode, cover, source );
            result.add( summary );
         }

         return result;
      }
      catch ( Throwable thrown )
      {
         throw sneakyThrow( thrown );
      }
   }

   /**
    * Null input, as for an absent spans key, yields the shared empty list. Otherwise every element
    * must be an object, and each becomes a Span: text defaults to empty, bold and italic to false,
    * and href to null when missing or empty.
    */
   public static final List parseSpans( final JSONArray arr ) throws JSONException
   {
      if ( arr == null )
      {
         return ( List ) EmptyList.INSTANCE;
      }
      else
        {
         int count = arr.length();
         ArrayList spans = new ArrayList( count );
         for ( int i = 0; i < count; ++i )
         {
            JSONObject obj = arr.getJSONObject( i );
            String text = Objects.requireNonNull( obj.optString( "text" ) );
            boolean bold =
               obj.optBoolean( "bold", false );
            boolean italic =
               obj.optBoolean( "italic", false);
            String href = optNonEmptyString( obj, "href");

            spans.add(new Span( text, bold, italic, href));
         }
         return spans;
      }
   }

   /**
    * Returns null for an absent key, a JSON null or an empty string, so callers test presence with
    * a single null check. Non-string values come back in their text form.
    */
   public static final String optNonEmptyString( final JSONObject json, final String key )
   {
      if ( !json.isNull( key ) )
      {
         String value = json.optString( key );
         if ( value.length() > 0 )
         {
            return value;
         }
      }
      return null;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings( "unchecked" )
   private static < T extends Throwable > RuntimeException sneakyThrow( final Throwable thrown ) throws T
   {
      // The cast is erased, so the original throwable propagates unchanged. The RuntimeException
      // return type only lets callers write throw sneakyThrow(...), and the method never returns
      // normally.
      throw ( T ) thrown;
   }

   static
   {
      MONTH_NAMES = ArraysKt.asList( new String[]{
         "януари",
         "февруари",
         "март",
         "април",
         "май",
         "юни",
         "юли",
         "август",
         "септември",
         "октомври",
         "ноември",
         "декември" } );
   }
}
