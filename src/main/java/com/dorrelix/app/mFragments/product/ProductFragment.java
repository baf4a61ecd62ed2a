/*
 * Shows a paged two-column grid of products with a banner and a floating cart button with a badge.
 * onCreate prepares the API client, cart and API key; onCreateView wires the views, updates the
 * badge and requests page 0. Each successful response records the warehouse id, banner URL and
 * background image and appends its products. isLoading starts true and is cleared only by a
 * successful response, and the scroll listener asks for the next page only while it is false;
 * loadMoreData shows a footer row that the next response removes. Pull-to-refresh drops pending
 * page loads, clears the list and reloads from page 0.
 */
package com.dorrelix.app.mFragments.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentProductBinding;
import com.dorrelix.app.mActivities.ProductDetailActivity;
import com.dorrelix.app.mActivities.ShoppingCartActivity;
import com.dorrelix.app.mActivities.WebViewActivity;
import com.dorrelix.app.mAdapters.ProductAdapter;
import com.dorrelix.app.mModels.Product;
import com.dorrelix.app.mResponses.ResponseProduct;
import com.dorrelix.app.mUtilities.ShoppingCart;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    private ProductAdapter mAdapter;
    private Activity activity;
    private Context context;
    private final String TAG = "ProductFragment";
    /**
     * Used both as the look-ahead distance for loading more and as the minimum item count before
     * paging starts.
     */
    private final int VISIBLE_THRESHOLD = 5;
    private APIInterface apiInterface;
    private Handler mHandler;
    private SwipeRefreshLayout swipeLayout;
    private RelativeLayout rlShoppingCart;
    private TextView tvCartSize;
    private ShoppingCart shoppingCart;
    private AVLoadingIndicatorView loadingIndicatorView;
    private ArrayList<Product> products;
    private String mBannerUrl;
    private String mApiKey;
    /**
     * Zero-based page index; each request asks for 20 items.
     */
    private int page = 0;
    /**
     * Starts true so scrolling before the first response cannot trigger paging.
     */
    private boolean isLoading = true;
    /**
     * Sent as 0 on the first request, then replaced by the warehouse id each successful response
     * returns.
     */
    private int mWarehouseId = 0;
    private String mKeyword;

    private FragmentProductBinding mBinding;

    public ProductFragment() {
        // Required empty public constructor
    }

    public static ProductFragment newInstance() {
        ProductFragment fragment = new ProductFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        mHandler = new Handler();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        shoppingCart = new ShoppingCart(activity);

        UserHelper userHelper = new UserHelper(getActivity());
        mApiKey = userHelper.getSession("apiKey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
        View rootView = mBinding.getRoot();
        initialView(rootView);
        return rootView;
    }

    private void initialView(View view) {

        ImageView imageBanner = view.findViewById(R.id.image_banner);
        loadingIndicatorView = (AVLoadingIndicatorView) view.findViewById(R.id.loading_indicator);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.colorPrimary);

        rlShoppingCart = view.findViewById(R.id.layout_shopping_cart);
        tvCartSize = view.findViewById(R.id.cart_size);

        imageBanner.setOnClickListener(this);
        FloatingActionButton btnShoppingCart = view.findViewById(R.id.button_shopping_cart);
        btnShoppingCart.setOnClickListener(this);
        // updateCart needs rlShoppingCart and tvCartSize, so it runs only after both views are
        // found.
        updateCart();
        setProductsView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge when returning from the cart or detail screens, where the cart may
        // have changed.
        updateCart();
    }

    private void setProductsView(View view) {
        products = new ArrayList<>();
        mAdapter = new ProductAdapter(products, new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Product item, int position) {
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                intent.putExtra("productId", item.getId());
                // Passes the warehouse id from the latest response, which the detail fragment
                // reads from its activity's intent.
                intent.putExtra("warehouseId", mWarehouseId);
                startActivity(intent);
            }
        });

        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // product items take one column, the footer spans both
                switch (mAdapter.getItemViewType(position)) {
                    // Type 1 takes one of the two columns and type 2 takes both; any other type
                    // gets -1.
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        return -1;
                }
            }
        });

        RecyclerView listProduct = (RecyclerView) view.findViewById(R.id.list_product);
        listProduct.setLayoutManager(layoutManager);
        listProduct.setItemAnimator(new DefaultItemAnimator());
        listProduct.setAdapter(mAdapter);

        listProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // Example: 20 items with the last visible at position 15 gives 20 <= 20, so the
                // next page loads; lists of 5 items or fewer never page.
                if (!isLoading && (totalItemCount <= (lastVisibleItemPosition + VISIBLE_THRESHOLD)) && mAdapter.getItemCount() > VISIBLE_THRESHOLD) {
                    loadMoreData();
                }
            }
        });

        loadProducts();
    }

    private Call<ResponseProduct> getProducts() {
        return apiInterface.getProducts(mApiKey, page, 20, mKeyword, mWarehouseId);
    }

    private void loadProducts() {
        getProducts().enqueue(new Callback<ResponseProduct>() {
            @Override
            public void onResponse(Call<ResponseProduct> call, Response<ResponseProduct> response) {

                // The spinner is hidden for every response, including error responses.
                loadingIndicatorView.setVisibility(View.GONE);
                ResponseProduct product = response.body();
                if (product != null && !product.getError()) {
                    mWarehouseId = product.getWarehouseId();
                    // Only loadMoreData adds a footer and it increments page before requesting, so
                    // page 0 responses have no footer to remove.
                    if (page > 0) {
                        mAdapter.removeFooter();
                    }

                    // set banner url
                    mBannerUrl = product.getBannerUrl();

                    // set background image
                    String bgImage = product.getBgImage();
                    mBinding.setBgImage(bgImage);

                    // add product
                    products.addAll(product.getProducts());
                    // The adapter holds the same products list, so appending and notifying is
                    // enough to show the new rows.
                    mAdapter.notifyDataSetChanged();

                    isLoading = false;
                } else {
                    // On an error response the footer goes, but isLoading stays true, so no
                    // further pages are requested until a refresh.
                    mAdapter.removeFooter();
                }
            }

            @Override
            public void onFailure(Call<ResponseProduct> call, Throwable t) {
                // On failure the spinner, footer and isLoading flag all stay as they were.
                call.cancel();
            }
        });

    }

    private void loadMoreData() {
        // The footer appears at once, but page is incremented only when the delayed request runs;
        // isLoading is set true immediately so scroll events during the delay start no further
        // loads.
        mAdapter.addFooter();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadProducts();
            }
        }, 1000L);
        isLoading = true;
    }

    @Override
    public void onRefresh() {
        loadingIndicatorView.setVisibility(View.VISIBLE);
        // Drops any delayed loadMoreData request still waiting on mHandler so it cannot advance
        // page after the reset.
        mHandler.removeCallbacksAndMessages(null);
        page = 0;
        products.clear();
        mAdapter.notifyDataSetChanged();

        // Uses a fresh Handler, so the removeCallbacksAndMessages call above never cancels this
        // reload.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
                loadProducts();
            }
        }, 1500L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_banner:
                // A null or empty banner URL makes the banner tap do nothing.
                if (!TextUtils.isEmpty(mBannerUrl)) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    // WebViewActivity receives an empty title, the banner URL and a flag that
                    // hides its book button.
                    intent.putExtra("title", "");
                    intent.putExtra("url", mBannerUrl);
                    intent.putExtra("displayBookButton", false);
                    startActivity(intent);
                }
                break;

            case R.id.button_shopping_cart:
                Intent intent = new Intent(activity, ShoppingCartActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void updateCart() {
        int shoppingCartSize = shoppingCart.getShoppingCartSize();
        // The cart badge layout is hidden while the cart is empty and shown with the item count
        // otherwise.
        int cartLayoutVisibility = (shoppingCartSize > 0) ? View.VISIBLE : View.GONE;
        rlShoppingCart.setVisibility(cartLayoutVisibility);
        tvCartSize.setText(String.valueOf(shoppingCartSize));
    }
}
