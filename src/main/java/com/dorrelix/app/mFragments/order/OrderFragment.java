/*
 * Lists the user's orders for one status, taken from the "status" argument, with paging,
 * pull-to-refresh and in-place updates. loadFirstPage fills the list from page 0. Scrolling near
 * the end makes loadMoreData append a null footer row, raise page and call loadNextPage, whose
 * reply replaces the footer with the next orders. Taps open detail, service request or review
 * screens through result launchers; returning from a detail screen reloads from page 0.
 * orderArrayList is shared with the adapter and changed only on the UI thread. page, isLoading and
 * selectedPosition carry state between the scroll listener, the network callbacks and the result
 * callbacks.
 */
package com.dorrelix.app.mFragments.order;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.RxBus;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.OrderDetailActivity;
import com.dorrelix.app.mActivities.ReviewActivity;
import com.dorrelix.app.mActivities.ServiceRequestDetailActivity;
import com.dorrelix.app.mAdapters.OrderAdapter;
import com.dorrelix.app.mEvents.MyBookingEvent;
import com.dorrelix.app.mFragments.order.dialogs.ReceivedOrderDialog;
import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mResponses.ResponseAddReceivedOrder;
import com.dorrelix.app.mResponses.ResponseOrder;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

	private static final String TAG = "OrderFragment";

	private Context context;
	private Activity activity;
	private LoaderDialog loaderDialog;
	private UserHelper userHelper;
	private Handler mHandler;
	private Gson gson;

	private int mUserId;
	private String mApiKey;
	/**
	 * Compared with "upcoming", which turns on the empty-state view and the in-place handling of
	 * confirm and checkout events.
	 */
	private String mStatus;

	private APIInterface apiInterface;
	private AVLoadingIndicatorView loadingIndicatorView;

	private LinearLayout llEmptyStateLayout;

	private LinearLayoutManager mLayoutManager;
	private OrderAdapter mAdapter;
	private ArrayList<Order> orderArrayList;

	/**
	 * Zero-based page index sent with each request. It is reset to 0 on refresh and after a detail
	 * screen returns, and raised by one per loadMoreData.
	 */
	private int page = 0;
	/**
	 * Adapter position of the last tapped row. The review result and the received-order request
	 * both read the order at this index.
	 */
	private int selectedPosition = 0;

	private SwipeRefreshLayout swipeLayout;

	// Pagination
	private static final int visibleThreshold = 5;
	private int lastVisibleItem, totalItemCount;
	/**
	 * Starts true so scrolling cannot request a next page until the first page has loaded and
	 * setLoaded clears it.
	 */
	private boolean isLoading = true;

	private NewBookingListener listener;

	private DisposableObserver<Object> disposable;

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		try {
			// The host activity must implement NewBookingListener. Otherwise attaching fails with
			// a ClassCastException carrying this message.
			listener = (NewBookingListener) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException("Must implement NewBookingListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		context = activity.getApplicationContext();
		userHelper = new UserHelper(context);
		mHandler = new Handler();
		mApiKey = userHelper.getSession("apiKey");
		gson = new Gson();
		loaderDialog = new LoaderDialog(activity);
		loaderDialog.setCancelable(false);
		apiInterface = APIClient.getClient().create(APIInterface.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_order, container, false);

		// This needs the "status" argument that newInstance stores.
		mStatus = getArguments().getString("status");

		mUserId = userHelper.getIntSession("userId");

		loadingIndicatorView = rootView.findViewById(R.id.loading_indicator);

		// Empty state layout
		llEmptyStateLayout = rootView.findViewById(R.id.layout_empty_state);

		MaterialButton buttonBook = rootView.findViewById(R.id.button_book);
		buttonBook.setOnClickListener(this);

		swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);

		swipeLayout.setOnRefreshListener(this);

		swipeLayout.setColorSchemeResources(R.color.colorPrimary);

		RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_order);

		mLayoutManager = new LinearLayoutManager(context);
		mRecyclerView.setLayoutManager(mLayoutManager);

		orderArrayList = new ArrayList<>();

		mAdapter = new OrderAdapter(
				activity,
				orderArrayList,
				new OrderAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(Order order, int position) {
						selectedPosition = position;
						int orderId = order.getId();
						int professionalId = order.getProfessionalId();
						String strOrder = gson.toJson(order);

						// Orders tied to a service request open the service request screen by its
						// id. Other orders open the order detail screen with the order as JSON
						// plus its id and professional id.
						if (order.getServiceRequest() != null) {
							Intent intent = new Intent(activity, ServiceRequestDetailActivity.class);
							intent.putExtra("serviceRequestId", order.getServiceRequest().getId());
							serviceRequestDetailLauncher.launch(intent);
						} else {
							Intent intent = new Intent(activity, OrderDetailActivity.class);
							intent.putExtra("order", strOrder);
							intent.putExtra("orderId", orderId);
							intent.putExtra("professionalId", professionalId);
							orderDetailLauncher.launch(intent);
						}
					}
				},
				new OrderAdapter.OnReviewButtonClickListener() {
					@Override
					public void onReviewButtonClick(Order order, int position) {
						selectedPosition = position;
						String strOrder = gson.toJson(order);
						Intent intent = new Intent(activity, ReviewActivity.class);
						intent.putExtra("order", strOrder);
						reviewResultLauncher.launch(intent);
					}
				},
				new OrderAdapter.OnReceivedOrderButtonClickListener() {
					@Override
					public void onReceivedOrderButtonClickListener(Order order, int position) {
						selectedPosition = position;
						// The dialog gets the order's service id. Only a confirmed choice sends
						// the received-order request for the row at selectedPosition.
						new ReceivedOrderDialog(activity, order.getServiceId(), new ReceivedOrderDialog.OnItemClickListener() {
							@Override
							public void onItemClick(boolean isConfirmed) {
								if (isConfirmed) {
									performAddReceivedOrder();
								}
							}
						});
					}
				}
		);

		mRecyclerView.setItemAnimator(null);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				totalItemCount = mLayoutManager.getItemCount();
				lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
				// This fires when the last visible row is within visibleThreshold of the end. For
				// example, with 20 items, reaching position 15 gives 20 <= 20. The size check
				// stops lists of five or fewer from paging. Setting isLoading before the call
				// keeps further scroll events from starting a second load.
				if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
					if (orderArrayList.size() > visibleThreshold) {
						// End has been reached, load more data
						isLoading = true;
						loadMoreData();
					}
				}
			}
		});

		// Listens on the shared RxBus subject. Handling moves to the UI thread because it changes
		// orderArrayList and the adapter.
		disposable = RxBus.getSubject()
				.subscribeWith(new DisposableObserver<Object>() {
					@Override
					public void onNext(Object o) {
						if (o instanceof MyBookingEvent) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									MyBookingEvent event = (MyBookingEvent) o;
									String action = event.getAction();
									int orderId = event.getorderId();
									// Only the upcoming list reacts to a confirmed event: the
									// matching order gets status 1 and the list redraws.
									if (mStatus.equals("upcoming")) {
										if (action.equals("confirmed")) {
											for (Order order : orderArrayList) {
												if (order.getId() == orderId) {
													order.setStatus(1);
													mAdapter.notifyDataSetChanged();
													break;
												}
											}
										}
									}
									// A checkout drops the order from the upcoming list directly.
									// Any other list reloads from page 0 through onRefresh, which
									// waits two seconds first.
									if (action.equals("checkout")) {
										if (mStatus.equals("upcoming")) {
											for (int i = 0; i < orderArrayList.size(); i++) {
												if (orderArrayList.get(i).getId() == orderId) {
													orderArrayList.remove(i);
													mAdapter.notifyDataSetChanged();
													break;
												}
											}
										} else {
											onRefresh();
										}
									}
								}
							});
						}
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});

		loadFirstPage();

		return rootView;
	}


	public static OrderFragment newInstance(String status) {
		OrderFragment f = new OrderFragment();
		Bundle bundle = new Bundle();
		bundle.putString("status", status);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The subscription was made in onCreateView and touches the adapter, so it is released
		// together with the view.
		disposable.dispose();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		disposable.dispose();
	}

	/**
	 * The launchers are registered as field initialisers, so registration happens while the
	 * fragment is being constructed. The Activity Result API requires registration before the
	 * fragment is started.
	 */
	ActivityResultLauncher<Intent> reviewResultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					if (result.getResultCode() == Activity.RESULT_OK) {
						Intent intent = result.getData();
						// Only a RESULT_OK return marks the row at selectedPosition as reviewed. A
						// rating of exactly 5 offers the store rating dialog, and 3 or below
						// offers the contact dialog. A rating such as 4 shows neither; a missing
						// extra reads as 0 and counts as low.
						orderArrayList.get(selectedPosition).setReviewed(true);
						mAdapter.notifyDataSetChanged();
						float rated = intent.getFloatExtra("rating", 0);
						if (rated == 5) {
							openRatingDialog();
						} else if (rated <= 3) {
							openLineContactDialog();
						}
					}
				}
			});

	ActivityResultLauncher<Intent> orderDetailLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					// Whatever the result code, the list is emptied and reloaded from page 0, so
					// changes made on the detail screen show up.
					page = 0;
					orderArrayList.clear();
					mAdapter.notifyDataSetChanged();
					loadFirstPage();
				}
			});

	ActivityResultLauncher<Intent> serviceRequestDetailLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					page = 0;
					orderArrayList.clear();
					mAdapter.notifyDataSetChanged();
					loadFirstPage();
				}
			});

	private void openRatingDialog() {
		final String title = getResources().getString(R.string.rate_app_dialog_title);
		final String detail = getResources().getString(R.string.rate_app_dialog_detail);
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title);
		builder.setMessage(detail);
		builder.setNegativeButton(getResources().getString(R.string.all_not_now),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		builder.setPositiveButton(getResources().getString(R.string.all_ok),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The "ratedApp" flag is saved before the store page opens. If no app
						// handles the market scheme, the error is only logged.
						userHelper.setBooleanSession("ratedApp", true);
						Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
						Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							startActivity(goToMarket);
						} catch (ActivityNotFoundException e) {
							Log.d(TAG, "Error:" + e.getMessage());
						}
					}
				});
		AlertDialog rateAlert = builder.create();
		rateAlert.show();
	}

	// Open a dialog with a button to the LINE contact
	private void openLineContactDialog() {
		LayoutInflater inflater = activity.getLayoutInflater();
		final View alertView = inflater.inflate(R.layout.dialog_line_contact, null);
		MaterialButton buttonLine = (MaterialButton) alertView.findViewById(R.id.button_line_contact);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(alertView);
		builder.setNegativeButton(getResources().getString(R.string.all_close),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		final AlertDialog alert = builder.create();
		alert.show();
		// The button sits inside the custom view, so its listener must close the dialog itself
		// before opening the external contact link.
		buttonLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				alert.dismiss();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("https://line.me/R/ti/p/@examplecontact"));
				startActivity(intent);
			}
		});
	}

	private Call<ResponseOrder> getOrders() {
		// A new call is built on each use and sends the current page, so page must be set before
		// calling.
		return apiInterface.getOrders(mApiKey, page, mUserId, mStatus);
	}

	private void loadFirstPage() {
		getOrders().enqueue(new Callback<ResponseOrder>() {
			@Override
			public void onResponse(Call<ResponseOrder> call, Response<ResponseOrder> response) {
				// The spinner is hidden on every outcome. Only HTTP 200 is handled; any other code
				// leaves the list and the empty state unchanged.
				loadingIndicatorView.setVisibility(View.GONE);
				if (response.code() == 200) {
					ResponseOrder responseOrder = response.body();
					Boolean isError = responseOrder.getError();
					if(!isError) {
						ArrayList<Order> orders = responseOrder.getOrders();
						orderArrayList.addAll(orders);
						mAdapter.notifyDataSetChanged();
						setLoaded();
						// The calendar URL from the response goes to the host activity.
						setCalendarUrl(responseOrder.getCalendarUrl());
						if (mStatus.equals("upcoming")) {
							performEmptyState();
						}
					} else {
						// On a server-side error flag, the upcoming list is cleared if on page 0,
						// then shows its empty state; other lists keep what they have.
						if (mStatus.equals("upcoming")) {
							if (page == 0) {
								orderArrayList.clear();
								mAdapter.notifyDataSetChanged();
							}
							performEmptyState();
						}
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseOrder> call, Throwable t) {
				loadingIndicatorView.setVisibility(View.GONE);
				call.cancel();
			}
		});
	}

	private void loadNextPage() {
		getOrders().enqueue(new Callback<ResponseOrder>() {
			@Override
			public void onResponse(Call<ResponseOrder> call, Response<ResponseOrder> response) {
				if (response.code() == 200) {
					ResponseOrder responseOrder = response.body();
					Boolean isError = responseOrder.getError();
					// The footer placeholder is removed before new orders are appended, so the
					// null row never sits between pages.
					removeFooter();
					if (!isError) {
						ArrayList<Order> orders = responseOrder.getOrders();
						orderArrayList.addAll(orders);
						mAdapter.notifyDataSetChanged();
						setLoaded();
					}
				} else {
					// Non-200 replies take the same path as network failures.
					onNextPageFailed();
				}
			}

			@Override
			public void onFailure(Call<ResponseOrder> call, Throwable t) {
				onNextPageFailed();
				call.cancel();
			}
		});
	}

	private void setLoaded() {
		isLoading = false;
	}

	private void onNextPageFailed() {
		// Page goes back one step only while the footer is still last, meaning the page was never
		// appended. Example: a request for page 3 fails, page becomes 2, and the next loadMoreData
		// asks for 3 again.
		if (!orderArrayList.isEmpty() && orderArrayList.get(orderArrayList.size() - 1) == null) {
			page = page - 1;
		}
		removeFooter();
		setLoaded();
	}

	/**
	 * Adds a null row that serves as the loading footer. Pull-to-refresh is off while waiting, so
	 * a pull cannot clear the list mid-load. After 1.5 s, page is raised and the request queued;
	 * refresh comes back on at queueing, not at the reply.
	 */
	private void loadMoreData() {
		swipeLayout.setEnabled(false);
		orderArrayList.add(null);
		mAdapter.notifyItemInserted(orderArrayList.size() - 1);
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				page = page + 1;
				loadNextPage();
				swipeLayout.setEnabled(true);
			}
		}, 1500);
	}

	@Override
	public void onRefresh() {
		// After two seconds, the spinner stops, the list empties and page 0 is loaded again.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				page = 0;
				swipeLayout.setRefreshing(false);
				orderArrayList.clear();
				mAdapter.notifyDataSetChanged();
				loadFirstPage();
			}
		}, 2000);
	}

	// Remove footer
	private void removeFooter() {
		// Only removes the last row when it is the null footer. After removal the list size equals
		// the removed index, which is why size() is passed to notifyItemRemoved.
		if (mAdapter != null && !orderArrayList.isEmpty() && orderArrayList.get(orderArrayList.size() - 1) == null) {
			orderArrayList.remove(orderArrayList.size() - 1);
			mAdapter.notifyItemRemoved(orderArrayList.size());
		}
	}

	private void performEmptyState() {
		// Called after upcoming loads: an empty list shows the empty-state layout with its book
		// button.
		if (orderArrayList.size() > 0) {
			llEmptyStateLayout.setVisibility(View.GONE);
		} else {
			llEmptyStateLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		if (id == R.id.button_book) {
			listener.onNewBookingClick();
		}
	}

	public interface NewBookingListener {
		public void onNewBookingClick();
	}

	private Call<ResponseAddReceivedOrder> addReceivedOrder() {
		// The order is read when the call is built, so selectedPosition must still point at the
		// confirmed row.
		Order order = orderArrayList.get(selectedPosition);
		return apiInterface.addReceivedOrders(
				mApiKey,
				order.getId()
		);
	}

	private void performAddReceivedOrder() {
		loaderDialog.show();
		// The order object is captured before the request, so the reply updates that same object
		// even if the list is redrawn meanwhile.
		final Order order = orderArrayList.get(selectedPosition);
		addReceivedOrder().enqueue(new Callback<ResponseAddReceivedOrder>() {
			@Override
			public void onResponse(Call<ResponseAddReceivedOrder> call, Response<ResponseAddReceivedOrder> response) {
				loaderDialog.dismiss();
				// The server's received flag is applied only on HTTP 200 with no error flag. Other
				// outcomes just close the loader.
				if (response.code() == 200) {
					ResponseAddReceivedOrder responseAddReceivedOrder = response.body();
					Boolean isError = responseAddReceivedOrder.getError();
					if (!isError) {
						boolean receivedOrder = responseAddReceivedOrder.isReceivedOrder();
						order.setReceivedOrder(receivedOrder);
						mAdapter.notifyDataSetChanged();
					}
				}
			}

			@Override
			public void onFailure(Call<ResponseAddReceivedOrder> call, Throwable t) {
				loaderDialog.dismiss();
				call.cancel();
			}
		});
	}

	/**
	 * The host must be MainActivity; any other host makes this cast throw a ClassCastException.
	 */
	private void setCalendarUrl(String calendarUrl) {
		((MainActivity) activity).setCalendarUrl(calendarUrl);
	}
}
