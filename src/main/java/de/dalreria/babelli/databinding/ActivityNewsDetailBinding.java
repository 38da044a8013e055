/*
 * Turns the activity_news_detail layout, whose root is a CoordinatorLayout, into a binding with
 * typed references. These cover an app bar with toolbar, title and image; a nested scroll
 * container; a WebView for HTML content; author, avatar, genre and title views; a favorite
 * ImageView; and a feedback area with two buttons and a redirect button. inflate produces the view
 * tree and bind resolves every required view before the private constructor stores them, so a
 * returned binding never holds a null field. The root is reachable through both getRoot() and
 * webviewRoot, which reference the same object.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.dalreria.babelli.R;
import de.dalreria.babelli.views.RoundedImageView;

public final class ActivityNewsDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button diaryRedirectButton;

    @NonNull
    public final ConstraintLayout feedbackContainer;

    @NonNull
    public final TextView newsDetailAuthor;

    @NonNull
    public final RoundedImageView newsDetailAvatar;

    @NonNull
    public final Button newsDetailButtonBad;

    @NonNull
    public final Button newsDetailButtonWell;

    @NonNull
    public final ImageView newsDetailFavorite;

    @NonNull
    public final TextView newsDetailFeedbackTitle;

    @NonNull
    public final TextView newsDetailGenre;

    @NonNull
    public final WebView newsDetailHtmlContent;

    @NonNull
    public final TextView newsDetailTitle;

    @NonNull
    public final TextView newsDetailToolbarTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RoundedImageView webviewAppbarImage;

    @NonNull
    public final NestedScrollView webviewNestedScrollContainer;

    /**
     * Same object as rootView. bind obtains it by casting the root, not by searching for an ID.
     */
    @NonNull
    public final CoordinatorLayout webviewRoot;

    /**
     * Only bind calls this constructor. It assigns the references without any checks, relying on
     * bind having verified each one.
     */
    private ActivityNewsDetailBinding(@NonNull CoordinatorLayout rootView,
                                      @NonNull AppBarLayout appbar, @NonNull Button diaryRedirectButton,
                                      @NonNull ConstraintLayout feedbackContainer, @NonNull TextView newsDetailAuthor,
                                      @NonNull RoundedImageView newsDetailAvatar, @NonNull Button newsDetailButtonBad,
                                      @NonNull Button newsDetailButtonWell, @NonNull ImageView newsDetailFavorite,
                                      @NonNull TextView newsDetailFeedbackTitle, @NonNull TextView newsDetailGenre,
                                      @NonNull WebView newsDetailHtmlContent, @NonNull TextView newsDetailTitle,
                                      @NonNull TextView newsDetailToolbarTitle, @NonNull Toolbar toolbar,
                                      @NonNull RoundedImageView webviewAppbarImage,
                                      @NonNull NestedScrollView webviewNestedScrollContainer,
                                      @NonNull CoordinatorLayout webviewRoot) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.diaryRedirectButton = diaryRedirectButton;
        this.feedbackContainer = feedbackContainer;
        this.newsDetailAuthor = newsDetailAuthor;
        this.newsDetailAvatar = newsDetailAvatar;
        this.newsDetailButtonBad = newsDetailButtonBad;
        this.newsDetailButtonWell = newsDetailButtonWell;
        this.newsDetailFavorite = newsDetailFavorite;
        this.newsDetailFeedbackTitle = newsDetailFeedbackTitle;
        this.newsDetailGenre = newsDetailGenre;
        this.newsDetailHtmlContent = newsDetailHtmlContent;
        this.newsDetailTitle = newsDetailTitle;
        this.newsDetailToolbarTitle = newsDetailToolbarTitle;
        this.toolbar = toolbar;
        this.webviewAppbarImage = webviewAppbarImage;
        this.webviewNestedScrollContainer = webviewNestedScrollContainer;
        this.webviewRoot = webviewRoot;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout parameters; the view is
        // attached separately below. With attachToParent true, parent must not be null or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so when a check fails the break leaves id equal to
        // the ID being searched and every later lookup is skipped. For example, a missing
        // news_detail_genre is reported even if news_detail_html_content is also missing, because
        // news_detail_genre is searched first.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.diary_redirect_button;
            Button diaryRedirectButton = ViewBindings.findChildViewById(rootView, id);
            if (diaryRedirectButton == null) {
                break missingId;
            }

            id = R.id.feedback_container;
            ConstraintLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContainer == null) {
                break missingId;
            }

            id = R.id.news_detail_author;
            TextView newsDetailAuthor = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailAuthor == null) {
                break missingId;
            }

            id = R.id.news_detail_avatar;
            // RoundedImageView is a custom view class. The assignment casts the found view to it,
            // so a plain ImageView carrying this ID would throw ClassCastException rather than the
            // missing-view error.
            RoundedImageView newsDetailAvatar = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailAvatar == null) {
                break missingId;
            }

            id = R.id.news_detail_button_bad;
            Button newsDetailButtonBad = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailButtonBad == null) {
                break missingId;
            }

            id = R.id.news_detail_button_well;
            Button newsDetailButtonWell = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailButtonWell == null) {
                break missingId;
            }

            id = R.id.news_detail_favorite;
            ImageView newsDetailFavorite = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailFavorite == null) {
                break missingId;
            }

            id = R.id.news_detail_feedback_title;
            TextView newsDetailFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailFeedbackTitle == null) {
                break missingId;
            }

            id = R.id.news_detail_genre;
            TextView newsDetailGenre = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailGenre == null) {
                break missingId;
            }

            id = R.id.news_detail_html_content;
            // The WebView is located like any other view; nothing in this class configures it or
            // loads content into it.
            WebView newsDetailHtmlContent = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailHtmlContent == null) {
                break missingId;
            }

            id = R.id.news_detail_title;
            TextView newsDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailTitle == null) {
                break missingId;
            }

            id = R.id.news_detail_toolbar_title;
            TextView newsDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsDetailToolbarTitle == null) {
                break missingId;
            }

            // R.id.toolbar appears in other layouts as well, but the search starts from this
            // rootView, so only this layout's toolbar is returned.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview_appbar_image;
            RoundedImageView webviewAppbarImage = ViewBindings.findChildViewById(rootView, id);
            if (webviewAppbarImage == null) {
                break missingId;
            }

            id = R.id.webview_nested_scroll_container;
            NestedScrollView webviewNestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewNestedScrollContainer == null) {
                break missingId;
            }

            // The root cast comes after all sixteen lookups. A missing child is therefore reported
            // before the root type is ever checked, and a root that is not a CoordinatorLayout
            // throws ClassCastException only once every child has been found.
            CoordinatorLayout webviewRoot = (CoordinatorLayout) rootView;

            // rootView is cast a second time and passed together with webviewRoot, so the private
            // root and the public field hold the same object.
            return new ActivityNewsDetailBinding((CoordinatorLayout) rootView, appbar,
                    diaryRedirectButton, feedbackContainer, newsDetailAuthor, newsDetailAvatar,
                    newsDetailButtonBad, newsDetailButtonWell, newsDetailFavorite,
                    newsDetailFeedbackTitle, newsDetailGenre, newsDetailHtmlContent, newsDetailTitle,
                    newsDetailToolbarTitle, toolbar, webviewAppbarImage, webviewNestedScrollContainer,
                    webviewRoot);
        }
        // The message names the view by resource name, for example "Missing required view with ID:
        // de.dalreria.babelli:id/appbar". The exception is an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
