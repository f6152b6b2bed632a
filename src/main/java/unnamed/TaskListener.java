/*
 * Event observer whose start, end and change callbacks all default to doing nothing.
 */
package unnamed;

public interface TaskListener extends EventObserver
{

   default void onStart( final EventSource e )
   {
   }

   default void onEnd( final EventSource e )
   {
   }

   default void onChange( final EventSource e )
   {
   }
}
