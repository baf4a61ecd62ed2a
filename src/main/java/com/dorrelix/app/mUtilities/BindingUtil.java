/*
 * Static Android data-binding adapters that turn model and response objects into view state: text,
 * text color, backgrounds, compound drawables, visibility, strike-through, clickability and remote
 * images loaded through Glide. Layouts call each adapter by its attribute name. Each call derives
 * the view's state from the bound values, so several adapters both set and clear a property to
 * cope with reused views. Formatting, date handling and lookups go to UtilityFunctions. Cached
 * lists such as provinces, place sizes, services, package types and config data are read as JSON
 * strings from UserHelper session storage and parsed again on every call.
 */
package com.dorrelix.app.mUtilities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ActivityType;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.AvailableService;
import com.dorrelix.app.mModels.BankTransferData;
import com.dorrelix.app.mModels.BasicSelectionData;
import com.dorrelix.app.mModels.CancelType;
import com.dorrelix.app.mModels.CartItem;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.CreditTransaction;
import com.dorrelix.app.mModels.DeclinedOrderData;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.NotificationData;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.OrderPaymentFailure;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PointActionType;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Product;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.ProfessionalDistrict;
import com.dorrelix.app.mModels.ProfessionalVaccine;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mModels.PurchaseProduct;
import com.dorrelix.app.mModels.ReviseDateTimeData;
import com.dorrelix.app.mModels.Reward;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.ServiceRequestPayment;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.Subscription;
import com.dorrelix.app.mModels.SubscriptionType;
import com.dorrelix.app.mModels.TransportationType;
import com.dorrelix.app.mModels.UserActivity;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mModels.UserPoint;
import com.dorrelix.app.mModels.Wallet;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static adapters and declares no fields, so nothing is shared between calls beyond
 * what UserHelper session storage and Glide keep. Helper objects such as UtilityFunctions,
 * UserHelper and Gson are created fresh inside each adapter and discarded afterwards. Where an
 * attribute name appears on more than one adapter, as with setProfessionalJobStatus and
 * setServiceId, data binding chooses the adapter from the bound expression's type and from which
 * attributes the layout sets.
 */
public class BindingUtil {

    //Load Image Url
    @androidx.databinding.BindingAdapter("setImageUrl")
    public static void setImageUrl(ImageView imageView, String imageUrl){
        // Every loaded image is circle-cropped, and the ic_unknown drawable is shown both while
        // loading and when the load fails.
        RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_unknown)
                .error(R.drawable.ic_unknown);

