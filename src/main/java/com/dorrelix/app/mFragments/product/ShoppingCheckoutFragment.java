/*
 * Checks out the cart read once from ShoppingCart for the warehouse id passed by the host. The
 * view first shows the items and a local total, then asks the server for pre-checkout data, which
 * supplies the default payment and address. Setting an address, whether a default or one chosen on
 * the address screen, requests the shipping cost, and only a successful reply clears hasError. The
 * payment screen replaces mPaymentData through its launcher. mUserPlace, mPaymentData and
 * mCartItems are the shared state that purchaseJson turns into the request body, both for the
 * shipping cost and for the purchase itself.
 */
package com.dorrelix.app.mFragments.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.databinding.FragmentShoppingCheckoutBinding;
import com.dorrelix.app.mActivities.SelectAddressActivity;
import com.dorrelix.app.mActivities.SelectPaymentMethodActivity;
import com.dorrelix.app.mAdapters.CheckoutItemAdapter;
import com.dorrelix.app.mFragments.dialogs.PurchasingCompleteDialog;
import com.dorrelix.app.mModels.BookingCompleteDialogData;
import com.dorrelix.app.mModels.CartItem;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseAddPurchase;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mResponses.ResponseShippingCost;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.ShoppingCart;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The checkout of the shopping cart (ShoppingCheckoutActivity, which passes "warehouseId"): the
 * cart's items, the delivery address (a shipping place of the user), the shipping cost for it and
 * the payment method. Checking out posts the purchase, which the server prices; the cart is then
 * emptied and the purchasing-complete dialog leads to the purchase.
 */
public class ShoppingCheckoutFragment extends Fragment {

    private Activity activity;
    private Gson gson;
    private UserHelper userHelper;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    private FragmentShoppingCheckoutBinding mBinding;

    /**
     * Defaults to 0 when the host passes no "warehouseId".
     */
    private int mWarehouseId;
    /**
     * A snapshot taken in onCreate; later changes to the stored cart are not seen, and the same
     * list feeds the adapter, the total and purchaseJson.
     */
    private ArrayList<CartItem> mCartItems;
    /**
     * Null until loadPreCheckout succeeds; it is kept to be passed on to the payment screen.
     */
    private ResponsePreCheckout mPreCheckout;
    private UserPlace mUserPlace;
    private PaymentData mPaymentData;

