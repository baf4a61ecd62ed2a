/*
 * Shows one professional in a bottom sheet and, in select mode, reports the choice to the host.
 * newInstance puts the id, name and mode into the arguments. onCreateView reads them back, shows
 * the passed name at once, sets whether the select button is visible and starts a single detail
 * request. The request's callback is the only place that fills the picture, city, rating and
 * description and stores mProfessional. The select button hands that stored professional on and
 * then closes the sheet.
 */
package com.dorrelix.app.mFragments.booking.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mResponses.ResponseProfessionalDetail;
import com.dorrelix.app.mUtilities.BindingUtil;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

import adapters.ProfessionalAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A professional's profile in a bottom sheet, loaded from professionals/{id}. The name passed by
 * the caller is shown until the detail arrives. In "select" mode the select button hands the
 * loaded professional to the host activity's ProfessionalSelectListener as a "select" action.
 */
public class ProfessionalDetailDialogFragment extends BottomSheetDialogFragment {

    /**
     * Null until a detail answer is accepted; the select button passes whatever this holds at the
     * moment of the tap.
     */
    private Professional mProfessional;

    public ProfessionalDetailDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments rather than into fields, so they are read back unchanged
     * when the system recreates the fragment.
     */
    public static ProfessionalDetailDialogFragment newInstance(int professionalId, String professionalName, String mode) {
        ProfessionalDetailDialogFragment fragment = new ProfessionalDetailDialogFragment();
        Bundle args = new Bundle();
        args.putInt("professionalId", professionalId);
        args.putString("professionalName", professionalName);
        args.putString("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_professional_detail, container, false);
        Bundle args = requireArguments();

        final AVLoadingIndicatorView avLoader = view.findViewById(R.id.av_loader);
        final ImageView ivPicture = view.findViewById(R.id.image_professional_picture);
        final TextView tvName = view.findViewById(R.id.text_professional_name);
        final TextView tvCity = view.findViewById(R.id.text_professional_city);
        final TextView tvRating = view.findViewById(R.id.text_average_rating);
        final TextView tvDescription = view.findViewById(R.id.text_description);
        final MaterialButton btnSelect = view.findViewById(R.id.button_select);

        tvName.setText(args.getString("professionalName"));
        // A null or any other mode hides the button, because equals is called on the literal.
        btnSelect.setVisibility("select".equals(args.getString("mode")) ? View.VISIBLE : View.GONE);
        btnSelect.setOnClickListener(v -> {
            // A host that does not implement the listener receives nothing, but the sheet still
            // closes.
            if (getActivity() instanceof ProfessionalAdapter.ProfessionalSelectListener) {
                ((ProfessionalAdapter.ProfessionalSelectListener) getActivity())
                        .onProfessionalAction(mProfessional, "select");
            }
            dismiss();
        });

        UserHelper userHelper = new UserHelper(requireContext());
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The api key and the user id come from the stored session, and the professional id comes
        // from the arguments.
        apiInterface.getProfessionalDetail(userHelper.getSession("apiKey"), args.getInt("professionalId"),
                userHelper.getIntSession("userId")).enqueue(new Callback<ResponseProfessionalDetail>() {
            @Override
            public void onResponse(Call<ResponseProfessionalDetail> call, Response<ResponseProfessionalDetail> response) {
                // The loader is hidden before any check, so it also stops on an error answer or a
                // late one.
                avLoader.setVisibility(View.GONE);
                ResponseProfessionalDetail body = response.body();
                // A late answer after the sheet has closed is dropped.
                if (!isAdded() || body == null || Boolean.TRUE.equals(body.getError()) || body.getProfessional() == null) {
                    return;
                }
                // Only an answer with no error flag and with a professional reaches this point.
                mProfessional = body.getProfessional();

                // The passed name is replaced by the first name taken from the loaded full name.
                tvName.setText(new UtilityFunctions().getFirstName(mProfessional.getName()));
                BindingUtil.setImageUrl(ivPicture, mProfessional.getPicture());
                BindingUtil.setProvince(tvCity, mProfessional.getProvinceId());
                // An empty or null rating leaves the rating view as the layout has it.
                if (!TextUtils.isEmpty(mProfessional.getRating())) {
                    BindingUtil.setRating(tvRating, mProfessional.getRating());
                }
                tvDescription.setText(mProfessional.getDescription());
                btnSelect.setEnabled(true);
            }

            @Override
            public void onFailure(Call<ResponseProfessionalDetail> call, Throwable t) {
                avLoader.setVisibility(View.GONE);
                // A failed request is only logged; the passed name stays as the sheet's only
                // content.
                t.printStackTrace();
            }
        });

        return view;
    }
}
