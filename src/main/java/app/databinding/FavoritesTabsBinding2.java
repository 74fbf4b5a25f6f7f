/*
 * Binds a row of three included tab layouts. It sets each tab's label, click listener and enabled
 * state, and only the tab matching the chosen FavoritesTab is enabled. The parent owns the three
 * child bindings, so invalidation, pending checks, the lifecycle owner and rebinds are forwarded
 * to them. A change in a child, reported through onFieldChange, sets one of the low dirty bits.
 * Setters use bits 0x8 to 0x40, and executeBindings applies only the affected tab properties
 * before running the children's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltelin.domain.models.tabs.FavoritesTab;
import com.taltelin.feed.R;

public final class FavoritesTabsBinding2 extends FavoritesTabsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the tab container, includes three copies of the same tab layout in slots 1 to 3, for
    // four slots in all.
    sIncludes.setIncludes(0, new String[]{"lay_favorite_tab", "lay_favorite_tab", "lay_favorite_tab"}, new int[]{1, 2, 3}, new int[]{R.layout.lay_favorite_tab, R.layout.lay_favorite_tab, R.layout.lay_favorite_tab});
  }

  public FavoritesTabsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }
  private FavoritesTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (app.databinding.ActionBinding) bindings[1]
      , (app.databinding.ActionBinding) bindings[3]
      , (app.databinding.ActionBinding) bindings[2]
      , (LinearLayoutCompat) bindings[0]
      );
    // Registering each child as a contained binding routes its change notifications to this
    // binding, where onFieldChange turns them into dirty bits.
    if (this.firstTab != null) {
      setContainedBinding(this.firstTab);
    }
    if (this.secondTab != null) {
      setContainedBinding(this.secondTab);
    }
    if (this.thirdTab != null) {
      setContainedBinding(this.thirdTab);
    }
    this.tabContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Besides setting the full-refresh bit 0x80, each child is invalidated, so a full rebind
        // also redraws the tabs' own views.
        mDirtyFlags = 0x80L;
    }
    firstTab.invalidateAll();
    thirdTab.invalidateAll();
    secondTab.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The row has pending work if its own flags or any child's flags are set.
    if (firstTab.hasPendingBindings()) {
        return true;
    }
    if (thirdTab.hasPendingBindings()) {
        return true;
    }
    if (secondTab.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Ids map to bits as follows: 55 first listener 0x8, 95 second 0x10, 102 third 0x20, 125
      // chosen tab 0x40. Other ids return false.
      if (55 == variableId) {
        this.firstTabClickListener = (View.OnClickListener) variable;
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
      }
      else if (95 == variableId) {
        this.secondTabClickListener = (View.OnClickListener) variable;
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        requestRebind();
      }
      else if (102 == variableId) {
        this.thirdTabClickListener = (View.OnClickListener) variable;
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        requestRebind();
      }
      else if (125 == variableId) {
        this.favoritesTab = (FavoritesTab) variable;
        synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(125);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child receives the same lifecycle owner as the parent.
    this.firstTab.setLifecycleOwner(lifecycleOwner);
    this.thirdTab.setLifecycleOwner(lifecycleOwner);
    this.secondTab.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 route to the first, third and second tab. Only field id 0 from a
    // child sets a bit; any other id returns false and leaves the flags alone.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstTab((app.databinding.ActionBinding) object, fieldId);
      case 1 :
        return onChangeThirdTab((app.databinding.ActionBinding) object, fieldId);
      case 2 :
        return onChangeSecondTab((app.databinding.ActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstTab(app.databinding.ActionBinding FirstTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdTab(app.databinding.ActionBinding ThirdTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondTab(app.databinding.ActionBinding SecondTab, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener firstTabClickListener = this.firstTabClickListener;
    View.OnClickListener secondTabClickListener = this.secondTabClickListener;
    View.OnClickListener thirdTabClickListener = this.thirdTabClickListener;
    FavoritesTab favoritesTab = this.favoritesTab;
    boolean booleanFavoriteTabsBookmarksIsVideos = false;
    boolean FavoriteTabsArticlesIsResources = false;
    boolean FavoriteTabsArticlesIsArticles = false;

    // Example: setVariable(125, FavoritesTab.Resources) sets 0x40, so 0xc0 matches. The second tab
    // is enabled and the first and third are disabled. A null tab disables all three.
    if ((dirtyFlags & 0xc0L) != 0) {
                    FavoriteTabsArticlesIsArticles = (favoritesTab) == (FavoritesTab.Articles);
                    FavoriteTabsArticlesIsResources = (favoritesTab) == (FavoritesTab.Resources);
                    booleanFavoriteTabsBookmarksIsVideos = (favoritesTab) == (FavoritesTab.Videos);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        firstTab.setClickListener(firstTabClickListener);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        firstTab.setEnabled(FavoriteTabsArticlesIsArticles);
        secondTab.setEnabled(FavoriteTabsArticlesIsResources);
        thirdTab.setEnabled(booleanFavoriteTabsBookmarksIsVideos);
    }
    // The labels come from fixed string resources, so they are set only on a full refresh and not
    // on each setter call.
    if ((dirtyFlags & 0x80L) != 0) {
        firstTab.setLabel(getRoot().getResources().getString(R.string.title_articles));
        secondTab.setLabel(getRoot().getResources().getString(R.string.all_resources));
        thirdTab.setLabel(getRoot().getResources().getString(R.string.tab_videos));
    }
    if ((dirtyFlags & 0x90L) != 0) {
        secondTab.setClickListener(secondTabClickListener);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        thirdTab.setClickListener(thirdTabClickListener);
    }
    // Children run after their setters above have been called, so their new values are applied
    // within this same pass.
    executeBindingsOn(firstTab);
    executeBindingsOn(thirdTab);
    executeBindingsOn(secondTab);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): firstTab
      flag 1 (0x2L): thirdTab
      flag 2 (0x4L): secondTab
      flag 3 (0x8L): firstTabClickListener
      flag 4 (0x10L): secondTabClickListener
      flag 5 (0x20L): thirdTabClickListener
      flag 6 (0x40L): favoritesTab
      flag 7 (0x80L): null
    flag mapping end*/
}
