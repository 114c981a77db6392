/*
 * Thread-safe task queue that starts a QueueWorker thread when a task is added and none is
 * running. The worker clears that reference when it finds the queue empty and exits.
 */
package com.melmero.lkgr.http;

import com.app.assets.XorDecoder;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

class TaskQueue extends ConcurrentLinkedQueue {
    /**
     * Random id used only to tell queues apart in toString().
     */
    private int id = new Random().nextInt();
    final TaskPool pool;
    Thread worker;

    public TaskQueue(TaskPool taskPool) {
        super();
        this.pool = taskPool;
    }

    public void removeFailed() {
        Iterator it = iterator();
        while (it.hasNext()) {
            if (((BaseTask) it.next()).getStatus() == -3) {
                it.remove();
            }
        }
    }

    /**
     * Synchronized on the queue, so starting a worker cannot interleave with a worker's empty
     * check and exit.
     */
    public synchronized boolean enqueueTask(BaseTask baseTask) {
        boolean added = super.add(baseTask);
        if (added && this.worker == null) {
            this.worker = new QueueWorker(this);
            this.worker.start();
        }
        return added;
    }

    @Override
    public boolean add(Object object) {
        return enqueueTask((BaseTask) object);
    }

    @Override
    public String toString() {
        return XorDecoder.decode(QueueKeys.value) + this.id;
    }
}
