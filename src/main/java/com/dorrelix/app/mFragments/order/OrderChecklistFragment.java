/*
 * Shows the checklist of the order's place as a column of check boxes. onCreate reads the order
 * detail as JSON from the host activity's "orderDetail" intent extra and parses it with Gson.
 * initialView then inflates one row per checklist entry into the main layout.
 */
package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.gson.Gson;

import java.util.ArrayList;

public class OrderChecklistFragment extends Fragment {

    private static final String TAG = "SubOrdersFragment";

    private Activity activity;

    private ResponseOrderDetail mOrderDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();
        // mOrderDetail is only set when the activity's intent carries extras; initialView reads it
        // afterwards, since onCreate always runs before onCreateView.
        if (extras != null) {
            String orderDetail = extras.getString("orderDetail");
            mOrderDetail = new Gson().fromJson(orderDetail,ResponseOrderDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_checklist,container,false);
        initialView(view);
        return view;
    }

    private void initialView(View view) {
        LinearLayout layoutMain = (LinearLayout) view.findViewById(R.id.layout_main);
        ArrayList<String> checklist = mOrderDetail.getUserPlace().getChecklist();
        // A null or empty checklist adds no rows and leaves the layout as inflated.
        if (checklist != null && checklist.size() > 0) {
            for (String item : checklist) {
                // Each row is inflated without a parent and added right away. The check box text
                // is the checklist string as given.
                View mView = LayoutInflater.from(activity).inflate(R.layout.list_checklist,null);
                CheckBox checkboxChecklist = mView.findViewById(R.id.checkbox_checklist);
                checkboxChecklist.setText(item);
                layoutMain.addView(mView);
            }
        }
    }
}
