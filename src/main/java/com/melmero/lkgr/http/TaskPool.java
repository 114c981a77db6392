/*
 * Spreads submitted tasks across one or more TaskQueues, each drained by its own worker thread, or
 * runs them on the caller's thread when synchronous is set. Submission sets the task to -1 so the
 * worker will execute it.
 */
package com.melmero.lkgr.http;

import java.util.ArrayList;
import java.util.List;

public class TaskPool {
    private boolean synchronous = false;
    private List workers = new ArrayList();

    public TaskPool() {
        ensureWorkers(1);
    }

    // Picks the worker queue holding the fewest pending tasks
    private TaskQueue pickWorker() {
        TaskQueue worker = null;
        for (TaskQueue next : (List<TaskQueue>) this.workers) {
            // Failed (-3) tasks are purged before sizes are compared. A later queue wins only if
            // it is strictly smaller, so ties keep the earlier queue; for example, sizes 2, 0, 0
            // pick the second queue.
            next.removeFailed();
            if (worker != null && next.size() >= worker.size()) {
                next = worker;
            }
            worker = next;
        }
        return worker;
    }

    final boolean runTask(BaseTask baseTask) {
        return baseTask.execute();
    }

    public void ensureWorkers(int count) {
        // The pool only grows; a smaller count leaves existing queues alone.
        if (this.workers.size() < count) {
            int toAdd = count - this.workers.size();
            for (int i = 0; i < toAdd; i++) {
                this.workers.add(new TaskQueue(this));
            }
        }
    }

    public void submit(BaseTask baseTask) {
        baseTask.setStatus(-1);
        if (this.synchronous) {
            runTask(baseTask);
            return;
        }
        TaskQueue worker = pickWorker();
        if (worker != null) {
            worker.enqueueTask(baseTask);
        }
    }
}
