/*
 * Forwards an item click from an adapter view to the resources fragment's sort-selection handler.
 * It passes the fragment and gallery adapter captured at construction plus the clicked view,
 * position and id.
 */
package app.navigation;

import android.view.View;
import android.widget.AdapterView;

import com.taltelin.feed.fragments.template.ResourcesFragment;

import gallery.GalleryAdapter;

public final class ResourcesItemClickListener implements AdapterView.OnItemClickListener {
    public final ResourcesFragment resourcesFragment;
    public final GalleryAdapter clickTracker;

    public ResourcesItemClickListener(ResourcesFragment resourcesFragment, GalleryAdapter clickTracker) {
        this.resourcesFragment = resourcesFragment;
        this.clickTracker = clickTracker;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ResourcesFragment.Controller.onSortSelected(this.resourcesFragment, this.clickTracker, adapterView, view, position, id);
    }
}
