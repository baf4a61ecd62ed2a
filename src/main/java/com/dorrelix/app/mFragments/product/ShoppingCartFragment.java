/*
 * Shows the locally stored shopping cart in a list, refreshes each item's stock, price and weight
 * from the server, and controls entry to checkout. onCreate loads the cart and helpers,
 * onCreateView builds the list, and onResume refills the adapter's list from storage and requests
 * stock again. A successful stock response updates the cart's products in place through
 * updateProductStocks, which saves the cart, sets the error flag on the binding and recomputes the
 * total. The next button opens checkout when the user is logged in, and otherwise opens the login
 * screen, whose OK result continues to checkout.
 */
package com.dorrelix.app.mFragments.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentShoppingCartBinding;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.ShoppingCheckoutActivity;
import com.dorrelix.app.mAdapters.CartItemAdapter;
import com.dorrelix.app.mModels.CartItem;
import com.dorrelix.app.mModels.Product;
import com.dorrelix.app.mResponses.ResponseProductStock;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.ShoppingCart;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingCartFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "ShoppingCartFragment";
    private Activity activity;
    private Context context;
    private LoaderDialog loaderDialog;
    private CartItemAdapter mAdapter;
    private APIInterface apiInterface;
    private ShoppingCart shoppingCart;
    /**
     * The adapter keeps this same list object, so later refreshes clear and refill it rather than
     * assigning a new list.
     */
    private ArrayList<CartItem> cartItems;
    private LinearLayout llEmptyState;
    private FragmentShoppingCartBinding mBinding;
    private String mApiKey;
    /**
     * Stays null until the first successful stock response, and updateProductStocks changes no
     * product while it is null.
     */
    private ArrayList<Product> productStocks;
    /**
     * Stays 0 until a successful stock response supplies a value, and is then passed to checkout.
     */
    private int mWarehouseId;
    private UserHelper userHelper;
    /**
     * True when the stored cart is empty or any item is out of stock or over its stock, and
     * mirrored into the binding.
     */
    private boolean hasError = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity.getApplicationContext();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        shoppingCart = new ShoppingCart(activity);
        cartItems = shoppingCart.getCart();
        loaderDialog = new LoaderDialog(activity);
        loaderDialog.setCancelable(false);
        userHelper = new UserHelper(context);
        mApiKey = userHelper.getSession("apiKey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        // The total is null until setTotalCost first runs, which happens only after a successful
        // stock response.
        mBinding.setTotalCost(null);
        mBinding.setHasError(hasError);
        View root = mBinding.getRoot();
        this.initialView(root);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        ArrayList<CartItem> storedCart = shoppingCart.getCart();
        // Copying first means clearing cartItems cannot also clear the source list, should the two
        // be the same object.
        storedCart = storedCart == null ? new ArrayList<>() : new ArrayList<>(storedCart);
        cartItems.clear();
        cartItems.addAll(storedCart);
        // Redraws from storage right away, before the network refresh below returns.
        mAdapter.notifyDataSetChanged();
        // initialView also calls this, so the first display of the fragment sends two stock
        // requests.
        this.loadProductStocks();
    }

    private void initialView(View v) {
        llEmptyState = v.findViewById(R.id.layout_empty_state);
        MaterialButton buttonNext = v.findViewById(R.id.button_next);
        buttonNext.setOnClickListener(this);
        // updateProductStocks is the adapter's callback, so whatever the adapter triggers reruns
        // the stock check, save and total.
        mAdapter = new CartItemAdapter(activity, cartItems, this::updateProductStocks);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        RecyclerView recyclerView = v.findViewById(R.id.list_cart_item);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        this.loadProductStocks();
    }

    /**
     * Reads the saved cart rather than cartItems, which is why updateProductStocks saves before
     * calling this.
     */
    private void setTotalCost() {
        double totalCost = 0;
        ArrayList<CartItem> cartItems = shoppingCart.getCart();
        if (cartItems != null && cartItems.size() > 0) {
            for (CartItem cartItem : cartItems) {
                // Sums price with VAT times quantity; items at 10.0 × 3 and 5.5 × 2 give 41.0.
                totalCost += cartItem.getProduct().getPriceWithVat() * cartItem.getQuantity();
            }
            llEmptyState.setVisibility(View.GONE);
        } else {
            llEmptyState.setVisibility(View.VISIBLE);
            // An empty cart still sets a total of 0 and marks the error flag.
            hasError = true;
            mBinding.setHasError(true);
        }
        mBinding.setTotalCost(totalCost);
    }

    private Call<ResponseProductStock> getProductStocks(JsonObject jsonObject) {
        return apiInterface.getProductStocks(mApiKey, jsonObject);
    }

    private void loadProductStocks() {
        Log.d(TAG, "Load Product Stock");
        // Only the stored cart decides whether a request is sent; an empty or null cart skips the
        // network and shows the empty state.
        ArrayList<CartItem> cartItems = shoppingCart.getCart();
        if (cartItems != null && cartItems.size() > 0) {
            try {
                JSONObject jsonPost = new JSONObject();
                JSONArray productPost = new JSONArray();
                for (CartItem cartItem : cartItems) {
                    Product product = cartItem.getProduct();
                    productPost.put(product.getId());
                }
                // Sends a body of the form {"product_ids":[...]}, with one id per cart item, so
                // repeated products repeat their id.
                jsonPost.put("product_ids", productPost);
                // The request is built with org.json, then reparsed into a Gson JsonObject because
                // the API method takes that type.
                JsonObject paramObject = (JsonObject) JsonParser.parseString(jsonPost.toString());
                getProductStocks(paramObject)
                        .enqueue(new Callback<ResponseProductStock>() {
                            @Override
                            public void onResponse(Call<ResponseProductStock> call, Response<ResponseProductStock> response) {
                                ResponseProductStock res = response.body();
                                // A null body or an error flag in the response is ignored, as is a
                                // network failure, so products keep their stored values and the
                                // total is not recomputed.
                                if (res != null && !res.getError()) {
                                    mWarehouseId = res.getWarehouseId();
                                    productStocks = res.getProducts();
                                    updateProductStocks();
                                    // Products were changed in place, so the whole list is
                                    // redrawn.
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseProductStock> call, Throwable t) {
                            }
                        });
            } catch (JSONException e) {
                loaderDialog.dismiss();
                e.printStackTrace();
            }
            // Hidden as soon as a request is sent, without waiting for the response.
            llEmptyState.setVisibility(View.GONE);
        } else {
            llEmptyState.setVisibility(View.VISIBLE);
            hasError = true;
            mBinding.setHasError(true);
        }
    }

    private void updateProductStocks() {
        // Reset before the loop so only the current stock can set the flag; setTotalCost sets it
        // again if the saved cart is empty.
        hasError = false;
        for (CartItem cartItem : cartItems) {
            // Without stock data the loop does nothing, but the cart is still saved and the total
            // recomputed.
            if (productStocks == null) {
                break;
            }
            for (Product p : productStocks) {
                Product product = cartItem.getProduct();
                // The first stock entry with the same id updates the product, and the inner break
                // stops the search.
                if (product.getId() == p.getId()) {
                    int stockQty = p.getStockQty();
                    Integer maxQty = p.getMaxQty();
                    Double price = p.getPrice();
                    Double priceWithVat = p.getPriceWithVat();
                    Double weight = p.getWeight();
                    product.setStockQty(stockQty);
                    product.setMaxQty(maxQty);
                    product.setPrice(price);
                    product.setPriceWithVat(priceWithVat);
                    product.setWeight(weight);
                    // With stock 3, a quantity of 3 passes and 4 sets the error; stock 0 is an
                    // error at any quantity. maxQty is stored but not checked here.
                    if (stockQty == 0 || cartItem.getQuantity() > stockQty) {
                        hasError = true;
                    }
                    break;
                }
            }
        }
        // Must come before setTotalCost, which reads the saved cart.
        shoppingCart.saveCart(cartItems);
        mBinding.setHasError(hasError);
        this.setTotalCost();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_next) {
            // Checks the held list, which is reloaded from storage on every resume.
            if (cartItems.size() > 0) {
                // A logged-in user goes straight to checkout; otherwise checkout waits for the
                // login result.
                if (userHelper.isLogin()) {
                    this.goToNextPage();
                } else {
                    openLoginActivity();
                }
            } else {
                String message = context.getResources().getString(R.string.product_no_product);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void goToNextPage() {
        Intent intent = new Intent(activity, ShoppingCheckoutActivity.class);
        // Comes from the last successful stock response, or 0 if none has arrived.
        intent.putExtra("warehouseId", mWarehouseId);
        startActivity(intent);
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started.
     */
    ActivityResultLauncher<Intent> loginResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result, such as the user backing out of login, leaves the user in
                    // the cart.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "check back from login activity");
                        goToNextPage();
                    }
                }
            });

    private void openLoginActivity() {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("backToPreviousActivityAfterLogin", true);
        loginResultLauncher.launch(intent);
    }

}
