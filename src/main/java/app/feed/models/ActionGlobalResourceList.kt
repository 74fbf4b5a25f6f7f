/*
 * Passes an array of resources, a title and a department id to the global resource list action.
 */
package app.feed.models

import android.os.Bundle
import android.os.Parcelable
import com.taltelin.domain.models.Resource
import com.taltelin.feed.R
import androidx.navigation.NavDirections

public data class ActionGlobalResourceList(
    public val resources: Array<Resource>,
    public val title: String,
    public val deptId: String
) : NavDirections {
    private val actionId: Int = R.id.action_global_resourceList

    // Navigation arguments
    override fun getArguments(): Bundle {
        val result = Bundle()
        // All resources go into one Parcelable array under "resources".
        result.putParcelableArray("resources", this.resources as Array<Parcelable>)
        result.putString("title", this.title)
        // The key is "dept_id", so readers must use that spelling rather than the property name.
        result.putString("dept_id", this.deptId)
        return result
    }

    // Navigation action id
    override fun getActionId(): Int = actionId
}
