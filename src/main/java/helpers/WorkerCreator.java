package helpers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Creates one kind of worker with the dependencies the graph holds.
 */
public interface WorkerCreator {
    ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
