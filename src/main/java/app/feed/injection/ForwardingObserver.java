package app.feed.injection;

import androidx.lifecycle.Observer;

public final class ForwardingObserver implements Observer<Object> {
   public final int classId;

   /**
    * Receives each observed value unchanged, null included.
    */
   public final kotlin.jvm.functions.Function1 callback;

   public ForwardingObserver(int classId, kotlin.jvm.functions.Function1 callback) {
      this.classId = classId;
      this.callback = callback;
   }

   // Ids 0-2 come from the share dialog, 3 from favorites, 4 from profile, 5 from resources;
   // every one passes the value straight to the callback.
   @Override
   public final void onChanged(Object value) {
      switch (this.classId) {
         case 0:
            this.callback.invoke(value);
            return;
         case 1:
            this.callback.invoke(value);
            return;
         case 2:
            this.callback.invoke(value);
            return;
         case 3:
            this.callback.invoke(value);
            return;
         case 4:
            this.callback.invoke(value);
            return;
         case 5:
            this.callback.invoke(value);
            return;
         // Ids outside 0 to 5 also forward, so an unknown id never drops a value.
         default:
            this.callback.invoke(value);
      }
   }
}
