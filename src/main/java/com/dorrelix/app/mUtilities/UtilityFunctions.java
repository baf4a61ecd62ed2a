package com.dorrelix.app.mUtilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.dialogs.InstantBookingDialog;
import com.dorrelix.app.mModels.ActivityType;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mModels.PlaceSize;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.ProvinceDiscount;
import com.dorrelix.app.mModels.ProvinceWage;
import com.dorrelix.app.mModels.Service;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.ServiceRequestPayment;
import com.dorrelix.app.mModels.SubscriptionType;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mModels.UserSetting;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shared helpers for formatting, validation, prices and the global data that HomeFragment caches
 * in the session ("services", "provinces", "placeSizes", "subscriptionTypes", "extras",
 * "activityTypes"). Unless a method takes a language, names follow the device language from
 * Resources.getSystem(): "th" picks the Thai name and every other language the English one.
 * Server dates are "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd"), booking form dates "dd/MM/yyyy".
 */
public class UtilityFunctions {

    /**
     * Thai VAT, 7 percent of the amount before VAT.
     */
    public static final Double SERVICE_VAT = 0.07;

    private static final String TIME_ZONE = "Asia/Bangkok";
    private static final String[] SERVER_DATE_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Booking hours run from 07:00 to 19:00 in half-hour steps, and today's bookings need this
     * many hours of notice.
     */
    private static final int FIRST_BOOKING_HOUR = 7;
    private static final int LAST_BOOKING_HOUR = 19;
    private static final int BOOKING_NOTICE_HOURS = 3;

    private Context context;
    private final Gson gson = new Gson();

    public UtilityFunctions() {
    }

    /**
     * Only getCurrentLanguage and getPathFromUri need the context.
     */
    public UtilityFunctions(Context context) {
        this.context = context;
    }

    //----------------------------------------
    // Language
    //----------------------------------------

