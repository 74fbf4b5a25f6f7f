package helpers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * The WorkManager factory the application hands out through its Configuration.Provider: it builds
 * the workers the graph knows, by class name, and leaves the others to WorkManager's default.
 */
public final class WorkerFactory extends androidx.work.WorkerFactory {
    public final Map<String, Provider<WorkerCreator>> creators;

    public WorkerFactory(Map<String, Provider<WorkerCreator>> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerCreator> creator = creators.get(workerClassName);
        return creator == null ? null : creator.get().create(appContext, workerParameters);
    }
}
