/*
 * Binds a Professional model onto a card layout that embeds two included sub-layouts, a vaccine
 * block and a COVID-test block. The constructor resolves every view into a 16-slot array, hands
 * the named views to the parent class and keeps the rest privately, then marks everything dirty.
 * setProfessional records a dirty bit and requests a rebind. executeBindings later reads the model
 * once, pushes picture, name and badge visibility into the views, forwards the same model to both
 * included bindings, and flushes their bindings at the end. The dirty bits are read and written
 * under the instance lock, so setters and the rebind pass see a consistent value.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;

public class CardProfessionalMapBindingImpl extends CardProfessionalMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match bound view indices 0–15. The included layouts occupy slots 5 and 6
        // and sit inside the view at index 1, which lets mapBindings put their binding objects
        // there.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"professional_vaccine", "professional_covid_test"},
            new int[] {5, 6},
            new int[] {R.layout.professional_vaccine,
                R.layout.professional_covid_test});
        // Views that have an id but no binding expression get the fixed slots 7 to 15 here. The
        // constructor casts bindings[n] by these same indices, so changing one side without the
        // other puts views into the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_professional_picture, 7);
        sViewsWithIds.put(R.id.image_badge_vacuum_cleaner, 8);
        sViewsWithIds.put(R.id.image_badge_photo, 9);
        sViewsWithIds.put(R.id.ratingbar, 10);
        sViewsWithIds.put(R.id.text_rating_qty, 11);
        sViewsWithIds.put(R.id.text_status, 12);
        sViewsWithIds.put(R.id.text_special_offer, 13);
        sViewsWithIds.put(R.id.text_distance, 14);
        sViewsWithIds.put(R.id.button_book, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding mboundView11;
    @Nullable
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Bit 0x1 means the professional changed and bit 0x2 means a full invalidation. The initial
     * all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardProfessionalMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CardProfessionalMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings read to locate these
        // views.
        this.imageProfessionalPicture.setTag(null);
        this.layoutProfessional.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[5];
        // Each included binding is registered as contained, but its own pending work is still
        // flushed explicitly at the end of executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textProfessionalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing discards any single dirty bit, because 0x2 alone already
        // makes every binding block run.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated as well, so their views are rebound on the next
        // pass along with the views owned here.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or either included binding reports
        // its own. The lock covers only the read of the local flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89: professional
        if (89 == variableId) {
            // A value of another type fails the cast with ClassCastException. Any id other than 89
            // leaves the state untouched and returns false.
            setProfessional((Professional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfessional(@Nullable Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            // Setting 0x1 rather than 0x2 limits the next pass to the blocks that depend on the
            // professional and leaves the fixed text size alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both included bindings, so they run under the same
        // owner as the card.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with zero local fields, so no observable fields are registered and
        // field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that fires while the views are
        // updating sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String professionalName = null;
        boolean professionalIsExcellent = false;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        int isExcellentInt = 0;
        java.lang.String professionalPicture = null;

        // Mask 0x3 runs on a professional change or a full invalidation. With a null professional,
        // the name and picture stay null and isExcellentInt stays 0, so the badge is hidden.
        // isExcellent 1 shows the badge; 0 or 2 hides it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (professional != null) {
                    // read professional.name
                    professionalName = professional.getName();
                    // read professional.isExcellent
                    isExcellentInt = professional.getIsExcellent();
                    // read professional.picture
                    professionalPicture = professional.getPicture();
                }

                // read professional.isExcellent == 1
                professionalIsExcellent = (isExcellentInt) == (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The same professional reference, possibly null, goes to both included bindings
                // so they render from the same model as the card.
                com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, professionalPicture);
                this.mboundView11.setProfessional(professional);
                this.mboundView12.setProfessional(professional);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, professionalIsExcellent);
                com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, professionalName);
        }
        // A text size of 12 is pushed only on a full invalidation, because it does not depend on
        // the professional.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView11.setTextSize(12);
                this.mboundView12.setTextSize(12);
        }
        // The included bindings now execute their pending changes, including the professional and
        // text size just set, so the whole card is consistent after one pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
