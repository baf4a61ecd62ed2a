/*
 * Lets the user edit a list of text items for a place and hand it back as JSON. onCreate decodes a
 * JSON string array from the hosting activity's intent extra "checklist", or starts from an empty
 * list. onCreateView shows that list in a RecyclerView with swipe-to-remove attached. The add
 * button puts new text at the top of the list, and a swipe removes an item with a snackbar
 * offering undo. getChecklistData turns the current list back into JSON for the caller. onCreate
 * must run before the view is built, because the adapter is created from mChecklist.
 */
package com.dorrelix.app.mFragments.userPlace;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mAdapters.UserPlaceChecklistAdapter;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.dorrelix.app.mUtilities.SimpleItemTouchHelperCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class UserPlaceChecklistFragment extends Fragment implements SimpleItemTouchHelperCallback.SimpleItemTouchHelperListener, View.OnClickListener {
    private static final String TAG = "UPChecklistFragment";

    private View mRootView;
    private Activity activity;
    private Context context;
    private Gson gson;

    private UserPlaceChecklistAdapter mAdapter;
    private EditText edtChecklist;
    /**
     * Stays null only until onCreate ends; after that it is a list, possibly empty.
     */
    private ArrayList<String> mChecklist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle extras;

        super.onCreate(savedInstanceState);

        this.activity = getActivity();
        this.context = this.activity.getApplicationContext();
        this.gson = new Gson();

        // Load the checklist passed in the intent extras
        extras = this.activity.getIntent().getExtras();

        // A missing extra, a missing key or an empty string each skip decoding, and the list falls
        // back to empty below.
        if (extras != null) {
            if (extras.containsKey("checklist")) {
                if (!TextUtils.isEmpty(extras.getString("checklist"))) {
                    this.mChecklist = this.gson.fromJson(extras.getString("checklist"), new TypeToken<ArrayList<String>>(){}.getType());
                }
            }
        }

        // Also covers Gson returning null, as it does for the JSON text "null".
        if (this.mChecklist == null) {
            this.mChecklist = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.mRootView = inflater.inflate(R.layout.fragment_user_place_checklist, container, false);

        this.initialView(this.mRootView);

        return this.mRootView;
    }

    private void initialView(View view) {
        FontAwesomeSolid buttonAdd;

        buttonAdd = view.findViewById(R.id.button_add);
        this.edtChecklist = view.findViewById(R.id.edittext_checklist);

        buttonAdd.setOnClickListener(this);

        // Show the checklist view
        this.setChecklistView(view);
    }

    /**
     * The swipe helper gets this fragment as its listener, so finished swipes arrive in onSwiped.
     */
    private void setChecklistView(View view) {
        LinearLayoutManager linearLayoutManager;
        RecyclerView recyclerView;
        ItemTouchHelper.Callback callback;
        ItemTouchHelper mItemTouchHelper;

        // Show the checklist list view
        this.mAdapter = new UserPlaceChecklistAdapter(this.mChecklist);
        linearLayoutManager = new LinearLayoutManager(this.activity);
        recyclerView = view.findViewById(R.id.list_checklist);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.mAdapter);

        // Attach swipe gestures to the list
        callback = new SimpleItemTouchHelperCallback(this.activity, this.mAdapter, this);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The item text and index are saved before onItemDismiss, because after removal that
        // position holds a different item or none. For example, swiping index 2 "Buy milk" stores
        // ("Buy milk", 2), and UNDO puts it back at index 2.
        if (viewHolder instanceof UserPlaceChecklistAdapter.ItemViewHolder) {
            // Backup of removed item for undo purpose
            final String deletedItem = this.mChecklist.get(viewHolder.getBindingAdapterPosition());
            final int deletedIndex = viewHolder.getBindingAdapterPosition();

            // Remove the item from recycler view
            this.mAdapter.onItemDismiss(viewHolder.getBindingAdapterPosition());

            // Showing snack bar with Undo option
            String message = this.getResources().getString(R.string.userplace_checklist_removed);
            Snackbar snackbar = Snackbar.make(this.mRootView, message, Snackbar.LENGTH_LONG);
            snackbar.setAction("UNDO", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Undo is selected, restore the deleted item
                    UserPlaceChecklistFragment.this.mAdapter.restoreItem(deletedItem, deletedIndex);
                }
            });

            snackbar.show();
        }
    }

    @Override
    public void onClick(View v) {
        String checklistItem;

        switch(v.getId()) {
            case R.id.button_add:
                // Trimming makes whitespace-only input such as "   " empty, so it is ignored.
                checklistItem = this.edtChecklist.getText().toString().trim();

                if (!TextUtils.isEmpty(checklistItem)) {
                    if (this.mChecklist != null){
                        // New items go to index 0, so the newest entry shows first, and
                        // notifyItemInserted(0) animates just that row.
                        this.mChecklist.add(0, checklistItem);
                        this.mAdapter.notifyItemInserted(0);
                        this.edtChecklist.setText("");
                    }
                }
                break;
        }
    }

    /**
     * An empty list yields null rather than "[]", so callers can treat no items as no data. A list
     * ["a","b"] yields ["a","b"] as a JSON string.
     */
    public String getChecklistData() {
        if (this.mChecklist != null) {
            if (this.mChecklist.size() != 0) {
                return this.gson.toJson(this.mChecklist);
            }
        }

        return null;
    }
}
