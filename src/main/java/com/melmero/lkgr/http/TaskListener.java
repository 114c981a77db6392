/*
 * Callback that BaseTask.setStatus calls on each actual change of a task's status.
 */
package com.melmero.lkgr.http;

public interface TaskListener {
    void onStatusChanged(BaseTask baseTask, int status);
}
