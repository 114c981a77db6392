/*
 * Callback interface that receives an int index when it changes.
 */
package com.lanbetec.ui;

public interface IndexCallback {

    public abstract void onIndexChanged(int i);
}
