// Stand-in for the data-binding runtime's ViewDataBinding: mapBindings maps the views of a layout to
// slots, setRootTag marks the root as bound, requestRebind runs the pending bindings at once
// (synchronously), hasPendingBindings says whether bindings are pending and executeBindings runs them.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /**
     * Tag key under which a bound root holds its binding. It is no resource id (aapt never makes
     * type 0xff), so it cannot clash with the app's own tag keys; the plain tag stays free.
     */
    private static final int BINDING_TAG_KEY = 0x7fff0001;

    private final View root;

    /**
     * bindingComponent and localFieldCount are dropped; the library keeps the component and makes
     * one weak listener per local field.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Included layouts; the app has none, so it is always null.
     */
    public static class IncludedLayouts {
    }

    /**
     * Returns numBindings slots: slot 0 holds root, and each view below root whose id is a key of
     * viewsWithIds goes to the slot mapped to that id. Slots nobody claims stay null.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup parent, Object[] bindings, SparseIntArray viewsWithIds) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = viewsWithIds.get(child.getId(), -1);
            if (index >= 0) {
                bindings[index] = child;
            }
            if (child instanceof ViewGroup) {
                mapChildren((ViewGroup) child, bindings, viewsWithIds);
            }
        }
    }

    /**
     * Marks root as bound by this binding. The binding classes call it after clearing the layout
     * tag that bind() checked, and it leaves the plain tag alone.
     */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Runs the pending bindings now.
     */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }
}