    /**
     * The device language, as the rest of the app reads it.
     */
    public String getLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * The language of the given context's resources, or the device language without a context.
     */
    public String getCurrentLanguage() {
        if (context == null) {
            return getLanguage();
        }
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    private static boolean isThai(String lang) {
        return "th".equals(lang);
    }

    //----------------------------------------
    // Session global data
    //----------------------------------------

    private String getSessionData(Context context, String key) {
        return new UserHelper(context).getSession(key);
    }

    private ArrayList<Service> getSessionServices(Context context) {
        ArrayList<Service> services = gson.fromJson(getSessionData(context, "services"), new TypeToken<ArrayList<Service>>() {}.getType());
        return services != null ? services : new ArrayList<Service>();
    }

    private ArrayList<Province> parseProvinces(String provincesJson) {
        ArrayList<Province> provinces = gson.fromJson(provincesJson, new TypeToken<ArrayList<Province>>() {}.getType());
        return provinces != null ? provinces : new ArrayList<Province>();
    }

    /**
     * Province id to name, ordered by name as ProvinceNameComparator orders them.
     */
    public LinkedHashMap<Integer, String> getProvinces(Context context, String provincesJson) {
        return getProvinceMap(context, parseProvinces(provincesJson));
    }

    /**
     * The province list of the booking form: id 0, the user's current location, first, then every
     * province as getProvinces lists them.
     */
    public LinkedHashMap<Integer, String> getProvincesForInput(Context context, String provincesJson) {
        LinkedHashMap<Integer, String> provinces = new LinkedHashMap<>();
        provinces.put(0, context.getResources().getString(R.string.professional_nearby_me));
        provinces.putAll(getProvinces(context, provincesJson));
        return provinces;
    }

    /**
     * Only the provinces whose ids are given, in getProvinces order.
     */
    public LinkedHashMap<Integer, String> getSpecificProvinces(Context context, String provincesJson, Integer[] provinceIds) {
        List<Integer> ids = Arrays.asList(provinceIds);
        ArrayList<Province> provinces = new ArrayList<>();
        for (Province province : parseProvinces(provincesJson)) {
            if (ids.contains(province.getId())) {
                provinces.add(province);
            }
        }
        return getProvinceMap(context, provinces);
    }

    private LinkedHashMap<Integer, String> getProvinceMap(Context context, ArrayList<Province> provinces) {
        String lang = getLanguage();
        Collections.sort(provinces, new ProvinceNameComparator(context));
        LinkedHashMap<Integer, String> provinceMap = new LinkedHashMap<>();
        for (Province province : provinces) {
            provinceMap.put(province.getId(), isThai(lang) ? province.getNameTh() : province.getNameEn());
        }
        return provinceMap;
    }

    /**
     * [0] latitude and [1] longitude of the province's centre; both null for an unknown id.
     */
    public Double[] getProvinceLatLng(String provincesJson, int provinceId) {
        Double[] latLng = new Double[2];
        for (Province province : parseProvinces(provincesJson)) {
            if (province.getId() == provinceId) {
                latLng[0] = province.getLatitude();
                latLng[1] = province.getLongitude();
                break;
            }
        }
        return latLng;
    }

    /**
     * Place size id to name, in the order the server sent them.
     */
    public LinkedHashMap<Integer, String> getPlaceSizes(String placeSizesJson) {
        String lang = getLanguage();
        ArrayList<PlaceSize> placeSizes = gson.fromJson(placeSizesJson, new TypeToken<ArrayList<PlaceSize>>() {}.getType());
        LinkedHashMap<Integer, String> placeSizeMap = new LinkedHashMap<>();
        if (placeSizes != null) {
            for (PlaceSize placeSize : placeSizes) {
                placeSizeMap.put(placeSize.getId(), isThai(lang) ? placeSize.getNameTh() : placeSize.getNameEn());
            }
        }
        return placeSizeMap;
    }

    /**
     * Activity type id to name in the given language, in the order the server sent them.
     */
    public LinkedHashMap<Integer, String> getActivityTypes(String activityTypesJson, String lang) {
        ArrayList<ActivityType> activityTypes = gson.fromJson(activityTypesJson, new TypeToken<ArrayList<ActivityType>>() {}.getType());
        LinkedHashMap<Integer, String> activityTypeMap = new LinkedHashMap<>();
        if (activityTypes != null) {
            for (ActivityType activityType : activityTypes) {
                activityTypeMap.put(activityType.getId(), isThai(lang) ? activityType.getNameTh() : activityType.getNameEn());
            }
        }
        return activityTypeMap;
    }

    /**
     * The service with this id from the session, or null.
     */
    public Service getServiceData(Context context, int serviceId) {
        for (Service service : getSessionServices(context)) {
            if (service.getId() == serviceId) {
                return service;
            }
        }
        return null;
    }

    /**
     * The parent of a sub-service, or the id itself for a top-level or unknown service.
     */
    public int getParentServiceId(Context context, int serviceId) {
        Service service = getServiceData(context, serviceId);
        if (service != null && service.getParentId() > 0) {
            return service.getParentId();
        }
        return serviceId;
    }

    public String getParentServiceName(Context context, int serviceId) {
        Service parent = getServiceData(context, getParentServiceId(context, serviceId));
        if (parent == null) {
            return "";
        }
        return isThai(getLanguage()) ? parent.getNameTh() : parent.getNameEn();
    }

    public String getServiceName(Context context, int serviceId) {
        return getServiceName(context, serviceId, getLanguage());
    }

    public String getServiceName(Context context, int serviceId, String lang) {
        Service service = getServiceData(context, serviceId);
        if (service == null) {
            return "";
        }
        return isThai(lang) ? service.getNameTh() : service.getNameEn();
    }

    /**
     * The sub-services of parentId, in list order.
     */
    public ArrayList<Service> getChildServices(ArrayList<Service> services, int parentId) {
        ArrayList<Service> childServices = new ArrayList<>();
        if (services != null) {
            for (Service service : services) {
                if (service.getParentId() == parentId) {
                    childServices.add(service);
                }
            }
        }
        return childServices;
    }

    /**
     * The first sub-service of this service from the session; the service itself when it has
     * none.
     */
    public Service getFirstService(Context context, int serviceId) {
        ArrayList<Service> childServices = getChildServices(getSessionServices(context), serviceId);
        if (!childServices.isEmpty()) {
            return childServices.get(0);
        }
        return getServiceData(context, serviceId);
    }

    /**
     * The position of the service in the list, or -1.
     */
    public int getServiceIndex(ArrayList<Service> services, int serviceId) {
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).getId() == serviceId) {
                return i;
            }
        }
        return -1;
    }

    public SubscriptionType getSubscriptionTypeData(Context context, Integer subscriptionTypeId) {
        if (subscriptionTypeId == null) {
            return null;
        }
        ArrayList<SubscriptionType> subscriptionTypes = gson.fromJson(getSessionData(context, "subscriptionTypes"), new TypeToken<ArrayList<SubscriptionType>>() {}.getType());
        if (subscriptionTypes != null) {
            for (SubscriptionType subscriptionType : subscriptionTypes) {
                if (subscriptionType.getId() == subscriptionTypeId) {
                    return subscriptionType;
                }
            }
        }
        return null;
    }

    public Extra getExtraData(Context context, int extraId) {
        ArrayList<Extra> extras = gson.fromJson(getSessionData(context, "extras"), new TypeToken<ArrayList<Extra>>() {}.getType());
        if (extras != null) {
            for (Extra extra : extras) {
                if (extra.getId() == extraId) {
                    return extra;
                }
            }
        }
        return null;
    }

    /**
     * The wage of the province, or null when the list has none for it.
     */
    public Integer getProvinceWage(ArrayList<ProvinceWage> provinceWages, int provinceId) {
        if (provinceWages != null) {
            for (ProvinceWage provinceWage : provinceWages) {
                if (provinceWage.getProvinceId() == provinceId) {
                    return provinceWage.getWage();
                }
            }
        }
        return null;
    }

    /**
     * The discount percent of the province for exactly this number of hours, or null.
     */
    public Integer getProvinceDiscount(ArrayList<ProvinceDiscount> provinceDiscounts, int provinceId, Double workHour) {
        if (provinceDiscounts != null && workHour != null) {
            for (ProvinceDiscount provinceDiscount : provinceDiscounts) {
                if (provinceDiscount.getProvinceId() == provinceId && workHour.equals(provinceDiscount.getWorkHour())) {
                    return provinceDiscount.getDiscount();
                }
            }
        }
        return null;
    }

    /**
     * The discount tier an unlimited package reaches with this many bookings: the tier with the
     * largest booking quantity not above qty. Null below the first tier.
     */
    public PackageTypeDiscount getUnlimitedPackageDiscount(PackageType packageType, int qty) {
        PackageTypeDiscount selected = null;
        if (packageType != null && packageType.getPackageTypeDiscounts() != null) {
            for (PackageTypeDiscount discount : packageType.getPackageTypeDiscounts()) {
                if (discount.getBookingQty() <= qty && (selected == null || discount.getBookingQty() > selected.getBookingQty())) {
                    selected = discount;
                }
            }
        }
        return selected;
    }

    /**
     * [0] latitude and [1] longitude of the user's place; both null for an unknown id.
     */
    public Double[] getUserPlaceLatLng(ArrayList<UserPlace> userPlaces, int userPlaceId) {
        Double[] latLng = new Double[2];
        UserPlace userPlace = findUserPlace(userPlaces, userPlaceId);
        if (userPlace != null) {
            latLng[0] = userPlace.getLatitude();
            latLng[1] = userPlace.getLongitude();
        }
        return latLng;
    }

    /**
     * The province of the user's place, or 0 for an unknown id.
     */
    public int getUserPlaceProvinceId(ArrayList<UserPlace> userPlaces, int userPlaceId) {
        UserPlace userPlace = findUserPlace(userPlaces, userPlaceId);
        return userPlace != null ? userPlace.getProvinceId() : 0;
    }

    private UserPlace findUserPlace(ArrayList<UserPlace> userPlaces, int userPlaceId) {
        if (userPlaces != null) {
            for (UserPlace userPlace : userPlaces) {
                if (userPlace.getId() == userPlaceId) {
                    return userPlace;
                }
            }
        }
        return null;
    }

    //----------------------------------------
    // Booking times and durations
    //----------------------------------------

    /**
     * Start times "07:00", "07:30" ... "19:00", keyed 0, 1, 2 ... in order.
     */
    public LinkedHashMap<Integer, String> getCleaningTime() {
        LinkedHashMap<Integer, String> times = new LinkedHashMap<>();
        int key = 0;
        for (int hour = FIRST_BOOKING_HOUR; hour <= LAST_BOOKING_HOUR; hour++) {
            times.put(key++, String.format(Locale.US, "%02d:00", hour));
            if (hour < LAST_BOOKING_HOUR) {
                times.put(key++, String.format(Locale.US, "%02d:30", hour));
            }
        }
        return times;
    }

    /**
     * The earliest start time that can still be booked today in Bangkok: the next full hour at
     * least three hours from now, never before 07:00. "sold_out" once that is after 19:00.
     */
    public String getNextAvailableTime() {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
        int hour = now.get(Calendar.HOUR_OF_DAY) + BOOKING_NOTICE_HOURS;
        if (now.get(Calendar.MINUTE) > 0 || now.get(Calendar.SECOND) > 0) {
            hour += 1;
        }
        if (hour < FIRST_BOOKING_HOUR) {
            hour = FIRST_BOOKING_HOUR;
        }
        if (hour > LAST_BOOKING_HOUR) {
            return "sold_out";
        }
        return String.format(Locale.US, "%02d:00", hour);
    }

    /**
     * The key of the first entry holding the value, or null.
     */
    public Integer getHashMapArrayKey(LinkedHashMap<Integer, String> map, String value) {
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Labels for work hours from 1 to 12 in half-hour steps, keyed by the hours (2.0, 2.5 ...).
     * Label type 1 spells hours and minutes out ("2 hrs 30 mins"); any other type gives the
     * shorter decimal form ("2.5 hrs").
     */
    public LinkedHashMap<Double, String> getWorkHours(Context context, int labelType) {
        String hrLabel = context.getResources().getString(R.string.all_hr);
        String hrsLabel = context.getResources().getString(R.string.all_hrs);
        String minsLabel = context.getResources().getString(R.string.all_mins);

        LinkedHashMap<Double, String> workHours = new LinkedHashMap<>();
        for (double hours = 1.0; hours <= 12.0; hours += 0.5) {
            int wholeHours = (int) hours;
            boolean hasHalf = (hours % 1.0) != 0.0;
            String label;
            if (labelType == 1) {
                label = wholeHours + " " + (wholeHours == 1 ? hrLabel : hrsLabel);
                if (hasHalf) {
                    label += " 30 " + minsLabel;
                }
            } else {
                label = formatQty(hours) + " " + (hours == 1.0 ? hrLabel : hrsLabel);
            }
            workHours.put(hours, label);
        }
        return workHours;
    }

    //----------------------------------------
    // Dates
    //----------------------------------------

    private static Date parseServerDate(String date, TimeZone timeZone) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        for (String pattern : SERVER_DATE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (timeZone != null) {
                format.setTimeZone(timeZone);
            }
            try {
                return format.parse(date);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Date parseDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String formatDate(Date date, String pattern, String lang) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, new Locale(lang)).format(date);
    }

    private static String systemLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * "12 Mar 2024 14:30" for a server date-time; empty for none.
     */
    /**
     * Stores the map in a dialog's arguments as two lists, keys and values, in order: a map itself
     * comes back from a parcel as a HashMap. getMap rebuilds it, or gives null for a null map.
     */
    public static void putMap(Bundle args, String name, LinkedHashMap map) {
        args.putSerializable(name + "Keys", map != null ? new ArrayList<>(map.keySet()) : null);
        args.putSerializable(name + "Values", map != null ? new ArrayList<>(map.values()) : null);
    }

    public static LinkedHashMap getMap(Bundle args, String name) {
        ArrayList keys = (ArrayList) args.getSerializable(name + "Keys");
        ArrayList values = (ArrayList) args.getSerializable(name + "Values");
        if (keys == null) {
            return null;
        }
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < keys.size(); i++) {
            map.put(keys.get(i), values.get(i));
        }
        return map;
    }

    public static String getDateTime(String dateTime) {
        return formatDate(parseServerDate(dateTime, null), "d MMM yyyy HH:mm", systemLanguage());
    }

    /**
     * "12 Mar 2024" for a server date.
     */
    public String getDate(String date) {
        return formatDate(parseServerDate(date, null), "d MMM yyyy", getLanguage());
    }

    public String getOnlyDate(String dateTime) {
        return formatDate(parseServerDate(dateTime, null), "d MMM yyyy", getLanguage());
    }

    /**
     * "14:30" for a server date-time.
     */
    public String getOnlyTime(String dateTime) {
        return formatDate(parseServerDate(dateTime, null), "HH:mm", "en");
    }

    /**
     * A booking's date and time in the language given: "short" reads "Tue 12 Mar 2024, 14:30",
     * "full" reads "Tuesday 12 March 2024, 14:30".
     */
    public String getOrderBookingDate(String dateTime, String type, String lang) {
        String pattern = "full".equals(type) ? "EEEE d MMMM yyyy, HH:mm" : "EEE d MMM yyyy, HH:mm";
        return formatDate(parseServerDate(dateTime, null), pattern, lang);
    }

    /**
     * "Tue 12 Mar 2024" for a date written in the given pattern.
     */
    public String getSummaryBookingDate(String date, String inputFormat) {
        return formatDate(parseDate(date, inputFormat), "EEE d MMM yyyy", getLanguage());
    }

    /**
     * "12 Mar" for a date written in the given pattern.
     */
    public String getShortDate(String date, String inputFormat) {
        return formatDate(parseDate(date, inputFormat), "d MMM", getLanguage());
    }

    /**
     * One part of a server date-time: "REQUEST_ONLY_DAY" gives the day of month ("12"),
     * "REQUEST_ONLY_MONTH" the short month ("Mar"); any other value is used as the output pattern.
     */
    public String getStringDateTime(String dateTime, String format) {
        String pattern;
        switch (format) {
            case "REQUEST_ONLY_DAY":
                pattern = "dd";
                break;
            case "REQUEST_ONLY_MONTH":
                pattern = "MMM";
                break;
            default:
                pattern = format;
                break;
        }
        return formatDate(parseServerDate(dateTime, null), pattern, getLanguage());
    }

    /**
     * "March 2024" for the date a professional joined.
     */
    public String getJoinedDate(String createDate, String lang) {
        return formatDate(parseServerDate(createDate, null), "MMMM yyyy", lang);
    }

    /**
     * The delivery window of a shipped product: one to three days after the date, e.g.
     * "13 Mar - 15 Mar 2024".
     */
    public String getReceiveProductDuration(String date, String lang) {
        Date shipped = parseServerDate(date, null);
        if (shipped == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(shipped);
        calendar.add(Calendar.DATE, 1);
        String from = formatDate(calendar.getTime(), "d MMM", lang);
        calendar.add(Calendar.DATE, 2);
        String to = formatDate(calendar.getTime(), "d MMM yyyy", lang);
        return from + " - " + to;
    }

    /**
     * How long ago the date was, e.g. "5 minutes ago" or "Yesterday".
     */
    public String getTimeSpanString(String dateTime, Context context, String lang) {
        Date date = parseServerDate(dateTime, TimeZone.getTimeZone(TIME_ZONE));
        if (date == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * The time of a location update given in Unix seconds (milliseconds are accepted too): "14:30"
     * today, "12 Mar 14:30" on another day.
     */
    public String getUpdateLocationTime(long unixTime) {
        long millis = unixTime < 100000000000L ? unixTime * 1000 : unixTime;
        Date date = new Date(millis);
        String pattern = DateUtils.isToday(millis) ? "HH:mm" : "d MMM HH:mm";
        return formatDate(date, pattern, getLanguage());
    }

    /**
     * A booking form date, "dd/MM/yyyy", as a Calendar at midnight.
     */
    public Calendar convertStringToCalendar(String date) {
        Calendar calendar = Calendar.getInstance();
        Date parsed = parseDate(date, "dd/MM/yyyy");
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        return calendar;
    }

    /**
     * A booking form date and time, "dd/MM/yyyy HH:mm", as the server's "yyyy-MM-dd HH:mm:ss".
     */
    public String covertToDatabaseDateTime(String dateTime) {
        Date date = parseDate(dateTime, "dd/MM/yyyy HH:mm");
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * Whether a booking form date, "dd/MM/yyyy", is today in Bangkok.
     */
    public boolean isTodayDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return format.format(new Date()).equals(date);
    }

    /**
     * Whether the server date has passed. A missing date never expires.
     */
    public static boolean isExpired(String date) {
        Date expireDate = parseServerDate(date, TimeZone.getTimeZone(TIME_ZONE));
        return expireDate != null && expireDate.before(new Date());
    }

    /**
     * Whole hours between now and the server date, either way round.
     */
    public int getDiffHours(String dateTime) {
        Date date = parseServerDate(dateTime, TimeZone.getTimeZone(TIME_ZONE));
        if (date == null) {
            return 0;
        }
        return (int) Math.abs((date.getTime() - System.currentTimeMillis()) / DateUtils.HOUR_IN_MILLIS);
    }

    /**
     * Whole hours from now until the server date, negative once it has passed. The date is read
     * as Bangkok time when isBangkokTime is set, otherwise in the device's zone.
     */
    public long getHourDifference(String dateTime, Context context, boolean isBangkokTime) {
        TimeZone timeZone = isBangkokTime ? TimeZone.getTimeZone(TIME_ZONE) : TimeZone.getDefault();
        Date date = parseServerDate(dateTime, timeZone);
        if (date == null) {
            return 0;
        }
        return (date.getTime() - System.currentTimeMillis()) / DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Whole hours from the first server date to the second.
     */
    public long getDiffHoursTwoDates(String fromDate, String toDate) {
        Date from = parseServerDate(fromDate, null);
        Date to = parseServerDate(toDate, null);
        if (from == null || to == null) {
            return 0;
        }
        return (to.getTime() - from.getTime()) / DateUtils.HOUR_IN_MILLIS;
    }

    //----------------------------------------
    // Numbers and money
    //----------------------------------------

    /**
     * Baht with thousands separators: "฿1,250", or "฿1,250.50" when there are satang.
     */
    public String getCurrency(Double amount) {
        double value = amount != null ? amount : 0;
        String pattern = (value % 1.0 == 0.0) ? "#,##0" : "#,##0.00";
        return "\u0E3F" + new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * "1,000" or "1,000.5": thousands separators and at most two decimals.
     */
    public String formatNumber(Double number) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /**
     * "2" for 2.0 and "2.5" for 2.5.
     */
    public String formatQty(Double qty) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(qty);
    }

    /**
     * Rounded half up to two decimals, e.g. 12.345 gives 12.35.
     */
    public Double roundTwoDecimals(Double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The total with VAT of a plain booking: the price plus the extra, less the applied promo
     * code's percentage, plus VAT. Credit is not taken off.
     */
    public Double getCheckoutTotalPrice(ResponsePreCheckout preCheckout, PromoCodeUsage promoCodeUsage, Extra extra) {
        return getBookingTotalWithVat(null, null, preCheckout, extra, promoCodeUsage);
    }

    /**
     * Whether the user's credits pay the whole booking, counted as CheckoutFragment counts it:
     * a subscription is the visit price times the visits per month, a package the price times its
     * quantity, each less the promo code and plus VAT.
     */
    public boolean isUserCreditCoverTotalCost(Context context, PreBookingData preBookingData, ResponsePreCheckout preCheckout, Extra extra, PromoCodeUsage promoCodeUsage) {
        if (preCheckout == null || preCheckout.getTotalCredits() == null) {
            return false;
        }
        Double total = getBookingTotalWithVat(context, preBookingData, preCheckout, extra, promoCodeUsage);
        return preCheckout.getTotalCredits() >= total;
    }

    private Double getBookingTotalWithVat(Context context, PreBookingData preBookingData, ResponsePreCheckout preCheckout, Extra extra, PromoCodeUsage promoCodeUsage) {
        double serviceCost = preCheckout.getTotalPrice() != null ? preCheckout.getTotalPrice() : 0;
        if (extra != null && extra.getCost() != null) {
            serviceCost += extra.getCost();
        }

        double quantity = 1;
        if (preBookingData != null && context != null) {
            SubscriptionType subscriptionType = getSubscriptionTypeData(context, preBookingData.getSubscriptionTypeId());
            if (subscriptionType != null) {
                quantity = subscriptionType.getNumPerMonth();
            }
            PackageType packageType = preBookingData.getPackageType();
            if (packageType != null) {
                if ("unlimited".equals(packageType.getCategory()) && preBookingData.getMultiDatesTimes() != null) {
                    quantity = preBookingData.getMultiDatesTimes().size();
                } else if ("flexible".equals(packageType.getCategory()) && preBookingData.getPackageTypeDiscount() != null) {
                    quantity = preBookingData.getPackageTypeDiscount().getBookingQty();
                }
            }
        }

        double totalBeforeVat = serviceCost * quantity;
        if (promoCodeUsage != null && Boolean.TRUE.equals(promoCodeUsage.getApplied())) {
            totalBeforeVat -= roundTwoDecimals(totalBeforeVat * promoCodeUsage.getDiscount() / 100);
        }
        return roundTwoDecimals(totalBeforeVat + totalBeforeVat * SERVICE_VAT);
    }

    /**
     * Whether a payment of this type ("promotion", "deposit" ...) of the service request is paid.
     */
    public boolean hasPaidServiceRequestCost(ServiceRequest serviceRequest, String paymentType) {
        return isServiceRequestCostPaid(serviceRequest, paymentType);
    }

    /**
     * For the payment screen's binding, where the request may still be null: whether the
     * request has a promotion cost and its payment of this type is paid.
     */
    public static boolean hasPaidServiceRequestPromotionCostView(ServiceRequest serviceRequest, String paymentType) {
        return serviceRequest != null && serviceRequest.getPromotionCost() != null
                && isServiceRequestCostPaid(serviceRequest, paymentType);
    }

    private static boolean isServiceRequestCostPaid(ServiceRequest serviceRequest, String paymentType) {
        if (serviceRequest == null || serviceRequest.getServiceRequestPayments() == null) {
            return false;
        }
        for (ServiceRequestPayment payment : serviceRequest.getServiceRequestPayments()) {
            // Status 1 is a paid payment.
            if (paymentType.equals(payment.getPaymentType()) && payment.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The reason for a card gateway failure code, with a leading space so it can follow another
     * message. Unknown codes get the default reason.
     */
    public String getPaymentFailureMessage(Context context, String failureCode) {
        int reason;
        switch (failureCode) {
            case "failed_fraud_check":
                reason = R.string.payment_error_failed_fraud_check;
                break;
            case "stolen_or_lost_card":
                reason = R.string.payment_error_stolen_or_lost_card;
                break;
            case "failed_processing":
                reason = R.string.payment_error_failed_processing;
                break;
            case "insufficient_fund":
                reason = R.string.payment_error_insufficient_fund;
                break;
            case "invalid_account_number":
                reason = R.string.payment_error_invalid_account_number;
                break;
            case "expiration date cannot be in the past":
                reason = R.string.payment_error_expired_date;
                break;
            case "invalid_security_code":
                reason = R.string.payment_error_invalid_security_code;
                break;
            case "payment_rejected":
                reason = R.string.payment_error_payment_rejected;
                break;
            default:
                reason = R.string.payment_error_default;
                break;
        }
        return " " + context.getResources().getString(reason);
    }

    //----------------------------------------
    // Text
    //----------------------------------------

    /**
     * The first word of a full name.
     */
    public String getFirstName(String fullName) {
        if (fullName == null) {
            return "";
        }
        String name = fullName.trim();
        int space = name.indexOf(' ');
        return space > 0 ? name.substring(0, space) : name;
    }

    /**
     * The first name and the initial of the last name, e.g. "Somchai J.".
     */
    public String getShortName(String fullName) {
        if (fullName == null) {
            return "";
        }
        String[] parts = fullName.trim().split("\\s+");
        if (parts.length < 2) {
            return parts[0];
        }
        return parts[0] + " " + parts[parts.length - 1].charAt(0) + ".";
    }

    public Spanned getHtmlText(String html) {
        return Html.fromHtml(html != null ? html : "", Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Removes the backslashes the server adds before quotes; a doubled backslash becomes one.
     */
    public String stripSlashes(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                i++;
                c = text.charAt(i);
            } else if (c == '\\') {
                continue;
            }
            result.append(c);
        }
        return result.toString();
    }

    /**
     * The professional's description without escape backslashes. The model holds one
     * description, which is shown whatever the language.
     */
    public String professionalDescription(Professional professional, String lang) {
        return stripSlashes(professional.getDescription());
    }

    /**
     * Response time given in minutes: "15 mins", or whole hours from an hour on ("2 hrs").
     */
    public String getResponseTime(Context context, Double minutes) {
        if (minutes < 60) {
            return Math.round(minutes) + " " + context.getResources().getString(R.string.all_mins);
        }
        long hours = Math.round(minutes / 60);
        int label = hours == 1 ? R.string.all_hr : R.string.all_hrs;
        return hours + " " + context.getResources().getString(label);
    }

    /**
     * A distance in kilometres, "3.2 km"; empty when unknown.
     */
    public String getDistance(Context context, Double distance) {
        if (distance == null) {
            return "";
        }
        return String.format(Locale.US, "%.1f km", distance);
    }

    /**
     * Straight-line distance in kilometres between two points (haversine).
     */
    public double calculateDistance(Double lat1, Double lng1, Double lat2, Double lng2) {
        double earthRadiusKm = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return earthRadiusKm * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public RequestBody createRequestBody(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    //----------------------------------------
    // Views
    //----------------------------------------

    public int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * dp to whole pixels for the screen's density.
     */
    public int getPixelValue(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Shows the card brand's icon before the text; an unknown or null brand removes it.
     */
    public void setBrandIconTextView(String brand, TextView textView) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(getBrandIcon(brand), 0, 0, 0);
    }

    /**
     * The icon of a card brand as the gateway names it, or 0 for none.
     */
    static int getBrandIcon(String brand) {
        if (brand == null) {
            return 0;
        }
        switch (brand.toLowerCase(Locale.US)) {
            case "visa":
                return R.drawable.ic_card_visa;
            case "mastercard":
                return R.drawable.ic_card_mastercard;
            case "jcb":
                return R.drawable.ic_card_jcb;
            case "american express":
            case "amex":
                return R.drawable.ic_card_amex;
            default:
                return 0;
        }
    }

    /**
     * Lets the links in the two terms labels open when tapped.
     */
    public void setCheckboxTermsAndConditions(Activity activity, CheckBox termsCheckBox, CheckBox covidTermsCheckBox) {
        termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        covidTermsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows the instant booking explanation once per install, the first time a list holds a
     * professional the user can book instantly (one who has favourited the user).
     */
    public void checkInstantBookingDialog(Activity activity, ArrayList<Professional> professionals) {
        UserHelper userHelper = new UserHelper(activity.getApplicationContext());
        if (userHelper.getBooleanSession("isDisplayedInstantBookingDialog") || professionals == null) {
            return;
        }
        for (Professional professional : professionals) {
            if (Boolean.TRUE.equals(professional.getIsFavoritedUser())) {
                new InstantBookingDialog().openDialog(activity);
                break;
            }
        }
    }

    //----------------------------------------
    // Validation
    //----------------------------------------

    public boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * An empty (or blank) field gets the "required" error with its hint and fails.
     */
    public boolean validateNonEmptyEditText(Context context, EditText editText) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(String.format(context.getString(R.string.error_required), editText.getHint()));
            return false;
        }
        editText.setError(null);
        return true;
    }

    public boolean validateNonEmptyTextView(Context context, TextView textView) {
        if (TextUtils.isEmpty(textView.getText().toString().trim())) {
            textView.setError(String.format(context.getString(R.string.error_required), textView.getHint()));
            return false;
        }
        textView.setError(null);
        return true;
    }

    /**
     * validateNonEmptyEditText with the field's own context.
     */
    public boolean isFieldValid(EditText editText) {
        return validateNonEmptyEditText(editText.getContext(), editText);
    }

    /**
     * Checks every card field and marks each invalid one: a number of 13 to 19 digits that passes
     * the Luhn check, a month 01 to 12 and a two-digit year not in the past, a CVV of 3 or 4
     * digits and a holder name.
     */
    public boolean validateCreditCard(Context context, TextInputEditText cardNumber, TextInputEditText expireMonth, TextInputEditText expireYear, TextInputEditText cvv, TextInputEditText cardHolderName) {
        boolean isValid = true;

        if (validateNonEmptyEditText(context, cardNumber)) {
            String digits = cardNumber.getText().toString().replaceAll("[\\s-]", "");
            if (!digits.matches("\\d{13,19}") || !isLuhnValid(digits)) {
                cardNumber.setError(context.getString(R.string.payment_error_invalid_account_number));
                isValid = false;
            }
        } else {
            isValid = false;
        }

        boolean hasMonth = validateNonEmptyEditText(context, expireMonth);
        boolean hasYear = validateNonEmptyEditText(context, expireYear);
        if (hasMonth && hasYear) {
            String month = expireMonth.getText().toString().trim();
            String year = expireYear.getText().toString().trim();
            if (!month.matches("\\d{1,2}") || Integer.parseInt(month) < 1 || Integer.parseInt(month) > 12) {
                expireMonth.setError(context.getString(R.string.payment_error_expired_date));
                isValid = false;
            } else if (!year.matches("\\d{2}") || isCardExpired(Integer.parseInt(month), 2000 + Integer.parseInt(year))) {
                expireYear.setError(context.getString(R.string.payment_error_expired_date));
                isValid = false;
            }
        } else {
            isValid = false;
        }

        if (validateNonEmptyEditText(context, cvv)) {
            if (!cvv.getText().toString().trim().matches("\\d{3,4}")) {
                cvv.setError(context.getString(R.string.payment_error_invalid_security_code));
                isValid = false;
            }
        } else {
            isValid = false;
        }

        if (!validateNonEmptyEditText(context, cardHolderName)) {
            isValid = false;
        }

        return isValid;
    }

    private static boolean isLuhnValid(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * A card stays valid until the end of its expiry month.
     */
    private static boolean isCardExpired(int month, int year) {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year < currentYear || (year == currentYear && month < currentMonth);
    }

    //----------------------------------------
    // System
    //----------------------------------------

    public boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Promotion pushes go to everyone on the "dorrelixUser" topic, so the topic follows the
     * user's promotion push setting.
     */
    public void updateTopicSubscription(UserSetting userSetting) {
        if (userSetting == null) {
            return;
        }
        if (userSetting.getNotificationPromotionsPush() == 1) {
            FirebaseMessaging.getInstance().subscribeToTopic("dorrelixUser");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("dorrelixUser");
        }
    }

    /**
     * Writes the bitmap as "<name>.jpg" in the app's files folder and returns its path. A file
     * that can't be written throws IOException, which the callers catch.
     */
    public String persistImage(Context context, Bitmap bitmap, String name) throws IOException {
        File imageFile = new File(context.getFilesDir(), name + ".jpg");
        try (OutputStream os = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                throw new IOException("The image could not be written to " + imageFile);
            }
            os.flush();
        }
        return imageFile.getAbsolutePath();
    }

    /**
     * A file path for the Uri: a file Uri's own path, or for content from another app a copy in
     * the cache folder; null when the content can't be read.
     */
    public String getPathFromUri(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String fileName = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "picked_file";
        File copy = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
        return copy.getAbsolutePath();
    }
}
