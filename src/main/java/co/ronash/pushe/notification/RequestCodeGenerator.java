/*
 * Hands out increasing ints from one atomic counter, so concurrent callers never get the same
 * value.
 */
package co.ronash.pushe.notification;

import java.util.concurrent.atomic.AtomicInteger;

/** A new request code for each PendingIntent, so that no two of them replace each other. */
public final class RequestCodeGenerator {
    /**
     * Seeded from the clock's last five digits; for example 1234567890 ms seeds 67890, and the
     * first code is 67891.
     */
    private static final AtomicInteger next = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private RequestCodeGenerator() {
    }

    public static int generate() {
        return next.incrementAndGet();
    }
}
