/*
 * Shows one random first-name suggestion that matches the user's filters, and styles the
 * suggestion card by that name's gender. onCreateView binds the views, opens a Realm instance,
 * fills the five spinners from string-array resources and wires the buttons. The gender and length
 * buttons update two fields, and getFilterOptions reads those fields with the spinner choices and
 * the last-name text; the next button passes that map to NamesRepository.getRandomName and shows
 * one hit at random. The fav button only posts the current name's id, and onMessageEvent restyles
 * that button when an EventNamesUpdate arrives, which happens only between onStart and onStop.
 * While no local names exist, a progress bar replaces the content until a one-shot change listener
 * shows it and draws the first suggestion.
 */
package de.dalreria.babelli.name;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;

import de.dalreria.babelli.R;
import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventNamesUpdate;
import de.dalreria.babelli.models.Name;
import de.dalreria.babelli.repositories.NamesRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentNameGenerator extends Fragment {
    @BindView(R.id.names_filter_button_boy) Button boyButton;
    @BindView(R.id.names_filter_button_girl) Button girlButton;
    @BindView(R.id.names_filter_button_no_matter) Button noMatterButtonGender;
    @BindView(R.id.name_filter_button_short) Button shortLengthButton;
    @BindView(R.id.name_filter_button_medium) Button mediumLengthButton;
    @BindView(R.id.name_filter_button_long) Button longLengthButton;
    @BindView(R.id.name_filter_button_no_matter_length) Button noMatterButtonLength;
    @BindView(R.id.names_fav_next_button) Button nextButton;
    @BindView(R.id.names_fav_button) Button favButton;
    @BindView(R.id.names_filter_edit) TextInputEditText lastnameInput;
    @BindView(R.id.names_char_spinner) Spinner charSpinner;
    @BindView(R.id.names_nat_spinner) Spinner natSpinner;
    @BindView(R.id.names_meaning_spinner) Spinner meaningSpinner;
    @BindView(R.id.names_alliteration_spinner) Spinner alliterationSpinner;
    @BindView(R.id.names_unique_names_spinner) Spinner uniqueNamesSpinner;
    @BindView(R.id.suggestion_card) CardView container;
    @BindView(R.id.names_fav_header) TextView header;
    @BindView(R.id.names_fav_description) TextView description;
    @BindView(R.id.background_baby) ImageView backgroundImage;
    @BindView(R.id.names_generator_root) NestedScrollView root;
    @BindView(R.id.names_filter_container) ConstraintLayout filterContainer;
    @BindView(R.id.name_progress) ProgressBar progressBar;


    /**
     * Opened in onCreateView and closed only in onDestroy; every repository query in this fragment
     * runs on it.
     */
    private Realm realm;
    /**
     * Kept as a field so onDestroy can remove the change listener that onCreateView may attach
     * while the list is still empty.
     */
    private RealmResults<Name> names;

    //Filter options
    private Utils.Gender filterOptionGender;
    /**
     * Set by changeFiltersLength and read by getFilterOptions. Like the gender field above,
     * onCreateView resets it on each new view: gender to MALE and length to NO_MATTER.
     */
    private Utils.Length filterOptionLength;

    /**
     * Name currently on the card. It stays null until the next button finds a match. The fav
     * button and onMessageEvent both read it.
     */
    private Name randomName;

    /**
     * Resolved once per view; the reset methods and setupSuggestionContainer tint text and icons
     * with them.
     */
    private int boyColor;
    private int girlColor;

    /**
     * iconFav and iconNext are tinted in place by each reset or setup call, so their colour is
     * whatever the last call set. iconFavChosen is never tinted.
     */
    private Drawable iconFav;
    private Drawable iconFavChosen;
    private Drawable iconNext;

    /**
     * factory method for FragmentNameGenerator
     * @return a FragmentNameGenerator instance
     */
    public static FragmentNameGenerator newInstance() {
        // Empty bundle: the fragment takes no arguments.
        Bundle args = new Bundle();
        FragmentNameGenerator fragment = new FragmentNameGenerator();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Here we inflate the fragment. Think of it as $('#...').html('...') in jQuery :)
        View view = inflater.inflate(R.layout.fragment_name_generator, container, false);
        // Fills every @BindView field from the inflated view; it must run before any of those
        // fields is touched below.
        ButterKnife.bind(this, view);

        // We also need a Realm instance to retrieve data
        if (realm == null || realm.isClosed()) {
            // The null-or-closed check keeps one open instance when the view is recreated while
            // the fragment lives on, since only onDestroy closes it.
            realm = Realm.getDefaultInstance();
        }

        filterOptionGender = Utils.Gender.MALE;
        filterOptionLength = Utils.Length.NO_MATTER;

        boyColor = getResources().getColor(R.color.BoyFavorite);
        girlColor = getResources().getColor(R.color.GirlFavorite);

        iconNext = getResources().getDrawable(R.drawable.icon_next);
        iconFav = getResources().getDrawable(R.drawable.icon_favorize);
        iconFavChosen = getResources().getDrawable(R.drawable.icon_favorized);

        // The spinners get adapters only when a context is available. getFilterOptions later sends
        // each selected string unchanged as a filter value.
        Context context = getContext();
        if ( context != null) {
            ArrayAdapter<String> charAdapterMethod = new ArrayAdapter<>(context,
                    R.layout.spinner_item, getContext()
                    .getResources()
                    .getStringArray(R.array.spinner_first_letter));

            ArrayAdapter<String> nationalityAdapter = new ArrayAdapter<>(context,
                    R.layout.spinner_item, getContext()
                    .getResources()
                    .getStringArray(R.array.spinner_nationality));

            ArrayAdapter<String> meaningAdapter = new ArrayAdapter<>(context,
                    R.layout.spinner_item,
                    getContext()
                            .getResources()
                            .getStringArray(R.array.spinner_meaning));

            ArrayAdapter<String> alliterationAdapter = new ArrayAdapter<>(context,
                    R.layout.spinner_item, getContext()
                    .getResources()
                    .getStringArray(R.array.spinner_alliteration));

            ArrayAdapter<String> uniqueNamesAdapter = new ArrayAdapter<>(context,
                    R.layout.spinner_item, getContext()
                    .getResources()
                    .getStringArray(R.array.spinner_boolean_choice_unique_names));


            charSpinner.setAdapter(charAdapterMethod);
            natSpinner.setAdapter(nationalityAdapter);
            meaningSpinner.setAdapter(meaningAdapter);
            alliterationSpinner.setAdapter(alliterationAdapter);
            uniqueNamesSpinner.setAdapter(uniqueNamesAdapter);
        }

        /*
         * Set onClick listeners
         */
        boyButton.setOnClickListener(v -> v.post(() -> changeFiltersNames(Utils.Gender.MALE)));
        // Each filter click posts its change to the view's message queue, so the restyling runs
        // after the click dispatch has returned.
        girlButton.setOnClickListener(v -> v.post(() -> changeFiltersNames(Utils.Gender.FEMALE)));
        noMatterButtonGender.setOnClickListener(v ->
                v.post(() -> changeFiltersNames(Utils.Gender.BOTH)));
        shortLengthButton.setOnClickListener(v -> v.post(() ->
                changeFiltersLength(Utils.Length.SHORT)));
        mediumLengthButton.setOnClickListener(v -> v.post(() ->
                changeFiltersLength(Utils.Length.MEDIUM)));
        longLengthButton.setOnClickListener(v -> v.post(() ->
                changeFiltersLength(Utils.Length.LONG)));
        noMatterButtonLength.setOnClickListener(v -> v.post(() ->
                changeFiltersLength(Utils.Length.NO_MATTER)));

        // Queries with the filters as they are at click time; the same handler also draws the
        // first suggestion when the local names arrive.
        nextButton.setOnClickListener(v -> v.post(() -> {
            RealmResults<Name> aName = NamesRepository.get().getRandomName(realm,
                    getFilterOptions(),
                    false,
                    getActivity());

            // A null or empty result falls to the else branch, which shows the "none found" text
            // on a red card.
            if ( aName != null && aName.size() > 0) {

                // The fav button was hidden by an earlier empty result and reappears with the next
                // hit.
                if (favButton.getVisibility() == View.GONE) {
                    favButton.setVisibility(View.VISIBLE);
                }

                // Uniform pick over the hits: with 5 results the index is 0 to 4.
                randomName = aName.get(Math.abs(new Random().nextInt(aName.size())));
                header.setText(randomName.getFirstname());

                // Appends the typed last name after a space, so the header reads the first name, a
                // space, then the last name; an empty field leaves the first name alone.
                if (lastnameInput.getText() != null && !lastnameInput.getText().toString().isEmpty()) {
                    header.append(" " + lastnameInput.getText().toString());
                }

                description.setText(randomName.getMeaning_text());

                // The gender picks background, image and tints. MALE gets blue with the boy tint,
                // FEMALE gets pink with the girl tint, and BOTH gets the gradient with the girl
                // image but the boy tint.
                switch (Utils.Gender.fromString(randomName.getGender())) {
                    case MALE:
                        setupSuggestionContainer(false,
                                getResources().getDrawable(R.drawable.bg_blue_round),
                                R.drawable.background_babyboy);

                        // 0 means not a favourite, and any other value shows the chosen style.
                        if (randomName.getFavorite() == 0) {
                            resetBoyButtonColor();
                        } else {
                            setFavorizedButtonColor();
                        }

                        break;

                    case FEMALE:
                        setupSuggestionContainer(true,
                                getResources().getDrawable(R.drawable.bg_pink_round),
                                R.drawable.background_babygirl);

                        if (randomName.getFavorite() == 0) {
                            resetGirlButtonColor();
                        } else {
                            setFavorizedButtonColor();
                        }

                        break;

                    case BOTH:
                        setupSuggestionContainer(false,
                                        getResources().getDrawable(R.drawable.gradient_blue_pink),
                                        R.drawable.background_babygirl);

                        if (randomName.getFavorite() == 0) {
                            resetBoyButtonColor();
                        } else {
                            setFavorizedButtonColor();
                        }
                        break;
                }

            //No names are found
            } else {
                // Clearing the image and hiding the fav button leaves nothing to favourite while
                // no name is shown.
                backgroundImage.setImageDrawable(null);
                container.setBackground(getResources().getDrawable(R.drawable.bg_red_round));
                favButton.setVisibility(View.GONE);
                header.setText("");
                description.setText(getString(R.string.names_none_found));
            }
        }));

        // The click only posts the favourite; the button is restyled later in onMessageEvent, once
        // the update event reports its result.
        favButton.setOnClickListener(v -> {
            if (randomName != null) {
                NamesRepository.get().postFavorite(randomName.getId());
            }
        });

        names = NamesRepository.get().getLocalNames(realm, true);

        // With names already stored the content shows at once. Otherwise the progress bar stays
        // until the results change.
        if ( ! names.isEmpty()) {
            showContent(true);
        } else {
            showContent(false);

            names.addChangeListener((result, changeSet) -> {
                // isValid guards against results whose Realm has already closed. Removing the
                // listeners makes this a one-shot, and callOnClick then runs the next-button
                // handler to show the first suggestion.
                if (names.isValid() && ! names.isEmpty()) {
                    showContent(true);
                    names.removeAllChangeListeners();
                    nextButton.callOnClick();
                }
            });
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so onMessageEvent runs only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates to the superclass; all view setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Listeners must be removed while the Realm is still open
        if (names != null) {
            names.removeAllChangeListeners();
        }

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Events from eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNamesUpdate e) {
        // On success the button follows randomName's favourite flag: 1 gives the chosen style, and
        // otherwise the tint follows the gender string compared with the R.string.female text, so
        // BOTH takes the boy tint as in the next handler.
        if (e.isSuccess()) {
            if (randomName != null) {
                if (randomName.getFavorite() == 1) {
                    setFavorizedButtonColor();
                } else if (randomName.getGender().equals(getString(R.string.female))) {
                    resetGirlButtonColor();
                } else {
                    resetBoyButtonColor();
                }
            }
        } else {
            // On failure, Utils.handleErrorAndDisplay reports the error type against the root
            // scroll view.
            Utils.handleErrorAndDisplay(root, e.getErrorType());
        }
    }

    /**
     * This method collects all filter option and puts it in a hash map
     * @return HashMap
     */
    private HashMap<String, String> getFilterOptions() {
        // The keys are fixed. "lastname" is present only for non-empty input; the other six are
        // always set, the gender and length as their enum toString values.
        HashMap<String, String> filter = new HashMap<>();

        if (lastnameInput != null && lastnameInput.getText() != null && ! lastnameInput.getText().toString().isEmpty()) {
            filter.put("lastname", lastnameInput.getText().toString());
        }

        filter.put("gender", filterOptionGender.toString());
        filter.put("length", filterOptionLength.toString());
        // Each spinner's selected item is converted with toString, so this needs the adapters that
        // onCreateView set when a context was available.
        filter.put("first_char", charSpinner.getSelectedItem().toString());
        filter.put("nationality", natSpinner.getSelectedItem().toString());
        filter.put("meaning", meaningSpinner.getSelectedItem().toString());
        filter.put("alliteration", alliterationSpinner.getSelectedItem().toString());
        filter.put("unique_names", uniqueNamesSpinner.getSelectedItem().toString());

        return filter;
    }

    /**
     * Reset the fav button's color
     */
    void resetBoyButtonColor() {
        // Boy style for a name that is not a favourite: boy-coloured text and icon on the white
        // rounded background.
        favButton.setTextColor(boyColor);
        iconFav.setColorFilter(boyColor, PorterDuff.Mode.SRC_ATOP);
        favButton.setCompoundDrawablesWithIntrinsicBounds(iconFav,
                null, null, null);
        favButton.setBackgroundResource(R.drawable.bg_white_rounded);
    }

    /**
     * Same as resetBoyButtonColor, with the girl colour.
     */
    void resetGirlButtonColor() {
        favButton.setTextColor(girlColor);
        iconFav.setColorFilter(girlColor, PorterDuff.Mode.SRC_ATOP);
        favButton.setCompoundDrawablesWithIntrinsicBounds(iconFav, null, null, null);
        favButton.setBackgroundResource(R.drawable.bg_white_rounded);
    }

    /**
     * Chosen style: a transparent background, white text and the untinted chosen icon.
     */
    void setFavorizedButtonColor() {
        favButton.setBackgroundResource(R.drawable.bg_transparent_rounded);
        favButton.setTextColor(getResources().getColor(R.color.white));
        favButton.setCompoundDrawablesWithIntrinsicBounds(iconFavChosen, null, null, null);
    }

    /**
     * Change the background and the color of the clicked button
     *
     * @param length the length of the button that was clicked
     */
    private void changeFiltersLength(Utils.Length length) {
        // Every length button is cleared first, then the switch highlights the clicked one, so
        // exactly one shows as selected.
        shortLengthButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        mediumLengthButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        longLengthButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        noMatterButtonLength.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        filterOptionLength = length;

        switch(length) {
            case SHORT: shortLengthButton.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            case MEDIUM: mediumLengthButton.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            case LONG: longLengthButton.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            case NO_MATTER: noMatterButtonLength.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            // Any Length value not handled above throws here.
            default: throw new IllegalArgumentException("That's not possible");
        }
    }

    /**
     * Change the background and the color of the clicked button
     *
     * @param gender the gender
     */
    private void changeFiltersNames(Utils.Gender gender) {
        // Same clear-then-highlight pattern as changeFiltersLength, for the three gender buttons.
        boyButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        girlButton.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        noMatterButtonGender.setBackgroundResource(R.drawable.bg_button_purple_rounded_transparent);
        filterOptionGender = gender;

        switch(gender) {
            case MALE: boyButton.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            case FEMALE: girlButton.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            case BOTH: noMatterButtonGender.setBackgroundResource(R.drawable.bg_button_input_purple); break;
            default: throw new IllegalArgumentException("That's not possible");
        }
    }

    /**
     * Style suggestion container
     *
     * @param isGirl is the name for a girl?
     * @param bg drawable for the background
     * @param resId resource id for the image
     */
    private void setupSuggestionContainer(boolean isGirl, Drawable bg, int resId) {
        container.setBackground(bg);
        // The shared iconNext is set first and then tinted below; the tint reaches the button
        // through the same drawable.
        nextButton.setCompoundDrawablesWithIntrinsicBounds(iconNext, null, null, null);
        // Glide loads the drawable resource into the image view and ties the load to this
        // fragment's lifecycle.
        Glide.with(this)
                .load(resId)
                .into(backgroundImage);

        if (isGirl) {
            nextButton.setTextColor(girlColor);
            iconNext.setColorFilter(girlColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            nextButton.setTextColor(boyColor);
            iconNext.setColorFilter(boyColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * toggle progress bar / main container
     *
     * @param isShown should the content be shown?
     */
    private void showContent(boolean isShown) {
        // INVISIBLE rather than GONE keeps the layout's space, so nothing shifts when the progress
        // bar and the content swap.
        container.setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);
        filterContainer.setVisibility(isShown ? View.VISIBLE : View.INVISIBLE);
        progressBar.setVisibility(isShown ? View.INVISIBLE : View.VISIBLE);
    }
}
