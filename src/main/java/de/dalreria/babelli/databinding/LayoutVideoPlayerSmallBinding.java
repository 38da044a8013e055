/*
 * Binds the layout_video_player_small layout, whose root is a PlayerView and nothing inside it is
 * looked up, so the player is reached only through getRoot. inflate creates the layout and adds it
 * to parent only when asked, before bind checks and casts the root.
 */
package de.dalreria.babelli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import de.dalreria.babelli.R;

public final class LayoutVideoPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  private LayoutVideoPlayerSmallBinding(@NonNull PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on an already inflated view; it rejects null by name and casts without
   * checking the view's id, so any PlayerView is accepted.
   */
  @NonNull
  public static LayoutVideoPlayerSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVideoPlayerSmallBinding((PlayerView) rootView);
  }
}
