/*
 * Describes the tab-strip row of a list: it holds one Tab, nine click listeners and nine nullable
 * visibility values, and pushes them into the data-binding variables of item_tabs. Callers fill
 * the fields through the chainable setters or their short aliases, each of which calls onMutation
 * first. They then set the id with tabButtons or defaultId and add the model to an Epoxy
 * controller. On a full bind every variable is set, and a variable missing from the layout throws;
 * on a rebind against an earlier TabsBindingModel only changed values are pushed. equals and
 * hashCode cover the same fields, so the list diff treats any changed field as a changed row.
 */
package app.feed.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.taltelin.domain.models.tabs.Tab;
import com.taltelin.feed.R;

public final class TabsBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Click listeners are stored as given and may be null, and each is passed straight to its
   * binding variable. Since equals and the rebind diff compare them, a listener that keeps
   * Object's identity equality makes every freshly built model differ from the last one.
   */
  @androidx.annotation.Nullable
  public View.OnClickListener onHrResourcesClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onDailyJuiceClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onFreshNewsClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onOneMemoClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onWellnessClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onRegionalClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onDepartmentsClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onIndustryClick;

  @androidx.annotation.Nullable
  public View.OnClickListener onPromiseClick;

  /**
   * Visibility values are boxed Integers, so null is a legal state. Null is passed to the layout
   * unchanged, and in equals and the rebind diff it matches only another null.
   */
  @androidx.annotation.Nullable
  public Integer tabDailyJuiceVisibility;

  @androidx.annotation.Nullable
  public Integer tabFreshNewsVisibility;

  @androidx.annotation.Nullable
  public Integer tabOneMemoVisibility;

  @androidx.annotation.Nullable
  public Integer tabWellnessVisibility;

  @androidx.annotation.Nullable
  public Integer tabRegionalVisibility;

  @androidx.annotation.Nullable
  public Integer tabIndustryVisibility;

  @androidx.annotation.Nullable
  public Integer tabPromiseVisibility;

  @androidx.annotation.Nullable
  public Integer tabBriraTecVisibility;

  @androidx.annotation.Nullable
  public Integer tabDepartmentVisibility;

  /**
   * The Tab is compared with its own equals in the diff, in equals and in hashCode, so its
   * equality rules decide whether the row rebinds.
   */
  @androidx.annotation.Nullable
  public com.taltelin.domain.models.tabs.Tab tab;

  /**
   * Full bind: pushes twenty variables in a fixed order: tab, the nine listeners, the schedule
   * slot, then the nine visibilities. setVariable returns false when the inflated layout has no
   * variable with that id, and each such result throws at once. So the first missing variable
   * stops every later one from being set, and the message names the attribute.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // tab goes first, so a layout without it fails before any listener is bound.
    if (!binding.setVariable(125, tab)) {
      throw new IllegalStateException("The attribute tab was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(79, onHrResourcesClick)) {
      throw new IllegalStateException("The attribute onHrResourcesClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(70, onDailyJuiceClick)) {
      throw new IllegalStateException("The attribute onDailyJuiceClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(78, onFreshNewsClick)) {
      throw new IllegalStateException("The attribute onFreshNewsClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(88, onOneMemoClick)) {
      throw new IllegalStateException("The attribute onOneMemoClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(82, onWellnessClick)) {
      throw new IllegalStateException("The attribute onWellnessClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(93, onRegionalClick)) {
      throw new IllegalStateException("The attribute onRegionalClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(72, onDepartmentsClick)) {
      throw new IllegalStateException("The attribute onDepartmentsClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(80, onIndustryClick)) {
      throw new IllegalStateException("The attribute onIndustryClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(92, onPromiseClick)) {
      throw new IllegalStateException("The attribute onPromiseClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // onScheduleClick is never set on this model
    if (!binding.setVariable(98, null)) {
      // The layout must still declare this variable even though it always receives null; otherwise
      // the full bind stops here, before any visibility is set.
      throw new IllegalStateException("The attribute onScheduleClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(126, tabDailyJuiceVisibility)) {
      throw new IllegalStateException("The attribute tabDailyJuiceVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(128, tabFreshNewsVisibility)) {
      throw new IllegalStateException("The attribute tabFreshNewsVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(132, tabOneMemoVisibility)) {
      throw new IllegalStateException("The attribute tabOneMemoVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(131, tabWellnessVisibility)) {
      throw new IllegalStateException("The attribute tabWellnessVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(134, tabRegionalVisibility)) {
      throw new IllegalStateException("The attribute tabRegionalVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(130, tabIndustryVisibility)) {
      throw new IllegalStateException("The attribute tabIndustryVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(133, tabPromiseVisibility)) {
      throw new IllegalStateException("The attribute tabPromiseVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(129, tabBriraTecVisibility)) {
      throw new IllegalStateException("The attribute tabBriraTecVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(127, tabDepartmentVisibility)) {
      throw new IllegalStateException("The attribute tabDepartmentVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Incremental bind for a reused holder. If the earlier model is another type, or null, the
   * instanceof test fails and the full bind runs instead, including its missing-variable checks.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof TabsBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    // From here each field is compared null-safely with the earlier model's value and set only
    // when it differs, so unchanged variables keep their current binding. For example, tab A
    // against an earlier null takes the first branch: !A.equals(null) is true, so tab is set. Both
    // null takes the second branch, and nothing is set. Unlike the full bind, setVariable results
    // are ignored here, and the schedule slot is not revisited because it is null in every
    // instance.
    TabsBindingModel that = (TabsBindingModel) previousModel;
    if ((tab != null ? !tab.equals(that.tab) : that.tab != null)) {
      binding.setVariable(125, tab);
    }
    if ((onHrResourcesClick != null ? !onHrResourcesClick.equals(that.onHrResourcesClick) : that.onHrResourcesClick != null)) {
      binding.setVariable(79, onHrResourcesClick);
    }
    if ((onDailyJuiceClick != null ? !onDailyJuiceClick.equals(that.onDailyJuiceClick) : that.onDailyJuiceClick != null)) {
      binding.setVariable(70, onDailyJuiceClick);
    }
    if ((onFreshNewsClick != null ? !onFreshNewsClick.equals(that.onFreshNewsClick) : that.onFreshNewsClick != null)) {
      binding.setVariable(78, onFreshNewsClick);
    }
    if ((onOneMemoClick != null ? !onOneMemoClick.equals(that.onOneMemoClick) : that.onOneMemoClick != null)) {
      binding.setVariable(88, onOneMemoClick);
    }
    if ((onWellnessClick != null ? !onWellnessClick.equals(that.onWellnessClick) : that.onWellnessClick != null)) {
      binding.setVariable(82, onWellnessClick);
    }
    if ((onRegionalClick != null ? !onRegionalClick.equals(that.onRegionalClick) : that.onRegionalClick != null)) {
      binding.setVariable(93, onRegionalClick);
    }
    if ((onDepartmentsClick != null ? !onDepartmentsClick.equals(that.onDepartmentsClick) : that.onDepartmentsClick != null)) {
      binding.setVariable(72, onDepartmentsClick);
    }
    if ((onIndustryClick != null ? !onIndustryClick.equals(that.onIndustryClick) : that.onIndustryClick != null)) {
      binding.setVariable(80, onIndustryClick);
    }
    if ((onPromiseClick != null ? !onPromiseClick.equals(that.onPromiseClick) : that.onPromiseClick != null)) {
      binding.setVariable(92, onPromiseClick);
    }
    // Visibility Integers are compared by value, so a boxed 8 against a separate boxed 8 counts as
    // unchanged and is not pushed again.
    if ((tabDailyJuiceVisibility != null ? !tabDailyJuiceVisibility.equals(that.tabDailyJuiceVisibility) : that.tabDailyJuiceVisibility != null)) {
      binding.setVariable(126, tabDailyJuiceVisibility);
    }
    if ((tabFreshNewsVisibility != null ? !tabFreshNewsVisibility.equals(that.tabFreshNewsVisibility) : that.tabFreshNewsVisibility != null)) {
      binding.setVariable(128, tabFreshNewsVisibility);
    }
    if ((tabOneMemoVisibility != null ? !tabOneMemoVisibility.equals(that.tabOneMemoVisibility) : that.tabOneMemoVisibility != null)) {
      binding.setVariable(132, tabOneMemoVisibility);
    }
    if ((tabWellnessVisibility != null ? !tabWellnessVisibility.equals(that.tabWellnessVisibility) : that.tabWellnessVisibility != null)) {
      binding.setVariable(131, tabWellnessVisibility);
    }
    if ((tabRegionalVisibility != null ? !tabRegionalVisibility.equals(that.tabRegionalVisibility) : that.tabRegionalVisibility != null)) {
      binding.setVariable(134, tabRegionalVisibility);
    }
    if ((tabIndustryVisibility != null ? !tabIndustryVisibility.equals(that.tabIndustryVisibility) : that.tabIndustryVisibility != null)) {
      binding.setVariable(130, tabIndustryVisibility);
    }
    if ((tabPromiseVisibility != null ? !tabPromiseVisibility.equals(that.tabPromiseVisibility) : that.tabPromiseVisibility != null)) {
      binding.setVariable(133, tabPromiseVisibility);
    }
    if ((tabBriraTecVisibility != null ? !tabBriraTecVisibility.equals(that.tabBriraTecVisibility) : that.tabBriraTecVisibility != null)) {
      binding.setVariable(129, tabBriraTecVisibility);
    }
    if ((tabDepartmentVisibility != null ? !tabDepartmentVisibility.equals(that.tabDepartmentVisibility) : that.tabDepartmentVisibility != null)) {
      binding.setVariable(127, tabDepartmentVisibility);
    }
  }

  /**
   * Epoxy calls this before binding. The check compares the current hashCode with the one recorded
   * when addTo ran and fails with this message if a setter changed the model in between, so every
   * field that feeds hashCode is covered.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Same check after binding, catching a field changed while the bind itself ran.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * super.addTo places the model in the controller, and addWithDebugValidation then records its
   * state. The bind hooks and onMutation depend on that record to detect later changes.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Sets the numeric id and returns this same instance, but typed as EpoxyModel. A chain continued
   * after this call no longer sees the TabsBindingModel setters.
   */
  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The fixed string is turned into the model's long id, so every tab row shares one id, and a
   * controller holding two of them would have them collide.
   */
  public TabsBindingModel tabButtons() {
    id("tabButtons");
    return this;
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy can reject a change to a model already
   * added to a controller, and then returns this for chaining. Every setter below follows the same
   * pattern.
   */
  public TabsBindingModel setOnHrResourcesClick(View.OnClickListener onHrResourcesClick) {
    onMutation();
    this.onHrResourcesClick = onHrResourcesClick;
    return this;
  }

  public TabsBindingModel setOnDailyJuiceClick(View.OnClickListener onDailyJuiceClick) {
    onMutation();
    this.onDailyJuiceClick = onDailyJuiceClick;
    return this;
  }

  public TabsBindingModel setOnFreshNewsClick(View.OnClickListener onFreshNewsClick) {
    onMutation();
    this.onFreshNewsClick = onFreshNewsClick;
    return this;
  }

  public TabsBindingModel setOnOneMemoClick(View.OnClickListener onOneMemoClick) {
    onMutation();
    this.onOneMemoClick = onOneMemoClick;
    return this;
  }

  public TabsBindingModel setOnWellnessClick(View.OnClickListener onWellnessClick) {
    onMutation();
    this.onWellnessClick = onWellnessClick;
    return this;
  }

  public TabsBindingModel setOnRegionalClick(View.OnClickListener onRegionalClick) {
    onMutation();
    this.onRegionalClick = onRegionalClick;
    return this;
  }

  public TabsBindingModel setOnDepartmentsClick(View.OnClickListener onDepartmentsClick) {
    onMutation();
    this.onDepartmentsClick = onDepartmentsClick;
    return this;
  }

  public TabsBindingModel setOnIndustryClick(View.OnClickListener onIndustryClick) {
    onMutation();
    this.onIndustryClick = onIndustryClick;
    return this;
  }

  public TabsBindingModel setOnPromiseClick(View.OnClickListener onPromiseClick) {
    onMutation();
    this.onPromiseClick = onPromiseClick;
    return this;
  }

  /**
   * Any Integer is accepted with no range check. The value, or null, is stored and later reaches
   * the layout unchanged.
   */
  public TabsBindingModel setTabDailyJuiceVisibility(Integer tabDailyJuiceVisibility) {
    onMutation();
    this.tabDailyJuiceVisibility = tabDailyJuiceVisibility;
    return this;
  }

  public TabsBindingModel setTabFreshNewsVisibility(Integer tabFreshNewsVisibility) {
    onMutation();
    this.tabFreshNewsVisibility = tabFreshNewsVisibility;
    return this;
  }

  public TabsBindingModel setTabOneMemoVisibility(Integer tabOneMemoVisibility) {
    onMutation();
    this.tabOneMemoVisibility = tabOneMemoVisibility;
    return this;
  }

  public TabsBindingModel setTabWellnessVisibility(Integer tabWellnessVisibility) {
    onMutation();
    this.tabWellnessVisibility = tabWellnessVisibility;
    return this;
  }

  public TabsBindingModel setTabRegionalVisibility(Integer tabRegionalVisibility) {
    onMutation();
    this.tabRegionalVisibility = tabRegionalVisibility;
    return this;
  }

  public TabsBindingModel setTabIndustryVisibility(Integer tabIndustryVisibility) {
    onMutation();
    this.tabIndustryVisibility = tabIndustryVisibility;
    return this;
  }

  public TabsBindingModel setTabPromiseVisibility(Integer tabPromiseVisibility) {
    onMutation();
    this.tabPromiseVisibility = tabPromiseVisibility;
    return this;
  }

  public TabsBindingModel setTabBriraTecVisibility(Integer tabBriraTecVisibility) {
    onMutation();
    this.tabBriraTecVisibility = tabBriraTecVisibility;
    return this;
  }

  public TabsBindingModel setTabDepartmentVisibility(Integer tabDepartmentVisibility) {
    onMutation();
    this.tabDepartmentVisibility = tabDepartmentVisibility;
    return this;
  }

  /**
   * Stores the given Tab reference. A null tab is allowed; it hashes to 0 and matches only another
   * null.
   */
  public TabsBindingModel setTab(Tab tab) {
    onMutation();
    this.tab = tab;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_tabs;
  }

  /**
   * Equal only to another TabsBindingModel whose superclass state matches and whose nineteen
   * fields match null-safely; the schedule slot is left out because it never varies. Epoxy's diff
   * uses this to decide whether a row with the same id must rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TabsBindingModel)) return false;
    if (!super.equals(o)) return false;
    TabsBindingModel that = (TabsBindingModel) o;
    // Each line uses the same rule: null matches only null, and otherwise the field's own equals
    // decides. The first mismatch returns false without checking the rest.
    if (tab != null ? !tab.equals(that.tab) : that.tab != null) return false;
    if (onHrResourcesClick != null ? !onHrResourcesClick.equals(that.onHrResourcesClick) : that.onHrResourcesClick != null) return false;
    if (onDailyJuiceClick != null ? !onDailyJuiceClick.equals(that.onDailyJuiceClick) : that.onDailyJuiceClick != null) return false;
    if (onFreshNewsClick != null ? !onFreshNewsClick.equals(that.onFreshNewsClick) : that.onFreshNewsClick != null) return false;
    if (onOneMemoClick != null ? !onOneMemoClick.equals(that.onOneMemoClick) : that.onOneMemoClick != null) return false;
    if (onWellnessClick != null ? !onWellnessClick.equals(that.onWellnessClick) : that.onWellnessClick != null) return false;
    if (onRegionalClick != null ? !onRegionalClick.equals(that.onRegionalClick) : that.onRegionalClick != null) return false;
    if (onDepartmentsClick != null ? !onDepartmentsClick.equals(that.onDepartmentsClick) : that.onDepartmentsClick != null) return false;
    if (onIndustryClick != null ? !onIndustryClick.equals(that.onIndustryClick) : that.onIndustryClick != null) return false;
    if (onPromiseClick != null ? !onPromiseClick.equals(that.onPromiseClick) : that.onPromiseClick != null) return false;
    if (tabDailyJuiceVisibility != null ? !tabDailyJuiceVisibility.equals(that.tabDailyJuiceVisibility) : that.tabDailyJuiceVisibility != null) return false;
    if (tabFreshNewsVisibility != null ? !tabFreshNewsVisibility.equals(that.tabFreshNewsVisibility) : that.tabFreshNewsVisibility != null) return false;
    if (tabOneMemoVisibility != null ? !tabOneMemoVisibility.equals(that.tabOneMemoVisibility) : that.tabOneMemoVisibility != null) return false;
    if (tabWellnessVisibility != null ? !tabWellnessVisibility.equals(that.tabWellnessVisibility) : that.tabWellnessVisibility != null) return false;
    if (tabRegionalVisibility != null ? !tabRegionalVisibility.equals(that.tabRegionalVisibility) : that.tabRegionalVisibility != null) return false;
    if (tabIndustryVisibility != null ? !tabIndustryVisibility.equals(that.tabIndustryVisibility) : that.tabIndustryVisibility != null) return false;
    if (tabPromiseVisibility != null ? !tabPromiseVisibility.equals(that.tabPromiseVisibility) : that.tabPromiseVisibility != null) return false;
    if (tabBriraTecVisibility != null ? !tabBriraTecVisibility.equals(that.tabBriraTecVisibility) : that.tabBriraTecVisibility != null) return false;
    if (tabDepartmentVisibility != null ? !tabDepartmentVisibility.equals(that.tabDepartmentVisibility) : that.tabDepartmentVisibility != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the superclass hash, the fixed zero slots, tab, the nine listeners, one more zero and
    // the nine visibilities with multiplier 31: twenty-four steps after the superclass hash. A
    // null field adds 0, so with every field null the result is the superclass hash × 31²⁴,
    // wrapped to int. Equal models therefore hash equally, and the pre-bind and post-bind checks
    // depend on this value.
    int result = super.hashCode();
    // four always-zero slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (tab != null ? tab.hashCode() : 0);
    result = 31 * result + (onHrResourcesClick != null ? onHrResourcesClick.hashCode() : 0);
    result = 31 * result + (onDailyJuiceClick != null ? onDailyJuiceClick.hashCode() : 0);
    result = 31 * result + (onFreshNewsClick != null ? onFreshNewsClick.hashCode() : 0);
    result = 31 * result + (onOneMemoClick != null ? onOneMemoClick.hashCode() : 0);
    result = 31 * result + (onWellnessClick != null ? onWellnessClick.hashCode() : 0);
    result = 31 * result + (onRegionalClick != null ? onRegionalClick.hashCode() : 0);
    result = 31 * result + (onDepartmentsClick != null ? onDepartmentsClick.hashCode() : 0);
    result = 31 * result + (onIndustryClick != null ? onIndustryClick.hashCode() : 0);
    result = 31 * result + (onPromiseClick != null ? onPromiseClick.hashCode() : 0);
    // onScheduleClick is always null
    result = 31 * result + 0;
    result = 31 * result + (tabDailyJuiceVisibility != null ? tabDailyJuiceVisibility.hashCode() : 0);
    result = 31 * result + (tabFreshNewsVisibility != null ? tabFreshNewsVisibility.hashCode() : 0);
    result = 31 * result + (tabOneMemoVisibility != null ? tabOneMemoVisibility.hashCode() : 0);
    result = 31 * result + (tabWellnessVisibility != null ? tabWellnessVisibility.hashCode() : 0);
    result = 31 * result + (tabRegionalVisibility != null ? tabRegionalVisibility.hashCode() : 0);
    result = 31 * result + (tabIndustryVisibility != null ? tabIndustryVisibility.hashCode() : 0);
    result = 31 * result + (tabPromiseVisibility != null ? tabPromiseVisibility.hashCode() : 0);
    result = 31 * result + (tabBriraTecVisibility != null ? tabBriraTecVisibility.hashCode() : 0);
    // Integer.hashCode is the value itself, so moving this last field from 0 to 4 raises the
    // result by exactly 4. An earlier field's change is scaled by 31 once for each step after it.
    result = 31 * result + (tabDepartmentVisibility != null ? tabDepartmentVisibility.hashCode() : 0);
    return result;
  }

  /**
   * Lists every field, with a literal null for the schedule slot, then appends the superclass
   * string, so the base state follows the closing brace.
   */
  @Override
  public String toString() {
    return "TabsBindingModel_{"
        + "tab=" + tab
        + ", onHrResourcesClick=" + onHrResourcesClick
        + ", onDailyJuiceClick=" + onDailyJuiceClick
        + ", onFreshNewsClick=" + onFreshNewsClick
        + ", onOneMemoClick=" + onOneMemoClick
        + ", onWellnessClick=" + onWellnessClick
        + ", onRegionalClick=" + onRegionalClick
        + ", onDepartmentsClick=" + onDepartmentsClick
        + ", onIndustryClick=" + onIndustryClick
        + ", onPromiseClick=" + onPromiseClick
        + ", onScheduleClick=" + null
        + ", tabDailyJuiceVisibility=" + tabDailyJuiceVisibility
        + ", tabFreshNewsVisibility=" + tabFreshNewsVisibility
        + ", tabOneMemoVisibility=" + tabOneMemoVisibility
        + ", tabWellnessVisibility=" + tabWellnessVisibility
        + ", tabRegionalVisibility=" + tabRegionalVisibility
        + ", tabIndustryVisibility=" + tabIndustryVisibility
        + ", tabPromiseVisibility=" + tabPromiseVisibility
        + ", tabBriraTecVisibility=" + tabBriraTecVisibility
        + ", tabDepartmentVisibility=" + tabDepartmentVisibility
        + "}"
        + super.toString();
  }

  /**
   * Same as tabButtons, giving the shared fixed id.
   */
  public TabsBindingModel defaultId() { return tabButtons(); }
  /**
   * The short forms below only delegate to the setters, so they share the mutation check and
   * chaining.
   */
  public TabsBindingModel tab(Tab tab) { return setTab(tab); }
  public TabsBindingModel onDailyJuiceClick(View.OnClickListener onDailyJuiceClick) { return setOnDailyJuiceClick(onDailyJuiceClick); }
  public TabsBindingModel onFreshNewsClick(View.OnClickListener onFreshNewsClick) { return setOnFreshNewsClick(onFreshNewsClick); }
  public TabsBindingModel onOneMemoClick(View.OnClickListener onOneMemoClick) { return setOnOneMemoClick(onOneMemoClick); }
  public TabsBindingModel onDepartmentsClick(View.OnClickListener onDepartmentsClick) { return setOnDepartmentsClick(onDepartmentsClick); }
  public TabsBindingModel onIndustryClick(View.OnClickListener onIndustryClick) { return setOnIndustryClick(onIndustryClick); }
  public TabsBindingModel onPromiseClick(View.OnClickListener onPromiseClick) { return setOnPromiseClick(onPromiseClick); }
  public TabsBindingModel onHrResourcesClick(View.OnClickListener onHrResourcesClick) { return setOnHrResourcesClick(onHrResourcesClick); }
  /**
   * This alias writes onWellnessClick, not a field of its own name, so it and setOnWellnessClick
   * overwrite each other; whichever runs last wins.
   */
  public TabsBindingModel onTaltelinHealthClick(View.OnClickListener onTaltelinHealthClick) { return setOnWellnessClick(onTaltelinHealthClick); }
  /**
   * Writes onRegionalClick in the same way. No short form carries the name onRegionalClick itself.
   */
  public TabsBindingModel onQfcClick(View.OnClickListener onQfcClick) { return setOnRegionalClick(onQfcClick); }
  public TabsBindingModel tabDailyJuiceVisibility(Integer tabDailyJuiceVisibility) { return setTabDailyJuiceVisibility(tabDailyJuiceVisibility); }
  public TabsBindingModel tabFreshNewsVisibility(Integer tabFreshNewsVisibility) { return setTabFreshNewsVisibility(tabFreshNewsVisibility); }
  public TabsBindingModel tabOneMemoVisibility(Integer tabOneMemoVisibility) { return setTabOneMemoVisibility(tabOneMemoVisibility); }
  public TabsBindingModel tabBriraTecVisibility(Integer tabBriraTecVisibility) { return setTabBriraTecVisibility(tabBriraTecVisibility); }
  public TabsBindingModel tabDepartmentVisibility(Integer tabDepartmentVisibility) { return setTabDepartmentVisibility(tabDepartmentVisibility); }
  public TabsBindingModel tabIndustryVisibility(Integer tabIndustryVisibility) { return setTabIndustryVisibility(tabIndustryVisibility); }
  public TabsBindingModel tabPromiseVisibility(Integer tabPromiseVisibility) { return setTabPromiseVisibility(tabPromiseVisibility); }
  /**
   * Sets tabWellnessVisibility. With the alias below, these are the only short forms for the
   * wellness and regional visibilities.
   */
  public TabsBindingModel tabTaltelinHealthVisibility(Integer tabTaltelinHealthVisibility) { return setTabWellnessVisibility(tabTaltelinHealthVisibility); }
  /**
   * Sets tabRegionalVisibility, so between this and setTabRegionalVisibility the later call wins.
   */
  public TabsBindingModel tabQfcVisibility(Integer tabQfcVisibility) { return setTabRegionalVisibility(tabQfcVisibility); }
}
