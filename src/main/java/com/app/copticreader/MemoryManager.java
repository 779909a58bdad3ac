/*
 * Runs finalization and garbage-collection requests on an AsyncTask background thread, so clear()
 * returns at once instead of waiting for them.
 */
package com.app.copticreader;

import android.os.AsyncTask;

public class MemoryManager
{
    private static void reclaimMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    private static class DestroyUnloadedObjects
        extends AsyncTask<Void, Void, Void>
    {

        @Override
        protected Void doInBackground(Void... params) {

            MemoryManager.reclaimMemory();

            return null;
        }
    };

    public static void clear() {
        // Each call creates a new task because an AsyncTask instance can be executed only once.
        new DestroyUnloadedObjects().execute();
    }

}
