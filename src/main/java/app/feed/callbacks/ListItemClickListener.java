/*
 * Item-click listener for lists owned by either an ArticleListFragment or a ResourceListFragment;
 * the index decides which type the stored BindingFragment is cast to. The clicked position and the
 * stored GalleryAdapter go to that fragment's static handleItemClick. The call is wrapped between
 * Callback.h and Callback.i.
 */
package app.feed.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.dynatrace.android.callback.Callback;
import com.taltelin.feed.fragments.ArticleListFragment;
import com.taltelin.feed.fragments.ResourceListFragment;

import gallery.GalleryAdapter;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final int index;
    /**
     * Must really be an ArticleListFragment for index 0 and a ResourceListFragment for any other
     * index, or the cast in onItemClick throws ClassCastException.
     */
    public final BindingFragment owner;
    public final GalleryAdapter item;

    public ListItemClickListener(BindingFragment bindingFragment, GalleryAdapter galleryAdapter, int index) {
        this.index = index;
        this.owner = bindingFragment;
        this.item = galleryAdapter;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.index) {
            case 0: {
                ArticleListFragment articleListFragment = (ArticleListFragment) this.owner;
                int value = ArticleListFragment.DEFAULT_POSITION;
                Callback.h(view);
                try {
                    ArticleListFragment.handleItemClick(articleListFragment, this.item, position);
                } finally {
                    // Placed in finally so it runs even when handleItemClick throws.
                    Callback.i();
                }
                return;
            }
            default: {
                ResourceListFragment resourceListFragment = (ResourceListFragment) this.owner;
                int value = ResourceListFragment.FLAGS;
                Callback.h(view);
                try {
                    ResourceListFragment.handleItemClick(resourceListFragment, this.item, position);
                } finally {
                    Callback.i();
                }
                return;
            }
        }
    }
}
