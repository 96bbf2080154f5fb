/*
 * Single shared holder of the TaskExecutor used for background work.
 */
package unnamed;

public final class AppExecutors {
    public static final AppExecutors instance = new AppExecutors();
    public final TaskExecutor executor = new TaskExecutor();
}
