// Stand-in for the language runtime (a host program), written from this module's call sites: it keeps what it is given.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public class TypeInitializer {
    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /** Callbacks run at once, so a type is complete when its get() returns. */
    public static void loadTypeAnnotations(Runnable callback) {
        callback.run();
    }

    public static void loadTypeAnnotations() {
    }
}
