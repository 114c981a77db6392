/*
 * Background thread that drains one TaskQueue, running the head task through the pool and removing
 * it after a success or after a few passes. When it finds the queue empty, it clears the queue's
 * worker reference under the queue's lock and ends.
 */
package com.melmero.lkgr.http;

class QueueWorker extends Thread {
    final TaskQueue queue;

    QueueWorker(TaskQueue taskQueue) {
        super();
        this.queue = taskQueue;
    }

    @Override
    public void run() {
        BaseTask head;
        int i = 0;
        while (true) {
            head = (BaseTask) this.queue.peek();
            if (head != null) {
                // The head task gets a few more passes before it is dropped from the queue
                if ((head.getStatus() == -1 ? !this.queue.pool.runTask(head) : true) && i <= 1) {
                    i++;
                    continue;
                }
                this.queue.remove(head);
                i = 0;
            } else {
                // Taking the queue lock, as enqueueTask does, makes the empty check and the worker
                // reset one step. A task added meanwhile is either found here or starts a new
                // worker.
                synchronized (this.queue) {
                    if (this.queue.isEmpty()) {
                        this.queue.worker = null;
                        return;
                    }
                }
            }
        }
    }
}
