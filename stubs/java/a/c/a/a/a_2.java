// Stand-in for ArchTaskExecutor (androidx.arch.core): d is the shared executor for disk I/O work.
package a.c.a.a;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a_2 {
    public static final Executor d = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "arch_disk_io");
        thread.setDaemon(true); // never keeps the process alive
        return thread;
    });
}
