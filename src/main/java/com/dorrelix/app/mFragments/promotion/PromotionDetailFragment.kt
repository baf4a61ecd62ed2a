/*
 * Shows one promotion's details. onCreate takes the promotion id from the host activity's intent,
 * using the extras first and then a deep link. onCreateView inflates the data-bound layout, wires
 * the copy and book buttons, and starts an asynchronous fetch. A successful response without the
 * error flag stores the promotion and binds it to the layout. Until then, both buttons do nothing.
 * Copying and booking both save the promo code to the user session, and booking also opens a
 * dialog that receives the promotion as JSON.
 */
package com.dorrelix.app.mFragments.promotion

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dorrelix.app.databinding.FragmentPromotionDetailBinding

import com.dorrelix.app.APIClient
import com.dorrelix.app.APIInterface
import com.dorrelix.app.R
import com.dorrelix.app.mFragments.booking.dialogs.PromotionDialog
import com.dorrelix.app.mModels.Promotion
import com.dorrelix.app.mResponses.ResponsePromotionDetail
import com.dorrelix.app.mUtilities.FontAwesome
import com.dorrelix.app.mUtilities.UserHelper
import com.dorrelix.app.mUtilities.UtilityFunctions
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.wang.avi.AVLoadingIndicatorView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionDetailFragment : Fragment(){
    // Utilities
    private lateinit var gson: Gson
    private lateinit var userHelper: UserHelper
    private lateinit var contextHelper : UtilityFunctions
    private lateinit var apiInterface : APIInterface

    // Widgets
    private lateinit var binding: FragmentPromotionDetailBinding
    private lateinit var avLoader: AVLoadingIndicatorView
    private lateinit var btnCopyPromoCode: FontAwesome
    private lateinit var btnBook: MaterialButton

    private val tag = "PromotionDetailFragment"

    /**
     * Stays 0 when the intent has neither a "promotionId" extra nor a numeric last path segment,
     * and the fetch is then requested with id 0.
     */
    private var promotionId = 0
    private lateinit var mPromotion: Promotion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextHelper = UtilityFunctions(requireContext())
        apiInterface = APIClient.getClient().create(APIInterface::class.java)
        gson = Gson()
        userHelper = UserHelper(requireContext())

        // onCreate runs before onCreateView, so the id is settled before fetchPromotionDetail
        // reads it.
        val args = activity?.intent?.extras
        if (args != null){
            promotionId = args.getInt("promotionId")
        }

        // Promotion id from the last path segment of a deep link
        activity?.intent?.data?.also {
            // A numeric deep-link id overrides any id from the extras; a non-numeric last segment
            // is ignored.
            if(!TextUtils.isEmpty(it.lastPathSegment)){
                if(it.lastPathSegment != null)it.lastPathSegment!!.toIntOrNull()?.let { id -> promotionId = id }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_detail,container,false)
        // Binding null first lets the layout render with no promotion while the request is
        // pending.
        binding.setPromotion(null)

        val v = binding.root

        avLoader = v.findViewById(R.id.av_loader)!!
        btnCopyPromoCode = v.findViewById(R.id.btn_copy_promo_code)!!
        btnBook = v.findViewById(R.id.btn_book)!!

        btnCopyPromoCode.setOnClickListener { onCopyPromoCodeClick() }
        btnBook.setOnClickListener {onBookClick()}

        // A new request is sent each time the view is created, for example when returning from the
        // back stack.
        fetchPromotionDetail()


        return v
    }

    private fun onCopyPromoCodeClick(){
        if(!::mPromotion.isInitialized) return
        savePromoCode()
        Toast.makeText(requireContext(), requireContext().resources.getString(R.string.promo_code_copied), Toast.LENGTH_SHORT).show()
    }
    private fun onBookClick(){
        // Both click handlers need mPromotion, which is assigned only after a successful fetch;
        // before that the click is ignored.
        if(!::mPromotion.isInitialized) return
        savePromoCode()
        showPromotionDialog()
    }

    private fun showPromotionDialog(){
        // The dialog receives the promotion as a Gson JSON string rather than as the object.
        val dialog = PromotionDialog.newInstance(gson.toJson(mPromotion))
        dialog.show(childFragmentManager, dialog.tag)
    }

    private fun savePromoCode() {
        if(mPromotion.promoCode != null){
            // The code is saved Gson-serialized under the key "promoCode", so whatever reads that
            // session entry must deserialize it. A null code leaves any earlier saved value in
            // place.
            userHelper.setSession("promoCode", gson.toJson(mPromotion.promoCode))
        }
    }

    private fun fetchPromotionDetail(){
        apiInterface.getPromotionDetail(promotionId).enqueue(object : Callback<ResponsePromotionDetail?>{
            override fun onFailure(
                call: Call<ResponsePromotionDetail?>,
                t: Throwable
            ) {
                // The loader is hidden on failure as well. The error is only printed, so the
                // layout keeps its null binding and the buttons stay inert.
                avLoader.visibility = View.GONE
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<ResponsePromotionDetail?>,
                response: Response<ResponsePromotionDetail?>
            ) {
                avLoader.visibility = View.GONE
                if(response.isSuccessful && response.body()!=null){
                    response.body()?.also {
                        // A body whose error flag is set leaves mPromotion unassigned, which has
                        // the same effect as a failed request.
                        if(!it.error){
                            mPromotion = it.promotion
                            binding.setPromotion(mPromotion)
                        }
                    }
                }
            }

        })
    }
}
