/*
 * Shows one news article, picked by the integer "id" extra that startActivity adds, from the local
 * Realm database in a screen built around a WebView. onCreate loads the stored record and fills
 * the header views from it. It then asks NewsRepository to refresh the record, and a Realm change
 * listener re-renders the page and the bookmark icon each time that record changes. Article HTML
 * is put into an asset template at the "{$content}" placeholder. After each page load, a script
 * connects in-page anchor links to the JumpLocation bridge, which scrolls the outer container.
 * Feedback, bookmark and connection results arrive as EventBus events while the activity is
 * registered between onStart and onStop.
 */
package de.dalreria.babelli.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventBookmark;
import de.dalreria.babelli.bus.EventFeedback;
import de.dalreria.babelli.bus.EventRequireConnection;
import de.dalreria.babelli.bus.EventSuccess;
import de.dalreria.babelli.databinding.ActivityNewsDetailBinding;
import de.dalreria.babelli.diary.ActivityDiaryEdit;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.UserRepository;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityNewsDetail extends AppCompatActivity {

    private ActivityNewsDetailBinding ui;

    /* Realm instance to receive changes */
    private Realm realm;
    /**
     * Managed Realm object for the requested id; it stays null when the id is invalid or not
     * stored, which onDestroy checks before removing listeners.
     */
    private SingleNews news;

    /* HTML template to display the requested news */
    private String template;

    /**
     * For each anchor whose href begins with 'about:blank' (exactly 11 characters), a click looks
     * up the element whose id is the text after '#' and passes that element's viewport top to
     * JumpLocation.publishLocation.
     */
    private final String jsHelperStatement =
            "var x = document.getElementsByTagName('a');" +
                    " for(var i = 0; i< x.length; i++){" +
                    " if(x[i] !== undefined && x[i].href.substring(0,11) === 'about:blank'){" +
                    " x[i].addEventListener('click', function(){" +
                    " var elem = document.getElementById(this.href.substring(this.href.indexOf('#')+1));" +
                    " JumpLocation.publishLocation(elem.getBoundingClientRect().top)" +
                    " });}} ";


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = ActivityNewsDetailBinding.inflate(getLayoutInflater());
        setContentView(ui.getRoot());

        /* Set up toolbar */
        setSupportActionBar(ui.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the
        // default title is hidden because the scroll listener below fills a separate title view.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        /* Set up database instance */
        realm = Realm.getDefaultInstance();

        /* Allows cookies and Javascript inside the webview */
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        cm.setAcceptThirdPartyCookies(ui.newsDetailHtmlContent, true);
        ui.newsDetailHtmlContent.getSettings().setJavaScriptEnabled(true);
        ui.newsDetailHtmlContent.getSettings().setDomStorageEnabled(true);
        ui.newsDetailHtmlContent.setWebChromeClient(new WebChromeClient());
        ui.newsDetailHtmlContent.getSettings().setDefaultTextEncodingName("UTF-8");

        /* Add Javascript interface */
        ui.newsDetailHtmlContent.addJavascriptInterface(new JumpLocation(), "JumpLocation");

        /*
         * Provide custom client to intercept webview clicks relating to external links.
         * They shall be opened in the default application - a web browser. */
        ui.newsDetailHtmlContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only https URLs that have a path are handed to an outside app through
                // ACTION_VIEW, and returning true keeps the WebView from loading them; every other
                // URL gets default handling.
                if (request.getUrl().getPath() != null && request.getUrl().toString().startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(request.getUrl());
                    startActivity(intent);

                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each load replaces the DOM and drops the click listeners added earlier, so the
                // script is run again after every load, including reloads triggered by the change
                // listener.
                ui.newsDetailHtmlContent.evaluateJavascript(jsHelperStatement, null);
                super.onPageFinished(view, url);
            }
        });

        /* Retrieve the news id */
        int newsId = getIntent().getIntExtra("id", -1);
        // Ids of zero or less, including the -1 default used when the extra is missing, close the
        // screen.
        if(newsId > 0) {
            news = realm.where(SingleNews.class)
                    .equalTo("id", newsId)
                    .findFirst();

            /* Finish the activity if the news is unknown */
            if(news == null) finish();
            else {
                /* Perform a refresh of the news */
                NewsRepository.get().getSingleNews(news.getId());

                /* Add a change listener to display changes */
                news.addChangeListener((model, changeSet) -> {
                    // isValid is false once the record has been deleted from Realm; nothing is
                    // rendered then.
                    if (news.isValid()) {
                        if(news.getContent() != null) {
                            /* Replace the placeholder with the content to display */
                            String page = template.replace("{$content}", news.getContent());
                            // replace swaps every occurrence of the placeholder, so template
                            // "<body>{$content}</body>" with content "<p>Hi</p>" gives
                            // "<body><p>Hi</p></body>".
                            ui.newsDetailHtmlContent.loadDataWithBaseURL("", page, "text/html", "UTF-8", "");
                        }

                        // The bookmark flag may have changed with this update, so the icon and its
                        // click handler are rebuilt.
                        updateBookmark();
                    }
                });

                /* Load some data before updates arrive */
                Glide.with(this)
                        .load(news.getImage())
                        .placeholder(R.drawable.placeholder)
                        .into(ui.webviewAppbarImage);

                Glide.with(this)
                        .load(news.getAvatar())
                        .placeholder(R.drawable.placeholder)
                        .into(ui.newsDetailAvatar);

                ui.newsDetailGenre.setText(news.getCategory());
                // The author name is filled into the string resource's format argument.
                ui.newsDetailAuthor.setText(getResources().getString(R.string.author_placeholder, news.getAuthor()));
                ui.newsDetailTitle.setText(news.getTitle());

                /* Display the favorite icon */
                updateBookmark();

                /* Read html template */
                StringBuilder sb = new StringBuilder();
                try {
                    InputStream in = getAssets().open("template.html");
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8));

                    // readLine drops line terminators, so template lines are joined with no
                    // separator between them.
                    for (String line; (line = reader.readLine()) != null; )
                        sb.append(line);

                    reader.close();

                } catch (IOException e) {
                    e.printStackTrace();
                    // After a read failure the activity finishes, but the method still goes on and
                    // builds template from whatever was read.
                    finish();
                }

                template = sb.toString();

                // Shows the cached content at once; when it is null, the page stays empty until
                // the refresh reaches the listener.
                if(news.getContent() != null) {
                    /* Replace the placeholder with the content to display */
                    String page = template.replace("{$content}", news.getContent());
                    ui.newsDetailHtmlContent.loadDataWithBaseURL("", page, "text/html", "UTF-8", "");
                }

                // Positive feedback is sent straight away, while negative feedback goes through a
                // dialog; both outcomes arrive as EventFeedback.
                ui.newsDetailButtonWell.setOnClickListener(v -> NewsRepository.get().postWellFeedback(newsId));
                ui.newsDetailButtonBad.setOnClickListener(v -> showNewsFeedbackDialog(newsId));
                ui.diaryRedirectButton.setOnClickListener(v -> ActivityDiaryEdit.startActivity(this, -1, true));

                /* Display or hide the title within the toolbar depending on scroll position */
                ui.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, i) -> {
                    // The app bar is fully collapsed when the offset's absolute value equals the
                    // total scroll range. With a range of 300, an offset of -300 shows the title
                    // on an opaque toolbar, and -120 clears the title and makes the toolbar
                    // transparent.
                    if(Math.abs(i) - layout.getTotalScrollRange() == 0) {
                        if(news != null) ui.newsDetailToolbarTitle.setText(news.getTitle());
                        ui.toolbar.setBackgroundResource(R.drawable.bg_toolbar);
                    }
                    else {
                        ui.newsDetailToolbarTitle.setText("");
                        ui.toolbar.setBackgroundResource(R.drawable.bg_toolbar_transparent);
                    }
                });
            }
        } else finish();
    }

    /* Update the favorite icon of the activity */
    private void updateBookmark(){

        /* Don't perform actions on invalid news */
        if(!news.isValid()) return;

        /* Display an icon depending on whether the user already bookmarked the news article */
        int resId = news.getBookmarked() == 0 ? R.drawable.news_favorite_empty : R.drawable.news_favorite_filled;
        Glide.with(this)
                .load(resId)
                .into(ui.newsDetailFavorite);

        /* Process the click accordingly */
        ui.newsDetailFavorite.setOnClickListener(v -> {
            if(UserRepository.get().isLoggedIn()) {
                // Passes true to add the bookmark when it is currently 0, and false to remove it;
                // the result comes back as EventBookmark.
                NewsRepository.get().bookmarkNews(news.getBookmarked() == 0, news.getId());
            }
            else {
                /* Display a guest dialog to the user */
                FragmentDialogGuestPopup guest = FragmentDialogGuestPopup.newInstance(R.string.news_favorites_guest_dialog_text);
                // Guests cannot bookmark, so they see an explanatory dialog instead.
                guest.show(getSupportFragmentManager(), null);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow acts as back; every item is reported as handled.
        if(item.getItemId() == android.R.id.home) onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Listeners are removed before the Realm instance they belong to is closed.
        if(news != null) news.removeAllChangeListeners();
        if(realm != null) realm.close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscriptions are limited to the started state, so events posted while the activity is
        // stopped do not touch its views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(EventFeedback event) {
        if(event.isSuccess())
            Utils.getSuccessSnackBar(ui.webviewRoot, R.string.feedback_send, Snackbar.LENGTH_SHORT).show();
        else
            Utils.handleErrorAndDisplay(ui.webviewRoot, event.getErrorType());
    }

    @Subscribe
    public void onMessageEvent(EventBookmark event) {
        // A successful removal uses the short error-styled snackbar; any failure, or a success
        // with another result, goes to the shared error handler.
        if(event.isSuccess() && event.getResult() == EventBookmark.BookmarkResult.ADDED)
            Utils.getSuccessSnackBar(ui.webviewRoot, R.string.news_detail_favorite_added, Snackbar.LENGTH_SHORT).show();
        else if (event.isSuccess() && event.getResult() == EventBookmark.BookmarkResult.REMOVED)
            Utils.getErrorSnackBarShort(ui.webviewRoot, R.string.news_detail_favorite_removed).show();
        else
            Utils.handleErrorAndDisplay(ui.webviewRoot, event.getErrorType());
    }

    private void showNewsFeedbackDialog(int newsId) {
        FragmentDialogNewsFeedback dialogFragment = FragmentDialogNewsFeedback.newInstance(newsId);

        FragmentManager fm = getSupportFragmentManager();
        // The tag check keeps repeated taps from stacking a second feedback dialog.
        if(fm.findFragmentByTag("Feedback Dialog") == null) {
            dialogFragment.show(fm, "Feedback Dialog");
        }
    }

    @Subscribe
    public void onMessageEvent(EventRequireConnection event) {
        Utils.handleErrorAndDisplay(ui.webviewRoot, EventSuccess.ErrorType.CONNECTION);
    }

    class JumpLocation {

        @JavascriptInterface
        public void publishLocation(int location) {
            // The WebView calls this on its own thread; the views are read and scrolled on the UI thread.
            runOnUiThread(() -> {
                // The location is multiplied by display density to get pixels, the WebView's top
                // offset inside the scroll container is added, and the margin divided by density
                // is subtracted. With density 2, location 150, top 600 and a 32 px margin, the
                // position is 300 + 600 - 16 = 884.
                int position = (int) (location * getResources().getDisplayMetrics().density)
                        + ui.newsDetailHtmlContent.getTop()
                        - (int) (getResources().getDimension(R.dimen.activity_margin) / getResources().getDisplayMetrics().density);

                // scrollTo sets an absolute position, so the result does not depend on the current
                // scroll.
                ui.webviewNestedScrollContainer.scrollTo(0, position);
            });
        }
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking another one.
     */
    public static void startActivity(Context caller, int id){
        Intent intent = new Intent(caller, ActivityNewsDetail.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        caller.startActivity(intent);
    }

}