    /** The address list returns the chosen shipping place under "userPlace". */
    ActivityResultLauncher<Intent> selectAddressResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // Routing through setUserPlace means a newly chosen address also fetches a new
                    // shipping cost.
                    setUserPlace(gson.fromJson(result.getData().getStringExtra("userPlace"), UserPlace.class));
                }
            });

    /** The payment-method screen returns the choice under "payment". */
    ActivityResultLauncher<Intent> selectPaymentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    mPaymentData = gson.fromJson(result.getData().getStringExtra("payment"), PaymentData.class);
                    mBinding.setPayment(mPaymentData);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        gson = new Gson();
        userHelper = new UserHelper(activity.getApplicationContext());
        apiInterface = APIClient.getClient().create(APIInterface.class);
        loaderDialog = new LoaderDialog(activity);
        // The dialog cannot be dismissed by the user while the purchase request is running.
        loaderDialog.setCancelable(false);
        mWarehouseId = activity.getIntent().getIntExtra("warehouseId", 0);
        mCartItems = new ShoppingCart(activity).getCart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShoppingCheckoutBinding.inflate(inflater, container, false);
        mBinding.listCheckoutItem.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.listCheckoutItem.setAdapter(new CheckoutItemAdapter(mCartItems));

        // The total includes VAT per unit times quantity and leaves out shipping. For example, two
        // units at 50.0 and one at 30.0 give 130.0.
        double totalCost = 0;
        for (CartItem item : mCartItems) {
            totalCost += item.getProduct().getPriceWithVat() * item.getQuantity();
        }
        mBinding.setTotalCost(totalCost);
        // Only delivery is offered, matching the "shipping_type" that purchaseJson always sends.
        mBinding.setShippingType("delivery");
        // Starts as true; only a successful shipping-cost reply in setUserPlace sets it to false.
        mBinding.setHasError(true);

        View root = mBinding.getRoot();
        // Both the current-address row and the add-address row open the same address picker.
        root.findViewById(R.id.layout_post_address).setOnClickListener(v -> openSelectAddress());
        root.findViewById(R.id.layout_add_new_address).setOnClickListener(v -> openSelectAddress());
        root.findViewById(R.id.text_payment_method).setOnClickListener(v -> {
            Intent intent = new Intent(activity, SelectPaymentMethodActivity.class);
            // Before pre-checkout arrives, both of these are null, and Gson writes them as the
            // string "null".
            intent.putExtra("payment", gson.toJson(mPaymentData));
            intent.putExtra("preCheckout", gson.toJson(mPreCheckout));
            selectPaymentResultLauncher.launch(intent);
        });
        mBinding.buttonCheckout.setOnClickListener(v -> performAddPurchase());

        loadPreCheckout();
        return root;
    }

    private void openSelectAddress() {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        // Without a chosen place the extra is null, so the address screen gets no current
        // selection.
        intent.putExtra("userPlace", mUserPlace == null ? null : gson.toJson(mUserPlace));
        intent.putExtra("addressType", "shipping");
        selectAddressResultLauncher.launch(intent);
    }

    private void loadPreCheckout() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", String.valueOf(userHelper.getIntSession("userId")));
        apiInterface.getPreCheckout(userHelper.getSession("apiKey"), params).enqueue(new Callback<ResponsePreCheckout>() {
            @Override
            public void onResponse(@NonNull Call<ResponsePreCheckout> call, @NonNull Response<ResponsePreCheckout> response) {
                if (response.code() == 200 && !response.body().getError()) {
                    mPreCheckout = response.body();
                    mBinding.setPreCheckout(mPreCheckout);
                    // The server's defaults fill the payment and the address; setUserPlace then
                    // asks for their shipping cost.
                    mPaymentData = mPreCheckout.getPaymentData();
                    mBinding.setPayment(mPaymentData);
                    setUserPlace(mPreCheckout.getUserPlace());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponsePreCheckout> call, @NonNull Throwable t) {
                Toast.makeText(activity, getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A new address changes the shipping cost; checking out waits for it. */
    private void setUserPlace(UserPlace userPlace) {
        mUserPlace = userPlace;
        mBinding.setUserPlace(userPlace);
        // Reset before each request so a cost from an earlier address never counts as ready for
        // the new one.
        mBinding.setHasError(true);
        // With no address, no shipping cost is asked for and hasError stays true.
        if (userPlace == null) {
            return;
        }
        // purchaseJson reads mUserPlace, so it must be assigned above before this call.
        apiInterface.getShippingCost(userHelper.getSession("apiKey"), purchaseJson()).enqueue(new Callback<ResponseShippingCost>() {
            @Override
            public void onResponse(@NonNull Call<ResponseShippingCost> call, @NonNull Response<ResponseShippingCost> response) {
                if (response.code() == 200 && !response.body().getError()) {
                    mBinding.setShippingCost(response.body().getShippingCost());
                    mBinding.setHasError(false);
                } else if (response.body() != null) {
                    // Retrofit leaves body() null for non-2xx replies, so only a 2xx reply with
                    // the error flag set shows a message.
                    Snackbar.make(mBinding.getRoot(), response.body().getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseShippingCost> call, @NonNull Throwable t) {
                Toast.makeText(activity, getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The cart as the server prices it: its products and quantities, the address and payment. */
    private JsonObject purchaseJson() {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", userHelper.getIntSession("userId"));
        json.addProperty("warehouse_id", mWarehouseId);
        // Needs mUserPlace to be non-null; setUserPlace only calls this after its null check.
        json.addProperty("user_place_id", mUserPlace.getId());
        json.addProperty("shipping_type", "delivery");
        // The payment fields are left out when no payment is known yet, such as when the shipping
        // cost is fetched before pre-checkout has supplied one.
        if (mPaymentData != null) {
            json.addProperty("payment_method", mPaymentData.getMethod());
            json.addProperty("omise_customer_id", mPaymentData.getOmiseCustomerId());
        }
        JsonArray products = new JsonArray();
        // One entry per cart item, carrying only the product id and quantity; prices come from the
        // server.
        for (CartItem item : mCartItems) {
            JsonObject product = new JsonObject();
            product.addProperty("product_id", item.getProduct().getId());
            product.addProperty("qty", item.getQuantity());
            products.add(product);
        }
        json.add("products", products);
        return json;
    }

    private void performAddPurchase() {
        // Blocks checkout when there is no payment data, or when its method is null or empty.
        if (mPaymentData == null || mPaymentData.getMethod() == null || mPaymentData.getMethod().isEmpty()) {
            Snackbar.make(mBinding.getRoot(), getString(R.string.additional_hours_error_no_payment), Snackbar.LENGTH_LONG).show();
            return;
        }
        // The loader is dismissed in both callbacks, so it never stays up after a reply or a
        // failure.
        loaderDialog.show();
        apiInterface.addPurchase(userHelper.getSession("apiKey"), purchaseJson()).enqueue(new Callback<ResponseAddPurchase>() {
            @Override
            public void onResponse(@NonNull Call<ResponseAddPurchase> call, @NonNull Response<ResponseAddPurchase> response) {
                loaderDialog.dismiss();
                if (response.code() == 200 && !response.body().getError()) {
                    // The stored cart is emptied only after a successful purchase; on any failure
                    // it is kept for another try.
                    new ShoppingCart(activity).clearCart();
                    BookingCompleteDialogData data = new BookingCompleteDialogData();
                    // Only the new purchase's id is passed to the completion dialog.
                    data.setPurchaseId(response.body().getPurchase().getId());
                    new PurchasingCompleteDialog().openDialog(activity, data);
                } else if (response.body() != null) {
                    Snackbar.make(mBinding.getRoot(), response.body().getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseAddPurchase> call, @NonNull Throwable t) {
                loaderDialog.dismiss();
                Toast.makeText(activity, getString(R.string.all_offline), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
