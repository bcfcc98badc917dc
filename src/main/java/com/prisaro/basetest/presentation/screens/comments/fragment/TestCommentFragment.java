/*
 * Shows a paged, threaded list of comments for one test or question, fetched from a server whose
 * base URL and sign-in client id come from the fragment arguments. onCreateView sets up Google
 * sign-in and loads the first page; onStart then tries a silent sign-in. The signed-in account
 * decides whether the adapter is read-only and whether the write-comment button shows. Posting a
 * comment or reply requires a terms-accepted flag in default SharedPreferences and sends the
 * account's ID token; a success reloads the list from page 0. A block list of user names, kept as
 * JSON in the same preferences, filters every page.
 */
package com.prisaro.basetest.presentation.screens.comments.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.R;
import com.prisaro.basetest.data.api.TestCommentApi;
import com.prisaro.basetest.data.api.TestCommentCreateResponse;
import com.prisaro.basetest.data.api.entity.TestComment;
import com.prisaro.basetest.data.api.entity.TestCommentCreate;
import com.prisaro.basetest.models.QuestionModel;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment;
import com.prisaro.basetest.presentation.screens.comments.adaptor.tree.CommentsTreeAdapter;
import com.prisaro.basetest.presentation.screens.comments.adaptor.tree.EndlessRecyclerViewScrollListener;
import com.prisaro.basetest.presentation.screens.comments.dialog.AcceptingTermsAlertDialog;
import com.prisaro.basetest.repositories.MainRepository;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The views, sign-in client and preferences are only set in onCreateView, so the helper methods
 * below rely on that having run first.
 */
