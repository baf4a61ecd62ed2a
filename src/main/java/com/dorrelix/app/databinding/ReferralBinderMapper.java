package com.dorrelix.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

/**
 * Maps the layouts of the choose-previous-professional and promotion-detail screens, which the
 * app's DataBinderMapperImpl does not list, to their bindings, so that DataBindingUtil can
 * inflate and bind them (and the layouts they include) like every other layout. Any other layout
 * id is left to the other mappers.
 */
public class ReferralBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name;
        if (layoutId == R.layout.activity_choose_previous_professional) {
            name = "activity_choose_previous_professional";
        } else if (layoutId == R.layout.content_choose_previous_professional) {
            name = "content_choose_previous_professional";
        } else if (layoutId == R.layout.footer_choose_previous_professional) {
            name = "footer_choose_previous_professional";
        } else if (layoutId == R.layout.bottom_sheet_choose_previous_professional) {
            name = "bottom_sheet_choose_previous_professional";
        } else if (layoutId == R.layout.fragment_promotion_detail) {
            name = "fragment_promotion_detail";
        } else {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_choose_previous_professional) {
            return new ActivityChoosePreviousProfessionalBinding(component, view);
        }
        if (layoutId == R.layout.content_choose_previous_professional) {
            return new ContentChoosePreviousProfessionalBinding(component, view);
        }
        if (layoutId == R.layout.footer_choose_previous_professional) {
            return new FooterChoosePreviousProfessionalBinding(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_choose_previous_professional) {
            return new BottomSheetChoosePreviousProfessionalBinding(component, view);
        }
        return new FragmentPromotionDetailBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every one of these layouts has a single root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_choose_previous_professional_0".equals(tag)) {
            return R.layout.activity_choose_previous_professional;
        }
        if ("layout/content_choose_previous_professional_0".equals(tag)) {
            return R.layout.content_choose_previous_professional;
        }
        if ("layout/footer_choose_previous_professional_0".equals(tag)) {
            return R.layout.footer_choose_previous_professional;
        }
        if ("layout/bottom_sheet_choose_previous_professional_0".equals(tag)) {
            return R.layout.bottom_sheet_choose_previous_professional;
        }
        if ("layout/fragment_promotion_detail_0".equals(tag)) {
            return R.layout.fragment_promotion_detail;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable names are answered by the app's mapper, which holds the whole BR table.
        return null;
    }
}
