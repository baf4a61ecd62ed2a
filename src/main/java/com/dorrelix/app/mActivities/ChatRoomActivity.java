package com.dorrelix.app.mActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelix.app.R;
import com.dorrelix.app.mFragments.chat.ChatRoomFragment;

/**
 * Hosts one conversation with a professional. ChatRoomFragment reads "chatRoomId",
 * "professionalId", "professionalPicture" and "data" from this intent and reports each message it
 * sends or receives through the setters. performFinishActivity hands the count and the last message
 * back to the caller, with the "itemPosition" it was opened with.
 */
public class ChatRoomActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private int mNewMessageCount = 0;
    private String mNewMessageData = null;
    private int mItemPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // A push opens the room without a name; the fragment then sets it through setTitle.
        String professionalName = getIntent().getStringExtra("professionalName");
        mToolbar.setTitle(professionalName != null ? professionalName : "");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mItemPosition = getIntent().getIntExtra("itemPosition", -1);

        // The fragment is added once; after a configuration change the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ChatRoomFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            performFinishActivity();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        performFinishActivity();
    }

    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    public void setNewMessageCount(int newMessageCount) {
        mNewMessageCount = newMessageCount;
    }

    /**
     * Raw JSON of the last message response; the inbox reads its "message" object.
     */
    public void setNewMessageData(String data) {
        mNewMessageData = data;
    }

    public void performFinishActivity() {
        // As the task root there is no caller to receive a result, so MainActivity is opened
        // instead.
        if (isTaskRoot()) {
            Intent intent = new Intent(ChatRoomActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("newMessageCount", mNewMessageCount);
            returnIntent.putExtra("newMessageData", mNewMessageData);
            returnIntent.putExtra("itemPosition", mItemPosition);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }
}
