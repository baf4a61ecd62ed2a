/*
 * Shows a paged list of professionals for the current booking and hands the one the user picks
 * back to the caller as JSON in a "professional" result extra. onCreate reads the preBookingData
 * and orderDetail extras first, because the bottom sheet and every page request use them. Pages
 * come from rxApi twenty at a time. When the end of the list is visible, InfiniteScrollListener
 * calls startLoadMore, which adds a null loading row and, after a delay, advances page and calls
 * loadProfessionals. The shared loading flag lets only one request run at a time and stops paging
 * after an error. The bottom sheet's confirm button returns a professional with id 0 instead.
 */
package com.dorrelix.app.mActivities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrelix.app.databinding.ActivityChoosePreviousProfessionalBinding
import com.dorrelix.app.databinding.BottomSheetChoosePreviousProfessionalBinding
import com.dorrelix.app.RxAPIClient
import com.dorrelix.app.RxAPIInterface
import com.dorrelix.app.mFragments.booking.dialogs.ProfessionalDetailDialogFragment
import com.dorrelix.app.mModels.PreBookingData
import com.dorrelix.app.mModels.Professional
import com.dorrelix.app.mResponses.ResponseOrderDetail
import com.dorrelix.app.mUtilities.UserHelper
import com.dorrelix.app.mUtilities.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import adapters.ProfessionalAdapter
import com.dorrelix.app.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChoosePreviousProfessionalActivity : BaseChoosePreviousProfessionalActivity(), ProfessionalAdapter.ProfessionalSelectListener {

    /**
     * Inflated on first use in onCreate; the list views and the preBookingData and orderDetail
     * values are all reached through it.
     */
    private val binding: ActivityChoosePreviousProfessionalBinding by lazy {
        ActivityChoosePreviousProfessionalBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so it is built in setupRecyclerView after professionals, which is declared below,
     * exists. It gets that same list, which this class edits in place and then follows with
     * notifyDataSetChanged.
     */
    private val adapter: ProfessionalAdapter by lazy {
        ProfessionalAdapter(professionals, "selectServiceDateTime", this)
    }

    /**
     * Holds each page request so onDestroy can dispose any that are still running.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Set in onCreate; its userId session value is the first argument of every page request.
     */
    lateinit var userHelper: UserHelper
    /**
     * Assigned in onCreate before loadProfessionals dereferences it there.
     */
    lateinit var rxApi: RxAPIInterface

    /**
     * Professionals in list order, plus at most one trailing null while the loading row is shown.
     */
    private val professionals = ArrayList<Professional?>()
    /**
     * The scroll listener asks for more only while this is false. It starts true and turns false
     * once a page has loaded.
     */
    private var loading = true
    /**
     * Zero-based page index sent with each request; only startLoadMore advances it, and a value of
     * 0 means a result replaces the list instead of extending it.
     */
    private var page = 0

    /**
     * Filled in by setupBottomSheet and opened by the footer info button.
     */
    private val dialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        userHelper = UserHelper(this)
        rxApi = RxAPIClient.getClient(this).create(RxAPIInterface::class.java)
        // setupToolbar also parses the intent extras, so it must run before setupRecyclerView
        // builds the bottom sheet and before loadProfessionals sends the first request, since both
        // read those values.
        setupToolbar()
        setupRecyclerView()
        loadProfessionals()
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        // Back closes the screen without calling setResult, so the caller gets the default
        // canceled result.
        onBackPressedDispatcher.addCallback(this@ChoosePreviousProfessionalActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        // Each extra is a JSON string. Inside with(binding) these names resolve to the binding's
        // preBookingData and orderDetail, and a missing key leaves that value unset here.
        val bundle = intent.extras
        bundle?.let {
            if (it.containsKey("preBookingData")) {
                preBookingData = Gson().fromJson(
                    intent.extras?.getString("preBookingData"),
                    PreBookingData::class.java
                )
            }
            if (it.containsKey("orderDetail")) {
                orderDetail = Gson().fromJson(
                    intent.extras?.getString("orderDetail"),
                    ResponseOrderDetail::class.java
                )
            }
        }
    }

    private fun setupRecyclerView() = with(binding) {
        setupBottomSheet()
        val linearLayoutManager = LinearLayoutManager(this@ChoosePreviousProfessionalActivity)
        content.recyclerView.apply {
            layoutManager = linearLayoutManager
            // No change animations run when notifyDataSetChanged redraws the whole list.
            itemAnimator = null
            adapter = this@ChoosePreviousProfessionalActivity.adapter
            addOnScrollListener(InfiniteScrollListener(linearLayoutManager, this@ChoosePreviousProfessionalActivity))
        }
        content.footer.infoButton.setOnClickListener {
            dialog.show()
        }
    }

    private fun loadProfessionals() {
        // Sends page, a fixed limit of 20 and the booking ids; a null id or booking becomes the
        // text "null" through toString.
        disposables.add(
            rxApi.getUsersProfessionals(
                userHelper.getIntSession("userId"),
                hashMapOf(
                    "page" to page.toString(),
                    "limit" to "20",
                    "order_id" to binding.orderDetail?.id.toString(),
                    "service_id" to binding.preBookingData?.serviceId.toString(),
                    "province_id" to binding.preBookingData?.provinceId.toString(),
                    "user_place_id" to binding.preBookingData?.userPlace?.id.toString()
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.content.loadingView.hide()
                    if (!it.error) {
                        // The first page replaces the list; a later page takes the place of the
                        // null loading row added by startLoadMore.
                        with (professionals) {
                            if (page == 0) clear() else remove(null)
                            addAll(it.professionals)
                        }
                        // setProfessionals receives only this page's items, not the whole
                        // accumulated list.
                        binding.content.setProfessionals(it.professionals)
                        adapter.notifyDataSetChanged()
                        // Only a successful page turns the scroll listener back on.
                        loading = false
                    } else if (page == 0) {
                        professionals.clear()
                        binding.content.setProfessionals(ArrayList())
                        adapter.notifyDataSetChanged()
                    } else {
                        // Past the last page: the loading row goes, and loading stays true.
                        professionals.remove(null)
                        adapter.notifyDataSetChanged()
                    }
                }, {
                    // On a failed request the spinner hides and loading stays true, so no further
                    // page is requested.
                    binding.content.loadingView.hide()
                    it.printStackTrace()
                })
        )
    }

    private fun startLoadMore() {
        // A null item shows the loading row until the next page is requested
        professionals.add(null)
        adapter.notifyDataSetChanged()
        // The delay runs in lifecycleScope, so it is cancelled with the activity, and page is
        // advanced only when the request is about to be sent.
        lifecycleScope.launch {
            delay(1500)
            page++
            loadProfessionals()
        }
    }

    override fun onProfessionalAction(professional: Professional?, action: String?) {
        when(action) {
            "detail" -> {
                // The detail dialog opens only for a non-null professional.
                professional?.let {
                    val dialog = ProfessionalDetailDialogFragment.newInstance(
                        professional.id,
                        null,
                        "select"
                    )
                    dialog.show(supportFragmentManager, "professionalDetailDialogFragment")
                }
            }
            "select" -> {
                // Returns the chosen professional as JSON under "professional" and closes; any
                // other action string is ignored.
                val professionalJson = Gson().toJson(professional)
                setResult(RESULT_OK, Intent().apply {
                    putExtra("professional", professionalJson)
                })
                finish()
            }
        }
    }


    /**
     * Requests the next page once the last item comes into view. Example: with 20 items, 6 visible
     * and the first visible at position 14, 6 + 14 >= 20 triggers startLoadMore. loading is then
     * set to true, so later scroll events do nothing until that page arrives.
     */
    class InfiniteScrollListener(
        private val linearLayoutManager: LinearLayoutManager,
        private val activity: ChoosePreviousProfessionalActivity
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val visibleItemCount = linearLayoutManager.childCount
            val totalItemCount = linearLayoutManager.itemCount
            val pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition()
            if (!activity.loading) {
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    activity.startLoadMore()
                    activity.loading = true
                }
            }
        }
    }

    /**
     * Inflates the sheet without a parent and binds it. The sheet cannot be closed by back or by
     * an outside tap, only by its buttons.
     */
    fun setupBottomSheet() {
        val view = LayoutInflater.from(this)
            .inflate(
                R.layout.bottom_sheet_choose_previous_professional,
                null
            )

        val bottomSheetChoosePreviousProfessionalBinding = DataBindingUtil.bind<BottomSheetChoosePreviousProfessionalBinding>(view)

        dialog.apply {
            setContentView(view)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        bottomSheetChoosePreviousProfessionalBinding?.let { bottomSheetBinding ->
            ViewUtils.setServiceIcon(bottomSheetBinding.serviceIcon, binding.preBookingData?.serviceId ?: 1)
            // The duration is set only for service 1. Any other service hides the place row, so it
            // stays hidden even if a place name is filled in below.
            if (binding.preBookingData?.serviceId == 1) {
                ViewUtils.setServiceDuration(bottomSheetBinding.serviceDuration, binding.preBookingData?.serviceId ?: 1, binding.preBookingData?.workHour)
            } else {
                bottomSheetBinding.placeContainer.visibility = View.GONE
            }
            binding.preBookingData?.userPlace?.placeName?.let {
                bottomSheetBinding.placeNameText.text = it
            } ?: run {
                bottomSheetBinding.placeContainer.visibility = View.GONE
            }

            bottomSheetBinding.cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            bottomSheetBinding.confirmButton.setOnClickListener {
                dialog.dismiss()
                // Confirming returns a Professional whose id is 0, under the same key a list pick
                // uses.
                val professionalJson = Gson().toJson(Professional().apply {
                    id = 0
                })
                setResult(RESULT_OK, Intent().apply {
                    putExtra("professional", professionalJson)
                })
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running page request and dismisses the sheet if it is still open.
        disposables.dispose()
        if (dialog.isShowing) dialog.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen the same way back does.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
