/*
 * Creates threads whose name and settings depend on the kind chosen at construction.
 */
package app.quiz2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0 gives a daemon thread, so it cannot keep the JVM alive. Any other value gives a
        // minimum-priority thread that takes its daemon status from the thread that creates it.
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable, "server-client");
                thread.setDaemon(true);
                return thread;
            default:
                Thread thread2 = new Thread(runnable, "piper-tts");
                thread2.setPriority(1);
                return thread2;
        }
    }
}
