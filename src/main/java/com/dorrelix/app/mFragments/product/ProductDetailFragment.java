/*
 * Shows one product inside ProductDetailActivity. onCreate reads the API key from the session, and
 * the product and warehouse ids from the hosting activity's intent extras. onCreateView inflates
 * the data-bound layout and starts an asynchronous fetch; a successful response is stored in
 * mProductDetail, bound to the layout, and its photos fill a looping pager whose page indicator
 * follows the pager. The cart and buy buttons both go through addProductToCart, which compares
 * available stock and an optional per-product maximum with what the cart already holds before
 * adding one unit. The read-more button switches the description between a fixed short height and
 * its full height, and swipe-to-refresh fetches the detail again after a delay.
 */
package com.dorrelix.app.mFragments.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentProductDetailBinding;
import com.dorrelix.app.mActivities.ProductDetailActivity;
import com.dorrelix.app.mActivities.ProfessionalPhotosActivity;
import com.dorrelix.app.mActivities.ShoppingCartActivity;
import com.dorrelix.app.mAdapters.ProductInfiniteAdapter;
import com.dorrelix.app.mModels.CartItem;
import com.dorrelix.app.mModels.Product;
import com.dorrelix.app.mModels.ProductPhoto;
import com.dorrelix.app.mResponses.ResponseProductDetail;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.dorrelix.app.mUtilities.ShoppingCart;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static final String TAG = "ProductDetailFragment";
    private APIInterface apiInterface;
    private Activity activity;
    private Context context;
    private Handler mHandler;
    private SwipeRefreshLayout swipeLayout;
    private ShoppingCart shoppingCart;
    private View mRootView;

    /**
     * Action codes passed to addProductToCart: after a successful add, 1 shows a snackbar and 2
     * opens the cart screen; when nothing is added, 2 still opens the cart while 1 shows a toast.
     */
    private final int ACTION_ADD_TO_CART = 1;
    private final int ACTION_BUY_NOW = 2;
    private ProductInfiniteAdapter productInfiniteAdapter;
    private LoopingViewPager mViewPager;
    private PageIndicatorView pageIndicatorView;
    private ArrayList<ProductPhoto> productPhotos;
    private TextView tvProductDescription;
    /**
     * True while the description is expanded; the first click sets it true, so the first click
     * expands.
     */
    private boolean isReadMore = false;
    private FontAwesome btnReadMore;
    /**
     * Stays null until the first successful response, and addProductToCart does nothing while it
     * is null.
     */
    private ResponseProductDetail mProductDetail = null;
    private FragmentProductDetailBinding fragmentProductDetailBinding;
    private UtilityFunctions utilityFunctions;
    private String mApiKey;
    /**
     * mProductId and mWarehouseId keep the int default 0 when the intent carries no extras.
     */
    private int mProductId;
    private int mWarehouseId;

    public ProductDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
        // The application context is used only to read string resources; anything that shows UI is
        // given the activity instead.
        context = activity.getApplicationContext();
        utilityFunctions = new UtilityFunctions();

        UserHelper userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");

        mHandler = new Handler();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        shoppingCart = new ShoppingCart(activity);

        // Ids come from the hosting activity's intent rather than from fragment arguments;
        // ProductFragment puts both keys when it opens the detail screen.
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            mProductId = bundle.getInt("productId");
            mWarehouseId = bundle.getInt("warehouseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentProductDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);
        // Binds null at first, so the layout renders with no product until loadProductDetail
        // rebinds it.
        fragmentProductDetailBinding.setProductDetail(mProductDetail);
        mRootView = initialView();
        // The request starts in onCreateView, so each new view creation sends a new request.
        loadProductDetail();

        return mRootView;
    }

    private View initialView() {
        View view = fragmentProductDetailBinding.getRoot();

        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        mViewPager = (LoopingViewPager) view.findViewById(R.id.viewpager);
        productPhotos = new ArrayList<>();

        // The adapter gets the same productPhotos list; a tapped page position is passed on to the
        // full-screen gallery.
        productInfiniteAdapter = new ProductInfiniteAdapter(activity, productPhotos, true, new ProductInfiniteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                enterFullPageGallery(position);
            }
        });

        mViewPager.setAdapter(productInfiniteAdapter);
        mViewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {
                // Keeps the dot indicator in step with the looping pager, which reports its own
                // indicator position rather than the raw page index.
                pageIndicatorView.setSelection(newIndicatorPosition);
            }
        });

        tvProductDescription = view.findViewById(R.id.text_product_description);
        MaterialButton btnCart = view.findViewById(R.id.button_cart);
        MaterialButton btnBuy = view.findViewById(R.id.button_buy);
        btnReadMore = view.findViewById(R.id.button_read_more);

        btnCart.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
        btnReadMore.setOnClickListener(this);

        return view;
    }

    private void enterFullPageGallery(int position) {
        // productPhotos is filled only after mProductDetail is set, so a non-empty list also means
        // the detail is available below.
        if (productPhotos.size() > 0) {
            Gson gson = new Gson();
            Intent intent = new Intent(activity, ProfessionalPhotosActivity.class);
            // The gallery receives the response's photo list as JSON plus the tapped index, and
            // reads both back from its own intent.
            intent.putExtra("itemPhotos", gson.toJson(mProductDetail.getProduct().getProductPhotos()));
            intent.putExtra("position", position);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    private Call<ResponseProductDetail> getProductDetail() {
        return apiInterface.getProductDetail(mApiKey, mProductId, mWarehouseId);
    }

    private void loadProductDetail() {
        getProductDetail().enqueue(new Callback<ResponseProductDetail>() {
            @Override
            public void onResponse(Call<ResponseProductDetail> call, Response<ResponseProductDetail> response) {
                ResponseProductDetail body = response.body();
                // A null body or an error flag leaves the screen as it was, with no message to the
                // user.
                if (body != null && !body.getError()) {
                    mProductDetail = body;
                    Product product = mProductDetail.getProduct();

                    // The cast requires the host to be ProductDetailActivity; any other host
                    // throws ClassCastException here.
                    ProductDetailActivity productDetailActivity = (ProductDetailActivity) activity;
                    productDetailActivity.setTitle(product.getName());

                    // rebind data
                    fragmentProductDetailBinding.setProductDetail(mProductDetail);

                    // set product photos in the pager
                    ArrayList<ProductPhoto> photos = product.getProductPhotos();
                    // productPhotos drives the gallery-size check, while the pager adapter is
                    // given the response list through setItemList.
                    productPhotos.addAll(photos);
                    productInfiniteAdapter.setItemList(photos);
                    // The pager is reset after its items change, and the indicator count is read
                    // back from the pager afterwards so both agree on the number of pages.
                    mViewPager.reset();
                    pageIndicatorView.setCount(mViewPager.getIndicatorCount());
                }
            }

            @Override
            public void onFailure(Call<ResponseProductDetail> call, Throwable t) {
                // Failures are dropped silently; nothing retries, and the previous detail stays
                // displayed.
                call.cancel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_cart:
                addProductToCart(ACTION_ADD_TO_CART);
                break;
            case R.id.button_buy:
                addProductToCart(ACTION_BUY_NOW);
                break;
            case R.id.button_read_more:
                // Toggle first, then choose the label and height for the new state: expanded by
                // default, with the collapsed case overriding it.
                isReadMore = !isReadMore;

                String buttonReadMoreLabel = context.getResources().getString(R.string.product_detail_read_less);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (!isReadMore) {
                    buttonReadMoreLabel = context.getResources().getString(R.string.product_detail_read_more);
                    // Collapsed height is 84 converted by getPixelValue for this activity;
                    // expanded uses WRAP_CONTENT, so the full text shows.
                    int finalHeight = utilityFunctions.getPixelValue(activity, 84);
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, finalHeight);
                }

                btnReadMore.setText(buttonReadMoreLabel);
                tvProductDescription.setLayoutParams(layoutParams);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Waits 1500 ms, then hides the spinner and fetches again; the spinner is hidden before
        // the response arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadProductDetail();
            }
        }, 1500L);
    }

    private void displaySnackbar() {

        String buttonGoToCartLabel = context.getResources().getString(R.string.product_detail_go_to_cart);
        String alertMessage = context.getResources().getString(R.string.product_detail_added_to_cart);
        final Snackbar snackbar = Snackbar.make(mRootView, alertMessage, Snackbar.LENGTH_LONG);
        // The snackbar is lifted by getPixelValue(activity, 52) pixels from its default position
        // at the bottom.
        snackbar.getView().setTranslationY(-utilityFunctions.getPixelValue(activity,52));
        snackbar.setAction(buttonGoToCartLabel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToShoppingCart();
            }
        }).show();
    }

    /**
     * Example: stock 10 with 3 unpaid gives 7 available; with maxQty 3, a cart holding 2 adds one,
     * a cart holding 3 shows the max toast, and a cart holding 7 shows the over-stock toast.
     * Without maxQty, only the stock limit applies.
     */
    private void addProductToCart(int action) {
        if (mProductDetail == null) return;
        Product product = mProductDetail.getProduct();
        int productQty = product.getStockQty();
        Integer unpaidStockQty = product.getUnpaidStockQty();
        // Unpaid quantity is optional and only subtracted when present; a result of zero or less
        // ends in alertEmptyProduct for either action.
        if (unpaidStockQty != null) {
            productQty -= unpaidStockQty;
        }

        if (productQty > 0) {

            // Each press adds exactly one unit; getCartProductQty returns how many of this product
            // the cart already holds.
            CartItem cartItem = new CartItem(product, 1);
            int cartProductQty = shoppingCart.getCartProductQty(cartItem);
            Integer maxQty = product.getMaxQty();
            if (maxQty != null) {

                // These three conditions cover every case: room under both limits, room in stock
                // but at the maximum, or no stock left beyond what the cart holds.
                if (cartProductQty < productQty && cartProductQty < maxQty) {
                    shoppingCart.addItem(cartItem);

                    ProductDetailActivity productDetailActivity = (ProductDetailActivity) activity;
                    productDetailActivity.setupBadge();

                    // Buy-now opens the cart even when the item was not added, so the user still
                    // reaches checkout with what is already there.
                    if (action == ACTION_ADD_TO_CART) displaySnackbar();
                    else goToShoppingCart();

                } else if (cartProductQty < productQty && cartProductQty >= maxQty) {
                    if (action == ACTION_ADD_TO_CART) {
                        String maxMessage = context.getResources().getString(R.string.product_detail_max_qty_alert);
                        Toast.makeText(activity, String.format(maxMessage, maxQty), Toast.LENGTH_SHORT).show();
                    } else goToShoppingCart();

                } else if (cartProductQty >= productQty) {
                    if (action == ACTION_ADD_TO_CART) {
                        String overStockMessage = context.getResources().getString(R.string.product_detail_over_stock_alert);
                        Toast.makeText(activity, overStockMessage, Toast.LENGTH_SHORT).show();
                    } else goToShoppingCart();
                }
            } else {
                // With no maximum set, only available stock limits how many units the cart may
                // hold.
                if (cartProductQty < productQty) {
                    shoppingCart.addItem(cartItem);

                    ProductDetailActivity productDetailActivity = (ProductDetailActivity) activity;
                    productDetailActivity.setupBadge();

                    if (action == ACTION_ADD_TO_CART) displaySnackbar();
                    else goToShoppingCart();
                } else {
                    if (action == ACTION_ADD_TO_CART) {
                        String overStockMessage = context.getResources().getString(R.string.product_detail_over_stock_alert);
                        Toast.makeText(activity, overStockMessage, Toast.LENGTH_SHORT).show();
                    } else goToShoppingCart();
                }
            }

        } else {
            // An out-of-stock product shows the same toast for both actions and never opens the
            // cart.
            alertEmptyProduct();
        }
    }

    private void goToShoppingCart() {
        // Uses the fragment's startActivity and, unlike the gallery, sets no custom transition.
        Intent intent = new Intent(activity, ShoppingCartActivity.class);
        startActivity(intent);
    }

    private void alertEmptyProduct() {
        String emptyQtyMessage = context.getResources().getString(R.string.product_detail_empty_product_alert);
        Toast.makeText(activity, emptyQtyMessage, Toast.LENGTH_SHORT).show();
    }
}
