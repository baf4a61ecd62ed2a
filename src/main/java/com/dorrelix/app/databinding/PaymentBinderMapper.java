package com.dorrelix.app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

/**
 * Maps the payment_method layout, which the app's DataBinderMapperImpl does not list, to
 * PaymentMethodBinding, so that DataBindingUtil can inflate and bind it like every other layout.
 * Any other layout id is left to the other mappers.
 */
public class PaymentBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.payment_method) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/payment_method_0".equals(tag)) {
            return new PaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The layout has a single root view.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/payment_method_0".equals(tag)) {
            return R.layout.payment_method;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The variable names are answered by the app's mapper, which holds the whole BR table.
        return null;
    }
}
