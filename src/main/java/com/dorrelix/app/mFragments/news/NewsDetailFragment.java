/*
 * Shows one news item. On view creation it takes a news id from the hosting activity's intent
 * extras, where an id parsed from a JSON "data" extra wins over "newsId". It then fetches the item
 * through the API with the session's stored api key. When the call returns 200 with no error flag,
 * the picture is loaded with Glide and the HTML detail text is rendered with clickable web links.
 * A network failure shows an offline toast, and the OK button asks the host activity to finish;
 * onCreate must run first, since it sets the context, api key and API interface that the fetch
 * uses.
 */
package com.dorrelix.app.mFragments.news;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.NewsDetailActivity;
import com.dorrelix.app.mModels.NewsDetailNotification;
import com.dorrelix.app.mResponses.ResponseNewsDetail;
import com.dorrelix.app.mUtilities.UserHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailFragment extends Fragment implements View.OnClickListener{
    private Activity activity;
    private Context context;
    private APIInterface apiInterface;
    private String mApiKey;

    private ImageView ivNewsPicture;
    private TextView tvNewsDetail;

    /**
     * Id sent to the API; it stays 0 when the intent carries no extras, because the bundle branch
     * below never runs.
     */
    private int mNewsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        UserHelper userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ivNewsPicture = (ImageView) view.findViewById(R.id.image_news);
        tvNewsDetail = (TextView) view.findViewById(R.id.text_news_detail);
        MaterialButton okButton = (MaterialButton) view.findViewById(R.id.button_ok);
        okButton.setOnClickListener(this);

        // Extras come from the host activity's intent, not from fragment arguments, so this
        // fragment reads whatever started that activity.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            mNewsId = bundle.getInt("newsId");
            // getInt above yields 0 when "newsId" is absent; a JSON "data" extra then supplies the
            // id and overrides it.
            if (bundle.containsKey("data")) {
                String data = bundle.get("data").toString();
                Gson gson = new Gson();
                NewsDetailNotification notificationData = gson.fromJson(data, NewsDetailNotification.class);
                mNewsId = notificationData.getId();
            }
        }
        // The request starts before the view is returned; its callback writes into the two views
        // assigned above, so they must be looked up first.
        loadNewsDetail();
        return view;
    }

    private Call<ResponseNewsDetail> getNewsDetail() {
        return apiInterface.getNewsDetail(mApiKey, mNewsId);
    }

    private void loadNewsDetail() {
        getNewsDetail().enqueue(new Callback<ResponseNewsDetail>() {
            @Override
            public void onResponse(Call<ResponseNewsDetail> call, Response<ResponseNewsDetail> response) {
                // Only HTTP 200 is handled; any other code leaves the views empty and shows no
                // message.
                if (response.code() == 200) {
                    ResponseNewsDetail newsDetailResponse = response.body();
                    Boolean error = newsDetailResponse.getError();
                    if (!error) {
                        String pictureUrl = newsDetailResponse.getPicture();
                        // Placeholder and error share one grey colour, so a missing or failing
                        // picture shows the same grey block.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.color.grey_light)
                                .error(R.color.grey_light);
                        Glide.with(context)
                                .setDefaultRequestOptions(options)
                                .load(pictureUrl)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(ivNewsPicture);
                        String newsDetail = newsDetailResponse.getDetail();
                        // The detail arrives as HTML markup and is converted to styled text before
                        // display.
                        Spanned detail = Html.fromHtml(newsDetail);
                        tvNewsDetail.setText(detail);
                        // Makes plain web addresses in the rendered text tappable.
                        Linkify.addLinks(tvNewsDetail, Linkify.WEB_URLS);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseNewsDetail> call, Throwable t) {
                call.cancel();
                Toast.makeText(context, context.getString(R.string.all_offline), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.button_ok:
                ((NewsDetailActivity) activity).performFinishActivity();
                break;
        }
    }
}