public class TestCommentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Preferences key holding the blocked user names as a JSON array of strings, written by
     * setBlackList.
     */
    public static final String PREF_BLACK_LIST = "pref_black_list";


    /**
     * Argument keys: the two server values are required, and the two ids are optional.
     */
    public static final String ARG_SERVER_CLIENT_ID = "arg_server_client_id";
    public static final String ARG_SERVER_BASE_URL = "arg_server_base_url";
    public static final String ARG_TEST_ID = "arg_test_id";
    public static final String ARG_QUESTION_ID = "arg_question_id";

    @Inject
    MainRepository mainRepository;

    /**
     * Factory method; see buildArgs for how null ids are stored.
     */
    public static TestCommentFragment create(String serverClientId, String serverBaseUrl, Long testId, Long questionId) {
        Bundle args = buildArgs(serverClientId, serverBaseUrl, testId, questionId);

        final TestCommentFragment fragment = new TestCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null ids are left out of the bundle, and getTestId/getQuestionId then read them back as 0
     * through Bundle.getLong's default. For example, buildArgs("c", "u", 5L, null) gives test id 5
     * and question id 0.
     */
    public static Bundle buildArgs(String serverClientId, String serverBaseUrl, Long testId, Long questionId) {
        Bundle args = new Bundle();

        args.putString(ARG_SERVER_CLIENT_ID, serverClientId);
        args.putString(ARG_SERVER_BASE_URL, serverBaseUrl);

        if (testId != null) {
            args.putLong(ARG_TEST_ID, testId);
        }
        if (questionId != null) {
            args.putLong(ARG_QUESTION_ID, questionId);
        }

        return args;
    }

    /**
     * Throws IllegalArgumentException when the arguments are missing or the id is null or empty.
     * onCreateView calls it while building the sign-in options, so a bad bundle stops view
     * creation.
     */
    private String getServerClientId() {
        if (getArguments() != null) {
            String serverClientId = getArguments().getString(ARG_SERVER_CLIENT_ID);
            if (serverClientId != null && !serverClientId.isEmpty()) return serverClientId;
        }
        throw new IllegalArgumentException("ServerClientId not provided");
    }

    /**
     * Same rule as getServerClientId; every API call site reads the URL again through this method.
     */
    private String getServerBaseURL() {
        if (getArguments() != null) {
            String serverBaseURL = getArguments().getString(ARG_SERVER_BASE_URL);
            if (serverBaseURL != null && !serverBaseURL.isEmpty()) return serverBaseURL;
        }
        throw new IllegalArgumentException("ServerBaseURL not provided");
    }

    /**
     * 0 means no test id was given; onCreateView only looks up a model for ids above 0.
     */
    private long getTestId() {
        if (getArguments() != null) {
            return getArguments().getLong(ARG_TEST_ID);
        }
        return 0;
    }

    private long getQuestionId() {
        if (getArguments() != null) {
            return getArguments().getLong(ARG_QUESTION_ID);
        }
        return 0;
    }

    /**
     * mAccount holds the current signed-in account or null, and both sendTestComment and the
     * read-only state depend on it. mTreeAdapter stays null until the first page arrives.
     */
    private GoogleSignInClient mSignInClient;
    private TextView mStatusTextView;
    private GoogleSignInAccount mAccount;
    private ProgressDialog mProgressDialog;
    private View frView;
    private CommentsTreeAdapter mTreeAdapter;
    private SharedPreferences preferences;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // preferences is set here before anything reads the block list or the terms flag; those
        // reads only happen later, from click and network callbacks.
        frView = inflater.inflate(R.layout.screen_test_comment, container, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        mStatusTextView = frView.findViewById(R.id.status);

        frView.findViewById(R.id.sign_in_button).setOnClickListener(this);
        frView.findViewById(R.id.write_comment).setOnClickListener(this);
        frView.findViewById(R.id.back).setOnClickListener(clickedView -> onBackPressed());

        // Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getServerClientId())
                .requestProfile()
                .requestEmail()
                .build();

        // Created here because onStart calls silentSignIn on it, relying on onCreateView running
        // before onStart in the fragment lifecycle.
        mSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // Customize sign-in button.
        SignInButton signInButton = frView.findViewById(R.id.sign_in_button);
        signInButton.setSize(SignInButton.SIZE_STANDARD);

        // The fetch is asynchronous, so the list fills in after this method has returned the view.
        initComments();

        TextView title = frView.findViewById(R.id.title);
        // The question id wins when both are set: with questionId 7 and testId 3, the title shows
        // the question number and the test is never looked up. If the repository returns null, the
        // layout's own title stays.
        if (getQuestionId() > 0) {
            QuestionModel model = mainRepository.getQuestionById(getQuestionId());
            if (model != null) {
                title.setText(getString(R.string.question_n_comments, String.valueOf(model.getNumber())));
            }
        } else if (getTestId() > 0) {
            TestModel model = mainRepository.getTestById(getTestId());
            if (model != null) {
                title.setText(getString(R.string.test_n_comments, String.valueOf(model.getHeader())));
            }
        }

        return frView;
    }

    /**
     * Comments currently given to the adapter; each successful first-page load replaces the whole
     * list.
     */
    private List<TestComment> mDatas = new ArrayList<>();

    /**
     * Loads page 0 and rebuilds the adapter and scroll listener from scratch. It is also called
     * after a comment is posted and after a user is blocked, so every reload restarts paging.
     */
    private void initComments() {
        RecyclerView rv = frView.findViewById(R.id.rvComments);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(linearLayoutManager);

        // A new API client is built per call from the argument URL; no client is kept between
        // loads.
        final TestCommentApi api = new TestCommentApi(getServerBaseURL());

        Callback<List<TestComment>> callback = new Callback<List<TestComment>>() {
            @Override
            public void onResponse(Call<List<TestComment>> call, Response<List<TestComment>> response) {
                if (response.isSuccessful()) {
                    // A null or empty first page returns early, so the previous adapter and list
                    // stay on screen unchanged.
                    if (response.body() == null || response.body().isEmpty()) {
                        return;
                    }
                    mDatas = new ArrayList<>();
                    // Comments whose user name is in the block list are dropped by exact match.
                    // With no stored block list, the response list is used directly.
                    List<String> blackList = getBlackList();
                    if (blackList != null && !blackList.isEmpty()) {
                        for (TestComment comment : response.body()) {
                            if (!blackList.contains(comment.getUserName())) {
                                mDatas.add(comment);
                            }
                        }
                    } else {
                        mDatas = response.body();
                    }

                    try {
                        // Each comment view's tag holds the id used as the reply's parent id. The
                        // terms check runs before the reply dialog, and acceptance is saved so
                        // later clicks skip the terms dialog.
                        View.OnClickListener commentClickListener =
                                clickedView -> {
                                    int parentId = (Integer) clickedView.getTag();
                                    if (isTermsAccepted()) {
                                        showCommentDialog(parentId);
                                    } else {
                                        showTermsDialog(new AcceptingTermsListener() {
                                            @Override
                                            public void onAcceptedResult(boolean accepted) {
                                                if (accepted) {
                                                    saveTermsAccepted();
                                                    showCommentDialog(parentId);
                                                }
                                            }
                                        });
                                    }
                                };
                        CommentsTreeAdapter.AbuseClickListener abuseClickListener =
                                (view, comment) -> showAbuseMenu(view, comment);
                        // The adapter receives the filtered list and the fragment's repository;
                        // both listeners call back into this fragment.
                        mTreeAdapter = new CommentsTreeAdapter(
                                getContext(), mDatas, 10,
                                commentClickListener, abuseClickListener, null,
                                mainRepository);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    rv.setAdapter(mTreeAdapter);

                    // Covers a sign-in that finished before this page arrived, when updateUI could
                    // not reach the adapter because it was still null.
                    if (mAccount != null) {
                        mTreeAdapter.setReadOnly(false);
                    }

                    // The listener passes its page number to loadMoreComments as the user scrolls
                    // toward the end. Each reload installs a new listener in place of the old one.
                    EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            loadMoreComments(page);
                        }
                    };
                    rv.setOnScrollListener(scrollListener);

                } else {
                    // A non-success HTTP status and a transport failure both show the same
                    // connection-error toast.
                    Toast.makeText(getContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<TestComment>> call, Throwable t) {
                Toast.makeText(getContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
            }
        };


        api.fetchComments(getTestId(), getQuestionId(), 0, callback);

    }

    /**
     * Appends one more page to the existing adapter. It expects initComments to have created
     * mTreeAdapter, and only that adapter's scroll listener calls this method.
     */
    private void loadMoreComments(int page) {
        final TestCommentApi api = new TestCommentApi(getServerBaseURL());

        Callback<List<TestComment>> callback = new Callback<List<TestComment>>() {
            @Override
            public void onResponse(Call<List<TestComment>> call, Response<List<TestComment>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        List<String> blackList = getBlackList();
                        for (TestComment comment : response.body()) {
                            try {
                                // Same block-list filter as the first page, applied per comment; a
                                // missing or empty list lets every comment through.
                                if (blackList == null || blackList.isEmpty() || !blackList.contains(comment.getUserName())) {
                                    mTreeAdapter.addData(comment);
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // One refresh after the whole page is added, rather than one per comment.
                        mTreeAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<TestComment>> call, Throwable t) {
                Toast.makeText(getContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
            }
        };


        api.fetchComments(getTestId(), getQuestionId(), page, callback);
    }


    /**
     * onClick passes 0 as parentId for the write-comment button, while the list passes the tapped
     * comment's tag value.
     */
    private void showCommentDialog(int parentId) {
        EditText input = new EditText(getContext());
        input.setLines(2);
        input.setMaxLines(5);
        input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        input.setHint(R.string.comment_hint);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.write_comment);
        builder.setView(input);

        builder.setPositiveButton(R.string.send, (dialog, which) -> {
            String commentText = input.getText().toString();
            // Only fully empty text is rejected; whitespace-only text is still sent.
            if (!"".equals(commentText)) {
                sendTestComment(parentId, commentText);
            } else {
                toast(R.string.emty_comment_error);
            }
        });
        // Cancel does nothing beyond closing the dialog.
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });

        builder.show();
    }

    /**
     * Needs a signed-in account, because the request carries mAccount's ID token; the
     * write-comment button is only visible while signed in.
     */
    private void sendTestComment(int parentId, String commentText) {
        Callback<TestCommentCreateResponse> callback = new Callback<TestCommentCreateResponse>() {
            @Override
            public void onResponse(Call<TestCommentCreateResponse> call, Response<TestCommentCreateResponse> response) {
                // Success needs both an HTTP success and an empty error string in the body;
                // anything else shows the connection-error toast.
                if (response.isSuccessful() && "".equals(response.body().getError())) {
                    onCommentCreated();
                } else {
                    Toast.makeText(getContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TestCommentCreateResponse> call, Throwable t) {
                Toast.makeText(getContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
            }
        };

        final TestCommentApi api = new TestCommentApi(getServerBaseURL());

        TestCommentCreate testCommentCreate = new TestCommentCreate(getTestId(), parentId, getQuestionId(), mAccount.getIdToken(), commentText);
        api.createComment(testCommentCreate, callback);
    }


    /**
     * Reloads from page 0 so the new comment appears, running initComments through runOnUiThread.
     */
    public void onCommentCreated() {
        runOnUiThread(this::initComments);
        toast(R.string.comment_added);
    }

    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");

        // Restores an earlier sign-in without any UI each time the fragment starts; a failed task
        // is treated as signed out.
        mSignInClient.silentSignIn().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                handleSignInResult(task.getResult());
            } else {
                handleSignInResult(null);
            }
        });
    }

    @Override
    public void onPause() {
        // Dismissing here keeps the dialog from staying attached to the window while the fragment
        // is not in the foreground.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onPause();
    }

    /**
     * Registered during construction, as AndroidX requires result launchers to be registered
     * before the fragment is started. The result intent is read even on cancel; an unsuccessful
     * task becomes a null account, meaning signed out.
     */
    ActivityResultLauncher<Intent> signInActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Timber.d("signInActivityResult result=%s", result);
        hideProgressDialog();
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        handleSignInResult(task.isSuccessful() ? task.getResult() : null);
    });
    /**
     * The only place mAccount is assigned; a null account switches the UI to signed out.
     */
    private void handleSignInResult(GoogleSignInAccount account) {
        Timber.d("handleSignInResult: %s", account);
        mAccount = account;
        if (account != null) {
            // Signed in successfully, show authenticated UI.
            mStatusTextView.setText(getString(R.string.signed_in_fmt, account.getDisplayName()));
            updateUI(true);
        } else {
            updateUI(false);
        }
    }

    /**
     * Starts the interactive sign-in screen; its result comes back through signInActivityResult.
     */
    private void signIn() {
        Intent signInIntent = mSignInClient.getSignInIntent();
        signInActivityResult.launch(signInIntent);
    }

    /**
     * Both this and revokeAccess switch the UI to signed out once the client task completes,
     * whatever its outcome.
     */
    private void signOut() {
        mSignInClient.signOut().addOnCompleteListener(getActivity(), task -> updateUI(false));
    }

    private void revokeAccess() {
        mSignInClient.revokeAccess().addOnCompleteListener(getActivity(), task -> updateUI(false));
    }

    /**
     * One dialog is created lazily and reused for later shows.
     */
    private void showProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getString(R.string.loading));
                mProgressDialog.setIndeterminate(true);
            }
            mProgressDialog.show();
        });
    }

    private void hideProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * Only one of the sign-in button and the write-comment button is visible at a time, and the
     * adapter's read-only flag follows the same state once the adapter exists.
     */
    private void updateUI(boolean signedIn) {
        if (signedIn) {
            frView.findViewById(R.id.sign_in_button).setVisibility(View.GONE);
            frView.findViewById(R.id.write_comment).setVisibility(View.VISIBLE);
            if (mTreeAdapter != null) {
                mTreeAdapter.setReadOnly(false);
            }
        } else {
            // The signed-in status text is set by handleSignInResult instead.
            mStatusTextView.setText(R.string.sing_in_to_post_comments);

            frView.findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
            frView.findViewById(R.id.write_comment).setVisibility(View.GONE);
            if (mTreeAdapter != null) {
                mTreeAdapter.setReadOnly(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The sign-in button always asks for terms, even if already accepted, and signs in only
        // after acceptance. A view has one id, so at most one of the two ifs runs.
        if (viewId == R.id.sign_in_button) {
            showTermsDialog(new AcceptingTermsListener() {
                @Override
                public void onAcceptedResult(boolean accepted) {
                    if (accepted) {
                        saveTermsAccepted();
                        signIn();
                    }
                }
            });
        }
        if (viewId == R.id.write_comment) {
            if (isTermsAccepted()) {
                // A parent id of 0 makes this a top-level comment.
                showCommentDialog(0);
            } else {
                showTermsDialog(new AcceptingTermsListener() {
                    @Override
                    public void onAcceptedResult(boolean accepted) {
                        if (accepted) {
                            saveTermsAccepted();
                            showCommentDialog(0);
                        }
                    }
                });
            }
        }
    }
    /**
     * The listener carries the accept or decline result and routes terms and privacy links back to
     * this fragment.
     */
    private void showTermsDialog(AcceptingTermsListener listener) {
        final AcceptingTermsAlertDialog alertDialog = new AcceptingTermsAlertDialog(getContext(), listener);
    }

    /**
     * Adds a name only once and rewrites the whole stored list. For example, stored ["a"] plus "b"
     * becomes ["a","b"], while adding "a" again leaves the list as it was.
     */
    public void blockUserName(String userName) {
        List<String> blackList = getBlackList();
        if (blackList == null) {
            blackList = new ArrayList<>();
        }
        if (!blackList.contains(userName)) {
            blackList.add(userName);
        }
        setBlackList(blackList);
    }

    private void setBlackList(List<String> userNames) {
        preferences.edit().putString(PREF_BLACK_LIST, asJson(userNames)).apply();
    }

    /**
     * Returns null when nothing has been stored, which callers treat like an empty list; otherwise
     * returns a fresh CopyOnWriteArrayList of the parsed names.
     */
    public List<String> getBlackList() {
        String blackListAsJson = preferences.getString(PREF_BLACK_LIST, null);
        if (blackListAsJson != null) {
            Type listType = new TypeToken<List<String>>() {}.getType();
            List<String> blackList = new Gson().fromJson(blackListAsJson, listType);
            return new CopyOnWriteArrayList<>(blackList);
        }
        return null;
    }

    private static String asJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Opens the terms link in whichever app handles ACTION_VIEW; any exception, such as no
     * matching app, is only logged.
     */
    public void onTermsClicked() {
        final Uri uri = Uri.parse(getString(R.string.license_link));
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);

        try {
            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void onPrivacyPolicyClicked() {
        final Uri uri = Uri.parse(getString(R.string.privacy_policy_link));
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);

        try {
            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Stored under a literal key; nothing in this class sets it back to false, so once saved it
     * stays accepted.
     */
    boolean isTermsAccepted() {
        return  preferences.getBoolean("terms_accepted", false);
    }
    public void saveTermsAccepted() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("terms_accepted", true);
        editor.apply();
    }

    /**
     * The two report items and the block item return true to mark the click handled; any other
     * item returns false.
     */
    private void showAbuseMenu(@NonNull View anchorView, TestComment comment) {
        PopupMenu popupMenu = new PopupMenu(getContext(), anchorView);
        popupMenu.getMenuInflater().inflate(R.menu.menu_abuse, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            if (R.id.abuseComment == item.getItemId() || R.id.abuseUser == item.getItemId() ) {

                // A fixed device summary appended to the report. It is formatted with Locale.ROOT
                // so the numbers do not change with the user's locale.
                String deviceInfo = String.format(Locale.ROOT, "applicationId=%s, flavor=%s, versionName=%s, versionCode=%d, sdk=%d, manufacturer=%s, model=%s",
                        "com.obtalio.treerecyclerviewlib", "", "1.2", 3,
                        Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL);

                // ACTION_SENDTO with a mailto: URI limits handlers to mail apps. Recipient,
                // subject and body go in extras, and the body includes the comment's toString
                // text.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("mailto:"));
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.mail_to)});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.abuse_report_subject, getContext().getPackageName()));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.abuse_report) + "\n\n\n" + comment.toString() + "\n\n\n" + deviceInfo);

                try {
                    startActivity(sendIntent);
                }catch (Exception e) {
                    Timber.e(e);
                }
                return true;

            } else if (R.id.blockUser == item.getItemId()) {

                String userName = comment.getUserName();
                // A user cannot block their own name; the check compares the comment's user name
                // with the signed-in display name only.
                if (mAccount != null && mAccount.getDisplayName() != null && userName.equals(mAccount.getDisplayName())) {
                    new AlertDialog.Builder(getContext())
                            .setMessage("Вы не можете заблокировать самого себя.")
                            .setCancelable(true)
                            .setPositiveButton(R.string.ok,
                                    (dialog, id) -> dialog.dismiss()).show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("Заблокировать \"" + userName + "\"?")
                            .setMessage("Если вы заблокируете пользователя \"" + userName + "\", вы не сможете " +
                                    "видеть созданные им комментарии. Заблокировать?")
                            .setCancelable(true)
                            .setPositiveButton(R.string.ok,
                                    (dialog, id) -> {
                                        // After the name is saved, initComments reloads from page
                                        // 0 so the blocked user's comments disappear.
                                        Timber.d("userName=%s", userName);
                                        blockUserName(userName);
                                        initComments();
                                    })
                            .setNegativeButton(R.string.cancel,
                                    (dialog, id) -> dialog.dismiss()).show();
                }
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    /**
     * Shared base for the terms-dialog listeners: link clicks are forwarded to the fragment, and
     * each caller supplies only what happens after accept or decline.
     */
    private abstract class AcceptingTermsListener implements AcceptingTermsAlertDialog.AcceptingTermsAlertDialogListener {
        @Override
        public void onTermsClicked() {
        TestCommentFragment.this.onTermsClicked();
        }

        @Override
        public void onPrivacyPolicyClicked() {
            TestCommentFragment.this.onPrivacyPolicyClicked();
        }

        @Override
        public abstract void onAcceptedResult(boolean accepted);
    }
}
