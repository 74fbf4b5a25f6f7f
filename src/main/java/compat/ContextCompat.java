/*
 * Gathers static Context helpers. checkSelfPermission checks a permission against this process's
 * pid and uid. getColorStateList first consults a cache keyed by Resources and Theme, then
 * inflates from XML, and otherwise hands off to a fallback. The nested helper classes forward
 * single calls to Context.
 */
package compat;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.io.File;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public class ContextCompat {
  public static final Object lock = new Object();

  // A null permission throws NullPointerException before reaching Context.checkPermission.
  // Otherwise, the result is whatever checkPermission returns for the current process.
  public static int checkSelfPermission(Context context, String permission) {
    if (permission != null) {
      return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    throw new NullPointerException("permission must be non-null");
  }

  public static ColorStateList getColorStateList(Context context, int id) {
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The cache key pairs this Resources with this Theme. Both the lookup and the later store
    // synchronize on e0.f_2.c.
    e0.f_2.d_2 key = new e0.f_2.d_2(res, theme);
    ColorStateList csl = null;
    Object object = e0.f_2.c;
    synchronized (object) {
      SparseArray<e0.f_2.c_2> sparseArray = e0.f_2.b.get(key);
      if (sparseArray != null) {
        if (sparseArray.size() > 0) {
          e0.f_2.c_2 entry = sparseArray.get(id);
          if (entry != null) {
            // A cached entry is only reused for the same configuration and theme.
            if ((entry.b.equals(res.getConfiguration())) && ((theme == null && entry.c == 0) || (theme != null && entry.c == theme.hashCode()))) {
              csl = entry.a;
            } else {
              // A stale entry for this id is removed, so the call goes on to resolve the value
              // again.
              sparseArray.remove(id);
            }
          }
        }
      }
    }
    if (csl != null) {
      return csl;
    }
    // One TypedValue per thread is reused across calls and created on that thread's first call.
    final ThreadLocal<TypedValue> typedValueHolder = e0.f_2.a;
    TypedValue typedValue = typedValueHolder.get();
    if (typedValue == null) {
      typedValue = new TypedValue();
      typedValueHolder.set(typedValue);
    }
    // Passing true resolves references, so the type tested next belongs to the final value.
    res.getValue(id, typedValue, true);
    final int type = typedValue.type;
    // Plain color values are left to the framework.
    boolean isColorInt = false;
    // Any type from 28 through 31 inclusive, for example 30, skips XML inflation and goes straight
    // to the fallback at the end.
    if ((type >= 28) && (type <= 31)) {
      isColorInt = true;
    }
    if ((isColorInt)) {
      csl = null;
    } else {
      // The parser is closed in finally whether inflation succeeds or throws.
      final XmlResourceParser xml = res.getXml(id);
      try {
        csl = e0.b_2.a(res, xml, theme);
      }
      catch (Exception e) {
        // Inflation errors are logged, not rethrown, and the call falls through to the fallback.
        Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
        csl = null;
      }
      finally {
        xml.close();
      }
    }
    // Only non-null results are stored. The array is looked up again under the lock, and created
    // if absent, before appending for this id.
    if (csl != null) {
      synchronized (object) {
        SparseArray<e0.f_2.c_2> param = e0.f_2.b.get(key);
        if (param == null) {
          param = new SparseArray<>();
          e0.f_2.b.put(key, param);
        }
        param.append(id, new e0.f_2.c_2(csl, key.a.getConfiguration(), theme));
        return csl;
      }
    }
    // Reached for the 28 to 31 types, failed inflation or a null result. This result is returned
    // without being stored in the cache.
    return e0.f_2.b_2.b(res, id, theme);
  }
  
  // This class and the ones after it each call the Context method of the same name with their
  // arguments and return its result unchanged.
  public static final class ContextServiceHelper {
    public static int getColor(Context wrapper, int id) {
      return wrapper.getColor(id);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
      return context.getSystemService(serviceClass);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
      return context.getSystemServiceName(serviceClass);
    }
  }
  
  public static final class FileDirsHelper {
    public static File getCodeCacheDir(Context context) {
      return context.getCodeCacheDir();
    }

    public static Drawable getDrawable(Context context, int id) {
      return context.getDrawable(id);
    }

    public static File getNoBackupFilesDir(Context context) {
      return context.getNoBackupFilesDir();
    }
  }
  
  public static final class ExternalDirsHelper {
    public static File[] getExternalCacheDirs(Context context) {
      return context.getExternalCacheDirs();
    }

    public static File[] getExternalFilesDirs(Context context, String type) {
      return context.getExternalFilesDirs(type);
    }

    public static File[] getObbDirs(Context context) {
      return context.getObbDirs();
    }
  }
  
  public static final class ForegroundServiceHelper {
    /**
     * Returns the ComponentName exactly as Context.startForegroundService gives it.
     */
    public static ComponentName startForegroundService(Context context, Intent intent) {
      return context.startForegroundService(intent);
    }
  }
  
  public static final class ActivityStarterHelper {
    /**
     * The options bundle is passed along with all the intents in one call.
     */
    public static void startActivities(Context context, Intent[] intents, Bundle bundle) {
      context.startActivities(intents, bundle);
    }

    public static void startActivity(Context context, Intent intent, Bundle bundle) {
      context.startActivity(intent, bundle);
    }
  }
  
  public static final class DeviceStorageHelper {
    public static Context createDeviceProtectedStorageContext(Context context) {
      return context.createDeviceProtectedStorageContext();
    }

    public static File getDataDir(Context context) {
      return context.getDataDir();
    }

    public static boolean isDeviceProtectedStorage(Context context) {
      return context.isDeviceProtectedStorage();
    }
  }
}
