/*
 * Shows a service's detail text, chosen by the hosting activity's launch intent. The activity is
 * captured in onCreate so that onCreateView can read its intent extras, fetch the service by its
 * integer id through the utility class, and render the language-matched detail as HTML into the
 * inflated layout.
 */
package com.dorrelix.app.mFragments.information;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mUtilities.UtilityFunctions;

public class ServiceInformationFragment extends Fragment
{
    private Activity activity;

    public ServiceInformationFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Kept in a field because onCreateView reads the intent through it, and onCreate runs
        // before onCreateView in the fragment lifecycle.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View serviceInfoView = inflater.inflate(R.layout.fragment_service_information, container, false);
        TextView tvServiceDetail = serviceInfoView.findViewById(R.id.text_detail);

        // If there are no extras, or no serviceId key, the inflated view is returned with the
        // layout's own text.
        Bundle inBundle = activity.getIntent().getExtras();
        UtilityFunctions utilFunctions = new UtilityFunctions();

        if (inBundle != null)
        {
            if (inBundle.containsKey("serviceId"))
            {
                int serviceId = inBundle.getInt("serviceId");
                Service service = utilFunctions.getServiceData(activity, serviceId);

                // The language comes from the system-wide configuration, not the app's resources.
                // Any language other than "th" falls back to the English detail.
                String isoLang = Resources.getSystem().getConfiguration().locale.getLanguage();

                // The detail is set only when the text for the chosen language is non-empty.
                // Otherwise the layout's own text stays.
                // Check language
                String serviceDetail = isoLang.equals("th") ? service.getDetailTh() : service.getDetailEn();
                if (!TextUtils.isEmpty(serviceDetail))
                {
                    tvServiceDetail.setText(utilFunctions.getHtmlText(serviceDetail));
                }
            }
        }

        return serviceInfoView;
    }
}
