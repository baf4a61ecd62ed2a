package com.dorrelix.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

/**
 * Maps the two reward layouts that the app's DataBinderMapperImpl does not list,
 * dialog_reward_success and fragment_user_reward_delivery_info, to their bindings, so that
 * DataBindingUtil can inflate and bind them like every other layout. Any other layout id is left
 * to the other mappers.
 */
public class RewardBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.dialog_reward_success && layoutId != R.layout.fragment_user_reward_delivery_info) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.dialog_reward_success) {
            if ("layout/dialog_reward_success_0".equals(tag)) {
                return new DialogRewardSuccessBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reward_success is invalid. Received: " + tag);
        }
        if ("layout/fragment_user_reward_delivery_info_0".equals(tag)) {
            return new FragmentUserRewardDeliveryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_reward_delivery_info is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both layouts have a single root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/dialog_reward_success_0".equals(tag)) {
            return R.layout.dialog_reward_success;
        }
        if ("layout/fragment_user_reward_delivery_info_0".equals(tag)) {
            return R.layout.fragment_user_reward_delivery_info;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable names are answered by the app's mapper, which holds the whole BR table.
        return null;
    }
}
