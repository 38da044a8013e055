/*
 * Shows one name in a full-screen dialog with its meaning and a button that adds it to or removes
 * it from the favorites. The name id comes from newInstance and is read back in onCreateView.
 * There it selects a Name through NamesRepository, using a Realm instance the dialog opens in that
 * method and closes in onDestroy. onCreateView styles the button from the name's stored favorite
 * value and the background from its gender. onViewCreated wires the close icon and the favorite
 * button; the button restyles itself to the opposite state, passes the id to postFavorite and
 * dismisses the dialog.
 */
package de.dalreria.babelli.name;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.dalreria.babelli.R;
import de.dalreria.babelli.models.Name;
import de.dalreria.babelli.repositories.NamesRepository;

import io.realm.Realm;

public class FragmentNameFavoriteDialog extends DialogFragment {

    @BindView(R.id.favorite_name) TextView name;
    @BindView(R.id.favorite_name_meaning) TextView meaning;
    @BindView(R.id.fav_button) Button button;
    @BindView(R.id.dialog_favorite_close) ImageView closeButton;
    @BindView(R.id.background_baby_dialog) ImageView imageView;
    @BindView(R.id.favorite_dialog_container) ConstraintLayout container;
    @BindView(R.id.favorite_meaning_header) TextView meaningHeader;

    /**
     * Opened in onCreateView and closed in onDestroy; the name is read through this instance.
     */
    private Realm realm;
    private Name specificName;
    /**
     * Id of the name to show; 0 unless newInstance(int) or the arguments bundle sets it.
     */
    private int id;
    /**
     * Localized female gender string, compared with the name's gender to choose between girl and
     * boy styling.
     */
    private String female;

    public static FragmentNameFavoriteDialog newInstance(int id) {
        Bundle args = new Bundle();
        FragmentNameFavoriteDialog fragment = new FragmentNameFavoriteDialog();
        fragment.setArguments(args);
        // The id is kept in this field and in the arguments bundle.
        args.putInt("id", id);
        fragment.id = id;
        return fragment;
    }

    /**
     * Puts no id in the arguments, so onCreateView falls back to the field value, which is 0 by
     * default.
     */
    public static FragmentNameFavoriteDialog newInstance() {
        Bundle args = new Bundle();
        FragmentNameFavoriteDialog fragment = new FragmentNameFavoriteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_favorite, container, false);
        ButterKnife.bind(this, v);

        this.realm = Realm.getDefaultInstance();
        female = getString(R.string.female);
        // The bundle survives a recreated fragment while the field does not, so the stored id
        // takes precedence. The field is only the default when the key is absent.
        if (getArguments() != null) id = getArguments().getInt("id", id);
        this.specificName = NamesRepository.get().getNameById(realm, false, id);
        // With no matching name the dialog closes at once; allowing state loss lets this happen
        // even after the state has been saved.
        if (specificName == null) {
            dismissAllowingStateLoss();
            return v;
        }

        // INVISIBLE rather than GONE keeps the header's space in the layout.
        if (specificName.getMeaning_text() == null){
            meaningHeader.setVisibility(View.INVISIBLE);
        }

        name.setText(specificName.getFirstname());
        meaning.setText(specificName.getMeaning_text());

        // A favorite value of 0 means the name is not yet a favorite and gets a white button with
        // gender-colored text and icon; any other value gets the white-on-transparent favorized
        // style. Only the exact female string gives girl colors, so a name with any other gender,
        // for example unisex, gets the boy colors here.
        if (specificName.getFavorite() == 0) {
            button.setText(R.string.names_fav_button_text);
            setFavoriteButtonBackground(R.drawable.bg_white_rounded);
            if (specificName.getGender().equals(female)) {
                setFavoriteButtonColor(R.color.GirlFavorite);
                setLeftButtonDrawable(R.drawable.favorite_girl);
            } else {
                setFavoriteButtonColor(R.color.BoyFavorite);
                setLeftButtonDrawable(R.drawable.favorite_boy);
            }
        } else {
            button.setText(R.string.names_fav_button_text_unfavorize);
            setFavoriteButtonBackground(R.drawable.bg_transparent_rounded);
            setFavoriteButtonColor(R.color.white);
            setLeftButtonDrawable(R.drawable.icon_favorized);
        }

        // Three cases: male gets the boy image on blue, female gets the girl image on pink, and
        // every other gender gets the girl image on a blue-pink gradient.
        if (specificName.getGender().equals(getString(R.string.male))) {
            loadBackgroundImageWithGlide(R.drawable.background_babyboy);
            this.container.setBackgroundResource(R.drawable.bg_blue_round);
        } else if (specificName.getGender().equals(female)) {
            this.loadBackgroundImageWithGlide(R.drawable.background_babygirl);
            this.container.setBackgroundResource(R.drawable.bg_pink_round);
        } else {
            this.loadBackgroundImageWithGlide(R.drawable.background_babygirl);
            this.container.setBackgroundResource(R.drawable.gradient_blue_pink);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        closeButton.setOnClickListener(v -> dismissAllowingStateLoss());

        // The button switches to the state after the toggle: a stored 0 switches it to the
        // favorized style, and any other value switches it back to the gender style. The
        // repository is then given the id and the dialog closes.
        button.setOnClickListener(v -> {
            if (specificName.getFavorite() == 0) {
                setFavoriteButtonBackground(R.drawable.bg_transparent_rounded);
                setFavoriteButtonColor(R.color.white);
                setLeftButtonDrawable(R.drawable.icon_favorized);
            } else {
                setFavoriteButtonBackground(R.drawable.bg_white_rounded);
                if (specificName.getGender().equals(female)) {
                    setFavoriteButtonColor(R.color.GirlFavorite);
                    setLeftButtonDrawable(R.drawable.favorite_girl);
                } else {
                    setFavoriteButtonColor(R.color.BoyFavorite);
                    setLeftButtonDrawable(R.drawable.favorite_boy);
                }
            }
            NamesRepository.get().postFavorite(id);
            dismiss();
        });
    }

    /**
     * Always reports the dialog as not cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Places the drawable at the left of the button text, at its intrinsic size.
     */
    private void setLeftButtonDrawable(int resID) {
        this.button.setCompoundDrawablesWithIntrinsicBounds(this.getResources().getDrawable(resID), null, null, null);
    }

    private void setFavoriteButtonColor(int resID) {
        this.button.setTextColor(this.getResources().getColor(resID));
    }

    private void setFavoriteButtonBackground(int resID) {
        this.button.setBackground(this.getResources().getDrawable(resID));
    }

    /**
     * Loads the drawable resource into the background image through Glide, tied to this fragment's
     * lifecycle.
     */
    private void loadBackgroundImageWithGlide(int resID) {
        Glide.with(this)
                .load(getResources().getDrawable(resID))
                .into(imageView);
    }

    /**
     * Uses the FullScreenDialog style as this dialog's theme.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