        // The options are installed as defaults on the request manager obtained for the view's
        // context before load is called, so this request picks them up. Unlike the square, partner
        // and chat loaders, no cross-fade transition is set, and the image simply replaces the
        // placeholder.
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(requestOptions)
                 .load(imageUrl)
                 .into(imageView);
    }

    //Load Image Square Url
    @androidx.databinding.BindingAdapter("setImageSquareUrl")
    public static void setImageSquareUrl(ImageView imageView, String imageUrl){
        // Center-crop fills the whole view and trims the overflow, with a flat light-grey color as
        // both placeholder and error image. The cross-fade set further down blends from that grey
        // into the loaded picture instead of switching abruptly.
        RequestOptions requestOptions = RequestOptions.centerCropTransform()
                .placeholder(R.color.grey_light)
                .error(R.color.grey_light);

        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(requestOptions)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //Load Image Partner Url
    @androidx.databinding.BindingAdapter("setImagePartnerUrl")
    public static void setImagePartnerUrl(ImageView imageView, String imageUrl){
        RequestOptions requestOptions = RequestOptions.centerCropTransform()
                .placeholder(R.color.grey_light)
                .error(R.color.grey_light);

        // The defaults center-crop, but the centerInside() call on the request itself replaces
        // that transform for this load. As a result the whole partner image fits inside the view,
        // scaled down if needed and never enlarged, and nothing is cropped.
        Glide.with(imageView.getContext())
                .setDefaultRequestOptions(requestOptions)
                .load(imageUrl)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    //Load Promo Code Image Url
    @androidx.databinding.BindingAdapter("setImagePromoCode")
    public static void setImagePromoCode(ImageView imageView, PromoCode promoCode){
        // A null promo code returns at once and leaves the view untouched, including any image and
        // color filter left by a previous binding.
        if(promoCode != null){

            // Clear imageview filter
            imageView.setColorFilter(null);

            // The filter is cleared before anything is loaded because an ImageView keeps its color
            // filter across rebinds. Without this step, a recycled view that last showed a
            // disabled code would stay grey while showing an enabled one.
            String imageUrl = promoCode.getImageUrl();
            RequestOptions requestOptions = RequestOptions.centerCropTransform()
                    .placeholder(R.color.grey_light)
                    .error(R.color.grey_light);

            Glide.with(imageView.getContext())
                    .setDefaultRequestOptions(requestOptions)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);

            // Check disabled promo code
            if(promoCode.isDisabled()){
                // Convert to grayscale
                ColorMatrix matrix = new ColorMatrix();
                // Saturation 0 removes all color, so each pixel keeps only its luminance and the
                // image renders in grey tones. The filter belongs to the view, so it applies to
                // whatever drawable is shown, both the placeholder now and the image Glide
                // delivers later.
                matrix.setSaturation(0);

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                imageView.setColorFilter(filter);
            }

        }
    }

    //Load Image Chat Url
    @androidx.databinding.BindingAdapter("setImageChatUrl")
    public static void setImageChatUrl(ImageView imageView, String imageUrl){

        // An empty or null URL skips the whole load, so the view keeps whatever it showed before.
        if(!TextUtils.isEmpty(imageUrl)){
            Context context = imageView.getContext();

            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // Target width is 75% of the default display's width in pixels, rounded to the nearest
            // pixel. For example, a 1080-pixel screen gives Math.round(810.0) = 810.
            int width = (int) Math.round((metrics.widthPixels) * 0.75);

            // override with a single argument asks for a square target of width by width pixels.
            // FitCenter scales the image to fit inside that box while keeping its aspect ratio.
            // MultiTransformation then applies the rounded-corner transformation to the fitted
            // result, because it runs its transformations in the order given. The placeholder is
            // transparent while loading, and a dark grey color marks a failed load.
            RequestOptions requestOptions = new RequestOptions()
                    .override(width)
                    .transform(new MultiTransformation(new FitCenter(), new RoundedCornersTransformation(context, 14, 0)))
                    .placeholder(android.R.color.transparent)
                    .error(android.R.color.darker_gray);

            Glide.with(context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);

        }

    }

    //Load Bitmap Image
    @BindingAdapter("android:src")
    public static void loadImage(ImageView imageView, Bitmap bitmap) {
        // Binds a Bitmap to android:src and sets it directly, with no scaling or caching. A null
        // bitmap clears the image.
        imageView.setImageBitmap(bitmap);
    }

    //Set HTML Text
    @androidx.databinding.BindingAdapter("setHtmlText")
    public static void setHtmlText(TextView textView, String html){
        // Empty or null input leaves the previous text in place. Turning the HTML string into
        // displayable text is left to UtilityFunctions.getHtmlText.
        if(!TextUtils.isEmpty(html)){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            textView.setText(utilityFunctions.getHtmlText(html));
        }
    }

    //Set First Name
    @androidx.databinding.BindingAdapter("setFirstName")
    public static void setFirstName(TextView textView, String fullName){
        UtilityFunctions utilityFunctions = new UtilityFunctions();
        // fullName is passed to UtilityFunctions.getFirstName without a null or empty check, and
        // its result is shown with no fallback text.
        textView.setText(utilityFunctions.getFirstName(fullName));
    }

    //Set Provided By
    @androidx.databinding.BindingAdapter("setProvidedBy")
    public static void setProvidedBy(TextView textView, String fullName){
        Context context = textView.getContext();
        UtilityFunctions utilityFunctions = new UtilityFunctions();
        String firstName = utilityFunctions.getFirstName(fullName);
        // The first name is passed as the format argument of getString, filling the placeholder in
        // experience_detail_provided_by.
        textView.setText(context.getResources().getString(R.string.experience_detail_provided_by, firstName));
    }

    //Set Province
    @androidx.databinding.BindingAdapter("setProvince")
    public static void setProvince(TextView textView, Integer provinceId){
        Context context = textView.getContext();
        // Starts from the set-province prompt, which stays for a null, zero or negative id.
        String provinceName = context.getResources().getString(R.string.userplace_set_province);
        if(provinceId != null && provinceId > 0){

            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String provincesJson = userHelper.getSession("provinces");
            // Names come from the provinces JSON cached in session storage, which getProvinces
            // turns into an id-to-name map on every call. An id missing from the map makes get
            // return null, and setText(null) then shows an empty field rather than the prompt.
            provinceName = utilityFunctions.getProvinces(context, provincesJson).get(provinceId);

        }
        textView.setText(provinceName);
    }

    //Set Select Province
    @androidx.databinding.BindingAdapter("setSelectProvince")
    public static void setSelectProvince(TextView textView, Integer provinceId){
        Context context = textView.getContext();
        String provinceName = context.getResources().getString(R.string.userplace_set_city);
        // Uses the same lookup as setProvince with the city prompt instead. The text color also
        // marks the state: hint color while nothing is chosen, and black once a positive id is
        // given.
        int resId = R.color.txt_hint;

        if(provinceId != null && provinceId > 0){

            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String provincesJson = userHelper.getSession("provinces");
            provinceName = utilityFunctions.getProvinces(context, provincesJson).get(provinceId);
            resId = R.color.black;
        }

        textView.setText(provinceName);
        // The color is written on every call, not only when an id is chosen. That way a reused
        // view that was black returns to the hint color when the id is cleared.
        textView.setTextColor(ContextCompat.getColor(context, resId));
    }

    //Set Select Place Size
    @androidx.databinding.BindingAdapter("setSelectPlaceSize")
    public static void setSelectPlaceSize(TextView textView, Integer placeSizeId){
        Context context = textView.getContext();
        String placeSizeName = context.getResources().getString(R.string.userplace_set_place_type);
        // Works like setSelectProvince, but reads the placeSizes session JSON and parses it with
        // getPlaceSizes, which takes no context. An id missing from the map clears the text.
        int resId = R.color.txt_hint;

        if(placeSizeId != null && placeSizeId > 0){

            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String placeTypesJson = userHelper.getSession("placeSizes");
            placeSizeName = utilityFunctions.getPlaceSizes(placeTypesJson).get(placeSizeId);
            resId = R.color.black;

        }

        textView.setText(placeSizeName);
        textView.setTextColor(ContextCompat.getColor(context, resId));
    }

    //Set Select Address from id
    @androidx.databinding.BindingAdapter({"setSelectAddessProvinceId", "setSelectAddressProvinces"})
    public static void setSelectAddressProvince(TextView textView, Integer provinceId, ArrayList<AddressProvince> addressProvinces){
        Context context = textView.getContext();
        // The language code comes from the system-wide Resources, which reflect the device locale
        // rather than any locale set on this app's own context. Only "th" selects the Thai name;
        // every other language gets the English one.
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        String provinceName = context.getResources().getString(R.string.userplace_set_province);
        int resId = R.color.txt_hint;

        // A null list or a null id keeps the province prompt in the hint color. Both must be
        // present for the search below to run.
        if((addressProvinces != null) && (provinceId != null)){
            for (AddressProvince addressProvince : addressProvinces) {
                // Linear search over the supplied list. The first entry with a matching id wins
                // and the loop stops, so with duplicate ids the earlier entry is shown. With no
                // match, the prompt text and hint color remain.
                if (addressProvince.getId() == provinceId) {
                    provinceName =
                            lang.equals("th") ? addressProvince.getNameTh() : addressProvince.getNameEn();
                    resId = R.color.black;
                    break;
                }
            }

        }

        textView.setText(provinceName);
        textView.setTextColor(ContextCompat.getColor(context, resId));
    }

    //Set Select District from id
    @androidx.databinding.BindingAdapter({"setSelectDistrictId", "setSelectDistricts"})
    public static void setSelectDistrict(TextView textView, Integer districtId, ArrayList<District> districts){
        Context context = textView.getContext();
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        String districtName = context.getResources().getString(R.string.userplace_set_district);
        int resId = R.color.txt_hint;

        // Same search-and-color rule as the province adapter, applied to the supplied district
        // list with the district prompt as fallback.
        if((districts != null) && (districtId != null)){
            for (District district : districts) {
                if (district.getId() == districtId) {
                    districtName =
                            lang.equals("th") ? district.getNameTh() : district.getNameEn();
                    resId = R.color.black;
                    break;
                }
            }

        }

        textView.setText(districtName);
        textView.setTextColor(ContextCompat.getColor(context, resId));
    }

    //Set Select Sub District from id
    @androidx.databinding.BindingAdapter({"setSelectSubDistrictId", "setSelectSubDistricts", "setSelectSubDistrictType"})
    public static void setSelectSubDistrict(TextView textView, Integer subDistrictId, ArrayList<SubDistrict> subDistricts, String type){
        Context context = textView.getContext();
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        String subDistrictName = context.getResources().getString(R.string.userplace_set_sub_district);
        // type must be non-null because equals is called on it. The value "zip_code" changes both
        // the prompt and, on a match, the displayed value to the postal code, so one adapter
        // serves both a sub-district field and a zip-code field.
        if(type.equals("zip_code")){
            subDistrictName = context.getResources().getString(R.string.userplace_set_zip_code);
        }
        int resId = R.color.txt_hint;

        if((subDistricts != null) && (subDistrictId != null)){
            for (SubDistrict subDistrict : subDistricts) {
                if (subDistrict.getId() == subDistrictId) {
                    subDistrictName = lang.equals("th") ? subDistrict.getNameTh() : subDistrict.getNameEn();
                    resId = R.color.black;
                    if(type.equals("zip_code")){
                        // The zip code overwrites the localized name that was just chosen, so for
                        // "zip_code" the language makes no visible difference.
                        subDistrictName = subDistrict.getZipCode();
                    }
                    break;
                }
            }
        }

        textView.setText(subDistrictName);
        textView.setTextColor(ContextCompat.getColor(context, resId));
    }

    //Set Rating
    @androidx.databinding.BindingAdapter("setRating")
    public static void setRating(TextView textView, String rating){
        // rating must be a numeric string: null makes parseDouble throw NullPointerException, and
        // other text throws NumberFormatException. The value is shown with one decimal in the
        // default locale, so "4.56" becomes "4.6" and "4" becomes "4.0".
        Double myRating = Double.parseDouble(rating);
        textView.setText(String.format(Locale.getDefault(), "%.1f", myRating));
    }

    //Set Distance
    @androidx.databinding.BindingAdapter("setDistance")
    public static void setDistance(TextView textView, Double distance){
        UtilityFunctions utilityFunctions = new UtilityFunctions();
        // The result always starts with a comma and a space, followed by the distance formatted by
        // UtilityFunctions.getDistance. That helper chooses the units and receives the Double as
        // given, including null.
        textView.setText(", "+utilityFunctions.getDistance(textView.getContext(), distance));
    }

    //Set Currency
    @androidx.databinding.BindingAdapter("setCurrency")
    public static void setCurrency(TextView textView, Double cost){
        if(cost != null){
            // Any exception raised while formatting the currency is caught and logged at debug
            // level only. The previous text stays on the view. A null cost is skipped before this
            // point, so the view is not cleared either.
            try{
                UtilityFunctions utilityFunctions = new UtilityFunctions();
                textView.setText(utilityFunctions.getCurrency(cost));
            }catch (Exception e){
                Log.d("DD", "Check Currency"+e.getMessage());
            }
        }
    }

    //Set Minus Cost
    @androidx.databinding.BindingAdapter("setMinusCost")
    public static void setMinusCost(TextView textView, Double cost){
        if(cost != null){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Prefixes a minus sign to the formatted amount: for example, 150.0 becomes "-"
            // followed by getCurrency(150.0). Null costs leave the text unchanged.
            textView.setText("-"+utilityFunctions.getCurrency(cost));
        }
    }

    //Set Plus Cost
    @androidx.databinding.BindingAdapter("setPlusCost")
    public static void setPlusCost(TextView textView, Double cost){
        if(cost != null){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Prefixes a plus sign to the formatted amount in the same way. Null costs leave the
            // text unchanged.
            textView.setText("+"+utilityFunctions.getCurrency(cost));
        }
    }

    //Set Place Size
    @BindingAdapter("setPlaceSizeName")
    public static void setPlaceSizeName(TextView textView, Integer placeSizeId){
        Context context = textView.getContext();
        // Same lookup as setSelectPlaceSize without the color change: null, zero or negative ids
        // keep the place-type prompt, and unknown ids clear the text.
        String placeSizeName = context.getResources().getString(R.string.userplace_set_place_type);

        if(placeSizeId != null && placeSizeId > 0){
            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String placeTypesJson = userHelper.getSession("placeSizes");
            placeSizeName = utilityFunctions.getPlaceSizes(placeTypesJson).get(placeSizeId);

        }

        textView.setText(placeSizeName);
    }

    //Set Booking Date
    @BindingAdapter("setBookingDate")
    public static void setBookingDate(TextView textView, Object object){
        // Accepts a ResponseOrderDetail or an Order. Any other non-null object, like null itself,
        // leaves the view unchanged.
        if(object != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

            if(object instanceof ResponseOrderDetail){
                ResponseOrderDetail order = (ResponseOrderDetail) object;
                String cleaningDate = order.getCleaningDate();
                String displayText = context.getResources().getString(R.string.order_booking_date_not_specified);
                if(!TextUtils.isEmpty(cleaningDate)){
                    // Detail objects use the "short" date style, while Order objects further down
                    // use "full". An empty cleaning date shows the not-specified text in both
                    // cases.
                    displayText = utilityFunctions.getOrderBookingDate(cleaningDate, "short", lang);
                }
                textView.setText(displayText);

                if(order.getReviseDateTimeData() != null){
                    // A pending revise date-time request strikes the shown date through. The else
                    // branch clears the flag with a bitwise AND of the inverted mask, so a reused
                    // view loses the strike-through once the request is gone. OR and AND-NOT leave
                    // all other paint flags as they were.
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }
            else if(object instanceof Order){
                Order order = (Order) object;
                String cleaningDate = order.getCleaningDate();
                String displayText = context.getResources().getString(R.string.order_booking_date_not_specified);
                if(!TextUtils.isEmpty(cleaningDate)){
                    displayText = utilityFunctions.getOrderBookingDate(cleaningDate, "full", lang);

                }
                textView.setText(displayText);
            }

        }
    }

    //Set Booking Duration
    @BindingAdapter("setBookingDuration")
    public static void setBookingDuration(TextView textView, Order order){
        if(order != null){
            Context context = textView.getContext();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // Labels come from UtilityFunctions.getWorkHours with argument 1, as a map keyed by
            // Double hours. A lookup needs an exactly equal Double key, so 3.0 finds the 3.0 entry
            // but any value not in the map gives null.
            LinkedHashMap<Double, String> workHours = utilityFunctions.getWorkHours(context, 1);

            String cleaningDate = order.getCleaningDate();
            String cleaningTime = "";
            // The start time is read only when a cleaning date exists. Without a date, the text
            // falls back to the work-hour label alone.
            if(!TextUtils.isEmpty(cleaningDate)){
                cleaningTime = order.getCleaningTime();
            }

            String workHour = null;
            // A null or non-positive work hour leaves workHour null. The text then stays equal to
            // cleaningTime, which is empty when there is no date.
            if(order.getWorkHour() != null && order.getWorkHour() > 0){
                workHour = workHours.get(order.getWorkHour());
            }

            // Get Parent Id
            int serviceId = order.getServiceId();
            // The service found by id decides the alternate format chosen at the end of this
            // method.
            Service service = utilityFunctions.getServiceData(context, serviceId);

            // Get Additional hours
            ArrayList<OrderAdditionalHours> bookMoreHours = order.getBookMoreHours();

            String durationText = cleaningTime;

            if(!TextUtils.isEmpty(workHour)){
                durationText = workHour;
                if(!TextUtils.isEmpty(cleaningDate)){
                    // For example, time "09:00" and label "3 hrs" give "09:00 • 3 hrs", with a
                    // bullet character between the two parts.
                    durationText = cleaningTime+" "+"\u2022"+" "+workHour;
                }

                // Add additional hours label
                if(bookMoreHours != null && bookMoreHours.size() > 0){

                    Double totalBookMoreHours = (double) 0;
                    // Only additional-hour entries with status 1 are added up; all others are
                    // skipped. With accepted entries of 1.0 and 0.5 hours the total is 1.5, and
                    // String.valueOf puts "1.5" into the additional-hours label. A whole total
                    // such as 2.0 is written as "2.0".
                    for(OrderAdditionalHours moreHours: bookMoreHours){
                        int status = moreHours.getStatus();
                        if(status == 1){
                            totalBookMoreHours += moreHours.getWorkHour();
                        }
                    }

                    // Check total book more hours > 0
                    if(totalBookMoreHours > 0){
                        durationText = durationText+" + "+String.format(context.getResources().getString(R.string.order_additional_hours_label), String.valueOf(totalBookMoreHours));
                    }

                }
            }

            // For services whose parent id is 2, the duration text is discarded. The view shows
            // the raw cleaning time followed by the service name in parentheses, for example
            // "09:00 (name)". Only parent id 2 passes both tests.
            if(service != null && service.getParentId() > 0 && service.getParentId() == 2){
                String category = utilityFunctions.getServiceName(context, serviceId, lang);
                String formatedStartTime = order.getCleaningTime()+" ("+category+")";
                textView.setText(formatedStartTime);
            }
            else {
                textView.setText(durationText);
            }

        }
    }

    //Set Revise Date Time Label
    @BindingAdapter("setReviseDateTime")
    public static void setReviseDateTime(TextView textView, Order order){
        if(order != null){
            Context context = textView.getContext();

            // Visibility and text start as hidden and empty and are written on every non-null
            // call. A reused view therefore hides itself when no revise request exists.
            int visibility = View.GONE;
            String reviseDateTimeMessage = "";

            ReviseDateTimeData data = order.getReviseDateTimeData();
            if(data != null){

                // The message defaults to the one where the professional changes the date. Only
                // sender type "user" switches it to the user-initiated message. senderType must be
                // non-null whenever revise data exists.
                reviseDateTimeMessage = context.getResources().getString(R.string.order_notification_cleaner_changing_cleaning_datetime);
                String senderType = data.getSenderType();

                if(senderType.equals("user")){
                    reviseDateTimeMessage = context.getResources().getString(R.string.order_notification_user_changing_cleaning_datetime);
                }

                visibility = View.VISIBLE;
            }

            textView.setVisibility(visibility);
            textView.setText(reviseDateTimeMessage);
        }
    }

    //Set Additional Hours Notification
    @BindingAdapter("setAdditionalHoursNotification")
    public static void setAdditionalHoursNotification(TextView textView, Order order){
        if(order != null){
            Context context    = textView.getContext();
            int visibility     = View.VISIBLE;
            String notifyLabel = "";

            ArrayList<OrderAdditionalHours> bookMoreHours = order.getBookMoreHours();
            OrderAdditionalHours moreHours = null;
            // Only the first additional-hours entry is checked. The label is considered only while
            // that entry is pending (status 0); a null list, an empty list or any other status
            // hides the view.
            if(bookMoreHours !=  null && bookMoreHours.size() > 0){
                moreHours = bookMoreHours.get(0);
            }

            if((moreHours != null) && (moreHours.getStatus() == 0)){

                int paidStatus     = moreHours.getPaidStatus();
                String sentenderType = moreHours.getSenderType();

                // An unpaid request sent by "professional" shows the provider-request message.
                // Every other pending entry falls through to the per-sender rules below. The
                // sender type must be non-null.
                if((paidStatus == 0) && (sentenderType.equals("professional"))){
                    notifyLabel = context.getResources().getString(R.string.order_notification_provider_request_additional_hours);
                }
                else {

                    String senderType       = moreHours.getSenderType();
                    String paymentMethod    = moreHours.getPaymentMethod();
                    String transferPicture  = moreHours.getTransferPicture();

                    // The switch and the equals calls need a non-null sender type and payment
                    // method. For "user": a credit card or a paid entry shows the booking message.
                    // An unpaid bank transfer with a transfer picture shows the transfer-success
                    // text. An unpaid bank transfer without a picture, or an unpaid "promptpay"
                    // entry, hides the view. Any other method stays visible with empty text.
                    switch (senderType){

                        case "user":

                            if(paymentMethod.equals("credit_card")){
                                notifyLabel = context.getResources().getString(R.string.order_notification_booking_additional_hours);
                            }
                            else {
                                if(moreHours.getPaidStatus() == 1){
                                    notifyLabel = context.getResources().getString(R.string.order_notification_booking_additional_hours);
                                }
                                else {
                                    if(paymentMethod.equals("bank_transfer") && !TextUtils.isEmpty(transferPicture)){
                                        notifyLabel = context.getResources().getString(R.string.bank_transfer_success_message);
                                    }
                                    else {
                                        if((paymentMethod.equals("bank_transfer") && TextUtils.isEmpty(transferPicture))
                                                || (paymentMethod.equals("promptpay") && moreHours.getPaidStatus() == 0)){
                                            visibility = View.GONE;
                                        }
                                    }
                                }

                            }

                            break;
                        case "professional":

                            // A "professional" entry reaching this point is already paid, because
                            // the unpaid case was handled above. Only "bank_transfer" sets a
                            // message. Other methods, and sender types that match neither case,
                            // show the view with empty text.
                            if(paymentMethod.equals("bank_transfer")){
                                notifyLabel = context.getResources().getString(R.string.bank_transfer_success_message);
                            }

                            break;

                    }

                }

            }
            else {
                visibility = View.GONE;
            }

            textView.setVisibility(visibility);
            textView.setText(notifyLabel);

        }
    }

    //Set Declined Booking
    @BindingAdapter("setDeclinedBooking")
    public static void setDeclinedBooking(TextView textView, Order order) {
        if(order != null){
            Context property_context = textView.getContext();

            int visibility = View.GONE;
            String declined_label = "";

            // Check cleaner declined booking
            if (order.getDeclinedOrderData() != null && order.getSelectedProfessionalId() != 0 && order.getStatus() < 2) {
                declined_label = property_context.getResources().getString(R.string.order_notification_declined_booking);
                visibility = View.VISIBLE;
            }

            textView.setVisibility(visibility);
            textView.setText(declined_label);
        }
    }

    //Set Professional Job Status
    @BindingAdapter("setProfessionalJobStatus")
    public static void setProfessionalJobStatus(TextView textView, Order order){
        if(order != null){
            Context context = textView.getContext();
            int orderStatus                  = order.getStatus();
            String startTravelingDate       = order.getStartTravelingDate();
            String startCleaningDate        = order.getStartCleaningDate();
            String completeCleaningDate     = order.getCompleteCleaningDate();

            // The three timestamps act as a progress sequence. Traveling alone means on the way
            // (yellow dot). Traveling plus started means started working (plain dot). All three
            // mean finished (green dot). Other combinations, such as a start time without a
            // traveling time, keep the view hidden.
            String label            = context.getResources().getString(R.string.orderdetail_on_the_way);
            int visibility          = View.GONE;
            int drawableId          = R.drawable.list_circle_notify_yellow;


            // Check order status accepted
            if(orderStatus == 1){

                // On the way
                if(startTravelingDate != null && startCleaningDate == null && completeCleaningDate == null){
                    label      = context.getResources().getString(R.string.orderdetail_on_the_way);
                    visibility = View.VISIBLE;
                }
                else {

                    // Started working
                    if(startTravelingDate != null && startCleaningDate != null && completeCleaningDate == null){
                        label      = context.getResources().getString(R.string.orderdetail_started_working);
                        visibility = View.VISIBLE;
                        drawableId = R.drawable.list_circle_notify;
                    }
                    else {

                        // Completed working
                        if(startTravelingDate != null && startCleaningDate != null && completeCleaningDate != null){
                            label      = context.getResources().getString(R.string.orderdetail_finished_working);
                            visibility = View.VISIBLE;
                            drawableId = R.drawable.list_circle_notify_green;
                        }

                    }

                }

                // Text and drawable are written only for accepted orders, status 1. For any other
                // status the view is hidden but keeps whatever text and icon it had before.
                textView.setText(label);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);

            }

            textView.setVisibility(visibility);

        }
    }

    //Set Display Order Notification
    @BindingAdapter("setDisplayOrderNotification")
    public static void setDisplayOrderNotification(LinearLayout layout, Order order){

        // Decides whether the notification strip for an order appears; it stays GONE for a null
        // order. Each possible reason is stored as a string flag, and "1" means set. A non-empty
        // flag makes the layout visible.
        int visibility = View.GONE;
        if(order != null){
            int orderStatus                  = order.getStatus();
            String startTravelingDate       = order.getStartTravelingDate();
            String startCleaningDate        = order.getStartCleaningDate();
            String completeCleaningDate     = order.getCompleteCleaningDate();

            ReviseDateTimeData reviseDateTimeData = order.getReviseDateTimeData();
            ArrayList<OrderAdditionalHours> bookMoreHours = order.getBookMoreHours();

            OrderAdditionalHours additionalHours = null;
            if(bookMoreHours !=  null && bookMoreHours.size() > 0){
                additionalHours = bookMoreHours.get(0);
            }

            // Cleaner declined booking
            DeclinedOrderData declinedBooking = order.getDeclinedOrderData();

            // revisedLabel starts as set when a revise request exists. It is also set when the
            // payment method is bank transfer or "promptpay" and no transfer has been made yet.
            // paymentMethod must be non-null.
            String revisedLabel      = reviseDateTimeData != null ? "1" : "";
            String paymentMethod     = order.getPaymentMethod();
            boolean hasBankTransferred = order.getHasBankTransferred();
            if((paymentMethod.equals("bank_transfer") || paymentMethod.equals("promptpay")) && !hasBankTransferred){
                revisedLabel = "1";
            }

            // A pending additional hours request replaces the label above
            if(additionalHours != null && additionalHours.getStatus() == 0){
                String payment_method = additionalHours.getPaymentMethod();
                // A pending first additional-hours entry decides revisedLabel by itself and
                // discards the value above. An unpaid "promptpay" request clears it, and any other
                // pending request sets it. For example, revise data plus a pending unpaid
                // promptpay request gives an empty flag, so the strip depends on the other two
                // flags.
                revisedLabel = additionalHours.getPaidStatus() == 0 && !TextUtils.isEmpty(payment_method) && payment_method.equals("promptpay") ? "" : "1";
            }

            String declinedLabel = "";
            // Same declined rule as setDeclinedBooking: decline data, a selected professional and
            // a status below 2.
            if(declinedBooking != null && order.getSelectedProfessionalId() != 0 && orderStatus < 2){
                declinedLabel = "1";
            }

            // ON THE WAY
            String onTheWayLabel = "";
            // Any timestamp on an accepted order counts, so this one flag covers on the way,
            // working and finished alike.
            if(orderStatus == 1 && (startTravelingDate != null || startCleaningDate != null || completeCleaningDate != null)){
                onTheWayLabel = "1";
            }

            // Display notification
            if(!TextUtils.isEmpty(onTheWayLabel)){
                // The nested checks read like a priority order. Every branch sets the same VISIBLE
                // value, however, so the result equals an OR of the on-the-way, declined and
                // revised flags.
                visibility = View.VISIBLE;
            }
            else {
                if(!TextUtils.isEmpty(declinedLabel)){
                    visibility = View.VISIBLE;
                }
                else {
                    if(!TextUtils.isEmpty(revisedLabel)){
                        visibility = View.VISIBLE;
                    }
                }
            }

        }

        layout.setVisibility(visibility);
    }

    //Set Only Date
    @BindingAdapter("setOnlyDate")
    public static void setOnlyDate(TextView textView, String date){
        // Empty or null dates leave the old text. The display form comes from
        // UtilityFunctions.getDate.
        if(!TextUtils.isEmpty(date)){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            textView.setText(utilityFunctions.getDate(date));
        }
    }

    //Set DateTime
    @BindingAdapter("setDateTime")
    public static void setDateTime(TextView textView, String dateTime){
        if(!TextUtils.isEmpty(dateTime)){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            // Uses the "short" booking-date style in the system language, the same style
            // setBookingDate uses for order details.
            textView.setText(utilityFunctions.getOrderBookingDate(dateTime, "short", lang));
        }
    }

    //Set Date Time With Icon
    @BindingAdapter("setDateTimeWithIcon")
    public static void setDateTimeWithIcon(TextView textView, String dateTime){
        if(!TextUtils.isEmpty(dateTime)){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            String createdAt = utilityFunctions.getOrderBookingDate(dateTime, "short", lang);
            // The short date is put into the credit_created_at template with String.format.
            textView.setText(String.format(context.getResources().getString(R.string.credit_created_at), createdAt));
        }
    }

    //Set Expire Date
    @BindingAdapter("setExpireDate")
    public static void setExpireDate(TextView textView, String date){
        if(!TextUtils.isEmpty(date)){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Passes the pattern "yyyy-MM-dd" to getSummaryBookingDate together with the bound
            // date. The result fills the credit_expired_on template.
            String expiredAt = utilityFunctions.getSummaryBookingDate(date, "yyyy-MM-dd");
            textView.setText(String.format(context.getResources().getString(R.string.credit_expired_on), expiredAt));
        }
    }

    //Set Summary Date
    @BindingAdapter("setSummaryDate")
    public static void setSummaryDate(TextView textView, PreBookingData preBookingData){
        // Builds the booking-date summary in three layers, each overwriting the one before. First
        // comes a one-time date and time. Then a subscription line replaces it when a positive
        // subscription type is set. Then a package description replaces it when a package type
        // exists. With none of these set, the flexible-booking text remains.
        if(preBookingData != null){
            Context context     = textView.getContext();
            String lang         = Resources.getSystem().getConfiguration().locale.getLanguage();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // Set one time
            String bookingDate = context.getResources().getString(R.string.booking_flexible_booking_type);
            if(!TextUtils.isEmpty(preBookingData.getCleaningDate())){
                // One-time format: the date rendered by getSummaryBookingDate with the pattern
                // "dd/MM/yyyy", a bullet, then the raw cleaning time.
                String date = utilityFunctions.getSummaryBookingDate(preBookingData.getCleaningDate(), "dd/MM/yyyy");
                bookingDate = date+" "+"\u2022"+" "+preBookingData.getCleaningTime();
            }

            // Set subscription
            Integer subscriptionTypeId = preBookingData.getSubscriptionTypeId();
            if((subscriptionTypeId != null) && (subscriptionTypeId > 0)){

                // For subscriptions the date is shortened with getShortDate. Types 1 and 2 wrap it
                // in the every-two-weeks and weekly templates together with the type's
                // numPerMonth. Any other type id shows the bare short date.
                // getSubscriptionTypeData must return non-null for types 1 and 2.
                String date = utilityFunctions.getShortDate(preBookingData.getCleaningDate(), "dd/MM/yyyy");
                SubscriptionType subscriptionType = utilityFunctions.getSubscriptionTypeData(context, subscriptionTypeId);

                switch (subscriptionTypeId){

                    case 1:

                        date = String.format(context.getResources().getString(R.string.checkout_every_two_weeks_subscription),
                                subscriptionType.getNumPerMonth(), date);
                        break;

                    case 2:

                        date = String.format(context.getResources().getString(R.string.checkout_weekly_subscription),
                                subscriptionType.getNumPerMonth(), date);
                        break;

                }

                bookingDate = date+" "+"\u2022"+" "+preBookingData.getCleaningTime();

            }

            // Package type
            PackageType packageType = preBookingData.getPackageType();
            PackageTypeDiscount packageTypeDiscount = preBookingData.getPackageTypeDiscount();
            if(packageType != null){

                // Here "en" selects the English name and every other language selects Thai, the
                // opposite default to the "th" checks used elsewhere in this class.
                String packageTypeName = !lang.equals("en") ? packageType.getNameTh() : packageType.getNameEn();
                String category = packageType.getCategory();
                String packageDate = "";

                // category must be non-null. "flexible" shows the package name followed by the
                // booking count of the selected discount tier, which then must be non-null.
                // Categories other than "flexible" and "unlimited" keep the date text built above.
                switch (category){

                    case "flexible":
                        packageDate = String.format(context.getResources().getString(R.string.booking_package_count), packageTypeDiscount.getBookingQty());
                        packageDate = packageTypeName+packageDate;
                        bookingDate = packageDate;
                        break;

                    case "unlimited":

                        ArrayList<String> cleaningDateTimes = preBookingData.getMultiDatesTimes();
                        // For "unlimited", the count is the number of chosen date-time entries.
                        // Each entry must be a date in yyyy-MM-dd and a time separated by one
                        // space, because the split result is indexed at 0 and 1. Each entry adds a
                        // new line of the form "short date • time" below the name and count.
                        packageDate = packageTypeName + String.format(context.getResources().getString(R.string.booking_package_count), cleaningDateTimes.size());

                        // Format cleaning date times
                        for(String dateTime: cleaningDateTimes){

                            // Format date
                            String[] cleaningDateTime = dateTime.split(" ");

                            // Create pretty date
                            String prettyCleaningDate = utilityFunctions.getShortDate(cleaningDateTime[0],"yyyy-MM-dd");

                            String cleaning = "\n"+prettyCleaningDate+" \u2022 "+cleaningDateTime[1];

                            packageDate = packageDate+cleaning;

                        }

                        bookingDate = packageDate;
                        break;

                }

            }

            textView.setText(bookingDate);
        }
    }

    //Set Summary Time
    @BindingAdapter("setSummaryTime")
    public static void setSummaryTime(TextView textView, PreBookingData preBookingData){
        if(preBookingData != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            Integer serviceId = preBookingData.getServiceId();

            LinkedHashMap<Double, String> workHours = utilityFunctions.getWorkHours(context, 3);
            // Only service id 1 shows a duration, taken from the work-hour map built with argument
            // 3. Every other service shows empty text. serviceId is unboxed for the comparison, so
            // it must be non-null.
            String duration = serviceId == 1 ? workHours.get(preBookingData.getWorkHour()) : "";
            textView.setText(duration);
        }
    }

    //Set Work Hour
    @BindingAdapter({"setWorkHourServiceId", "setWorkHourCost"})
    public static void setWorkHour(TextView textView, int serviceId, Double workHour){
        Context context = textView.getContext();
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        UtilityFunctions utilityFunctions = new UtilityFunctions();

        LinkedHashMap<Double, String> workHours = utilityFunctions.getWorkHours(context, 1);
        String duration = workHours.get(workHour);

        // A service id above 1 shows the service name in the system language. An id of 1 or less
        // shows the label for workHour from the argument-1 map, or empty text when workHour is
        // null or not a key.
        String displayText = serviceId > 1 ? utilityFunctions.getServiceName(context, serviceId, lang) : duration;
        textView.setText(displayText);
    }

    //Set Display Order Additional Hours Button
    @BindingAdapter("setDisplayOrderAdditionalHoursButton")
    public static void setDisplayOrderAdditionalHoursButton(MaterialButton button, ResponseOrderDetail orderDetail){

        // Hidden by default and for canceled orders. Shown only when the parent service id is 1 or
        // 7 and no additional-hours request is pending. noPendingHours looks at the first list
        // entry only, where status 0 means pending.
        int visibility = View.GONE;
        if((orderDetail != null) && (orderDetail.getCancel() == 0)){

            Context context             = button.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // Check parent service
            int parentId = utilityFunctions.getParentServiceId(context, orderDetail.getServiceId());

            // Check order additional hours
            ArrayList<OrderAdditionalHours> bookMoreHours = orderDetail.getBookMoreHours();
            boolean noPendingHours = bookMoreHours == null || (bookMoreHours.size() <= 0) || (bookMoreHours.get(0).getStatus() != 0);

            if(((parentId == 1 || parentId == 7) && noPendingHours)){
                visibility = View.VISIBLE;
            }
            else {
                visibility = View.GONE;
            }

        }

        button.setVisibility(visibility);

    }

    //Set Order Id
    @BindingAdapter("setOrderId")
    public static void setOrderId(TextView textView, Object object){

        // serviceId and orderCode are read from whichever of Order, ResponseOrderDetail or
        // OrderData is bound. For any other type, and for null, they stay 0 and null, and the view
        // is left unchanged.
        int serviceId = 0;
        String orderCode = null;

        if(object instanceof Order){
            Order order = (Order) object;
            serviceId = order.getServiceId();
            orderCode = order.getOrderCode();
        }
        else {
            if(object instanceof ResponseOrderDetail){
                ResponseOrderDetail orderDetail = (ResponseOrderDetail) object;
                serviceId = orderDetail.getServiceId();
                orderCode = orderDetail.getOrderCode();
            }
            else {
                if(object instanceof OrderData){
                    OrderData orderData = (OrderData) object;
                    serviceId = orderData.getServiceId();
                    orderCode = orderData.getOrderCode();
                }
            }
        }

        if(serviceId > 0 && !TextUtils.isEmpty(orderCode)){

            Context context         = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String parentServiceName = utilityFunctions.getParentServiceName(context, serviceId);

            // For example, order code "A123" with a parent service named "P" gives "#A123 - P".
            String displayOrderText = "#"+orderCode+" - "+parentServiceName;
            textView.setText(displayOrderText);
        }

    }

    //Set Service Name
    @BindingAdapter({"setServiceId", "setServices"})
    public static void setServiceName(TextView textView, int serviceId, ArrayList<Service> services){

        // This overload searches a service list supplied by the layout for the given id. No match,
        // or a null list, leaves the text unchanged.
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

        if(services != null){
            for (Service service : services) {
                if (service.getId() == serviceId) {
                    textView.setText(lang.equals("th") ? service.getNameTh() : service.getNameEn());
                    break;
                }
            }
        }

    }

    //Set Service Name
    @BindingAdapter("setServiceId")
    public static void setServiceName(TextView textView, int serviceId){

        Context context = textView.getContext();

        // A positive id is resolved against the services JSON in session storage. Zero or below
        // shows the all-services label instead.
        if(serviceId > 0){
            Gson gson = new Gson();

            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

            String servicesJson = new UserHelper(context).getSession("services");

            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // The anonymous TypeToken subclass keeps the ArrayList<Service> generic type available
            // to Gson at runtime. A null or empty session string makes fromJson return null, which
            // the next check handles.
            ArrayList<Service> services = gson.fromJson(servicesJson, new TypeToken<ArrayList<Service>>() {}.getType());

            if(services != null){
                for (Service service : services) {
                    if (service.getId() == serviceId) {
                        String category = lang.equals("th") ? service.getNameTh() : service.getNameEn();
                        String displayText = category;

                        // A service with a positive parent id is shown as "Parent • Child", with
                        // the parent name from UtilityFunctions. A top-level service shows only
                        // its own name. With no matching id the text is unchanged.
                        if(service.getParentId() > 0){
                            String parentName = utilityFunctions.getParentServiceName(context, serviceId);
                            displayText = parentName+" \u2022 "+category;
                        }

                        textView.setText(displayText);
                        break;
                    }
                }
            }

        }
        else {
            textView.setText(context.getResources().getString(R.string.all_services));
        }

    }

    //Set Service Name and Province Category
    @BindingAdapter("setService")
    public static void setServiceAndProvince(TextView textView, int serviceId, int provinceId){

        Context context = textView.getContext();
        UtilityFunctions utilityFunctions = new UtilityFunctions();


        String parentServiceName = utilityFunctions.getParentServiceName(context, serviceId);

        // Set Province
        String provinceName = parentServiceName +" \u00B7 "+utilityFunctions.getProvinces(context, new UserHelper(context).getSession("provinces")).get(provinceId);
        textView.setText(provinceName);
    }

    //Set Starting Price
    @BindingAdapter("setStartingPrice")
    public static void setStartingPrice(TextView textView, Double startingPrice){
        Context context = textView.getContext();
        UtilityFunctions utilityFunctions = new UtilityFunctions();
        // startingPrice goes to getCurrency without a null check. The formatted amount fills the
        // experience_starting_price template.
        String currency = utilityFunctions.getCurrency(startingPrice);
        textView.setText(context.getResources().getString(R.string.experience_starting_price, currency));
    }

    //Set Service Category
    @BindingAdapter("setServiceCategory")
    public static void setServiceCategory(TextView textView, int serviceId){
        Context context = textView.getContext();

        // Picks a column label by id range: 1 or below gives the order-duration label, 2 to 6 give
        // the clothing-quantity label, and 7 or above give the service label. For example, 4 gives
        // booking_cloth_qty and 9 gives service.
        String category = context.getResources().getString(R.string.order_duration);
        if(serviceId > 1 && serviceId < 7){
            category = context.getResources().getString(R.string.booking_cloth_qty);
        }
        else {
            if(serviceId >= 7){
                category = context.getResources().getString(R.string.service);
            }
        }
        textView.setText(category);
    }

    //Set Order Status
    @androidx.databinding.BindingAdapter("setOrderStatus")
    public static void setOrderStatus(TextView textView, Object object){

        if(object != null){
            Context context = textView.getContext();

            // Status fields are copied from a ResponseOrderDetail or an Order. Any other non-null
            // type keeps these zero defaults and lands in the unpaid branch below.
            int orderStatus                     = 0;
            int cancel                          = 0;
            int paidStatus                      = 0;
            Boolean isExpiredBankTransfer       = null;
            BankTransferData bankTransferData   = null;

            if(object instanceof ResponseOrderDetail){
                ResponseOrderDetail order = (ResponseOrderDetail) object;
                orderStatus           = order.getStatus();
                cancel                = order.getCancel();
                paidStatus            = order.getPaidStatus();
                isExpiredBankTransfer = order.isExpiredBankTransfer();
                bankTransferData      = order.getBankTransferData();
            }
            else {
                if(object instanceof Order){
                    Order order = (Order) object;
                    orderStatus           = order.getStatus();
                    cancel                = order.getCancel();
                    paidStatus            = order.getPaidStatus();
                    isExpiredBankTransfer = order.isExpiredBankTransfer();
                    bankTransferData      = order.getBankTransferData();
                }
            }

            String statusTxt    = "";
            int drawable = R.drawable.bg_status_waiting_confirm;

            // Check paid status
            if(paidStatus == 1){
                // For paid orders, status 0 shows new, 1 accepted, and 2 completed, or canceled
                // when cancel is positive. Any other status shows empty text on the new-status
                // background.
                switch (orderStatus){

                    case 0:

                        // New Order
                        statusTxt = context.getResources().getString(R.string.order_status_new);
                        drawable = R.drawable.bg_status_new;
                        break;

                    case 1:

                        // Accepted
                        statusTxt = context.getResources().getString(R.string.order_status_accepted);
                        drawable = R.drawable.bg_status_accepted;
                        break;

                    case 2:

                        // Completed
                        statusTxt = context.getResources().getString(R.string.order_status_completed);
                        drawable = R.drawable.bg_status_completed;

                        // Check Canceled
                        if(cancel > 0){
                            statusTxt = context.getResources().getString(R.string.order_status_canceled);
                            drawable = R.drawable.bg_status_canceled;
                        }

                        break;

                    default:

                        statusTxt = "";
                        drawable = R.drawable.bg_status_new;
                        break;
                }
            }
            else {
                // Unpaid orders: an expired bank transfer shows expired, unless transfer data
                // exists, in which case waiting-confirm wins. Without expiry, transfer data also
                // gives waiting-confirm, and otherwise the text is unpaid. The null test guards
                // the unboxing of the Boolean. For example, expired plus uploaded transfer data
                // gives waiting-confirm.
                if((isExpiredBankTransfer != null) && isExpiredBankTransfer){

                    // Expired
                    statusTxt = context.getResources().getString(R.string.order_status_expired);
                    drawable = R.drawable.bg_status_expired;

                    // Check Transfer Picture
                    if(bankTransferData != null){
                        statusTxt = context.getResources().getString(R.string.order_status_waiting_confirm);
                        drawable = R.drawable.bg_status_waiting_confirm;
                    }

                }
                else {

                    // Check Transfer Picture
                    if(bankTransferData != null){
                        statusTxt = context.getResources().getString(R.string.order_status_waiting_confirm);
                        drawable = R.drawable.bg_status_waiting_confirm;
                    }
                    else {

                        // Unpaid
                        statusTxt = context.getResources().getString(R.string.order_status_unpaid);
                        drawable = R.drawable.bg_status_unpaid;

                    }

                }
            }

            textView.setText(statusTxt);
            // Text and background are both written on every non-null call, so a reused badge
            // cannot keep a previous order's state.
            textView.setBackgroundResource(drawable);

        }

    }

    //Set Order Refund
    @BindingAdapter("setOrderRefund")
    public static void setOrderRefund(TextView textView, ResponseOrderDetail order){

        if(order != null){

            Context context = textView.getContext();

            int orderStatus             = order.getStatus();
            int cancel                  = order.getCancel();
            int paidStatus              = order.getPaidStatus();
            String refundMessage        = null;

            // A refund message needs an order that is paid, completed and canceled. Cancel values
            // 1 to 4 pick one of four refund strings, and higher values leave the message null,
            // which clears the text. The view is made visible here but never hidden, so its
            // layout-defined visibility holds in every other case.
            if(paidStatus == 1 && orderStatus == 2 && cancel > 0){

                switch (cancel){

                    case 1:

                        refundMessage = context.getResources().getString(R.string.order_canceled_refund_01);
                        break;

                    case 2:

                        refundMessage = context.getResources().getString(R.string.order_canceled_refund_02);
                        break;

                    case 3:

                        refundMessage = context.getResources().getString(R.string.order_canceled_refund_03);
                        break;

                    case 4:

                        refundMessage = context.getResources().getString(R.string.order_canceled_refund_04);
                        break;

                }

                textView.setVisibility(View.VISIBLE);
                textView.setText(refundMessage);

            }

        }

    }

    //Set Professional Image
    @BindingAdapter("setProfessionalImage")
    public static void setProfessionalImage(ImageView imageView, Object object){

        if(object != null){
            Context context = imageView.getContext();

            String profileImageUrl  = null;
            int professionalId      = 0;
            int selectedProfessionalId = 0;

            if(object instanceof ResponseOrderDetail){
                ResponseOrderDetail order = (ResponseOrderDetail) object;
                profileImageUrl         = order.getProfessionalPicture();
                professionalId          = order.getProfessionalId();
                selectedProfessionalId  = order.getSelectedProfessionalId();
            }
            else {
                if(object instanceof Order){
                    Order order = (Order) object;
                    // For an Order, the assigned professional's picture is used once the status is
                    // above 0 and the order is not canceled. Otherwise the selected professional's
                    // picture is used.
                    profileImageUrl = order.getStatus() > 0 && order.getCancel() == 0 ? order.getProfessionalPicture() : order.getSelectedProfessionalPicture();
                    professionalId = order.getProfessionalId();
                    selectedProfessionalId = order.getSelectedProfessionalId();
                }
            }

            // Check Unset Provider
            if((selectedProfessionalId == 0) && (professionalId == 0)){
                // With neither a selected nor an assigned professional, taps are disabled and the
                // URL is replaced by a fixed fallback image. This adapter only ever sets clickable
                // to false, never back to true.
                imageView.setClickable(false);
                profileImageUrl = "https://images.example/static/img/unknown.png";
            }

            // Same circle-crop and ic_unknown placeholder and error settings as setImageUrl.
            RequestOptions requestOptions = RequestOptions.circleCropTransform()
                    .placeholder(R.drawable.ic_unknown)
                    .error(R.drawable.ic_unknown);

            Glide.with(context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(profileImageUrl)
                    .into(imageView);

        }

    }

    //Set Professional Excellent
    @androidx.databinding.BindingAdapter("setProfessionalExcellent")
    public static void setProfessionalExcellent(ImageView imageView, Object object){
        // For an order detail, the badge follows the assigned professional's isExcellent flag. For
        // an Order, an excellent selected professional shows it only while no professional is
        // assigned; once one is assigned, that professional's flag decides. Other types leave
        // visibility unchanged.
        if(object instanceof ResponseOrderDetail){
            ResponseOrderDetail order = (ResponseOrderDetail) object;

            Professional professional = order.getProfessional();

            if((professional != null) && (professional.getIsExcellent() == 1)){
                imageView.setVisibility(View.VISIBLE);
            }
            else {
                imageView.setVisibility(View.GONE);
            }
        }
        else {
            if(object instanceof Order){
                Order order = (Order) object;
                Professional professional = order.getProfessional();
                Professional selectedProfessional = order.getSelectedProfessional();
                if((selectedProfessional != null) && (selectedProfessional.getIsExcellent() == 1) && (professional == null)){
                    imageView.setVisibility(View.VISIBLE);
                }
                else {
                    if((professional != null) && (professional.getIsExcellent() == 1)){
                        imageView.setVisibility(View.VISIBLE);
                    }
                    else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    //Set Professional Name
    @BindingAdapter("setProfessionalName")
    public static void setProfessionalName(TextView textView, ResponseOrderDetail order){
        if(order != null){
            Context context         = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String fullName         = order.getProfessionalName();
            // Shows the assigned professional's first name. With no selected and no assigned
            // professional, it is replaced by the find-new-cleaner text and taps are disabled.
            String clickableFirstName = utilityFunctions.getFirstName(fullName);

            int providerIdTemp = order.getProfessionalId();

            // Check Unset Provider
            if((order.getSelectedProfessionalId() == 0) && (providerIdTemp == 0)){
                clickableFirstName = context.getResources().getString(R.string.all_find_new_cleaner);
                textView.setClickable(false);
            }

            textView.setText(clickableFirstName);

        }
    }

    //Set Professional Status
    @BindingAdapter("setProfessionalStatus")
    public static void setProfessionalStatus(TextView textView, ResponseOrderDetail order){
        if(order != null){
            Context context             = textView.getContext();
            UtilityFunctions utilityFunctions     = new UtilityFunctions();

            int orderStatus                 = order.getStatus();
            int selectedProfessionalId    = order.getSelectedProfessionalId();

            // Defaults to "(waiting)" in the pending color, hidden. Only a new order (status 0)
            // sent by "user" shows it. The label switches to "(declined)" in red when decline data
            // exists and a positive professional id was selected. getSenderType must be non-null
            // for orders with status 0.
            String declinedLabel            = "("+context.getResources().getString(R.string.all_waiting)+")";
            int declinedLabelColor          = utilityFunctions.getColor(context, R.color.txt_pending);
            int visibility                  = View.GONE;

            if(orderStatus == 0 && order.getSenderType().equals("user")){
                visibility = View.VISIBLE;
                if((order.getDeclinedOrderData() != null) && (selectedProfessionalId > 0)){
                    declinedLabel = "("+context.getResources().getString(R.string.all_declined)+")";
                    declinedLabelColor = utilityFunctions.getColor(context, R.color.red);
                }
            }

            textView.setText(declinedLabel);
            textView.setTextColor(declinedLabelColor);
            textView.setVisibility(visibility);

        }
    }

    //Set Professional Job Status
    @BindingAdapter("setProfessionalJobStatus")
    public static void setProfessionalJobStatus(TextView textView, ResponseOrderDetail order){
        if(order != null){
            Context context                  = textView.getContext();
            String startTravelingDate       = order.getStartTravelingDate();
            String startCleaningDate        = order.getStartCleaningDate();
            String completeCleaningDate     = order.getCompleteCleaningDate();

            // Uses the same timestamp rules as the Order overload but without the status-1 check.
            // Text and icon are written on every non-null call, even when the view ends up hidden.
            String label            = context.getResources().getString(R.string.orderdetail_on_the_way);
            int visibility          = View.GONE;
            int drawableId          = R.drawable.list_circle_notify_yellow;

            // On the way
            if(startTravelingDate != null && startCleaningDate == null && completeCleaningDate == null){
                label      = context.getResources().getString(R.string.orderdetail_on_the_way);
                visibility = View.VISIBLE;
            }
            else {

                // Started working
                if(startTravelingDate != null && startCleaningDate != null && completeCleaningDate == null){
                    label      = context.getResources().getString(R.string.orderdetail_started_working);
                    visibility = View.VISIBLE;
                    drawableId = R.drawable.list_circle_notify;
                }
                else {

                    // Completed working
                    if(startTravelingDate != null && startCleaningDate != null && completeCleaningDate != null){
                        label      = context.getResources().getString(R.string.orderdetail_finished_working);
                        visibility = View.VISIBLE;
                        drawableId = R.drawable.list_circle_notify_green;
                    }

                }

            }

            textView.setText(label);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
            textView.setVisibility(visibility);

        }
    }

    //Set Visible
    @BindingAdapter("setVisible")
    public static void setVisible(View view, boolean isVisible){
        // true gives VISIBLE and false gives GONE, so a hidden view also gives up its layout
        // space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    //Set Visible Contact Button
    @BindingAdapter({"setOrderDetail", "setContactType"})
    public static void setVisibleContactButton(View view, ResponseOrderDetail orderDetail, String contactType){

        if(orderDetail != null){

            // Hidden by default. Visibility is written for any non-null order detail, so a reused
            // view is also reset.
            int visibility = View.GONE;

            int professionalId  = orderDetail.getProfessionalId();
            int orderStatus     = orderDetail.getStatus();
            int cancel          = orderDetail.getCancel();

            // Shown only for an assigned, accepted or later, non-canceled order, and then only
            // within a time window. contactType "call" needs fewer than 24 hours from
            // getDiffHours, and any other type needs fewer than 2160 (24 × 90). contactType must
            // be non-null. For example, 30 hours hides the call button but shows the other type.
            if(professionalId > 0){

                if(orderStatus > 0){

                    if(cancel == 0){

                        String cleaningDate = orderDetail.getCleaningDate();
                        UtilityFunctions utilityFunctions = new UtilityFunctions();

                        int hour        = utilityFunctions.getDiffHours(cleaningDate);
                        int buffer_time = contactType.equals("call") ? (24 * 1) : (24 * 90);

                        if(hour < buffer_time){
                            visibility = View.VISIBLE;
                        }
                        else {
                            visibility = View.GONE;
                        }

                    }

                }

            }

            view.setVisibility(visibility);
        }

    }

    //Set Visible Order Management
    @BindingAdapter("setVisibleOrderManagement")
    public static void setVisibleOrderManagement(View view, ResponseOrderDetail orderDetail){
        if(orderDetail != null){

            int orderStatus                 = orderDetail.getStatus();
            int cancel                      = orderDetail.getCancel();
            PaymentData paymentData         = orderDetail.getPaymentData();
            // paymentData must be non-null, because getMethod is called before any check.
            String method                   = paymentData.getMethod();
            int visibility                  = View.GONE;


            if((orderStatus < 2) && (cancel == 0) && (method != null)){


                // For open orders (status below 2) that are not canceled and have a method:
                // "pending" hides the controls. "bank_transfer" shows them only once the transfer
                // has expired or transfer data exists. Any other method shows them.
                switch (method){

                    case "pending":

                        visibility = View.GONE;
                        break;

                    case "bank_transfer":

                        visibility = (!orderDetail.isExpiredBankTransfer() && orderDetail.getBankTransferData() == null) ? View.GONE : View.VISIBLE;
                        break;

                    default:

                        visibility = View.VISIBLE;
                        break;

                }

            }

            view.setVisibility(visibility);
        }
    }

    //Set Visible Revise Date Time Button
    @BindingAdapter("setVisibleReviseDateTimeButton")
    public static void setVisibleReviseDateTimeButton(View view, ResponseOrderDetail orderDetail){
        if(orderDetail != null){
            Context context = view.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String cleaningDate     = orderDetail.getCleaningDate();
            // getHourDifference is called with the cleaning date, the context and true, and fewer
            // than 24 hours counts as too close.
            boolean isLess24        = utilityFunctions.getHourDifference(cleaningDate, context, true) < 24;
            ReviseDateTimeData data = orderDetail.getReviseDateTimeData();
            // The revise button is hidden when cleaning has started, a revise request already
            // exists, fewer than 24 hours remain, the order belongs to a subscription, or it was
            // declined. It is shown only when all five are false.
            int visibility          = (orderDetail.getStartCleaningDate() != null || data != null || isLess24 || orderDetail.getSubscriptionId() != null || orderDetail.getDeclinedOrderData() != null) ? View.GONE : View.VISIBLE;

            view.setVisibility(visibility);
        }
    }

    //Set Discount Code
    @BindingAdapter("setDiscountCode")
    public static void setDiscountCode(TextView textView, ResponseOrderDetail orderDetail){
        if(orderDetail != null){
            PromoCodeUsage promoCodeUsage = orderDetail.getPromoCodeUsage();
            if(promoCodeUsage != null && promoCodeUsage.getApplied()){
                Context context = textView.getContext();
                String discountAppliedText = context.getResources().getString(R.string.checkout_discount)+": ";
                // Only an applied code is shown, as the discount label, the upper-cased code and
                // the percentage. For example, "save10" at 10 becomes "SAVE10 (10%)".
                discountAppliedText = discountAppliedText+promoCodeUsage.getCode().toUpperCase();
                discountAppliedText = discountAppliedText+" ("+promoCodeUsage.getDiscount()+"%)";
                textView.setText(discountAppliedText);
            }
        }
    }

    //Set Discount Value
    @BindingAdapter("setDiscountValue")
    public static void setDiscountValue(TextView textView, ResponseOrderDetail orderDetail){
        if(orderDetail != null){
            PromoCodeUsage promoCodeUsage = orderDetail.getPromoCodeUsage();
            if(promoCodeUsage != null && promoCodeUsage.getApplied()){
                UtilityFunctions utilityFunctions = new UtilityFunctions();

                int discount = promoCodeUsage.getDiscount();
                // The discount is worked out here from the hourly rate and the hours. For example,
                // 400.0 × 3.0 = 1200.0, and at 15% the amount is 1200.0 × 15 / 100 = 180.0.
                // Multiplying before dividing keeps the arithmetic in double; 15 / 100 evaluated
                // first in int would be 0.
                Double totalCost = orderDetail.getCostPerHour() * orderDetail.getWorkHour();
                Double discountAmount = totalCost * discount / 100;

                String displayDiscountAmount = "-"+utilityFunctions.getCurrency(discountAmount);
                textView.setText(displayDiscountAmount);
            }
        }
    }

    //Set Credit Card Brand
    @BindingAdapter("setCreditCardBrand")
    public static void setCreditCardBrand(TextView textView, PaymentData paymentData){
        if(paymentData != null){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Drawing the brand icon on the TextView is left to
            // UtilityFunctions.setBrandIconTextView.
            utilityFunctions.setBrandIconTextView(paymentData.getBrand(), textView);
        }
    }

    //Set Credit Card Detail
    @BindingAdapter("setCreditCardDetail")
    public static void setCreditCardDetail(TextView textView, PaymentData paymentData){
        if(paymentData != null){
            // Shows "*" with the last digits and then "(month/year)" from the raw expiry fields,
            // with no null or empty checks.
            String digits = "*"+paymentData.getLastDigits();
            String expiredAt = "("+paymentData.getExpireMonth()+"/"+paymentData.getExpireYear()+")";
            String cardInfo = digits+" "+expiredAt;
            textView.setText(cardInfo);
        }
    }

    //Set Payment
    @BindingAdapter("setPayment")
    public static void setPayment(TextView textView, PaymentData paymentData){
        if(paymentData != null){

            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String paymentText = "";
            if(!TextUtils.isEmpty(paymentData.getMethod())){

                // Reset image
                utilityFunctions.setBrandIconTextView(null, textView);

                // The brand icon was reset just before with a null brand, so a reused row does not
                // keep a card icon. Only a credit card with last digits sets it again. Unknown
                // methods end with empty text.
                switch (paymentData.getMethod()){

                    case "credit":
                        paymentText = context.getResources().getString(R.string.payment_method_credit);
                        break;

                    case "credit_card":

                        paymentText = context.getResources().getString(R.string.payment_method_credit_card);
                        String lastDigits = paymentData.getLastDigits();
                        if(!TextUtils.isEmpty(lastDigits)){
                            // With last digits, the generic card label is replaced by "* " and the
                            // digits, plus " (month/year)" when an expiry month is present.
                            paymentText = "* "+lastDigits;
                            String expireMonth = paymentData.getExpireMonth();
                            if(!TextUtils.isEmpty(expireMonth)){
                                paymentText = paymentText+" ("+paymentData.getExpireMonth()+"/"+paymentData.getExpireYear()+")";
                            }

                            // Set card brand
                            utilityFunctions.setBrandIconTextView(paymentData.getBrand(), textView);
                        }
                        break;

                    case "bank_transfer":
                        paymentText = context.getResources().getString(R.string.payment_method_bank_transfer);
                        break;

                    case "promptpay":
                        paymentText = context.getResources().getString(R.string.payment_method_promptpay);
                        break;

                    case "wallet":
                        paymentText = context.getResources().getString(R.string.payment_method_wallet);
                        break;

                }

            }

            textView.setText(paymentText);
        }
    }

    //Set Payment Method
    @BindingAdapter("setPaymentMethod")
    public static void setPaymentMethod(TextView textView, PaymentData paymentData){
        Context context = textView.getContext();
        String paymentText = context.getResources().getString(R.string.payment_method_selection);
        int fontColor = R.color.txt_grey_subtitle;
        // With no method, the selection prompt shows in subtitle grey. Any method switches to dark
        // grey, even one missing from the switch such as "promptpay", which then keeps the prompt
        // text.
        if((paymentData != null) && !TextUtils.isEmpty(paymentData.getMethod())){
            fontColor = R.color.dark_grey;
            switch (paymentData.getMethod()){

                case "credit":
                    paymentText = context.getResources().getString(R.string.payment_method_credit);
                    break;

                case "credit_card":
                    // The card case fills the shopping-checkout card template with the last
                    // digits.
                    paymentText = String.format(context.getResources().getString(R.string.shopping_checkout_payment_credit_card), paymentData.getLastDigits());
                    break;

                case "bank_transfer":
                    paymentText = context.getResources().getString(R.string.payment_method_bank_transfer);
                    break;

                case "wallet":
                    paymentText = context.getResources().getString(R.string.payment_method_wallet);
                    break;

            }
        }

        textView.setTextColor(ContextCompat.getColor(context, fontColor));
        textView.setText(paymentText);

    }

    //Set Promo Code
    @BindingAdapter("setPromoCode")
    public static void setPromoCode(TextView textView, PromoCodeUsage promCodeUsage){
        if(promCodeUsage != null){
            Context context = textView.getContext();
            // Shows the applied-code line with a check icon at the start. A null usage leaves any
            // text and icon from a previous binding. getCode must be non-null.
            String promoCodeText = context.getResources().getString(R.string.checkout_applied_promo_code)+": ";
            promoCodeText = promoCodeText+promCodeUsage.getCode().toUpperCase();
            promoCodeText = promoCodeText+" ("+promCodeUsage.getDiscount()+"%)";

            textView.setText(promoCodeText);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_light_green_500_18dp, 0, 0, 0);
        }
    }

    //Set Promo Code Discount
    @BindingAdapter("setPromoCodeDiscount")
    public static void setPromoCodeDiscount(TextView textView, PromoCodeUsage promCodeUsage){
        Context context = textView.getContext();
        // Unlike setPromoCode, a null usage clears the text, and the applied flag is not checked.
        String promoCodeText = promCodeUsage != null ?
                context.getResources().getString(R.string.checkout_discount)+": "+promCodeUsage.getCode().toUpperCase()+" ("+promCodeUsage.getDiscount()+"%)": "";
        textView.setText(promoCodeText);
    }

    //Set Total Price
    @BindingAdapter({"setTotalPrice", "setPreBookingData", "setSelectedExtra", "setTotalPriceOption", "setIsUsedWallet"})
    public static void setTotalPrice(TextView textView, PreBookingData preBookingData, ResponsePreCheckout preCheckout, PromoCodeUsage promCodeUsage, Extra selectedExtra, String option, Boolean isUsedWallet){
        if((preCheckout != null)){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // Starts from the pre-checkout total price; an optional extra adds its cost once,
            // before any multiplication. That per-booking price is then multiplied by a quantity:
            // the subscription type's numPerMonth, or for packages the flexible tier's booking
            // quantity or the number of chosen unlimited dates. A quantity of 0 leaves the price
            // unmultiplied.
            Double totalPrice       = preCheckout.getTotalPrice();
            Double discountAmount    = (double) 0;
            Double creditAmount = (double) 0;

            Integer subscriptionTypeId          = null;
            PackageType packageType = null;
            if(preBookingData != null){
                subscriptionTypeId      = preBookingData.getSubscriptionTypeId();
            }
            if(preBookingData != null){
                packageType = preBookingData.getPackageType();
            }
            if(selectedExtra != null){
                totalPrice += selectedExtra.getCost();
            }

            // A subscription takes precedence over a package when both are set, because the
            // package branch is an else-if.
            if(subscriptionTypeId != null || packageType != null){
                // ****************** CALCULATE BASED ON SUBSCRIPTION ID ************************************
                int subscriptionTotalQty = 0;
                if(subscriptionTypeId != null){
                    SubscriptionType subscriptionType = utilityFunctions.getSubscriptionTypeData(context, subscriptionTypeId);
                    subscriptionTotalQty  = subscriptionType.getNumPerMonth();
                }

                // ****************** CALCULATE BASED ON UNLIMITED PACKAGE BOOKING DATES ************************
                else if(packageType != null){
                    String category = packageType.getCategory();
                    if(category.equals("flexible")){
                        subscriptionTotalQty = preBookingData.getPackageTypeDiscount().getBookingQty();
                    }
                    else {
                        subscriptionTotalQty = preBookingData.getMultiDatesTimes().size();
                    }
                }

                if(subscriptionTotalQty > 0){
                    totalPrice = totalPrice * subscriptionTotalQty;
                }

            }

            // subTotal is captured before the discount, so the "subTotal" option shows the amount
            // before discount and VAT.
            Double subTotal = totalPrice;

            // Calculate Promo Code discount
            if((promCodeUsage != null) && (promCodeUsage.getApplied())){

                // For example: 500 plus a 100 extra is 600, and 2 bookings a month make 1200. A
                // 10% code gives a discount of 1200 × 10 / 100 = 120, so the price becomes 1080.
                discountAmount = (totalPrice * promCodeUsage.getDiscount() / 100);
                totalPrice = totalPrice - discountAmount;

            }

            // VAT is the discounted price times UtilityFunctions.SERVICE_VAT, rounded to two
            // decimals by roundTwoDecimals, and added on top of that price.
            Double vat          = utilityFunctions.roundTwoDecimals((totalPrice * UtilityFunctions.SERVICE_VAT));
            Double totalAfterVat    = totalPrice + vat;

            // Calculate Wallet
            Double totalDue = totalAfterVat;
            // isUsedWallet must be non-null, since it is unboxed. The credit applied is the
            // smaller of the available credits and the VAT-inclusive total. For example, 300
            // credits against 1000 leave 700 due, while 2000 credits are capped at 1000 and leave
            // 0.
            if(isUsedWallet){

                if(preCheckout.getTotalCredits() >= totalAfterVat){
                    creditAmount = totalAfterVat;
                }
                else {
                    creditAmount = preCheckout.getTotalCredits();
                }
                totalDue = totalAfterVat - creditAmount;
            }

            String displayTotalPrice = utilityFunctions.getCurrency(totalDue);

            // option must be non-null and picks which figure to show: subTotal, discount and
            // creditDiscount (both with a leading minus), serviceVat, or totalAfterVat. Any other
            // value shows the amount due after wallet credits.
            switch (option){

                case "subTotal":

                    displayTotalPrice = utilityFunctions.getCurrency(subTotal);
                    break;

                case "discount":
                    displayTotalPrice = "-" + utilityFunctions.getCurrency(discountAmount);
                    break;

                case "creditDiscount":

                    displayTotalPrice = "-"+utilityFunctions.getCurrency(creditAmount);
                    break;

                case "serviceVat":
                    displayTotalPrice = utilityFunctions.getCurrency(vat);
                    break;

                case "totalAfterVat":
                    displayTotalPrice = utilityFunctions.getCurrency(totalAfterVat);
                    break;

            }

            textView.setText(displayTotalPrice);

        }
    }

    //Set Multi Language
    @BindingAdapter({"setMultiLangEn", "setMultiLangTh"})
    public static void setMultiLang(TextView textView, String textEn, String textTh){
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        // Picks textTh for "th" and textEn for every other system language. The chosen string may
        // be null, which clears the text.
        textView.setText(lang.equals("th") ? textTh : textEn);
    }

    //Set Checkbox Multi Language
    @BindingAdapter("setCheckboxMultiLang")
    public static void setCheckboxMultiLang(CheckBox checkBox, CancelType cancelType){
        Context context = checkBox.getContext();
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        // cancelType must be non-null. The checkbox label follows the same "th" rule as the other
        // adapters.
        checkBox.setText(lang.equals("th") ? cancelType.getNameTh() : cancelType.getNameEn());
    }

    //Set Cost Per Hour
    @BindingAdapter("setCostPerHour")
    public static void setCostPerHour(TextView textView, Double costPerHour){
        if(costPerHour != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Shows the formatted rate, a slash and the all_hr string, for example
            // getCurrency(350.0) + "/" + the hour label.
            textView.setText(utilityFunctions.getCurrency(costPerHour)+"/"+context.getResources().getString(R.string.all_hr));
        }
    }

    //Set Extra Cost
    @BindingAdapter("setExtraCost")
    public static void setExtraCost(TextView textView, Extra extra){
        if(extra != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String workHourLabel = extra.getWorkHour()+" "+context.getResources().getString(R.string.all_hrs);
            // For example, an extra of 2 hours costing 300 shows getCurrency(300) followed by "
            // (+2 " and the localized hours label, then ")".
            textView.setText(utilityFunctions.getCurrency(extra.getCost())+" (+"+workHourLabel+")");
        }
    }

    //Set Extra Service
    @BindingAdapter("setExtraService")
    public static void setExtraService(TextView textView, Extra extra){
        if(extra != null){
            Context context = textView.getContext();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            // Shows the extra's name in the system language; a null extra leaves the text
            // unchanged.
            textView.setText(lang.equals("th") ? extra.getNameTh() : extra.getNameEn());
        }
    }

    //Set Wallet Available
    @BindingAdapter({"setWalletAvailableCheckout", "setPreCheckout", "setPromoCodeUsage", "setSelectedExtra", "setViewType"})
    public static void setWalletAvailable(View view, ResponsePreCheckout preCheckout, PromoCodeUsage promoCodeUsage, Extra selectedExtra, String viewType){

        if((preCheckout != null)){

            Context context = view.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // The total to compare against comes from UtilityFunctions.getCheckoutTotalPrice with
            // the code and the extra. A balance less than or equal to it counts as insufficient,
            // so a balance exactly equal to the total still blocks wallet use. For example,
            // balance 500 against total 500 makes the view unclickable.
            Double totalPrice       = utilityFunctions.getCheckoutTotalPrice(preCheckout, promoCodeUsage, selectedExtra);
            Wallet wallet = preCheckout.getWallet();
            if(wallet != null){
                // viewType must be non-null. "selectionLayout" only toggles clickability,
                // resetting it to true first. "textAmount" writes the balance and, when it is
                // insufficient, appends a red note as HTML markup that Html.fromHtml turns into
                // styled text; that view must be a TextView because of the cast.
                switch (viewType){

                    case "selectionLayout":

                        view.setClickable(true);
                        if((wallet != null) && (wallet.getBalanceAmount() <= totalPrice)){
                            view.setClickable(false);
                        }

                        break;

                    case "textAmount":

                        String balanceAmount = utilityFunctions.getCurrency(wallet.getBalanceAmount());

                        // Check wallet balance insufficient
                        if((wallet != null) && (wallet.getBalanceAmount() <= totalPrice)){

                            balanceAmount = balanceAmount+" ";
                            balanceAmount = balanceAmount+"<font color='red'>"+context.getResources().getString(R.string.checkout_wallet_insufficient_balance)+"</font>";
                            view.setClickable(false);

                        }

                        ((TextView) view).setText(Html.fromHtml(balanceAmount), TextView.BufferType.SPANNABLE);
                        break;

                }
            }

        }
    }

    //Set Selected Province
    @BindingAdapter({"setSelectedProvince", "setServiceStatus"})
    public static void setSelectedProvince(TextView textView, Province selectedProvince, Boolean isService){
        Context context = textView.getContext();
        String province = context.getResources().getString(R.string.booking_select_city);

        if(selectedProvince != null){

            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String provincesJson = userHelper.getSession("provinces");
            // isService chooses between the two province maps that UtilityFunctions builds from
            // the same session JSON. It is unboxed, so it must be non-null whenever a province is
            // given. A province id missing from the chosen map gives null and clears the text.
            LinkedHashMap<Integer, String> provincesList = isService ? utilityFunctions.getProvinces(context, provincesJson) : utilityFunctions.getProvincesForInput(context, provincesJson);
            province = provincesList.get(selectedProvince.getId());

        }

        textView.setText(province);
    }

    //Set Selected Place Size
    @BindingAdapter("setSelectedPlaceSize")
    public static void setSelectedPlaceSize(TextView textView, Integer placeSizeId){
        Context context = textView.getContext();
        String placeSize = context.getResources().getString(R.string.booking_select_place_size);
        if(placeSizeId != null){
            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String placeSizeJson = userHelper.getSession("placeSizes");
            LinkedHashMap<Integer, String> placeSizes = utilityFunctions.getPlaceSizes(placeSizeJson);

            // Any non-null id is looked up, including 0. An id missing from the map clears the
            // text.
            placeSize = placeSizes.get(placeSizeId);
        }
        textView.setText(placeSize);
    }

    //Set Selected Work Hour
    @BindingAdapter("setSelectedWorkHour")
    public static void setSelectedWorkHour(TextView textView, Double workHour){
        Context context = textView.getContext();
        String duration = context.getResources().getString(R.string.booking_select_duration);
        if(workHour != null){
            String hrLabel = context.getResources().getString(R.string.all_hrs);
            String minLabel = context.getResources().getString(R.string.all_mins);
            // The duration map is fixed here: 2, 2.5, 3, 3.5, 4, 4.5, 6 and 8 hours, with
            // localized hour and minute labels. 2.5 gives "2 hrs 30 mins". Any other value, such
            // as 5.0, gives null and clears the text.
            LinkedHashMap<Double, String> workHours = new LinkedHashMap<>();
            workHours.put(2d, "2 "+hrLabel);
            workHours.put(2.5d, "2 "+hrLabel+" 30 "+minLabel);
            workHours.put(3d, "3 "+hrLabel);
            workHours.put(3.5d, "3 "+hrLabel+" 30 "+minLabel);
            workHours.put(4d, "4 "+hrLabel);
            workHours.put(4.5d, "4 "+hrLabel+" 30 "+minLabel);
            workHours.put(6d, "6 "+hrLabel);
            workHours.put(8d, "8 "+hrLabel);
            duration = workHours.get(workHour);
        }
        textView.setText(duration);

    }

    //Set Selected Date
    @BindingAdapter("setSelectedDate")
    public static void setSelectedDate(TextView textView, String selectedDate){
        Context context = textView.getContext();
        String date = context.getResources().getString(R.string.booking_select_date);

        if(!TextUtils.isEmpty(selectedDate)){
            // Shows the bound string as given. Empty or null falls back to the select-date prompt.
            date = selectedDate;
        }
        textView.setText(date);

    }

    //Set Selected Time
    @BindingAdapter("setSelectedTime")
    public static void setSelectedTime(TextView textView, String selectedTime){

        Context context     = textView.getContext();
        int fontColor   = R.color.comment;

        String time = selectedTime;

        // An empty time shows the sold-out text in orange. Otherwise the time shows in the comment
        // color, and the color is written on every call.
        if(TextUtils.isEmpty(selectedTime)){
            time        = context.getResources().getString(R.string.booking_sold_out);
            fontColor   = R.color.orange;
        }

        textView.setTextColor(ContextCompat.getColor(context, fontColor));
        textView.setText(time);

    }

    //Set Selected Service Id
    @BindingAdapter("setSelectedServiceId")
    public static void setSelectedServiceId(TextView textView, int serviceId){

        Context context = textView.getContext();
        String serviceName = context.getResources().getString(R.string.booking_select_service);
        // Only ids 3 to 6 are turned into a name; all others show the select-service prompt.
        if(serviceId >= 3 && serviceId <= 6){

            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            Gson gson = new Gson();

            ArrayList<Service> services = gson.fromJson(userHelper.getSession("services"), new TypeToken<ArrayList<Service>>() {}.getType());
            int serviceIndex = utilityFunctions.getServiceIndex(services, serviceId);
            // The index from getServiceIndex is passed straight to get, so it must be a valid
            // position in the list parsed from the services session JSON.
            Service service = services.get(serviceIndex);

            serviceName = lang.equals("th") ? service.getNameTh() : service.getNameEn();
        }

        textView.setText(serviceName);

    }

    //Set Subscription Type Default Title
    @BindingAdapter("setSubscriptionTypeSave")
    public static void setSubscriptionTypeSave(TextView textView, Integer subscriptionTypeId){
        Context context = textView.getContext();
        int visibility = View.GONE;
        if(subscriptionTypeId != null){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            SubscriptionType subscriptionType = utilityFunctions.getSubscriptionTypeData(context, subscriptionTypeId);
            // getSubscriptionTypeData must return a type for any non-null id. Its discount fills
            // the save template and the view becomes visible; a null id hides it.
            String save = String.format(context.getResources().getString(R.string.home_service_plan_save), subscriptionType.getDiscount());
            textView.setText(save);
            visibility = View.VISIBLE;

        }

        textView.setVisibility(visibility);
    }

    //Set Subscription Type
    @BindingAdapter("setSubscriptionTypeRemark")
    public static void setSubscriptionTypeRemark(TextView textView, Integer subscriptionTypeId){
        Context context = textView.getContext();
        int visibility = View.GONE;
        if(subscriptionTypeId != null){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            SubscriptionType subscriptionType = utilityFunctions.getSubscriptionTypeData(context, subscriptionTypeId);
            // Same pattern as setSubscriptionTypeSave, but numPerMonth fills the plan-remark
            // template.
            String remark = String.format(context.getResources().getString(R.string.booking_service_plan_remark), subscriptionType.getNumPerMonth());
            textView.setText(remark);
            visibility = View.VISIBLE;

        }
        textView.setVisibility(visibility);

    }

    //Set Subscription ID
    @BindingAdapter("setSubscription")
    public static void setSubscriptionId(TextView textView, Subscription subscription){
        if(subscription != null){
            Context context     = textView.getContext();
            String lang         = Resources.getSystem().getConfiguration().locale.getLanguage();

            SubscriptionType subscriptionType  = subscription.getSubscriptionType();
            // "en" picks the English name and any other language the Thai one. Both the
            // subscription id and that name fill order_subscription_id, and getSubscriptionType
            // must be non-null.
            String subscriptionName = lang.equals("en") ? subscriptionType.getNameEn() : subscriptionType.getNameTh();
            String subscriptionId = String.format(context.getResources().getString(R.string.order_subscription_id), subscription.getId(), subscriptionName);

            textView.setText(subscriptionId);
        }
    }

    //Set Package Max Discount
    @BindingAdapter("setPackageMaxDiscount")
    public static void setMaxUnlimitedPackageDiscount(TextView textView, String str){
        Context context = textView.getContext();
        UserHelper userHelper = new UserHelper(context);
        String packageTypesString = userHelper.getSession("packageTypes");
        Gson gson = new Gson();
        // Reads package types from the session JSON. It must parse to a non-null list, because the
        // loop iterates it directly. The first type whose category is "unlimited" supplies the
        // discount tiers.
        ArrayList<PackageType> packageTypes = gson.fromJson(packageTypesString, new TypeToken<ArrayList<PackageType>>(){}.getType());

        ArrayList<PackageTypeDiscount> discounts = null;
        for(PackageType packageType: packageTypes){
            if(packageType.getCategory().equals("unlimited")){
                discounts = packageType.getPackageTypeDiscounts();
                break;
            }
        }
        if(discounts != null){
            int discount = 0;
            // The loop leaves discount with the last tier's value and does not compare values.
            // With tiers 5, 10 and 15 in that order the label shows 15, and with 15, 10, 5 it
            // shows 5.
            for(PackageTypeDiscount packageTypeDiscount: discounts){
                discount = packageTypeDiscount.getDiscount();
            }

            String label = String.format(context.getResources().getString(R.string.package_max_discount), discount);
            textView.setText(label);
        }

    }

    //Set Package ID
    @BindingAdapter("setPackage")
    public static void setPackageId(TextView textView, com.dorrelix.app.mModels.Package apiPackage){
        if(apiPackage != null){
            Context context = textView.getContext();
            String lang     = Resources.getSystem().getConfiguration().locale.getLanguage();
            PackageType packageType  = apiPackage.getPackageType();
            String packageTypeName = lang.equals("en") ? packageType.getNameEn() : packageType.getNameTh();

            String textLabel = null;
            // getOrders must be non-null, because its size is read before the category is checked.
            int cleaningDatesCount = apiPackage.getOrders().size();

            // "flexible" shows the package id and the type name. "normal" and "unlimited" also
            // show the number of orders in the package. Any other category leaves textLabel null,
            // which clears the text.
            switch (apiPackage.getPackageType().getCategory()){

                case "flexible":
                    textLabel = String.format(context.getResources().getString(R.string.order_package_id_flexible), apiPackage.getId(), packageTypeName);
                    break;

                case "normal":
                case "unlimited":
                    textLabel = String.format(context.getResources().getString(R.string.order_package_id_unlimited), apiPackage.getId(), packageTypeName, cleaningDatesCount);
                    break;

            }

            textView.setText(textLabel);
        }
    }

    //Set Recurring Date
    @BindingAdapter("setRecurringDate")
    public static void setRecurringDate(TextView textView, Subscription subscription){
        if(subscription != null){
            Context context =  textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // The recurring date is rendered from yyyy-MM-dd and shown in cyan.
            String recurringDate = utilityFunctions.getSummaryBookingDate(subscription.getRecurringDate(), "yyyy-MM-dd");
            int fontColor = ContextCompat.getColor(context, R.color.cyan);

            // Check Canceled Subscription
            if(subscription.getSubscriptionGroup().getCancel() == 1){
                recurringDate = context.getResources().getString(R.string.order_status_canceled);
                fontColor = ContextCompat.getColor(context, R.color.red);
            }

            textView.setText(recurringDate);
            textView.setTextColor(fontColor);

        }
    }

    //Set Upcoming Date
    @BindingAdapter({"setUpcomingDate", "setFormat"})
    public static void setUpcomingDate(TextView textView, String dateTime, String format){
        String upcomingDate = null;
        if(!TextUtils.isEmpty(dateTime)){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Empty input leaves upcomingDate null, which clears the text, unlike setOnlyDate,
            // which keeps the old text. Otherwise the given output format is passed to
            // getStringDateTime.
            upcomingDate = utilityFunctions.getStringDateTime(dateTime, format);
        }

        textView.setText(upcomingDate);
    }

    //Set Service Duration
    @BindingAdapter("setServiceDuration")
    public static void setServiceDuration(TextView textView, Order order){
        if(order != null && !TextUtils.isEmpty(order.getCleaningDate())){
            try {

                Context context                 = textView.getContext();
                UtilityFunctions utilityFunctions     = new UtilityFunctions();

                // order.getWorkHour() must be non-null, since it is unboxed for intValue below and
                // that happens outside the ParseException handler.
                LinkedHashMap<Double, String> workHours = utilityFunctions.getWorkHours(context, 1);

                // Get Start Time
                String cleaningDate     = utilityFunctions.getOnlyTime(order.getCleaningDate());

                // Get Work Hour
                String workHour         = workHours.get(order.getWorkHour());

                // Get Work Hour Integer
                Double getWorkHour       = order.getWorkHour();

                // Time Format
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

                // Get Time String To Date
                Date dateSet = sdf.parse(cleaningDate);

                // Get Hour Integer
                int hour = getWorkHour.intValue();

                // Add Hour
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
                // The start time is read back as "HH:mm" and the whole hours are added. For
                // example, start "09:00" with 2.5 hours becomes 11:00, and the fraction check then
                // adds 30 minutes, giving "<label> • 09:00 - 11:30".
                cal.setTime(dateSet);
                cal.add(Calendar.HOUR, hour);

                // Detect mod for 30 mins
                if((getWorkHour % 1.0) != 0.0){
                    cal.add(Calendar.MINUTE, 30);
                }

                // Parsing and formatting both go through sdf, so the start and end times are read
                // and printed the same way.
                String endTime = sdf.format(cal.getTime());

                String displayText = workHour+" "+"\u2022"+" "+cleaningDate+" "+"-"+" "+endTime;
                textView.setText(displayText);

            } catch (ParseException e) {
                // A start time that does not match "HH:mm" is caught and only printed, leaving the
                // previous text.
                e.printStackTrace();
            }

        }
    }

    //Set Rating Level
    @BindingAdapter("setRatingLevel")
    public static void setRatingLevel(TextView textView, Float rating){

        if(rating != null){
            Context context = textView.getContext();
            // Math.round on a float rounds half up: 3.5 gives 4 and 4.4 gives 4. A value rounding
            // to 0, or to anything above 5, matches no case and clears the label.
            int range = Math.round(rating);

            String label = "";
            switch (range){

                case 1:

                    label = context.getResources().getString(R.string.rating01);
                    break;

                case 2:

                    label = context.getResources().getString(R.string.rating02);
                    break;

                case 3:

                    label = context.getResources().getString(R.string.rating03);
                    break;

                case 4:

                    label = context.getResources().getString(R.string.rating04);
                    break;

                case 5:

                    label = context.getResources().getString(R.string.rating05);
                    break;

            }

            textView.setText(label);

        }
    }

    //Set Display Extras
    @BindingAdapter({"setDisplayExtra", "setPrecheckout", "setPromoCodeApplied"})
    public static void setDisplayExtras(FrameLayout frameLayout, PreBookingData preBookingData, ResponsePreCheckout preCheckout, PromoCodeUsage promoCodeUsage){
        int visibility  = View.GONE;
        if(preBookingData != null && preCheckout != null){
            if(preBookingData.getServiceId() == 1){
                // Extras show only for service 1 when both booking and pre-checkout data exist.
                // They are hidden when a promo code gives a full 100% discount.
                visibility = (!(promoCodeUsage != null && promoCodeUsage.getDiscount() == 100)) ? View.VISIBLE : View.GONE;
            }
            else {
                visibility = View.GONE;
            }
        }
        frameLayout.setVisibility(visibility);
    }

    //Set Display Payments
    @BindingAdapter({"setDisplayPayment", "setPrecheckoutPayment", "setPromoCodeAppliedPayment", "setSelectedExtraPayment", "setIsUsedWalletPayments"})
    public static void setDisplayPayments(FrameLayout frameLayout, PreBookingData preBookingData, ResponsePreCheckout preCheckout, PromoCodeUsage promoCodeUsage, Extra selectedExtra, Boolean isUsedWallet){
        int visibility  = View.GONE;
        if(preCheckout != null){
            // Payment options show unless a 100% promo code applies, or the wallet is used and
            // UtilityFunctions.isUserCreditCoverTotalCost reports that credits cover the whole
            // cost. isUsedWallet must be non-null.
            visibility = (!(promoCodeUsage != null && promoCodeUsage.getDiscount() == 100)) ? View.VISIBLE : View.GONE;
            if(isUsedWallet){

                Context context = frameLayout.getContext();
                UtilityFunctions utilityFunctions = new UtilityFunctions();
                if(utilityFunctions.isUserCreditCoverTotalCost(context, preBookingData, preCheckout, selectedExtra, promoCodeUsage)){
                    visibility = View.GONE;
                }

            }
        }
        else {
            visibility = View.GONE;
        }
        frameLayout.setVisibility(visibility);
    }

    //Set Payment Failure
    @BindingAdapter("setPaymentFailure")
    public static void setPaymentFailure(TextView textView, ResponseOrderDetail orderDetail){

        if((orderDetail != null) && (orderDetail.getOrderPaymentFailure() != null)){
            OrderPaymentFailure orderPaymentFailure = orderDetail.getOrderPaymentFailure();
            Context context = textView.getContext();
            String error = orderPaymentFailure.getFailureMessage();
            // The failure message fills the cannot-charge template. An order detail without a
            // failure record leaves the view unchanged.
            textView.setText(String.format(context.getResources().getString(R.string.orderdetail_cannot_charge_card), error));
        }

    }

    //Set Available Service
    @BindingAdapter("setAvailableService")
    public static void setAvailableService(TextView textView, AvailableService availableService){
        if(availableService != null){
            Context context = textView.getContext();
            int availableNumber = availableService.getAvailableNumber();

            String label = context.getResources().getString(R.string.booking_no_available_service);
            int fontRes     = R.color.orange;
            // A positive count shows the available-service template in the online-status color.
            // Zero or below shows the none-available text in orange.
            if(availableNumber > 0){
                label = String.format(context.getResources().getString(R.string.booking_available_service), availableNumber);
                fontRes = R.color.active_status_online;
            }

            textView.setText(label);
            textView.setTextColor(ContextCompat.getColor(context, fontRes));
        }
    }

    //Set Review Duration
    @BindingAdapter("setReviewDuration")
    public static void setReviewDuration(TextView textView, Object object){

        String fullName     = null;
        int reviewDuration  = 0;

        if(object != null){

            // Review days and the professional's full name come from either detail type. Nothing
            // is shown unless a non-empty name is found.
            if(object instanceof ResponseOrderDetail){
                ResponseOrderDetail order = (ResponseOrderDetail) object;
                reviewDuration = order.getReviewDays();
                fullName = order.getProfessionalName();
            }
            else {
                if(object instanceof OrderData){
                    OrderData order = (OrderData) object;
                    reviewDuration = order.getReviewDays();
                    fullName = order.getProfessional() != null ? order.getProfessional().getFullName() : null;
                }
            }

            if(!TextUtils.isEmpty(fullName)){

                Context context = textView.getContext();
                UtilityFunctions utilityFunctions = new UtilityFunctions();

                // Get first name
                String firstName = utilityFunctions.getFirstName(fullName);

                // For example, 3 days and a professional whose first name is A fill
                // booking_review_duration with 3 and A.
                String createPhiAt = String.format(context.getResources().getString(R.string.booking_review_duration), reviewDuration, firstName);
                textView.setText(createPhiAt);

            }

        }

    }

    //Set Credits
    @BindingAdapter("setCredits")
    public static void setCredits(TextView textView, CreditTransaction creditTransaction){
        if(creditTransaction != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String creditType   = creditTransaction.getCreditType();
            String credit       = utilityFunctions.getCurrency(creditTransaction.getCredits());
            int fontRes = R.color.txt_grey_subtitle;
            // creditType must be non-null. "acquired" shows "+" in cyan and "used" shows "-" in
            // red. "expired" and any other type show the unsigned amount in subtitle grey.
            switch (creditType){

                case "acquired":
                    credit = "+"+credit;
                    fontRes = R.color.cyan;
                    break;

                case "used":
                    credit = "-"+credit;
                    fontRes = R.color.red;
                    break;

                case "expired":

                    break;

            }
            textView.setTextColor(ContextCompat.getColor(context, fontRes));
            textView.setText(credit);
        }
    }

    //Set Credit Action Type
    @BindingAdapter("setCreditActionType")
    public static void setCreditActionType(TextView textView, CreditTransaction creditTransaction){
        if(creditTransaction != null){
            String lang     = Resources.getSystem().getConfiguration().locale.getLanguage();

            StringBuilder creditActionText = new StringBuilder();

            // getCreditActionType must be non-null. When an order is linked, " #" and its order
            // code are appended.
            creditActionText.append(lang.equals("th") ? creditTransaction.getCreditActionType().getNameTh() : creditTransaction.getCreditActionType().getNameEn());

            OrderData orderData = creditTransaction.getOrder();

            if(orderData != null){
                creditActionText.append(" #")
                        .append(orderData.getOrderCode());
            }

            textView.setText(creditActionText.toString());

        }
    }

    //Set User Points
    @androidx.databinding.BindingAdapter("setUserPoints")
    public static void setUserPoints(TextView textView, UserPoint userPoint){
        if(userPoint != null){
            Context context     = textView.getContext();
            String pointType    = userPoint.getPointType();
            Double points       = userPoint.getPoints();

            // getPoints must be non-null. Whole values drop the decimal and others keep one, both
            // with grouping separators in the default locale: 1200.0 gives "1,200" and 1234.56
            // gives "1,234.6".
            String pointStr = (points % 1 != 0) ? String.format("%,.1f", points) : String.format("%,.0f", points);
            int fontColor   = R.color.txt_grey_subtitle;

            // pointType must be non-null. "used" adds a minus sign and red, and "expired" adds a
            // minus sign but keeps subtitle grey. Any other type stays unsigned and grey.
            switch (pointType){

                case "used":

                    pointStr    = "-"+pointStr;
                    fontColor   = R.color.red;
                    break;

                case "acquired":

                    pointStr    = "+"+pointStr;

                    // Check reward expired
                    Boolean isExpired = userPoint.getIsExpired();
                    // Acquired points turn body grey only when expired and never used, and cyan
                    // otherwise. getIsExpired is unboxed here, so it must be non-null.
                    fontColor = isExpired && userPoint.getIsUsed() == 0 ? R.color.txt_grey_body : R.color.cyan;
                    break;

                case "expired":

                    pointStr = "-"+pointStr;
                    break;

            }

            textView.setTextColor(ContextCompat.getColor(context, fontColor));
            textView.setText(pointStr);

        }
    }

    //Set Point Action
    @androidx.databinding.BindingAdapter("setPointActionType")
    public static void setPointAction(TextView textView, UserPoint userPoint){
        if((userPoint != null) && (userPoint.getPointActionType() != null)){

            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            PointActionType pointActionType = userPoint.getPointActionType();
            textView.setText(lang.equals("th") ? pointActionType.getNameTh() : pointActionType.getNameEn());

        }
    }

    //Set Points Expired Date
    @androidx.databinding.BindingAdapter("setPointsExpireDate")
    public static void setPointsExpireDate(TextView textView, UserPoint userPoint){
        if(userPoint != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String expiredDateTitle = context.getResources().getString(R.string.rewards_points_will_expire_date);

            // Uses the expired wording for expired, unused points and the will-expire wording
            // otherwise, then appends the date from getOnlyDate. A null entry hides the view.
            if(userPoint.getIsExpired() && userPoint.getIsUsed() == 0){
                expiredDateTitle = context.getResources().getString(R.string.rewards_points_expired_date);
            }

            expiredDateTitle = expiredDateTitle+" "+utilityFunctions.getOnlyDate(userPoint.getExpireDate());
            textView.setText(expiredDateTitle);

            textView.setVisibility(View.VISIBLE);
        }
        else {
            textView.setVisibility(View.GONE);
        }
    }

    //Set Point Transaction
    @BindingAdapter("setPointTransaction")
    public static void setPointTransaction(TextView textView, UserPoint userPoint){
        if(userPoint != null){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

            StringBuilder transactionStr = new StringBuilder();
            // pointType must be non-null. "acquired" shows the linked order's service name with "
            // #" and the code, and "used" shows the reward title. Other types, or a missing linked
            // order or reward, give empty text, yet the view is still made visible.
            switch (userPoint.getPointType()){

                case "acquired":

                    OrderData orderData = userPoint.getOrder();
                    if(orderData != null){
                        transactionStr.append(utilityFunctions.getServiceName(context, orderData.getServiceId()))
                                .append(" #")
                                .append(orderData.getOrderCode());
                    }
                    break;

                case "used":

                    Reward reward   = userPoint.getReward();
                    if(reward != null){
                        transactionStr.append(lang.equals("th") ? reward.getTitleTh() : reward.getTitleEn());
                    }
                    break;

            }

            textView.setText(transactionStr.toString());

            textView.setVisibility(View.VISIBLE);
        }
    }

    //Set Building Type
    @BindingAdapter({"setBuildingTypeId", "setBuildingTypeServiceId"})
    public static void setSelectedBuildingType(TextView textView, Integer buildingTypeId, Integer serviceId){
        Context context  = textView.getContext();
        String label = null;

        // serviceId is unboxed by the switch, so it must be non-null. Services 13 and 24 start
        // with the building-type prompt and 16 with the air-conditioner prompt. Other ids start
        // with null text.
        switch (serviceId){

            case 13:

                label = context.getResources().getString(R.string.big_cleaning_select_building_type);
                break;

            case 16:

                // Air conditioner
                label = context.getResources().getString(R.string.ac_cleaning_select_air_conditioner_type);
                break;

            case 24:

                // Disinfection
                label = context.getResources().getString(R.string.big_cleaning_select_building_type);
                break;

        }

        if(buildingTypeId != null){
            UserHelper userHelper = new UserHelper(context);
            UtilityFunctions utilityFunctions = new UtilityFunctions();

            String lang             = Resources.getSystem().getConfiguration().locale.getLanguage();
            String configDataJson   = userHelper.getSession("configData");
            Gson gson = new Gson();
            // The config data JSON from session storage must parse to a non-null object, because
            // its lists are read directly.
            ConfigData configData = gson.fromJson(configDataJson, ConfigData.class);
            ArrayList<BasicSelectionData> selections = null;

            // The list is chosen by the same service ids. selections stays null for any other
            // service, so buildingTypeId should be set only for services 13, 16 and 24.
            switch (serviceId){

                case 13:

                    selections = configData.getBuildingTypes();
                    break;

                case 16:

                    // Air conditioner
                    selections = configData.getAirConditionerTypes();
                    break;

                case 24:

                    // Disinfection
                    selections = configData.getDisinfectionBuildingTypes();
                    break;

            }

            for(BasicSelectionData selection: selections){
                // A match switches to the localized name and the title grey color. Without a match
                // the prompt stays and the color is left as it was.
                if(selection.getId() == buildingTypeId){
                    label = lang.equals("th") ? selection.getNameTh() : selection.getNameEn();
                    textView.setTextColor(utilityFunctions.getColor(context, R.color.txt_grey_title));
                    break;
                }
            }

        }

        textView.setText(label);
    }

    //Set Service Request
    @BindingAdapter("setServiceRequest")
    public static void setServiceRequest(TextView textView, ServiceRequest serviceRequest){
        if(serviceRequest != null){
            Context context = textView.getContext();
            Service service = serviceRequest.getService();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

            // The request id is the format argument of service_request_id, followed by " - " and
            // the service name. getService must be non-null.
            String serviceRequestStr = context.getResources().getString(R.string.service_request_id, serviceRequest.getId());
            serviceRequestStr = serviceRequestStr+" - "+(lang.equals("th") ? service.getNameTh() : service.getNameEn());

            textView.setText(serviceRequestStr);
        }
    }


    //Set Decline Order Reason
    @androidx.databinding.BindingAdapter("setDeclinedOrderReason")
    public static void setDeclinedOrderReason(TextView textView, DeclinedOrderData declinedOrderData){
        if(declinedOrderData != null){

            Context context = textView.getContext();

            String issue    = declinedOrderData.getIssue();
            String issueMsg = "";


            // issue must be non-null. "duration", "place" and "transportation" map to fixed
            // reasons, and "other" shows the free-text remark. Any other value puts an empty
            // reason into the template.
            switch (issue){
                case "duration":

                    issueMsg = context.getResources().getString(R.string.booking_declined_issue_duration);
                    break;

                case "place":

                    issueMsg = context.getResources().getString(R.string.booking_declined_issue_place);
                    break;

                case "transportation":

                    issueMsg = context.getResources().getString(R.string.booking_declined_issue_transportation);
                    break;

                case "other":

                    issueMsg = declinedOrderData.getRemark();
                    break;

            }

            String displayText = String.format(context.getResources().getString(R.string.booking_cleaner_declined_booking_detail), issueMsg);

            textView.setText(displayText);

        }
    }

    //Set Professional districts
    @BindingAdapter("setProfessionalDistricts")
    public static void setProfessionalDistricts(TextView textView, ResponseProfessionalDetail professionalDetail){
        if(professionalDetail != null){

            // getProfessional and its district list must be non-null. An empty list leaves the
            // text unchanged.
            ArrayList<ProfessionalDistrict> professionalDistricts = professionalDetail.getProfessional().getProfessionalDistricts();
            if(professionalDistricts.size() > 0){

                String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

                StringBuilder districts = new StringBuilder();

                // Collect all district names
                for(ProfessionalDistrict professionalDistrict: professionalDistricts){
                    District district = professionalDistrict.getDistrict();
                    districts.append(lang.equals("th") ? district.getNameTh() : district.getNameEn());
                    districts.append(", ");
                }

                // Remove the last comma
                districts.deleteCharAt(districts.length() - 2);

                String displayDistricts = String.valueOf(districts);
                textView.setText(displayDistricts);

            }

        }
    }

    //Set Transportation Type Icon
    @BindingAdapter("setTransportationTypeIcon")
    public static void setTransportationTypeIcon(TextView textView, TransportationType transportationType){
        if(transportationType != null){
            Context context = textView.getContext();
            int transportationTypeId = transportationType.getId();
            String icon = "";

            // Ids 1, 2 and 3 map to the car, motorcycle and bus icon strings. Other ids clear the
            // text.
            switch (transportationTypeId){

                case 1:

                    icon = context.getResources().getString(R.string.icon_car);
                    break;

                case 2:

                    icon = context.getResources().getString(R.string.icon_motocycle);
                    break;

                case 3:

                    icon = context.getResources().getString(R.string.icon_bus);
                    break;

            }

            textView.setText(icon);

        }
    }

    //Set User Activity Detail
    @BindingAdapter("setText")
    public static void setUserActivityDetail(TextView textView, UserActivity userActivity){

        if(userActivity != null){

            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            NotificationData notificationData = userActivity.getNotificationData();
            ActivityType activityType = userActivity.getActivityType();
            // notificationData and activityType must be non-null.
            String activityTypeTxt = lang.equals("th") ? activityType.getNameTh() : activityType.getNameEn();
            String professionalName = notificationData.getProfessionalName();
            Integer orderId = notificationData.getOrderId();
            String orderCode = notificationData.getOrderCode();
            Integer purchaseId = notificationData.getPurchaseId();

            StringBuilder displayText = new StringBuilder();
            // Builds "FirstName activity #ref". The reference is the order code, or the numeric
            // order id when the code is empty, or the purchase id when there is no order. With
            // none of these, no suffix is added. For example, order id 55 with an empty code ends
            // in " #55".
            displayText.append(utilityFunctions.getFirstName(professionalName))
                    .append(" ")
                    .append(activityTypeTxt);
            if(orderId != null){

                String code = !TextUtils.isEmpty(orderCode) ? orderCode : String.valueOf(orderId);

                displayText.append(" #")
                        .append(code);

            }
            else {
                if(purchaseId != null){
                    displayText.append(" #")
                            .append(purchaseId);
                }
            }

            textView.setText(displayText.toString());

        }
    }

    //Set Time Span
    @androidx.databinding.BindingAdapter("setTimeSpan")
    public static void setTimeSpan(TextView textView, String timeSpan){
        if(!TextUtils.isEmpty(timeSpan)){
            Context context = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            // Relative-time wording comes from getTimeSpanString, given the system language.
            String displayTimeSpan = utilityFunctions.getTimeSpanString(timeSpan, context, lang);
            textView.setText(displayTimeSpan);
        }
    }

    //Set Full Price
    @BindingAdapter("setFullPrice")
    public static void setFullPrice(TextView textView, Product product){

        if(product != null){

            Double fullPrice = product.getFullPriceWithVat();

            UtilityFunctions utilityFunctions = new UtilityFunctions();

            // A null full price shows the currency form of 0.
            String displayFullPrice = utilityFunctions.getCurrency((double) 0);
            if(fullPrice != null){
                displayFullPrice = utilityFunctions.getCurrency(fullPrice);
            }

            textView.setText(displayFullPrice);
            // The strike-through flag is added for any non-null product and never cleared by this
            // adapter.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

    }

    //Set Stock Label
    @BindingAdapter("setStockLabel")
    public static void setStockLabel(FontAwesomeSolid labelView, CartItem cartItem){
        if(cartItem != null){
            Context context         = labelView.getContext();
            Product product         = cartItem.getProduct();
            // Compares stock with the cart quantity. Stock 20 for 2 sets the count text but makes
            // it INVISIBLE, which keeps its space. Stock 5 for 2 shows the count in orange. Stock
            // 3 for 5 shows the red shortage warning with 3. Stock 0 or less shows the red
            // out-of-stock text. getProduct must be non-null.
            int stockQty            = product.getStockQty();
            int fontColor           = ContextCompat.getColor(context, R.color.orange);

            int visibility          = View.VISIBLE;

            String message = "";
            if(stockQty > 0){

                if(stockQty >= cartItem.getQuantity()){
                    message = String.format(context.getResources().getString(R.string.product_detail_product_stock_qty), stockQty);
                    visibility = stockQty > 10 ? View.INVISIBLE : View.VISIBLE;
                }
                else {
                    fontColor   = ContextCompat.getColor(context, R.color.red);
                    message = String.format(context.getResources().getString(R.string.product_detail_product_stock_warning), stockQty);
                }

            }
            else {
                fontColor  = ContextCompat.getColor(context, R.color.red);
                message = context.getResources().getString(R.string.product_detail_product_stock_empty);
            }

            // Visibility, text and color are all written on every non-null call, so a reused label
            // is fully reset.
            labelView.setVisibility(visibility);
            labelView.setText(message);
            labelView.setTextColor(fontColor);

        }
    }

    //Set Receive Products Duration
    @BindingAdapter("setReceiveProductDuration")
    public static void setReceiveProductDuration(TextView textView, String receivedDate){
        if(TextUtils.isEmpty(receivedDate)){
            // With no date, the current time is formatted in the same "yyyy-MM-dd HH:mm:ss"
            // pattern, so the helper always receives a string in that form.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = new Date();
            receivedDate = dateFormat.format(date);
        }
        Context context= textView.getContext();
        String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        UtilityFunctions utilityFunctions = new UtilityFunctions();
        String receivedDateTxt = utilityFunctions.getReceiveProductDuration(receivedDate, lang);
        String displayText = String.format(context.getResources().getString(R.string.purchase_detail_receive_product_date), receivedDateTxt);
        textView.setText(displayText);
    }

    //Set Total Cost
    @BindingAdapter("setTotalCost")
    public static void setTotalCost(TextView textView, CartItem cartItem){

        if(cartItem != null){
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // The line total is the unit price with VAT times the quantity, for example 107.0 × 3
            // = 321.0, before currency formatting. getProduct must be non-null.
            String displayTotalCost = utilityFunctions.getCurrency(cartItem.getProduct().getPriceWithVat() * cartItem.getQuantity());
            textView.setText(displayTotalCost);
        }

    }

    //Set Shipping Address
    @BindingAdapter("setShippingAddress")
    public static void setShippingAddress(TextView textView, UserPlace userPlace){
        if(userPlace != null){
            Context context   = textView.getContext();
            String lang       = Resources.getSystem().getConfiguration().locale.getLanguage();

            String address          = userPlace.getAddress();
            AddressProvince province = userPlace.getAddressProvince();
            District district        = userPlace.getDistrict();
            SubDistrict subDistrict  = userPlace.getSubDistrict();

            // Parts are joined with ", " in this order: address, sub-district, district, province,
            // then the sub-district's zip code. Each part uses its own template, and missing parts
            // are skipped. Names follow the "th" language rule.
            if(subDistrict != null){
                String districtName = lang.equals("th") ? subDistrict.getNameTh() : subDistrict.getNameEn();
                String districtLabel = String.format(context.getResources().getString(R.string.shipping_address_sub_district), districtName);
                address = address+", "+districtLabel;
            }

            if(district != null){
                String subDistrictName = lang.equals("th") ? district.getNameTh() : district.getNameEn();
                String subDistrictLabel = String.format(context.getResources().getString(R.string.shipping_address_district), subDistrictName);
                address = address+", "+subDistrictLabel;
            }

            if(province != null){
                String provinceName = lang.equals("th") ? province.getNameTh() : province.getNameEn();
                String provinceLabel = String.format(context.getResources().getString(R.string.shipping_address_province), provinceName);
                address = address+", "+provinceLabel;
            }

            if(subDistrict != null){
                String zipCode = ", "+subDistrict.getZipCode();
                address = address+zipCode;
            }

            textView.setText(address);

        }
    }

    //Set Total Purchased Items
    @BindingAdapter("setTotalPurchasedItems")
    public static void setTotalPurchasedItems(TextView textView, Purchase purchase){
        if(purchase != null){
            Context context = textView.getContext();
            int totalItems = 0;
            // Adds up product quantities across purchase lines, for example 2 + 1 = 3. The total
            // is passed to getQuantityString both as the plural selector and as the format
            // argument. getPurchaseProducts must be non-null.
            for(PurchaseProduct purchaseProduct: purchase.getPurchaseProducts()){
                totalItems += purchaseProduct.getProductQty();
            }
            String holders = context.getResources().getQuantityString(R.plurals.purchased_item_numbers, totalItems, totalItems);
            textView.setText(holders);
        }
    }

    //Set purchase status
    @BindingAdapter("setPurchaseStatus")
    public static void setPurchaseStatus(TextView textView, Purchase purchase){
        if(purchase != null){

            Context context = textView.getContext();
            int fontColor   = ContextCompat.getColor(context, R.color.txt_grey_body);
            String statusTxt = context.getResources().getString(R.string.purchased_status_unpaid);
            int paidStatus  = purchase.getPaidStatus();

            // Canceled is checked first and shown in red. Otherwise: unpaid with a bank transfer
            // record shows pending. Paid and unshipped turns orange, with state 0 showing paid and
            // state 1 unshipped; other states keep the unpaid text in orange. Paid and shipped
            // shows shipped in orange. Everything else keeps the unpaid text in body grey.
            if(purchase.getCanceled() == 1){
                // Canceled
                fontColor   = ContextCompat.getColor(context, R.color.red);
                statusTxt = context.getResources().getString(R.string.purchased_status_canceled);
            }
            else {

                int shipped = purchase.getShipped();

                if((paidStatus == 0) && (purchase.getBankTransfer() != null)){
                    // Pending
                    statusTxt = context.getResources().getString(R.string.purchased_status_pending);
                }
                else {

                    if((paidStatus == 1) && (shipped == 0)){
                        // Paid
                        fontColor   = ContextCompat.getColor(context, R.color.orange);
                        int state = purchase.getState();

                        switch (state){

                            case 0:

                                // Paid
                                statusTxt = context.getResources().getString(R.string.purchased_status_paid);
                                break;

                            case 1:
                                // Unshipped
                                statusTxt = context.getResources().getString(R.string.purchased_status_unshipped);
                                break;


                        }

                    }
                    else {

                        if((paidStatus == 1) && (shipped == 1)){
                            // Shipped
                            fontColor   = ContextCompat.getColor(context, R.color.orange);
                            statusTxt = context.getResources().getString(R.string.purchased_status_shipped);
                        }

                    }

                }

            }

            textView.setText(statusTxt);
            textView.setTextColor(fontColor);

        }
    }

    //Set Shipping Duration
    @BindingAdapter("setShippingDuration")
    public static void setShippingDuration(TextView textView, Purchase purchase){
        if(purchase != null){
            Context context     = textView.getContext();
            String lang         = Resources.getSystem().getConfiguration().locale.getLanguage();

            String shippedDate = purchase.getShippedAt();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            // Visibility is decided from the raw shipped date before conversion. The helper is
            // still called for an empty date, and its result is formatted even when the view ends
            // up hidden.
            int visibility = !TextUtils.isEmpty(purchase.getShippedAt()) ? View.VISIBLE : View.GONE;
            shippedDate = utilityFunctions.getReceiveProductDuration(shippedDate, lang);
            shippedDate = String.format(context.getResources().getString(R.string.purchase_detail_shipping_duration), shippedDate);

            textView.setVisibility(visibility);
            textView.setText(shippedDate);
        }
    }

    //Set Bank Transfer Duration
    @BindingAdapter({"setTransferDuration", "setTransferCreatedAt"})
    public static void setBankTransferDuration(TextView textView, int transferDuration, String transferCreatedAt){

        // Both a positive duration and a non-empty creation time are needed. Otherwise the view is
        // left unchanged.
        if(transferDuration > 0 && !TextUtils.isEmpty(transferCreatedAt)){
            Context context = textView.getContext();
            String lang     = Resources.getSystem().getConfiguration().locale.getLanguage();

            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Input is parsed in the default locale. Output uses "d MMM yyyy (HH:mm)" with month
            // names in the system language. For example, created at 10:00 with a 24-hour window
            // shows the next day's date followed by "(10:00)".
            SimpleDateFormat output = new SimpleDateFormat("d MMM yyyy (HH:mm)", new Locale(lang));

            try {

                Date dateSet = input.parse(transferCreatedAt);

                Calendar calendar   = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
                calendar.setTime(dateSet);
                calendar.add(Calendar.HOUR, transferDuration);

                String displayTime = output.format(calendar.getTime());
                displayTime = String.format(context.getResources().getString(R.string.bank_transfer_confirm_before), displayTime);

                textView.setText(displayTime);

            } catch (ParseException e) {
                // A creation time that does not parse is printed and leaves the previous text.
                e.printStackTrace();
            }

        }

    }

    //Set Package Promotions
    @BindingAdapter("setPromotionType")
    public static void setPackagePromotions(TextView textView, String promotionType){
        Context context     = textView.getContext();
        String lang         = Resources.getSystem().getConfiguration().locale.getLanguage();
        UserHelper userHelper = new UserHelper(context);
        String allPackage    = userHelper.getSession("packageTypes");

        // Reads the package types from session storage. An empty value leaves the view unchanged.
        // The first "unlimited" type supplies the tiers, and the promotionType value plays no
        // part.
        if(!TextUtils.isEmpty(allPackage)){

            Gson gson = new Gson();
            ArrayList<PackageType> packageTypes = gson.fromJson(allPackage, new TypeToken<ArrayList<PackageType>>() {}.getType());

            ArrayList<PackageTypeDiscount> packageDiscounts = null;
            for (PackageType packageType: packageTypes){
                if(packageType.getCategory().equals("unlimited")){
                    packageDiscounts = packageType.getPackageTypeDiscounts();
                    break;
                }
            }

            if(packageDiscounts != null){

                StringBuilder promotionStr = new StringBuilder();
                int totalQty               = packageDiscounts.size();
                int count                  = 1;
                for(PackageTypeDiscount packageTypeDiscount: packageDiscounts){
                    String name = lang.equals("th") ? packageTypeDiscount.getNameTh() : packageTypeDiscount.getNameEn();
                    // Each tier name goes on its own line after "- ". The count test skips the
                    // newline after the last tier, so three tiers give three lines with no
                    // trailing line break.
                    promotionStr.append("- ").append(name);
                    if(count < totalQty){
                        promotionStr.append("\n");
                    }
                    count++;
                }

                textView.setText(promotionStr);

            }

        }

    }

    //Set Service Request Building
    @BindingAdapter("setServiceRequestBuilding")
    public static void setServiceRequestBuilding(TextView textView, ServiceRequest serviceRequest){
        if(serviceRequest != null){
            String lang         = Resources.getSystem().getConfiguration().locale.getLanguage();
            // getBuildingType must be non-null. Shows "type - size", with the size appended as
            // given.
            String buildingType = lang.equals("th") ? serviceRequest.getBuildingType().getNameTh() : serviceRequest.getBuildingType().getNameEn();
            String buildingDisplay = buildingType+" - "+serviceRequest.getBuildingSize();
            textView.setText(buildingDisplay);
        }
    }

    //Set Service Request Address
    @BindingAdapter("setServiceRequestAddress")
    public static void setServiceRequestAddress(TextView textView, ServiceRequest serviceRequest) {
        if (serviceRequest != null) {

            // Joins the building address with the Thai names of the sub-district, district and
            // province, separated by spaces and skipping missing parts. The system language is not
            // checked here.
            StringBuilder address = new StringBuilder();
            address.append(serviceRequest.getBuildingAddress()).append(" ");

            if (serviceRequest.getSubDistrict() != null) {
                address.append(serviceRequest.getSubDistrict().getNameTh()).append(" ");
            }

            if (serviceRequest.getDistrict() != null){
                address.append(serviceRequest.getDistrict().getNameTh()).append(" ");
            }

            if(serviceRequest.getAddressProvince() != null){
                address.append(serviceRequest.getAddressProvince().getNameTh());
            }

            textView.setText(address.toString());
        }
    }

    //Set Service Request Payment Status
    @BindingAdapter("setServiceRequestPaymentStatus")
    public static void setServiceRequestPaymentStatus(TextView textView, ServiceRequest serviceRequest){
        if(serviceRequest != null){

            Context context = textView.getContext();
            int status = serviceRequest.getPaymentStatus();
            int fontColor = R.color.orange;

            String displayText = context.getResources().getString(R.string.service_request_payment_unpaid);
            // Status 0 shows unpaid, 1 deposit paid and 3 promotion paid, all in orange. Status 2
            // shows paid in full in cyan. Any other value keeps the unpaid text in orange.
            switch (status){

                case 0:

                    // Unpaid
                    displayText = context.getResources().getString(R.string.service_request_payment_unpaid);
                    break;

                case 1:

                    // Deposit Paid
                    displayText = context.getResources().getString(R.string.service_request_payment_deposit_paid);
                    break;

                case 2:

                    // Paid in full
                    fontColor = R.color.cyan;
                    displayText = context.getResources().getString(R.string.service_request_payment_paid_in_full);
                    break;

                case 3:

                    // Promotion Paid
                    displayText = context.getResources().getString(R.string.service_request_payment_promotion_paid);
                    break;

            }

            textView.setTextColor(ContextCompat.getColor(context, fontColor));
            textView.setText(displayText);

        }
    }

    //Set Service Request Payment Type
    @BindingAdapter("setServiceRequestPaymentType")
    public static void setServiceRequestPaymentType(TextView textView, ServiceRequestPayment serviceRequestPayment){
        if(serviceRequestPayment != null){

            Context context     = textView.getContext();
            String typeTxt      = context.getResources().getString(R.string.service_request_payment_unpaid);

            // getPaymentType must be non-null. "deposit", "full" and "promotion" map to their
            // labels, and anything else keeps the unpaid label.
            switch (serviceRequestPayment.getPaymentType()){

                case "deposit":

                    typeTxt = context.getResources().getString(R.string.service_request_payment_deposit);
                    break;

                case "full":

                    typeTxt = context.getResources().getString(R.string.service_request_payment_full);
                    break;

                case "promotion":

                    typeTxt = context.getResources().getString(R.string.service_request_payment_promotion);
                    break;

            }

            textView.setText(typeTxt);

        }
    }

    //Set Service Request Payment Visible
    @BindingAdapter("setServiceRequestPaymentVisible")
    public static void setServiceRequestPaymentVisible(View view, ServiceRequest serviceRequest){

        int visibility = View.GONE;
        // Only confirmed requests with a payment list can show the payment view; every other case
        // stays GONE.
        if((serviceRequest != null) && (serviceRequest.getIsConfirmed() == 1)){

            ArrayList<ServiceRequestPayment> serviceRequestPayments = serviceRequest.getServiceRequestPayments();

            if(serviceRequestPayments != null){

                int totalPayment    = serviceRequestPayments.size();
                int paymentStatus   = serviceRequest.getPaymentStatus();

                // With a promotion cost, the view is visible when nothing is paid yet (status 0,
                // no payments), after the promotion payment (status 3, one payment), or when the
                // deposit is paid (status 1, two payments) and the request status id is 12.
                // Without one, it is visible when nothing is paid yet, or when the deposit is paid
                // with one payment at status id 12.
                if(serviceRequest.getPromotionCost() != null){

                    if(
                        ((paymentStatus == 0) && (totalPayment == 0)) ||
                                ((paymentStatus == 3) && (totalPayment == 1)) ||
                                    ((paymentStatus == 1) && (totalPayment == 2) && (serviceRequest.getServiceRequestStatusId() == 12))
                    ){
                        visibility = View.VISIBLE;
                    }
                    else {
                        visibility = View.GONE;
                    }

                }
                else {
                    if(
                        ((paymentStatus == 0) && (totalPayment == 0)) ||
                                ((paymentStatus == 1) && (totalPayment == 1) && (serviceRequest.getServiceRequestStatusId() == 12))
                    ){
                        visibility = View.VISIBLE;
                    }
                }

            }

        }

        view.setVisibility(visibility);

    }

    //Set Promo Code Status
    @BindingAdapter("setPromoCodeStatus")
    public static void setPromoCodeStatus(TextView textView, PromoCode promoCode){
        if(promoCode != null){
            String statusStr = null;
            // The text is cleared first and set again only when a status string results. A code
            // with no remaining uses therefore ends with empty text.
            textView.setText(statusStr);
            try {

                Context context     = textView.getContext();

                if(promoCode.isDisabled()){
                    statusStr = context.getResources().getString(R.string.promo_code_not_available);
                }
                else {

                    int remainingCode = 0;
                    int limitUse    = 0;

                    // A one-time code shows "1/1". Otherwise, with a per-user limit, remaining =
                    // limit − applied count: limit 5 with 2 applied gives "3/5", and 5 applied
                    // gives 0 and no text. Without a limit nothing is shown. Disabled codes show
                    // the not-available text instead.
                    if(promoCode.getIsOneTimeCode() == 1){
                        remainingCode = 1;
                        limitUse = 1;
                    }
                    else {
                        if(promoCode.getLimitPerUser() != null){
                            remainingCode = promoCode.getLimitPerUser() - promoCode.getAppliedCount(); // Remaining uses for this user
                            limitUse    = promoCode.getLimitPerUser();
                        }
                    }

                    if(remainingCode > 0){
                        statusStr = remainingCode+"/"+limitUse;
                    }

                }

                if(!TextUtils.isEmpty(statusStr)){
                    textView.setText(statusStr);
                }

            }
            catch (Exception e){
                // Any exception is logged at debug level and leaves the cleared text.
                Log.d("DD", "Check error data:"+e.getMessage());
            }
        }
    }

    //Set Promo Code Payment Method
    @BindingAdapter("setPromoCodePaymentMethod")
    public static void setPromoCodePaymentMethod(TextView textView, PromoCode promoCode){
        if(promoCode != null){
            Context context = textView.getContext();
            String lang     = Resources.getSystem().getConfiguration().locale.getLanguage();

            // Shows the code's payment-method description in Thai for "th" and in English
            // otherwise.
            textView.setText(lang.equals("th") ? promoCode.getPaymentMethodTh() : promoCode.getPaymentMethodEn());

        }
    }

    //Set Rounded Double
    @BindingAdapter({"setPrettyDouble", "setIsAllReward"})
    public static void setPrettyNumber(TextView textView, Double pretty) {
        if(pretty != null){
            // Same rule as setUserPoints: 12.0 gives "12" and 12.25 gives "12.3", with one
            // decimal, half-up rounding and grouping separators.
            String prettyStr = (pretty % 1 != 0) ? String.format("%,.1f", pretty) : String.format("%,.0f", pretty);
            textView.setText(prettyStr);
        }
    }

    //Set Can Redeem Reward
    @BindingAdapter("setCanRedeem")
    public static void setCanRedeem(MaterialButton btnRedeem, Reward reward) {

        try {

            boolean canRedeemReward = true;

            if(reward != null){

                // Check end date
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Today's date is formatted and parsed back with the day pattern, which drops the
                // time, so expiry compares whole days. A reward ending today can still be redeemed
                // and becomes unavailable the day after.
                Date todayDate  = sdf.parse(sdf.format(new Date()));

                Date endDate    = sdf.parse(reward.getEndDate());

                boolean isExpired = todayDate.getTime() > endDate.getTime();

                // Vouchers also need a positive remaining count. getType must be non-null, and
                // getEndDate must parse as yyyy-MM-dd.
                if(isExpired ||
                        (reward.getType().equals("voucher") && reward.getRemainingCount() <= 0)){
                    canRedeemReward = false;
                }

            }

            // A null reward leaves the button enabled. Any parse or null error skips this call, so
            // the button keeps its previous enabled state.
            btnRedeem.setEnabled(canRedeemReward);

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    //Set Service Request Cost
    @BindingAdapter({"setServiceRequestCostType", "setServiceRequestModal"})
    public static void setServiceRequestCost(TextView textView, String type, ServiceRequest serviceRequest){

        if(!TextUtils.isEmpty(type) && (serviceRequest != null)){

            UtilityFunctions utilityFunctions = new UtilityFunctions();
            boolean isPaidPromo = utilityFunctions.hasPaidServiceRequestCost(serviceRequest, "promotion");
            boolean isPaidDeposit = utilityFunctions.hasPaidServiceRequestCost(serviceRequest, "deposit");

            Double cost = null;
            Double promoCost = serviceRequest.getPromotionCost();

            // Example with a service cost of 10000 and a promotion cost of 1000: "promotion" gives
            // 1000. "full" gives 9000 once the promotion is paid and 10000 before. "deposit" gives
            // 5000, or 4000 when the promotion is paid but the deposit is not.
            switch (type){

                case "promotion":

                    cost = serviceRequest.getPromotionCost();
                    break;

                case "full":

                    cost = serviceRequest.getServiceCost();
                    if(promoCost != null){
                        if(isPaidPromo){
                            cost = cost - promoCost;
                        }
                    }
                    break;

                case "deposit":

                    cost = serviceRequest.getServiceCost() / 2;
                    if(promoCost != null){
                        if(isPaidPromo && !isPaidDeposit){
                            cost = cost - promoCost;
                        }
                    }

                    break;

            }

            String displayCost = utilityFunctions.getCurrency(cost);
            textView.setText(displayCost);

        }

    }

    //Set Service Request Payment Text
    @BindingAdapter({"setServiceRequestPayment", "setServiceRequestField"})
    public static void setServiceRequestPaymentText(TextView textView, ServiceRequest serviceRequest, String field){
        if(serviceRequest != null){
            Context context = textView.getContext();
            String title    = context.getResources().getString(R.string.service_request_payment_title01);
            String remark   = context.getResources().getString(R.string.service_request_payment_remark01);

            int paymentStatus                       = serviceRequest.getPaymentStatus();
            // getServiceRequestPayments must be non-null, because its size is read directly.
            int totalPayment                        = serviceRequest.getServiceRequestPayments().size();

            // Defaults to the title01 and remark01 strings. With a promotion cost, nothing paid
            // yet switches to the 03 pair and promotion-paid keeps the 01 pair. Without one, a
            // deposit-paid request at status id 12 with one payment uses title02 for both fields.
            if(serviceRequest.getPromotionCost() != null){

                if((paymentStatus == 0) && (totalPayment == 0)){
                    title = context.getResources().getString(R.string.service_request_payment_title03);
                    remark = context.getResources().getString(R.string.service_request_payment_remark03);
                }
                else {
                    if((paymentStatus == 3) && (totalPayment == 1)){
                        title = context.getResources().getString(R.string.service_request_payment_title01);
                        remark = context.getResources().getString(R.string.service_request_payment_remark01);
                    }
                }

            }
            else {

                if((paymentStatus == 1) && (totalPayment == 1) && (serviceRequest.getServiceRequestStatusId() == 12)){
                    title = context.getResources().getString(R.string.service_request_payment_title02);
                    remark = context.getResources().getString(R.string.service_request_payment_title02);
                }

            }

            // field must be non-null. "title" selects the title, and any other value selects the
            // remark.
            String displayText = field.equals("title") ? title : remark;
            textView.setText(displayText);

        }
    }

    //Set Order Package Type
    @BindingAdapter("setOrderPackageType")
    public static void setOrderPackageType(FontAwesome textView, Order order){

        if(order != null && (order.getPackageData() != null)){

            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            // getPackageType on the package data must be non-null. Its localized name fills
            // order_package_type.
            PackageType packageType = order.getPackageData().getPackageType();
            String packageTypeName = lang.equals("th") ? packageType.getNameTh() : packageType.getNameEn();
            String packageTypeLabel = String.format(textView.getContext().getResources().getString(R.string.order_package_type), packageTypeName);

            textView.setText(packageTypeLabel);
        }

    }

    //Set Package Type Discount
    @androidx.databinding.BindingAdapter("setSelectedPackageTypeDiscount")
    public static void setSelectedPackageTypeDiscount(TextView textView, PackageTypeDiscount packageTypeDiscount){
        Context context = textView.getContext();
        String packageValue = context.getResources().getString(R.string.booking_select_package_type_discount);

        if(packageTypeDiscount != null){
            String lang = Resources.getSystem().getConfiguration().locale.getLanguage();
            // A null tier keeps the select-package prompt; otherwise the tier name follows the
            // "th" rule.
            packageValue = lang.equals("th") ? packageTypeDiscount.getNameTh() : packageTypeDiscount.getNameEn();
        }

        textView.setText(packageValue);
    }

    //Set Professional Covid Vaccinated
    @BindingAdapter("setCovidVaccinated")
    public static void setCovidVaccinated(TextView textView, Professional professional){
        if(professional != null){

            if(professional.getProfessionalVaccines() != null && professional.getProfessionalVaccines().size() > 0){
                ArrayList<ProfessionalVaccine> professionalVaccines = professional.getProfessionalVaccines();
                // Shows the number of vaccine records in the covid_vaccinated template. A null or
                // empty list leaves the text unchanged.
                int vaccinates = professionalVaccines.size();
                textView.setText(String.format(textView.getContext().getResources().getString(R.string.covid_vaccinated), vaccinates));
            }

        }
    }

    //Set Covid Test
    @BindingAdapter("setCovidTest")
    public static void setCovidTest(TextView textView, Professional professional){
        if(professional != null){
            if(professional.getProfessionalCovidTest() != null){
                Context context = textView.getContext();
                UtilityFunctions utilityFunctions = new UtilityFunctions();
                // The test's received date is shortened by getOnlyDate and put into the covid_test
                // template.
                String receivedDate = utilityFunctions.getOnlyDate(professional.getProfessionalCovidTest().getReceivedDate());
                textView.setText(String.format(context.getResources().getString(R.string.covid_test), receivedDate));
            }
        }
    }

    //Set Text Size
    @androidx.databinding.BindingAdapter("setTextSize")
    public static void setTextSize(TextView textView, int textSize){
        // The int is applied in scale-independent pixels, so the size follows the user's
        // font-scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    //Set Order Purchase
    @androidx.databinding.BindingAdapter("setOrderPurchase")
    public static void setOrderPurchase(TextView textView, Purchase purchase){
        if(purchase != null){
            Context context     = textView.getContext();
            UtilityFunctions utilityFunctions = new UtilityFunctions();
            String lang         = Resources.getSystem().getConfiguration().locale.getLanguage();

            Service service = purchase.getService();
            // Thai uses the service's Thai name, and other languages use the English detail field.
            // When a quantity exists, it is formatted by formatQty and appended through the
            // purchase-quantity template. getService must be non-null.
            String purchaseName = lang.equals("th") ? service.getNameTh() : service.getDetailEn();

            Double purchaseQty = purchase.getPurchaseQty();

            if(purchaseQty != null){
                String qty = utilityFunctions.formatQty(purchaseQty);
                purchaseName += " "+String.format(context.getResources().getString(R.string.orderdetail_purchase_qty), qty);
            }

            textView.setText(purchaseName);

        }
    }

    //Set Bank Transfer Payment Notification
    @BindingAdapter("setBankTransferPaymentNotification")
    public static void setBankTransferPaymentNotification(TextView textView, Order order) {
        int visibility  = View.GONE;
        // Only unpaid orders are considered. The deadline is the creation time plus
        // getBankTransferExpireHours hours, shown as "HH:mm". For example, created at 14:20 with 2
        // hours gives "16:20".
        if (order != null && order.getPaidStatus() == 0) {
            Context context = textView.getContext();
            try {

                String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

                // Get Left Hour
                SimpleDateFormat sdt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = sdt.parse(order.getCreatedAt());

                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"));
                cal.setTime(date);
                cal.add(Calendar.HOUR, order.getBankTransferExpireHours());

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale(lang));
                String expireFormat = sdf.format(cal.getTime());

                String paymentMessage = expireFormat;

                // getPaymentMethod must be non-null. A bank transfer shows the notice until a
                // transfer is made, and "promptpay" shows it whenever unpaid. Other methods set
                // the bare time as text but keep the view hidden.
                switch (order.getPaymentMethod()) {

                    case "bank_transfer":

                        if (!order.getHasBankTransferred()) {
                            visibility = View.VISIBLE;
                            paymentMessage = String.format(context.getResources().getString(R.string.bank_transfer_unpaid_notification01), expireFormat);
                        }

                        break;

                    case "promptpay":

                        visibility = View.VISIBLE;
                        paymentMessage = String.format(context.getResources().getString(R.string.bank_transfer_unpaid_notification02), expireFormat);
                        break;

                }

                textView.setText(paymentMessage);

            } catch (ParseException e) {
                // A creation time that fails to parse leaves visibility at GONE, which is then
                // applied at the end.
                e.printStackTrace();
            }

        }

        textView.setVisibility(visibility);
    }
}
