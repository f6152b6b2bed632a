/*
 * Tests a thread-safe lazy value, a ring-buffer counter, a direct executor and a Conscrypt socket
 * provider. The first failing call to SafeLazy throws and leaves it uninitialized, after which
 * four concurrent callers share a single computation. CounterState keeps its total even though its
 * buffer drops old entries. ConscryptSocketProvider matches Conscrypt sockets and not JDK ones,
 * yet still creates an adapter for a JDK socket.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import kotlinx.coroutines.channels.BufferOverflow;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import org.conscrypt.Conscrypt;
import org.junit.Test;

public class UtilitiesTest {
    @Test
    public void safeLazyComputesOnceAcrossThreadsAndRetriesAfterAFailure() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        SafeLazy lazy = new SafeLazy(() -> {
            // The 50 ms park keeps the four callers overlapping, so a second computation would
            // show up as "value 3" or higher.
            LockSupport.parkNanos(50_000_000L);
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException();
            }
            return "value " + calls.get();
        });
        assertThrows(IllegalStateException.class, lazy::getValue);
        // After the failure nothing is cached, so toString reports the value as not initialized.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        ExecutorService pool = Executors.newFixedThreadPool(4);
        for (Future<Object> value : pool.invokeAll(Collections.nCopies(4, (Callable<Object>) lazy::getValue))) {
            assertEquals("value 2", value.get());
        }
        pool.shutdown();
        assertEquals("value 2", lazy.toString());

        System.setProperty("setting", "on");
        // The supplier reads the named system property.
        assertEquals("on", new SafeLazy(new StringSupplier("setting", 0)).getValue());
    }

    @Test
    public void counterStateAddsAcrossTheRingBuffer() {
        // 1 to 10 sums to 55, and the expected 60 is that plus 5, the first constructor argument,
        // so values dropped by DROP_OLDEST still count.
        CounterState counter = new CounterState(5, 3, BufferOverflow.DROP_OLDEST);
        for (int i = 1; i <= 10; i++) {
            counter.add(i);
        }
        assertEquals(60, counter.getValue());
    }

    @Test
    public void directExecutorRunsOnTheCallingThread() {
        Thread[] ran = new Thread[1];
        DirectExecutor.INSTANCE.execute(() -> ran[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ran[0]);
    }

    @Test
    public void conscryptAdapterTakesOnlyConscryptSockets() throws Exception {
        okhttp3.internal.platform.Platform.Companion.get(); // OkHttp asks its adapter factories once its platform is up
        ConscryptSocketProvider provider = new ConscryptSocketProvider();
        // Robolectric's tests put Conscrypt first among the JVM's providers, where the JDK's sockets fail.
        java.security.Provider installed = java.security.Security.getProvider("Conscrypt");
        // Removed only while the JDK context and socket are built, then put back in first place.
        java.security.Security.removeProvider("Conscrypt");
        SSLSocket jdkSocket;
        try {
            SSLContext jdk = SSLContext.getInstance("TLS", "SunJSSE");
            jdk.init(null, null, null);
            jdkSocket = (SSLSocket) jdk.getSocketFactory().createSocket();
        } finally {
            if (installed != null) java.security.Security.insertProviderAt(installed, 1);
        }
        assertFalse(provider.matchesSocket(jdkSocket));
        // A socket that doesn't match still gets a ConscryptSocketAdapter.
        assertTrue(provider.create(jdkSocket) instanceof ConscryptSocketAdapter);
        // The served Conscrypt has no native library for Arm.
        if (Conscrypt.isAvailable()) {
            SSLContext context = SSLContext.getInstance("TLS", Conscrypt.newProvider());
            context.init(null, null, null);
            // A socket made by Conscrypt must match.
            assertTrue(provider.matchesSocket((SSLSocket) context.getSocketFactory().createSocket()));
        }
    }
}
