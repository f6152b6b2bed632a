package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Used only when lq.d is set and Conscrypt reports ownership of the socket.
 */
public final class ConscryptSocketProvider implements fv {
    @Override
    public final boolean c(SSLSocket socket) {
        return lq.d && Conscrypt.isConscrypt(socket);
    }

    @Override
    public final vo1 f(SSLSocket socket) {
        return new nq();
    }
}
