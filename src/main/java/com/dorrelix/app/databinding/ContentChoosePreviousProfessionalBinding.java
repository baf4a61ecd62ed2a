package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;

import java.util.List;

/**
 * Binding for R.layout.content_choose_previous_professional, included by
 * activity_choose_previous_professional: the professionals list, its loading view, the text shown
 * once a loaded list is empty, and the included footer_choose_previous_professional.
 *
 * Created by ReferralBinderMapper. professionals has no id in BR, so it is set through its setter.
 * Dirty bits: 0x1 professionals, 0x2 full rebind.
 */
public class ContentChoosePreviousProfessionalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the footer binding included by the root; the list and the loading view
        // take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"footer_choose_previous_professional"},
            new int[] {2},
            new int[] {R.layout.footer_choose_previous_professional});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final FooterChoosePreviousProfessionalBinding footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ContentLoadingProgressBar loadingView;

    @Nullable
    private List<Professional> mProfessionals;

    public ContentChoosePreviousProfessionalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentChoosePreviousProfessionalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.footer = (FooterChoosePreviousProfessionalBinding) bindings[2];
        setContainedBinding(this.footer);
        this.recyclerView = (RecyclerView) bindings[3];
        this.loadingView = (ContentLoadingProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    public void setProfessionals(@Nullable List<Professional> Professionals) {
        this.mProfessionals = Professionals;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
    public List<Professional> getProfessionals() {
        return mProfessionals;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Professional> professionals = mProfessionals;
        boolean professionalsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null (not loaded yet) shows nothing; a loaded empty list shows the empty text.
                // read professionals.isEmpty()
                professionalsEmpty = (professionals != null) && professionals.isEmpty();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, professionalsEmpty);
        }
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professionals
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ContentChoosePreviousProfessionalBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
