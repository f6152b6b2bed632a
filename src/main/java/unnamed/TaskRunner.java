/*
 * Schedules tasks from named queues onto a thread pool, with at most one active task per queue.
 * Queues that have pending tasks and no active task sit in readyQueues. A queue whose task is
 * running moves to busyQueues until endTask reschedules the task or drops it. nextTask picks the
 * first due task, waiting on this object's monitor when nothing is due yet, and runTask executes a
 * task. scheduleQueue wakes the waiting thread or starts another worker. Because wait and notify
 * are used, callers of nextTask and scheduleQueue must hold this object's lock, as runTask does
 * around endTask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import okhttp3.internal.Util;

public final class TaskRunner
{

   public static final TaskRunner INSTANCE;

   public static final Logger LOGGER;

   public final TaskBackend backend;

   /**
    * True while one thread is blocked in nextTask's timed wait. Other callers then return null
    * instead of also waiting.
    */
   public boolean waiting;

   /**
    * The nanoTime at which the waiting thread wakes on its own.
    */
   public long waitDeadline;

   public final ArrayList busyQueues;

   public final IndexedRunnable taskRunnable;

   public final ArrayList readyQueues;

   public int nextQueueId;

   /**
    * completedFor is the delay returned by the task, or -1 when it failed or should not repeat.
    * The task must be its queue's active task. It is rescheduled only when the delay is not -1,
    * the queue has not asked to cancel it and the queue is not shut down. The queue returns to
    * readyQueues if anything is still pending.
    */
   public final void endTask( final RunnerTask task, long completedFor )
   {
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
      RunnerQueue queue = task.queue;
      queue.getClass();
      if ( queue.activeTask == task )
      {
         boolean cancelActiveTask = queue.cancelActiveTask;
         queue.cancelActiveTask = false;
         queue.activeTask = null;
         busyQueues.remove( queue );
         if ( completedFor != -1L && !cancelActiveTask && !queue.shutdown )
         {
            queue.schedule( task, completedFor, true );
         }

         if ( !queue.futureTasks.isEmpty() )
         {
            readyQueues.add( queue );
         }

      }
      else
      {
         ChecksKt.illegalState( "Check failed." );
      }
   }

   /**
    * Looks only at the first future task of each ready queue and claims the first one that is due.
    * Finding a second due task stops the scan and starts another worker so both can run promptly.
    * Another worker is also started when no thread is waiting and other queues are still ready.
    */
   public final RunnerTask nextTask()
   {
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;

      while ( true )
      {
         ArrayList backoffTasks = readyQueues;
         if ( backoffTasks.isEmpty() )
         {
            return null;
         }

         long now = System.nanoTime();
         int multipleReadyTasks = 0;
         long minDelayNs = Long.MAX_VALUE;
         int queueCount = backoffTasks.size();
         RunnerTask readyTask = null;
         for ( int firstFutureAt = 0; firstFutureAt < queueCount; ++firstFutureAt )
         {
            Object queueEntry = backoffTasks.get( firstFutureAt );
            RunnerTask candidate = ( RunnerTask ) ( ( RunnerQueue ) queueEntry ).futureTasks.get( 0 );
            long delayNs = Math.max( 0L, candidate.nextRunNanos - now );
            if ( delayNs > 0L )
            {
               minDelayNs = Math.min( delayNs, minDelayNs );
            }
            else if ( readyTask != null )
            {
               multipleReadyTasks = 1;
               break;
            }
            else
            {
               readyTask = candidate;
            }
         }

         ArrayList busy = busyQueues;
         if ( readyTask != null )
         {
            byte[] bytes = Util.EMPTY_BYTE_ARRAY;
            readyTask.nextRunNanos = -1L;
            RunnerQueue queue = readyTask.queue;
            queue.getClass();
            queue.futureTasks.remove( readyTask );
            backoffTasks.remove( queue );
            queue.activeTask = readyTask;
            busy.add( queue );
            if ( multipleReadyTasks != 0 ||  !this.waiting && !backoffTasks.isEmpty() )
            {
               ThreadPoolExecutor executor = ( ThreadPoolExecutor ) backend.executor;
               executor.execute( taskRunnable );
            }

            return readyTask;
         }

         // Only one thread waits at a time. A later caller that finds an earlier deadline than the
         // one being slept toward wakes that thread, then returns null.
         if ( this.waiting )
         {
            if ( minDelayNs < this.waitDeadline - now )
            {
               this.notify();
            }

            return null;
         }

         this.waiting = true;
         this.waitDeadline = now + minDelayNs;

         try
         {
            long nanosPerMilli = 1000000L;
            // Splits the delay into the millisecond and nanosecond arguments of Object.wait:
            // 2,500,000 ns gives 2 ms plus 500,000 ns.
            long ms = minDelayNs / nanosPerMilli;
            long ns = minDelayNs - nanosPerMilli * ms;
            if ( ms > 0L || minDelayNs > 0L )
            {
               this.wait( ms, ( int ) ns );
            }
         }
         catch ( InterruptedException interrupted )
         {
            // An interrupt cancels the tasks in every busy and ready queue and drops ready queues
            // left with nothing pending. The loop then scans again.
            for ( int busyIndex = busy.size() - 1; -1 < busyIndex; --busyIndex )
            {
               ( ( RunnerQueue ) busy.get( busyIndex ) ).cancelAll();
            }

            for ( int readyIndex = backoffTasks.size() - 1; -1 < readyIndex; --readyIndex )
            {
               RunnerQueue queue = ( RunnerQueue ) backoffTasks.get( readyIndex );
               queue.cancelAll();
               if ( queue.futureTasks.isEmpty() )
               {
                  backoffTasks.remove( readyIndex );
               }
            }
         }
         finally
         {
            // Cleared even after an interrupt, so the next caller may become the waiter.
            this.waiting = false ;
         }
      }
   }

   /**
    * Only an idle queue's membership in readyQueues changes here: it joins once when it has
    * pending tasks and leaves when it has none. In either case a worker is woken or started to
    * look at the new state.
    */
   public final void scheduleQueue( final RunnerQueue queue )
   {
      queue.getClass();
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
      ArrayList ready;
      if ( queue.activeTask == null )
      {
         boolean empty = queue.futureTasks.isEmpty();
         ready = this.readyQueues;
         if ( !empty )
         {
            if ( !ready.contains( queue ) )
            {
               ready.add( queue );
            }
         }
         else
         {
            ready.remove( queue );
         }
      }

      if ( this.waiting )
      {
         this.notify();
      }
      else
      {
         ThreadPoolExecutor executor = ( ThreadPoolExecutor ) backend.executor;
         executor.execute( taskRunnable );
      }

   }

   public final RunnerQueue newQueue()
   {
      int id;
      synchronized ( this )
      {
         id = nextQueueId;
         ++nextQueueId;
      }
      // Ids start at 10000 and are handed out under this object's lock, so concurrent calls get
      // distinct names.
      return new RunnerQueue( this, StringConcat.withNumber( "Q", id ) );
   }

   /**
    * The thread carries the task's name while the task runs and gets its old name back afterwards.
    * The result of runOnce becomes the delay passed to endTask. If runOnce throws, the task is
    * ended with -1 so it is not rescheduled, and the failure then propagates.
    */
   public final void runTask( final RunnerTask task )
   {
      byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
      Thread currentThread = Thread.currentThread();
      String oldName = currentThread.getName();
      currentThread.setName( task.name );

      long delayNanos;
      try
      {
         delayNanos = task.runOnce();
      }
      catch ( Throwable failure )
      {
         synchronized ( this )
         {
            endTask( task, -1L );
         }

         currentThread.setName( oldName );
         throw failure;
      }

      synchronized ( this )
      {
         this.endTask( task, delayNanos );
      }

      currentThread.setName( oldName );
   }

   public TaskRunner( final TaskBackend backend )
   {
      super();
      this.backend = backend;
      this.nextQueueId = 10000;
      this.busyQueues = new ArrayList();
      this.readyQueues = new ArrayList();
      this.taskRunnable = new IndexedRunnable( 2, this );
   }

   static
   {
      // The shared INSTANCE uses a backend whose threads are named from the library name plus "
      // TaskRunner".
      String threadName = StringConcat.append(new StringBuilder(), Util.okHttpName, " TaskRunner");
      NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
      TaskBackend defaultBackend = new TaskBackend( threadFactory );
      INSTANCE = new TaskRunner(defaultBackend);
      Logger logger = Logger.getLogger( TaskRunner.class.getName() );
      logger.getClass();
      LOGGER = logger;
   }
}
