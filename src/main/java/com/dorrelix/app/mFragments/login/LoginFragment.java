/*
 * Signs a user in by one of three routes and then hands control to the next screen. The email
 * route first asks the backend which platform owns the address, then signs in to Firebase with the
 * password. The Facebook and Google routes trade the provider's token for a Firebase credential.
 * Every route ends in a backend login call that carries an FCM token; on success it stores the
 * session, updates topic subscriptions, logs an AppsFlyer event and registers the token through
 * performAddUserToken, which calls openMainActivity. The loader dialog, the token field and the
 * two form fields are shared across these asynchronous steps.
 */
package com.dorrelix.app.mFragments.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.dorrelix.app.APIClient;
import com.dorrelix.app.APIInterface;
import com.dorrelix.app.R;
import com.dorrelix.app.mActivities.LoginActivity;
import com.dorrelix.app.mActivities.MainActivity;
import com.dorrelix.app.mActivities.SignUpActivity;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserSetting;
import com.dorrelix.app.mResponses.ResponseAddUserToken;
import com.dorrelix.app.mResponses.ResponseCheckEmailAccount;
import com.dorrelix.app.mResponses.ResponseLogin;
import com.dorrelix.app.mUtilities.LoaderDialog;
import com.dorrelix.app.mUtilities.UserHelper;
import com.dorrelix.app.mUtilities.UtilityFunctions;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends Fragment implements View.OnClickListener{
    private static final String TAG = "LoginFragment";
    /**
     * Read from the host activity's extras in onCreate and forwarded to sign-up; when true, a
     * finished login returns RESULT_OK to the caller instead of starting MainActivity.
     */
    private boolean mBackToPreviousActivityAfterLogin = false;
    private EditText edtEmail, edtPassword;

    private Activity activity;
    private Context context;
    private UtilityFunctions utilFunction;
    private UserHelper userHelper;
    private FirebaseAnalytics mFirebaseAnalytics;
    private APIInterface apiInterface;
    private LoaderDialog loaderDialog;
    private ForgotPasswordDialog forgotPasswordDialog;
    private Pattern mPattern = Pattern.compile("^(?=.*\\d)(?=.*[a-z])[0-9a-zA-Z]{6,}$");

    // Firebase
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Starts as the session value stored under "token" and is overwritten by the FCM token in the
     * social performLogin; the email route keeps its token in a local variable instead.
     */
    private String token;

    // FACEBOOK
    private CallbackManager callbackManager;

    // GOOGLE
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the returned intent becomes a sign-in task whatever the
     * result code, and handleGoogleSignInResult sorts out failure.
     */
    ActivityResultLauncher<Intent> googleSignInResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
                    handleGoogleSignInResult(task);
                }
            });

    /**
     * Only RESULT_OK from the sign-up screen counts as a completed login; any other code, such as
     * backing out, leaves the user on this screen.
     */
    ActivityResultLauncher<Intent> signUpResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Log.d(TAG, "check back from signup activity");
                        openMainActivity();
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is kept for dialogs, window soft-input modes, snack bars and finishing,
        // while its application context is what toasts and the helpers receive.
        activity = getActivity();
        context = activity.getApplicationContext();
        utilFunction = new UtilityFunctions();
        userHelper = new UserHelper(context);
        token = userHelper.getSession("token");
        forgotPasswordDialog = new ForgotPasswordDialog(activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        apiInterface = APIClient.getClient().create(APIInterface.class);

        // Kick out if logged in
        if (userHelper.isLogin()) {
            // openMainActivity finishes the activity, but onCreate does not return here, so the
            // rest of the setup below still runs.
            openMainActivity();
        }

        loaderDialog = new LoaderDialog(activity);
        // The user can cancel the loader; each network and Firebase failure branch also dismisses
        // it.
        loaderDialog.setCancelable(true);

        mAuth = FirebaseAuth.getInstance();

        // The listener only logs the current Firebase user; it is attached in onStart and detached
        // in onStop, so it reports changes only while the fragment is started.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    // User is signed in
                    Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getUid());
                } else {
                    // User is signed out
                    Log.d(TAG, "onAuthStateChanged:signed_out");
                }
            }
        };

        // FACEBOOK
        callbackManager = CallbackManager.Factory.create();
        // The callback goes on the shared LoginManager; a successful login passes its access token
        // on to firebaseAuthWithFacebook, cancellation is ignored and errors show a toast.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        firebaseAuthWithFacebook(loginResult.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Toast.makeText(context,"Error" + error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

        // GOOGLE
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getActivity().getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        // requestIdToken with the web client id puts an ID token in the returned account, which
        // firebaseAuthWithGoogle needs to build the Firebase credential; requestEmail makes the
        // account's email available.
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        Bundle bundle = activity.getIntent().getExtras();
        if ( bundle != null ) {
            // getBoolean returns false when the key is absent, so a launch without the extra keeps
            // the default of opening MainActivity.
            mBackToPreviousActivityAfterLogin =bundle.getBoolean("backToPreviousActivityAfterLogin");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // inflate layout
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // initialise widget component
        LinearLayout layoutSignUp = view.findViewById(R.id.layout_sign_up);

        // Sign-up is wired here and the other controls in onViewCreated; every one of them ends up
        // in this fragment's onClick.
        layoutSignUp.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initialise widget component
        ConstraintLayout layoutFacebook = view.findViewById(R.id.layout_facebook_button);
        ConstraintLayout layoutGoogle = view.findViewById(R.id.layout_google_button);
        layoutFacebook.setOnClickListener(this);
        layoutGoogle.setOnClickListener(this);

        // These fields are read again by validation, by performFirebaseLoginEmailPassword and by
        // the email performLogin after their asynchronous steps, so the text present at each of
        // those moments is what gets used.
        edtEmail = view.findViewById(R.id.edittext_email);
        edtPassword = view.findViewById(R.id.edittext_password);

        // initialize widget component
        MaterialButton buttonLogin = view.findViewById(R.id.button_login);
        TextView textForgotPassword = view.findViewById(R.id.text_forgot_password);
        CardView cardViewCustomerService = view.findViewById(R.id.cardview_customer_service);
        ImageView imageCustomerService = view.findViewById(R.id.image_customer_service);

        // listener register
        buttonLogin.setOnClickListener(this);
        textForgotPassword.setOnClickListener(this);
        imageCustomerService.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with removal in onStop so the listener is not left attached to the FirebaseAuth
        // instance after the fragment stops.
        mAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
    }

    private void googleSignIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back through googleSignInResultLauncher, whose callback calls
        // handleGoogleSignInResult.
        googleSignInResultLauncher.launch(signInIntent);
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult with ApiException.class rethrows a failed sign-in, for example a cancelled
            // account picker, as that exception, so the catch shows a toast instead of reaching
            // Firebase.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            firebaseAuthWithGoogle(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.d(TAG, "signInResult:failed code=" + e.getStatusCode());
            String message = "Login Failed:" + e.getMessage();
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(final View view){
        // The login, Facebook and Google cases check connectivity first and show the offline toast
        // otherwise; forgot password, sign-up and customer service do not.
        switch (view.getId()) {
            case R.id.button_login:
                if ( utilFunction.isInternetConnected(context) ) {
                    preLogin();
                } else {
                    Toast.makeText(context,getResources().getString(R.string.all_offline),Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.text_forgot_password:
                forgotPasswordDialog.openDialog();
                break;
            case R.id.layout_facebook_button:
                if ( utilFunction.isInternetConnected(context) ) {
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "facebook");
                    // This "login" event is logged on the tap, before the outcome is known; the
                    // Facebook success callback logs another one.
                    mFirebaseAnalytics.logEvent("login", bundle);

                    List<String> permissionNeeds = Arrays.asList("public_profile", "email");
                    // Requests public_profile and email, but the email can still come back empty,
                    // which firebaseAuthWithFacebook handles by asking for it in a dialog.
                    LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, permissionNeeds);
                } else {
                    Toast.makeText(context,getResources().getString(R.string.all_offline),Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.layout_google_button:
                if ( utilFunction.isInternetConnected(context) ) {
                    Bundle bundle = new Bundle();
                    bundle.putString("method", "google");
                    mFirebaseAnalytics.logEvent("login", bundle);

                    googleSignIn();
                } else {
                    Toast.makeText(context,getResources().getString(R.string.all_offline),Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.layout_sign_up:
                Intent intent = new Intent(activity, SignUpActivity.class);
                intent.putExtra("backToPreviousActivityAfterLogin",mBackToPreviousActivityAfterLogin);
                // The sign-up screen returns through signUpResultLauncher; the transition override
                // right after launch slides the new screen in over this one, which stays in place.
                signUpResultLauncher.launch(intent);
                activity.overridePendingTransition(R.anim.slide_in, R.anim.stay);
                break;
            case R.id.image_customer_service:
                // Logged with no parameters, only the event name.
                mFirebaseAnalytics.logEvent("contact_admin", null);

                Intent lineIntent = new Intent(Intent.ACTION_VIEW);
                lineIntent.setData(Uri.parse("https://line.me/R/ti/p/@example"));
                // Hands the support chat address to the system with ACTION_VIEW, so the user
                // leaves this screen for whichever app resolves it.
                startActivity(lineIntent);
                break;
        }
    }

    private void firebaseAuthWithFacebook(AccessToken token) {
        Log.d(TAG, "handleFacebookAccessToken:" + token);

        // The Facebook access token becomes a Firebase credential; the completion listener is tied
        // to the activity, so Firebase drops it if the activity stops first.
        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Log.w(TAG, "signInWithCredential:" + task.isSuccessful());
                        if (task.isSuccessful()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "facebook");
                            mFirebaseAnalytics.logEvent("login", bundle);

                            // Sign in success,
                            Log.d(TAG, "signInWithCredential:success");
                            try {
                                FirebaseUser user = mAuth.getCurrentUser();
                                // Index 1 of the provider data is read as the Facebook profile,
                                // whose uid becomes the backend id and the picture URL's id; any
                                // exception in this block, such as a shorter list or a null
                                // display name, is only logged.
                                String id = user.getProviderData().get(1).getUid();
                                // Splitting on single spaces keeps only the first two parts: "Ann
                                // Lee Ray" gives first name "Ann" and last name "Lee", and "Ann"
                                // alone gives an empty last name.
                                String[] fullname = user.getDisplayName().split(" ");
                                String firstname = (!TextUtils.isEmpty(fullname[0])) ? fullname[0] : "";
                                String lastname = (fullname.length > 1 && !TextUtils.isEmpty(fullname[1])) ? fullname[1] : "";
                                String email = user.getEmail();
                                String image = "https://graph.facebook.com/"+id+"/picture?width=200&height=200";
                                String platform = "facebook";
                                // With no email from Facebook, the dialog collects one before the
                                // backend login runs; otherwise login proceeds directly.
                                if (TextUtils.isEmpty(email)) {
                                    showEmailDialog(id, firstname, lastname, image, platform);
                                } else {
                                    performLogin(id, firstname,  lastname, email, image, platform);
                                }

                            } catch (Exception ex) {
                                Log.d(TAG, "Error Facebook:" + ex.getMessage());
                            }
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            Toast.makeText(activity, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.getId());

        // Only the Google ID token is passed; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Log.d(TAG, "signInWithCredential:onComplete:" + task.isSuccessful());
                        if (!task.isSuccessful()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("method", "google");
                            mFirebaseAnalytics.logEvent("login", bundle);

                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            Toast.makeText(activity, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Sign in success,
                            String[] fullName = acct.getDisplayName().split(" ");

                            // The backend receives the Google account id, not the Firebase uid,
                            // together with the platform label "googleplus"; the same two-part
                            // name split as the Facebook route applies.
                            String id = acct.getId();
                            String firstname = (!TextUtils.isEmpty(fullName[0])) ? fullName[0] : "";
                            String lastname = (fullName.length > 1 && !TextUtils.isEmpty(fullName[1])) ? fullName[1] : "";
                            String email = acct.getEmail();
                            // A missing profile photo is sent as an empty string.
                            String image = (acct.getPhotoUrl() != null) ? acct.getPhotoUrl().toString() : "";
                            String platform = "googleplus";
                            performLogin(id, firstname,  lastname, email, image, platform);
                        }
                    }
                });
    }

    // MISC
    private void openMainActivity() {
        // Both branches end in finish(), so after a successful login this screen does not remain
        // in the back stack.
        if (!mBackToPreviousActivityAfterLogin) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            // The caller gets RESULT_OK with an empty intent, so it learns only that login
            // succeeded, not who logged in.
            activity.setResult(Activity.RESULT_OK, intent);
        }

        activity.finish();
    }

    private void showEmailDialog(String id, String fName, String lName, String imageUrl, String platform) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_email_login);
        // Not cancelable, so back presses and outside touches do not close it; only a valid email
        // dismisses it.
        dialog.setCancelable(false);

        // This local edtEmail shadows the field, so the dialog's input never touches the login
        // form's email box.
        final EditText edtEmail = dialog.findViewById(R.id.edittext_email);

        MaterialButton button = dialog.findViewById(R.id.button_save);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputEmail = edtEmail.getText().toString();

                // Invalid input keeps the dialog open with a toast; valid input closes it and
                // continues with the typed email in place of the missing one.
                if (utilFunction.isValidEmail(inputEmail)) {
                    dialog.dismiss();
                    performLogin(id, fName, lName, inputEmail, imageUrl, platform);
                } else {
                    Toast.makeText(context, context.getString(R.string.login_error_invalid_email),Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    // NETWORK CALL
     private Call<ResponseLogin> login(String id, String fName, String lName, String email, String imageUrl, String platform, String token) {
         // Full-profile overload used by the social routes; the three-argument overload further
         // down sends nulls for the id, names and image.
         return apiInterface.login(id, fName, lName, email, imageUrl, platform, token);
     }

    private Call<ResponseAddUserToken> addUserToken(String apiKey, int userId, String token, String platform) {
        return apiInterface.addUserToken(apiKey, userId, token, platform);
    }

    /**
     * The FCM token must be in hand before the backend call, because both the login request and
     * the later token registration send it. The chain is: fetch the token, log in to the backend,
     * store the session, then register the token.
     */
    private void performLogin(String id, String fName, String lName, String email, String imageUrl, String platform) {
        FirebaseMessaging.getInstance().subscribeToTopic("dorrelixUser");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "getToken:failure", task.getException());
                    Toast.makeText(context, "Authentication failed.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Stored in the field, and the same value is passed to performAddUserToken below.
                token = task.getResult();
                Log.d(TAG, "fcmToken received");

                login(id, fName, lName, email, imageUrl, platform, token).enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                        // Only HTTP 200 bodies are read; the error flag inside the body then
                        // decides between creating a session and showing the server's message.
                        if (response.code() == 200) {
                            ResponseLogin result = response.body();
                            boolean error = result.getError();

                            if ( !error ) {
                                User user = result.getUser();
                                // The session must be created first, because the apiKey read a few
                                // lines below comes back out of the session just stored.
                                userHelper.createSession(user);
                                UserSetting userSetting = result.getUserSetting();
                                utilFunction.updateTopicSubscription(userSetting);

                                // getNewUser true means the backend created the account on this
                                // social login, so AppsFlyer records a registration instead of a
                                // login.
                                String authMethod = (result.getNewUser()) ? "signup" : "login";
                                keepAppsflyerLog(platform, authMethod);

                                String apiKey = userHelper.getSession("apiKey");
                                int userId = user.getId();
                                performAddUserToken(apiKey, userId, token, "android");
                            } else {
                                loaderDialog.dismiss();

                                String message = result.getMessage();
                                // A rejected login clears the stored session before the server's
                                // message is shown.
                                userHelper.deleteSession();
                                Toast.makeText(context, message,Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogin> call, Throwable t) {
                        loaderDialog.dismiss();
                        Toast.makeText(context, "Login Failed:" + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Registers the FCM token against the user for the "android" platform. It opens the next
     * screen after a 200 response whose error flag is false, and also after a network failure, so
     * an unreachable token endpoint does not block login.
     */
    private void performAddUserToken(String apiKey, int userId, String token, String platform) {
        addUserToken(apiKey, userId, token, platform).enqueue(new Callback<ResponseAddUserToken>() {
            @Override
            public void onResponse(Call<ResponseAddUserToken> call, Response<ResponseAddUserToken> response) {
                if (response.code() == 200) {
                    ResponseAddUserToken result = response.body();
                    boolean error = result.getError();

                    if ( !error ) {
                        openMainActivity();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseAddUserToken> call, Throwable t) {
                // The failed call is marked cancelled before moving on.
                call.cancel();
                openMainActivity();
            }
        });
    }

    // Email Validation
    private boolean validateEmail() {
        // The trimmed email gets the "required" error when empty and the "invalid" error when
        // malformed; either failure moves focus to the field and asks for the keyboard.
        String email = edtEmail.getText().toString().trim();

        if (email.isEmpty()) {
            edtEmail.setError(getResources().getString(R.string.sign_up_err_email));
            requestFocus(edtEmail);
            return false;
        } else {
            if (!utilFunction.isValidEmail(email)){
                edtEmail.setError(getResources().getString(R.string.sign_up_err_invalid_email));
                requestFocus(edtEmail);
                return false;
            }
        }

        edtEmail.setError(null);
        return true;
    }

    // Password Validation
    private boolean validatePassword() {
        // Only emptiness is checked here, and the value is trimmed, so "  abc1 " is validated and
        // later sent as "abc1"; a wrong password surfaces as the Firebase sign-in error.
        String password = edtPassword.getText().toString().trim();

        if (password.isEmpty()) {
            edtPassword.setError(getResources().getString(R.string.sign_up_err_password));
            requestFocus(edtPassword);
            return false;
        }

        edtPassword.setError(null);
        return true;
    }

    // Request Focus
    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view actually took focus.
        if (view.requestFocus()) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    // LOGIN
    private void preLogin() {
        // The keyboard is hidden first; a failed validation then shows it again through
        // requestFocus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // && short-circuits, so the password is checked only after the email passes, and at most
        // one field shows an error at a time.
        Boolean queue = validateEmail() && validatePassword();

        if (queue) {
            String email = edtEmail.getText().toString().trim();

            performCheckEmailAccount(email);
        }
    }

    private Call<ResponseCheckEmailAccount> checkEmailAccount(String email) {
        return apiInterface.checkEmailAccount(email);
    }

    private Call<ResponseLogin> login(String email, String platform, String token) {
        return apiInterface.login(null, null, null, email, null, platform, token);
    }

    /**
     * The backend is asked which platform registered this email before Firebase is tried. The
     * loader shown here stays up through Firebase and the backend login and is dismissed by
     * whichever step ends the flow.
     */
    private void performCheckEmailAccount(String email) {
        loaderDialog.show();

        checkEmailAccount(email).enqueue(new Callback<ResponseCheckEmailAccount>() {
            @Override
            public void onResponse(Call<ResponseCheckEmailAccount> call, Response<ResponseCheckEmailAccount> response) {
                if (response.code() == 200) {
                    ResponseCheckEmailAccount result = response.body();
                    boolean error = result.getError();
                    if ( !error ) {
                        String platform = result.getUserData().getPlatform();
                        // Only accounts registered as "email_password" go on to Firebase; any
                        // other platform gets an alert naming it, capitalized, for example
                        // "facebook" becomes "Facebook".
                        if (platform.equals("email_password")) {
                            performFirebaseLoginEmailPassword();
                        } else {
                            // These snack bar messages cast the host to LoginActivity, so this
                            // fragment must live inside that activity or the cast throws.
                            loaderDialog.dismiss();

                            String platformCapitalize = Character.toUpperCase(platform.charAt(0)) + platform.substring(1);
                            String message = getResources().getString(R.string.login_alert_using_other_platform) + " " + platformCapitalize;
                            ((LoginActivity)activity).displaySnackBar(message);
                        }
                    } else {
                        loaderDialog.dismiss();

                        String message = getResources().getString(R.string.login_alert_no_email_for_reset_password);
                        ((LoginActivity)activity).displaySnackBar(message);
                    }
                } else {
                    loaderDialog.dismiss();
                    Toast.makeText(context, "Login Failed:" + response.code(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckEmailAccount> call, Throwable t) {
                // A network failure here only dismisses the loader, with no message.
                loaderDialog.dismiss();
            }
        });
    }

    private void performFirebaseLoginEmailPassword() {
        // Re-reads the form instead of reusing the values validated in preLogin, so anything typed
        // since then is what Firebase receives.
        String email = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        mAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {

                        if (task.isSuccessful()) {
                            // Sign in success
                            Log.d(TAG, "signInWithEmailAndPassword:success");
                            // This is the no-argument email overload, not the six-argument social
                            // one.
                            performLogin();
                        } else {
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            loaderDialog.dismiss();
                            // If sign in fails, display a message to the user.
                            ((LoginActivity)activity).displaySnackBar(task.getException().getMessage());
                        }
                    }
                });
    }

    /**
     * Follows the same token-then-login sequence as the social performLogin, with four
     * differences: it sends only the email, keeps the token local, dismisses the loader on the
     * first response, and always logs "login" to AppsFlyer.
     */
    private void performLogin() {
        FirebaseMessaging.getInstance().subscribeToTopic("dorrelixUser");
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "getToken:failure", task.getException());
                    loaderDialog.dismiss();
                    Toast.makeText(context, "Authentication failed.", Toast.LENGTH_SHORT).show();
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("method", "email_password");
                mFirebaseAnalytics.logEvent("login", bundle);

                String token = task.getResult();
                String email = edtEmail.getText().toString().trim();

                login(email, "email_password", token).enqueue(new Callback<ResponseLogin>() {
                    @Override
                    public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                        // The loader is dismissed as soon as any response arrives; moving to the
                        // next screen still waits on performAddUserToken.
                        loaderDialog.dismiss();

                        if (response.code() == 200) {
                            ResponseLogin result = response.body();
                            boolean error = result.getError();
                            if ( !error ) {
                                User user = result.getUser();
                                userHelper.createSession(user);
                                 UserSetting userSetting = result.getUserSetting();
                                utilFunction.updateTopicSubscription(userSetting);

                                keepAppsflyerLog("email_password", "login");

                                String apiKey = userHelper.getSession("apiKey");
                                int userId = user.getId();
                                performAddUserToken(apiKey, userId, token, "android");
                            } else {
                                String message = result.getMessage();
                                userHelper.deleteSession();
                                Toast.makeText(context, message,Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseLogin> call, Throwable t) {
                        loaderDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * "signup" logs af_complete_registration with the sign-in method as af_registration_method,
     * "login" logs af_login with no values, and any other value logs nothing.
     */
    private void keepAppsflyerLog(String method, String authMethod) {
        AppsFlyerLib appsflyer = AppsFlyerLib.getInstance();
        if (authMethod.equals("signup")) {
            final Map<String, Object> eventVal = new HashMap<>();
            eventVal.put("af_registration_method", method);
            appsflyer.logEvent(activity, "af_complete_registration", eventVal);
        } else if (authMethod.equals("login")) {
            appsflyer.logEvent(activity, "af_login", null);
        }
    }
}
