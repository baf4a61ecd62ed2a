package dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorrelix.app.mFragments.order.dialogs.CreditCardPaymentDialogFragment
import com.dorrelix.app.ui.order.viewmodels.OrderDetailViewModel

/**
 * The credit-card payment sheet of an order: the Java CreditCardPaymentDialogFragment (saved
 * cards, add a card, pay as a "normal" order payment). Its total is the order total that the
 * host NewOrderDetailActivity has loaded.
 */
class CustomerPayment : CreditCardPaymentDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val order = ViewModelProvider(requireActivity())[OrderDetailViewModel::class.java].state.value.orderDetail?.order
        requireArguments().putDouble("totalPrice", order?.totalPrice ?: 0.0)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(orderId: Int): DialogFragment =
            CustomerPayment().apply {
                arguments = Bundle().apply {
                    putInt("orderId", orderId)
                    putString("paymentFor", "normal")
                    putBoolean("isChangingNewCard", false)
                }
            }
    }
}
