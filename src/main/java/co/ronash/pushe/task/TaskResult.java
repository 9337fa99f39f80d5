/*
 * Three outcomes: done, try again later, or give up.
 */
package co.ronash.pushe.task;

/** What a task's run asks of its scheduler. */
public enum TaskResult {
    SUCCESS,
    RESCHEDULE,
    FAIL
}
