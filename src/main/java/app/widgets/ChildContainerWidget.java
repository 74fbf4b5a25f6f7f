package app.widgets;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ChildContainerWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public void reset() {
        // The list is emptied before super.reset() runs, so no child survives a reset.
        this.children.clear();
        super.reset();
    }

    @Override // androidx.constraintlayout.core.widgets.ConstraintWidget
    public final void resetSolverVariables(Cache cache) {
        super.resetSolverVariables(cache);
        int size = this.children.size();
        // The size is read once, so children must not be added or removed while the cache is
        // handed on.
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }

    /**
     * This only recurses into nested ChildContainerWidget children and skips plain widgets.
     */
    public void resetChildContainers() {
        ArrayList<ConstraintWidget> children = this.children;
        if (children == null) {
            return;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget constraintWidget = this.children.get(i);
            if (constraintWidget instanceof ChildContainerWidget) {
                ((ChildContainerWidget) constraintWidget).resetChildContainers();
            }
        }
    }
}
