/*
 * Loads one page of experiences for a service and province and publishes the result through
 * LiveData. Callers set the query with setInit and setPage, call fetchDataExperience, and observe
 * getExperienceList. Each successful response replaces the previous value rather than appending to
 * it.
 */
package com.dorrelix.app.mViewModels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrelix.app.mResponses.ResponseExperience;
import com.dorrelix.app.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExperienceViewModel extends ViewModel {

    public final String TAG = "ExperienceViewModel";

    private MutableLiveData<ResponseExperience> experienceMutableLiveData = new MutableLiveData<>();
    private String mApiKey;
    private int mServiceId;
    private int mProvinceId;
    /**
     * Page index and page size are sent as query parameters; page starts at 0, and LIMIT is 20
     * until setInit replaces it.
     */
    private int page = 0;
    private int LIMIT = 20;

    public ExperienceViewModel() {

    }

    /**
     * Reads the field values at call time, so setInit and setPage must come first; int fields that
     * were never set go out as 0.
     */
    public void fetchDataExperience() {
        Call<ResponseExperience> call = new ApiService().createService().getExperiences(
                mApiKey,
                page,
                LIMIT,
                mServiceId,
                mProvinceId
        );
        call.enqueue(new Callback<ResponseExperience>() {
            @Override
            public void onResponse(Call<ResponseExperience> call, Response<ResponseExperience> response) {
                // Only HTTP 200 updates the LiveData; other codes and failures leave the last
                // value in place.
                if (response.code() == 200) {
                    // observeOn the main thread lets onNext call setValue, which LiveData accepts
                    // only on the main thread.
                    Observable.just(response.body())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscribeData());
                }
            }

            @Override
            public void onFailure(Call<ResponseExperience> call, Throwable t) {
                Log.d(TAG, "error:" + t.getMessage());
            }
        });
    }

    private Observer<ResponseExperience> subscribeData() {
        return new Observer<ResponseExperience>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseExperience data) {
                experienceMutableLiveData.setValue(data);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public MutableLiveData<ResponseExperience> getExperienceList() {
        return experienceMutableLiveData;
    }

    public void setInit(String apiKey, int serviceId, int provinceId, int limit) {
        this.mApiKey = apiKey;
        this.mServiceId = serviceId;
        this.mProvinceId = provinceId;
        this.LIMIT = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
