/*
 * Exposes the views of the player_control_view layout as typed fields. These are the playback
 * buttons, position and duration texts, a DefaultTimeBar progress bar from the ExoPlayer UI
 * library, title texts, a fullscreen button and a quality selector. inflate builds the tree from
 * the layout and passes its root to bind, which resolves each view by id beneath the root and
 * constructs an instance only if all of them are present. No view is optional, so a layout lacking
 * any one, even the VR or shuffle button, makes bind throw a NullPointerException naming the first
 * missing id.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import de.dalreria.babelli.R;

public final class PlayerControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the passed view after all lookups, so a root of
   * another type throws a ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnChangeQuality;

  @NonNull
  public final ImageButton btnDisableFullscreen;

  /**
   * Holder of the quality choices; qualitySD and qualityFullHD are looked up separately beneath
   * the root, so the binding does not itself check that they sit inside this container.
   */
  @NonNull
  public final LinearLayout containerQualitySelector;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  /**
   * Typed as the ExoPlayer DefaultTimeBar, so the view with id exo_progress must be that class or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final ImageButton exoVr;

  @NonNull
  public final TextView qualityFullHD;

  @NonNull
  public final TextView qualitySD;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes each view only after its null check, so all fields
   * are non-null.
   */
  private PlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageButton btnChangeQuality,
      @NonNull ImageButton btnDisableFullscreen, @NonNull LinearLayout containerQualitySelector,
      @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd, @NonNull ImageButton exoNext,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoRew,
      @NonNull ImageButton exoShuffle, @NonNull ImageButton exoVr, @NonNull TextView qualityFullHD,
      @NonNull TextView qualitySD, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnChangeQuality = btnChangeQuality;
    this.btnDisableFullscreen = btnDisableFullscreen;
    this.containerQualitySelector = containerQualitySelector;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoShuffle = exoShuffle;
    this.exoVr = exoVr;
    this.qualityFullHD = qualityFullHD;
    this.qualitySD = qualitySD;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root; when attachment
    // is asked for, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its id before searching, so a break leaves id naming the
    // missing view. Lookups go in field order, so if exo_play and a later view are both absent,
    // exo_play is the one reported.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnChangeQuality;
      ImageButton btnChangeQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeQuality == null) {
        break missingId;
      }

      id = R.id.btnDisableFullscreen;
      ImageButton btnDisableFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnDisableFullscreen == null) {
        break missingId;
      }

      id = R.id.containerQualitySelector;
      LinearLayout containerQualitySelector = ViewBindings.findChildViewById(rootView, id);
      if (containerQualitySelector == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      // The found view is cast to DefaultTimeBar on assignment, so a different view class under
      // exo_progress throws a ClassCastException instead of reaching the null check.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      id = R.id.exo_vr;
      ImageButton exoVr = ViewBindings.findChildViewById(rootView, id);
      if (exoVr == null) {
        break missingId;
      }

      id = R.id.qualityFullHD;
      TextView qualityFullHD = ViewBindings.findChildViewById(rootView, id);
      if (qualityFullHD == null) {
        break missingId;
      }

      id = R.id.qualitySD;
      TextView qualitySD = ViewBindings.findChildViewById(rootView, id);
      if (qualitySD == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayerControlViewBinding((ConstraintLayout) rootView, bottomBar, btnChangeQuality,
          btnDisableFullscreen, containerQualitySelector, exoDuration, exoFfwd, exoNext, exoPause,
          exoPlay, exoPosition, exoPrev, exoProgress, exoRepeatToggle, exoRew, exoShuffle, exoVr,
          qualityFullHD, qualitySD, tvSubtitle, tvTitle);
    }
    // getResourceName turns the recorded numeric id into its full package:type/entry name, so the
    // thrown message says which layout child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
