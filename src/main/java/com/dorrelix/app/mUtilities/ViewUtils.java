package com.dorrelix.app.mUtilities;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorrelix.app.mModels.Service;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Fills plain views (no data binding) with a service's picture or duration, from the services
 * cached in the session by Home's global data.
 */
public class ViewUtils {

    /**
     * Loads the picture of the cached service with this id; leaves the view as it is when the
     * service is not cached.
     */
    public static void setServiceIcon(ImageView imageView, int serviceId) {
        String servicesJson = new UserHelper(imageView.getContext()).getSession("services");
        ArrayList<Service> services = new Gson().fromJson(servicesJson, new TypeToken<ArrayList<Service>>() {}.getType());

        if (services != null) {
            for (Service service : services) {
                if (service.getId() == serviceId) {
                    BindingUtil.setImageSquareUrl(imageView, service.getPicture());
                    break;
                }
            }
        }
    }

    /**
     * The work-hour label for service 1, or the service's name for the others, as the booking
     * summary shows them.
     */
    public static void setServiceDuration(TextView textView, int serviceId, Double workHour) {
        BindingUtil.setWorkHour(textView, serviceId, workHour);
    }
}
