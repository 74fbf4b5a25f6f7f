/*
 * Binds a row of nine included tab layouts, each a SelectableButtonBinding child, to per-tab click
 * listeners, per-tab visibility values and one selected Tab. setVariable stores a value and sets
 * its own dirty bit, while invalidateAll sets a single all-refresh bit. executeBindings takes and
 * clears dirtyFlags under the object lock, pushes only the dirty values into the children, then
 * runs the children's own bindings. The bit 0x20000000 is part of every mask tested in
 * executeBindings, so a full invalidate refreshes every tab, while a single setter touches only
 * its own tab.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltelin.domain.models.tabs.Tab;
import com.taltelin.feed.R;

public final class HomeTabsBinding extends HomeTabsBaseBinding {

    /**
     * Describes the includes under the root view at slot 0: nine copies of the same tab layout,
     * placed in slots 1 to 9 of the binding array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Bit set of pending work. Bits 0x1 to 0x100 come from child changes in onFieldChange, bits
     * 0x200 to 0x10000000 come from setVariable, and 0x20000000 comes from invalidateAll. Every
     * read and write is wrapped in synchronized(this), because setVariable and executeBindings
     * both change it.
     */
    public long dirtyFlags;

    static {
        // Ten slots in total: the root container plus the nine included tabs.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The three arrays are parallel and must stay the same length: a layout name, a slot index
        // and a layout resource for each include. Adding a tab means adding one entry to each
        // array and raising the slot count here and in mapBindings.
        INCLUDES.setIncludes(0, new String[]{"lay_home_tab", "lay_home_tab", "lay_home_tab", "lay_home_tab", "lay_home_tab", "lay_home_tab", "lay_home_tab", "lay_home_tab", "lay_home_tab"}, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab, com.taltelin.feed.R.layout.lay_home_tab});
    }

    /**
     * Walks the inflated view tree once, filling a ten-element array whose slot 0 is the root
     * container and slots 1 to 9 are the included tab bindings. It then hands that array to the
     * private constructor.
     */
    public HomeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
    }

    private HomeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order to match the parameter order of the base
        // constructor. Every tab has the same type, so a wrong order still compiles but binds
        // values to the wrong tab.
        super(bindingComponent, root, (SelectableButtonBinding) bindings[8], (SelectableButtonBinding) bindings[4], (SelectableButtonBinding) bindings[1], (SelectableButtonBinding) bindings[9], (SelectableButtonBinding) bindings[2], (SelectableButtonBinding) bindings[5], (SelectableButtonBinding) bindings[3], (SelectableButtonBinding) bindings[7], (SelectableButtonBinding) bindings[6], (LinearLayoutCompat) bindings[0]);
        // All bits are set, so the binding counts as dirty until invalidateAll below narrows the
        // value to the all-refresh bit.
        this.dirtyFlags = -1;
        // Registers each non-null included binding as a child of this one, so that its rebinding
        // is driven through this binding.
        if (this.departments != null) {
            setContainedBinding(this.departments);
        }
        if (this.freshNews != null) {
            setContainedBinding(this.freshNews);
        }
        if (this.hrResources != null) {
            setContainedBinding(this.hrResources);
        }
        if (this.industryUpdate != null) {
            setContainedBinding(this.industryUpdate);
        }
        if (this.juice != null) {
            setContainedBinding(this.juice);
        }
        if (this.oneMemo != null) {
            setContainedBinding(this.oneMemo);
        }
        if (this.ourPromise != null) {
            setContainedBinding(this.ourPromise);
        }
        if (this.storeBanner != null) {
            setContainedBinding(this.storeBanner);
        }
        if (this.health != null) {
            setContainedBinding(this.health);
        }
        // Drops the tag the container carried from the layout, which was only needed while mapping
        // slots.
        this.tabContainer.setTag((Object) null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Must run after the children are assigned, since invalidateAll calls invalidateAll on
        // each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking the flags and zeroing them in one locked step means a setter that runs while this
        // method works sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once into a local, so every branch below uses the same value even if
        // a setter replaces the field meanwhile.
        View.OnClickListener hrResourcesClick = this.hrResourcesClickListener;
        Integer freshNewsVisible = this.freshNewsVisibility;
        Integer oneMemoVisible = this.oneMemoVisibility;
        View.OnClickListener juiceClick = this.juiceClickListener;
        View.OnClickListener freshNewsClick = this.freshNewsClickListener;
        View.OnClickListener industryUpdateClick = this.industryUpdateClickListener;
        Integer juiceVisible = this.juiceVisibility;
        View.OnClickListener oneMemoClick = this.oneMemoClickListener;
        View.OnClickListener departmentsClick = this.departmentsClickListener;
        View.OnClickListener storeBannerClick = this.storeBannerClickListener;
        Integer departmentsVisible = this.departmentsVisibility;
        Tab tab = this.selectedTab;
        Integer healthVisible = this.healthVisibility;
        View.OnClickListener ourPromiseClick = this.ourPromiseClickListener;
        View.OnClickListener healthClick = this.healthClickListener;
        Integer industryUpdateVisible = this.industryUpdateVisibility;
        Integer storeBannerVisible = this.storeBannerVisibility;
        Integer ourPromiseVisible = this.ourPromiseVisibility;
        Integer hrResourcesVisible = this.hrResourcesVisibility;
        // Each mask joins one setter bit with the all-refresh bit 0x20000000. For example, flags
        // of 0x400 after setting freshNewsVisibility give 0x400 & 0x20000400 = 0x400, which is
        // nonzero, so only that tab's visibility is applied.
        long hrResourcesClickDirty = flags & 0x20000200L;
        long freshNewsVisibilityDirty = flags & 0x20000400L;
        // safeUnbox turns a null Integer into 0, so a visibility that was never set shows the tab.
        // When the bit is clear, the 0 is never used, because the matching setVisibility call is
        // skipped as well.
        int freshNewsViewVisibility = freshNewsVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(freshNewsVisible) : 0;
        long oneMemoVisibilityDirty = flags & 0x20000800L;
        int oneMemoViewVisibility = oneMemoVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(oneMemoVisible) : 0;
        long juiceClickDirty = flags & 0x20001000L;
        long freshNewsClickDirty = flags & 0x20002000L;
        long industryUpdateClickDirty = flags & 0x20004000L;
        long juiceVisibilityDirty = flags & 0x20010000L;
        int juiceViewVisibility = juiceVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(juiceVisible) : 0;
        long oneMemoClickDirty = flags & 0x20020000L;
        long departmentsClickDirty = flags & 0x20040000L;
        long storeBannerClickDirty = flags & 0x20080000L;
        long departmentsVisibilityDirty = flags & 0x20100000L;
        int departmentsViewVisibility = departmentsVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(departmentsVisible) : 0;
        // The selected flags are computed only when the tab bit or the all-refresh bit is dirty.
        // The false values in the else branch are never applied, since the setSelected calls below
        // use the same test.
        long tabDirty = flags & 0x20200000L;
        boolean industrySelected;
        boolean ourPromiseSelected;
        boolean juiceSelected;
        boolean storeBannerSelected;
        boolean oneMemoSelected;
        boolean healthSelected;
        boolean freshNewsSelected;
        boolean hrResourcesSelected;
        boolean departmentsSelected;
        if (tabDirty != 0L) {
            // These are identity comparisons against enum constants, so at most one flag is true,
            // and a null selectedTab leaves all nine tabs unselected.
            departmentsSelected = tab == Tab.Departments;
            ourPromiseSelected = tab == Tab.OurPromise;
            juiceSelected = tab == Tab.DailyJuice;
            storeBannerSelected = tab == Tab.Qfc;
            oneMemoSelected = tab == Tab.ONEMemo;
            healthSelected = tab == Tab.TaltelinHealth;
            freshNewsSelected = tab == Tab.FreshNews;
            hrResourcesSelected = tab == Tab.HrResources;
            industrySelected = tab == Tab.Industry;
        } else {
            departmentsSelected = false;
            industrySelected = false;
            ourPromiseSelected = false;
            juiceSelected = false;
            storeBannerSelected = false;
            oneMemoSelected = false;
            healthSelected = false;
            freshNewsSelected = false;
            hrResourcesSelected = false;
        }
        long healthVisibilityDirty = flags & 0x20400000L;
        int healthViewVisibility = healthVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(healthVisible) : 0;
        long ourPromiseClickDirty = flags & 0x20800000L;
        long healthClickDirty = flags & 0x21000000L;
        long industryUpdateVisibilityDirty = flags & 0x22000000L;
        int industryUpdateViewVisibility = industryUpdateVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(industryUpdateVisible) : 0;
        long storeBannerVisibilityDirty = flags & 0x24000000L;
        int storeBannerViewVisibility = storeBannerVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(storeBannerVisible) : 0;
        long ourPromiseVisibilityDirty = flags & 0x28000000L;
        int ourPromiseViewVisibility = ourPromiseVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(ourPromiseVisible) : 0;
        long hrResourcesVisibilityDirty = flags & 0x30000000L;
        int hrResourcesViewVisibility = hrResourcesVisibilityDirty != 0L ? ViewDataBinding.safeUnbox(hrResourcesVisible) : 0;
        if (departmentsClickDirty != 0L) {
            this.departments.setClickListener(departmentsClick);
        }
        // All nine setSelected calls run together, so choosing a new tab also clears the selection
        // on the previous one.
        if (tabDirty != 0L) {
            this.departments.setSelected(departmentsSelected);
            this.freshNews.setSelected(freshNewsSelected);
            this.hrResources.setSelected(hrResourcesSelected);
            this.industryUpdate.setSelected(industrySelected);
            this.juice.setSelected(juiceSelected);
            this.oneMemo.setSelected(oneMemoSelected);
            this.ourPromise.setSelected(ourPromiseSelected);
            this.storeBanner.setSelected(storeBannerSelected);
            this.health.setSelected(healthSelected);
        }
        // Labels depend on no variable, only on string resources, so they are loaded only on a
        // full invalidate, when 0x20000000 is set.
        if ((flags & 0x20000000L) != 0L) {
            this.departments.setLabel(getRoot().getResources().getString(R.string.tab_departments));
            this.freshNews.setLabel(getRoot().getResources().getString(R.string.tab_freshNews));
            this.hrResources.setLabel(getRoot().getResources().getString(R.string.tab_hrResources));
            this.industryUpdate.setLabel(getRoot().getResources().getString(R.string.tab_industryUpdate));
            this.juice.setLabel(getRoot().getResources().getString(R.string.tab_juice));
            this.oneMemo.setLabel(getRoot().getResources().getString(R.string.tab_oneMemo));
            this.ourPromise.setLabel(getRoot().getResources().getString(R.string.tab_ourPromise));
            this.storeBanner.setLabel(getRoot().getResources().getString(R.string.tab_qfc));
            this.health.setLabel(getRoot().getResources().getString(R.string.tab_taltelinHealth));
        }
        if (departmentsVisibilityDirty != 0L) {
            this.departments.getRoot().setVisibility(departmentsViewVisibility);
        }
        if (freshNewsClickDirty != 0L) {
            this.freshNews.setClickListener(freshNewsClick);
        }
        if (freshNewsVisibilityDirty != 0L) {
            this.freshNews.getRoot().setVisibility(freshNewsViewVisibility);
        }
        if (hrResourcesClickDirty != 0L) {
            this.hrResources.setClickListener(hrResourcesClick);
        }
        if (hrResourcesVisibilityDirty != 0L) {
            this.hrResources.getRoot().setVisibility(hrResourcesViewVisibility);
        }
        if (industryUpdateClickDirty != 0L) {
            this.industryUpdate.setClickListener(industryUpdateClick);
        }
        if (industryUpdateVisibilityDirty != 0L) {
            this.industryUpdate.getRoot().setVisibility(industryUpdateViewVisibility);
        }
        if (juiceClickDirty != 0L) {
            this.juice.setClickListener(juiceClick);
        }
        if (juiceVisibilityDirty != 0L) {
            this.juice.getRoot().setVisibility(juiceViewVisibility);
        }
        if (oneMemoClickDirty != 0L) {
            this.oneMemo.setClickListener(oneMemoClick);
        }
        if (oneMemoVisibilityDirty != 0L) {
            this.oneMemo.getRoot().setVisibility(oneMemoViewVisibility);
        }
        if (ourPromiseClickDirty != 0L) {
            this.ourPromise.setClickListener(ourPromiseClick);
        }
        if (ourPromiseVisibilityDirty != 0L) {
            this.ourPromise.getRoot().setVisibility(ourPromiseViewVisibility);
        }
        if (storeBannerClickDirty != 0L) {
            this.storeBanner.setClickListener(storeBannerClick);
        }
        if (storeBannerVisibilityDirty != 0L) {
            this.storeBanner.getRoot().setVisibility(storeBannerViewVisibility);
        }
        if (healthClickDirty != 0L) {
            this.health.setClickListener(healthClick);
        }
        if (healthVisibilityDirty != 0L) {
            this.health.getRoot().setVisibility(healthViewVisibility);
        }
        // The children run after their listeners, labels, selection and visibility have been
        // assigned, so the new values reach their views in this same pass.
        executeBindingsOn(this.hrResources);
        executeBindingsOn(this.juice);
        executeBindingsOn(this.ourPromise);
        executeBindingsOn(this.freshNews);
        executeBindingsOn(this.oneMemo);
        executeBindingsOn(this.health);
        executeBindingsOn(this.storeBanner);
        executeBindingsOn(this.departments);
        executeBindingsOn(this.industryUpdate);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the nine children has
     * pending bindings. Children are checked in a fixed order, and the first true answer ends the
     * search.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // pending starts at 1 and becomes 0 only when the last child, industryUpdate, also has
        // nothing pending, so reaching the end with 0 means every check found nothing.
        byte pending = 1;
        if (this.hrResources.hasPendingBindings()) {
            return true;
        } else if (this.juice.hasPendingBindings()) {
            return true;
        } else if (this.ourPromise.hasPendingBindings()) {
            return true;
        } else if (this.freshNews.hasPendingBindings()) {
            return true;
        } else if (this.oneMemo.hasPendingBindings()) {
            return true;
        } else if (this.health.hasPendingBindings()) {
            return true;
        } else if (this.storeBanner.hasPendingBindings()) {
            return true;
        } else if (this.departments.hasPendingBindings()) {
            return true;
        } else if (!this.industryUpdate.hasPendingBindings()) {
            pending = 0;
        }

        return pending != 0 ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. The single bit 0x20000000 is
            // part of every mask and also gates the labels, so one full pass covers everything the
            // mask-tested bits would have done.
            this.dirtyFlags = 0x20000000L;
        }

        // Each child is invalidated too, so the executeBindingsOn calls in the next pass redraw
        // them fully.
        this.hrResources.invalidateAll();
        this.juice.invalidateAll();
        this.ourPromise.invalidateAll();
        this.freshNews.invalidateAll();
        this.oneMemo.invalidateAll();
        this.health.invalidateAll();
        this.storeBanner.invalidateAll();
        this.departments.invalidateAll();
        this.industryUpdate.invalidateAll();
        // Schedules executeBindings through the library instead of running it here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                SelectableButtonBinding binding = (SelectableButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all nine children after this binding, so the tabs follow the
        // same lifecycle as their container.
        super.setLifecycleOwner(lifecycleOwner);
        this.hrResources.setLifecycleOwner(lifecycleOwner);
        this.juice.setLifecycleOwner(lifecycleOwner);
        this.ourPromise.setLifecycleOwner(lifecycleOwner);
        this.freshNews.setLifecycleOwner(lifecycleOwner);
        this.oneMemo.setLifecycleOwner(lifecycleOwner);
        this.health.setLifecycleOwner(lifecycleOwner);
        this.storeBanner.setLifecycleOwner(lifecycleOwner);
        this.departments.setLifecycleOwner(lifecycleOwner);
        this.industryUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (79 == variableId) {
            // The field is written before the bit is set, so a rebind triggered by the bit always
            // sees the new value.
            hrResourcesClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        } else if (128 == variableId) {
            freshNewsVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(128);
            requestRebind();
        } else if (132 == variableId) {
            oneMemoVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(132);
            requestRebind();
        } else if (70 == variableId) {
            juiceClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(70);
            requestRebind();
        } else if (78 == variableId) {
            freshNewsClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(78);
            requestRebind();
        } else if (80 == variableId) {
            industryUpdateClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(80);
            requestRebind();
        } else if (98 == variableId) {
            // Accepted but not bound to any view.
            View.OnClickListener listener = (View.OnClickListener) value;
        } else if (126 == variableId) {
            juiceVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(126);
            requestRebind();
        } else if (88 == variableId) {
            oneMemoClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(88);
            requestRebind();
        } else if (72 == variableId) {
            departmentsClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            notifyPropertyChanged(72);
            requestRebind();
        } else if (93 == variableId) {
            storeBannerClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        } else if (127 == variableId) {
            departmentsVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            notifyPropertyChanged(127);
            requestRebind();
        } else if (125 == variableId) {
            selectedTab = (Tab) value;
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            notifyPropertyChanged(125);
            requestRebind();
        } else if (131 == variableId) {
            healthVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            notifyPropertyChanged(131);
            requestRebind();
        } else if (92 == variableId) {
            ourPromiseClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            notifyPropertyChanged(92);
            requestRebind();
        } else if (82 == variableId) {
            healthClickListener = (View.OnClickListener) value;
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            notifyPropertyChanged(82);
            requestRebind();
        } else if (130 == variableId) {
            industryUpdateVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            notifyPropertyChanged(130);
            requestRebind();
        } else if (134 == variableId) {
            storeBannerVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            notifyPropertyChanged(134);
            requestRebind();
        } else if (133 == variableId) {
            ourPromiseVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            notifyPropertyChanged(133);
            requestRebind();
        } else if (129 != variableId) {
            return false;
        } else {
            hrResourcesVisibility = (Integer) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            notifyPropertyChanged(129);
            requestRebind();
        }
        return true;
    }
}
