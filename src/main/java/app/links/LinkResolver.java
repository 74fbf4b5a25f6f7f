/*
 * Abstract contract for resolving either an Intent or a Uri asynchronously, each as a Play
 * services Task.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class LinkResolver {

    public abstract Task resolveIntent(Intent intent);
    public abstract Task resolveUri(Uri uri);
}
