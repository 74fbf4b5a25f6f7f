/*
 * Provides final no-op implementations of c_2: a ignores the j_2 data it receives, and b always
 * returns null.
 */
package serialization2;

import com.google.gson.j_2;
import com.microsoft.graph.serializer.AdditionalDataManager;
import com.microsoft.graph.serializer.c_2;

public abstract class AbstractAdditionalDataHolder<T1,T2> implements c_2 {




    @Override
    public final void a(j_2 data) {

    }


    @Override
    public final AdditionalDataManager b() {

        return null;

    }





}
