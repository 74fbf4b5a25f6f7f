/*
 * Dagger contract that DepartmentHiltFragment uses to inject a DepartmentFragment.
 */
package app.navigation;

import com.taltelin.feed.fragments.template.DepartmentFragment;

public interface DepartmentFragmentEntryPoint {
    void injectDepartment(DepartmentFragment departmentFragment);
}
