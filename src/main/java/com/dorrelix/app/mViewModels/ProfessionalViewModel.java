/*
 * Fetches one page of professionals matching a service, province, cleaning slot, work hours, place
 * and coordinates, and publishes the response through LiveData. setInit fixes all query values,
 * setPage and setLocation adjust them, and fetchDataProfessional reads whatever is set at call
 * time. Observers of getProfessionalList receive each successful page as a replacement value, or
 * null after a network failure.
 */
package com.dorrelix.app.mViewModels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrelix.app.mResponses.ResponseProfessional;
import com.dorrelix.app.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfessionalViewModel extends ViewModel {

    public final String TAG = "ProfessionalViewModel";

    private MutableLiveData<ResponseProfessional> professionalMutableLiveData = new MutableLiveData<>();
    private String mApiKey;
    private int mUserId;
    private int mServiceId;
    private int mProvinceId;
    private int mUserPlaceId;
    private String mCleaningDate;
    private String mCleaningTime;
    /**
     * Boxed so they may stay null; Retrofit leaves null query parameters out of the URL, while the
     * int fields are always sent, as 0 if never set.
     */
    private Double mWorkHour;
    private Double mLatitude;
    private Double mLongitude;
    private int page = 0;
    /**
     * LIMIT is 20 until setInit replaces it with the caller's page size.
     */
    private int LIMIT = 20;

    public ProfessionalViewModel() {

    }

    /**
     * The request values are captured here, so calling setLocation or setPage afterwards affects
     * only the next fetch.
     */
    public void fetchDataProfessional() {
        Call<ResponseProfessional> call = new ApiService().createService().getProfessionals(
                mApiKey,
                page,
                LIMIT,
                mUserId,
                mServiceId,
                mProvinceId,
                mCleaningDate,
                mCleaningTime,
                mWorkHour,
                mUserPlaceId,
                mLatitude,
                mLongitude
        );

        call.enqueue(new Callback<ResponseProfessional>() {
            @Override
            public void onResponse(Call<ResponseProfessional> call, Response<ResponseProfessional> response) {
                // Non-200 responses are ignored. onFailure logs a network error and posts null
                // to the LiveData.
                if (response.code() == 200) {
                    // Delivery is moved to the main thread because setValue in onNext must run
                    // there.
                    Observable.just(response.body())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscribeData());
                }
            }

            @Override
            public void onFailure(Call<ResponseProfessional> call, Throwable t) {
                Log.e(TAG, "fetchDataProfessional failed", t);
                // postValue may be called from any thread, and observers must treat null as a
                // failed load.
                professionalMutableLiveData.postValue(null);
            }
        });
    }

    private Observer<ResponseProfessional> subscribeData() {
        return new Observer<ResponseProfessional>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseProfessional response) {
                professionalMutableLiveData.setValue(response);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public MutableLiveData<ResponseProfessional> getProfessionalList() {
        return professionalMutableLiveData;
    }

    public void setInit(String apiKey, int userId, int serviceId, int provinceId, String cleaningDate, String cleaningTime, Double workHour, int userPlaceId, Double latitude, Double longitude, int limit) {
        this.mApiKey = apiKey;
        this.mUserId = userId;
        this.mServiceId = serviceId;
        this.mProvinceId = provinceId;
        this.mCleaningDate = cleaningDate;
        this.mCleaningTime = cleaningTime;
        this.mWorkHour = workHour;
        this.mUserPlaceId = userPlaceId;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.LIMIT = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Changes only the province and coordinates, keeping page, date, time and limit. For example,
     * after paging to 3, moving the location and fetching asks for page 3 of the new area unless
     * setPage(0) is called.
     */
    public void setLocation(int provinceId, Double latitude, Double longitude) {
        this.mProvinceId = provinceId;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }
}
