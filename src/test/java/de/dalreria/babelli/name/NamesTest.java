/*
 * Tests the names tab of ActivityMain against the backend's sample names. It covers syncing and
 * listing languages, filtering one language's list, favouriting from a name card, refreshing
 * favourites, the generator's filters and adding an own name from the toolbar. names() opens the
 * tab, fills the fields main, languages and pager, and waits for the language rows; page() depends
 * on those fields, so names() must run first. favourites() asks the server directly through
 * Retrofit, so assertions about favourites check server state, not the screen. dialog() finds a
 * shown dialog fragment by its tag.
 */
package de.dalreria.babelli.name;

import static de.dalreria.babelli.diary.DiaryTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.List;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceName;
import de.dalreria.babelli.models.Name;

/** Names: the fifth tab against the backend's sample names. */
@RunWith(RobolectricTestRunner.class)
public class NamesTest extends BackendTest {
    ActivityController<ActivityMain> main;
    RecyclerView languages;
    ViewPager pager;

    void names() {
        main = open(R.id.bottom_nav_names);
        languages = main.get().findViewById(R.id.names_list_recyclerview);
        pager = main.get().findViewById(R.id.names_view_pager);
        // The tab counts as ready once the language adapter holds five rows.
        Ui.until(() -> languages.getAdapter().getItemCount() == 5);
    }

    <T extends Fragment> T page(int position, Class<T> type) {
        // Pager pages are child fragments of the top-level ones, so the search goes one level
        // down; a page that has not been built yet throws AssertionError.
        pager.setCurrentItem(position);
        Ui.idle(300);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments())
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (type.isInstance(child)) return type.cast(child);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static List<String> favourites() {
        try {
            // A blocking call on the test thread; it keeps only names whose favorite flag is 1,
            // mapped to their first names in server order.
            return API.getRetrofitClient().create(APIInterfaceName.class).getNames().execute().body().stream().filter(n -> n.getFavorite() == 1).map(Name::getFirstname).toList();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static View dialog(FragmentActivity activity, String tag) {
        Ui.idle(300);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Looks at both top-level and child fragment managers, since a dialog may be shown
            // from the activity or from a fragment; requireView throws if the match has no view.
            if (tag.equals(f.getTag())) return f.requireView();
            for (Fragment child : f.getChildFragmentManager().getFragments()) if (tag.equals(child.getTag())) return child.requireView();
        }
        throw new AssertionError("no dialog " + tag);
    }

    @Test
    public void openingTheTabSyncsNamesAndListsTheLanguages() {
        names();
        assertTrue(backend.log().stream().anyMatch(l -> l.startsWith("GET /api/v2/names/ 200")));
        assertTrue(Ui.texts(languages).containsAll(List.of("Namen: Deutsch", "Namen: Englisch")));
        assertEquals(List.of("Listen", "Generator", "Favoriten"), Ui.texts(main.get().findViewById(R.id.names_tablayout)));
    }

    @Test
    public void aLanguagesNamesAreFilteredByGenderAndLength() throws Exception {
        names();
        row(languages, "Namen: Deutsch").performClick();
        ActivityNameList list = Ui.next();
        RecyclerView names = list.findViewById(R.id.national_name_recyclerview);
        // Each row yields two texts, its initial and its name, so the first two rows read E, Emma,
        // F, Finn.
        Ui.until(() -> names.getAdapter().getItemCount() == 7);
        assertEquals(List.of("E", "Emma", "F", "Finn"), Ui.texts(names).subList(0, 4));
        shadowOf(list).clickMenuItem(R.id.action_filter);
        list.findViewById(R.id.sort_by_gender_female).performClick();
        list.findViewById(R.id.sort_by_short_name).performClick();
        Ui.idle(300);
        // The chosen filters take effect once the filter panel is left with back; female and short
        // then leave a single row, M and Mia.
        list.onBackPressed();
        Ui.until(() -> names.getAdapter().getItemCount() == 1);
        assertEquals(List.of("M", "Mia"), Ui.texts(names));
    }

    @Test
    public void aNamesCardShowsItsMeaningAndFavouritesThroughTheServer() throws Exception {
        names();
        row(languages, "Namen: Deutsch").performClick();
        ActivityNameList list = Ui.next();
        RecyclerView names = list.findViewById(R.id.national_name_recyclerview);
        Ui.until(() -> names.getAdapter().getItemCount() == 7);
        // The first pass favourites the name, so the server's favourites join to "Emma". The
        // second pass taps the same button again and removes it, so they join to an empty string.
        for (String expected : new String[]{"Emma", ""}) {
            row(names, "Emma").performClick();
            View card = dialog(list, "Favorite Dialog");
            assertTrue(Ui.texts(card).contains("Die Allumfassende"));
            card.findViewById(R.id.fav_button).performClick();
            Ui.until(() -> String.join("", favourites()).equals(expected));
        }
    }

    @Test
    public void favouritesListRefreshesByPullingDown() {
        names();
        FragmentNameFavorites favorites = page(2, FragmentNameFavorites.class);
        RecyclerView list = favorites.requireView().findViewById(R.id.names_fav_recyclerview);
        // No favourites exist yet, so the list starts empty.
        assertEquals(0, list.getAdapter().getItemCount());
        try {
            // The favourite is posted straight to the server, bypassing the screen, so only the
            // refresh can bring it into the list.
            API.getRetrofitClient().create(APIInterfaceName.class).postFavorite(100000005).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Calls the refresh callback directly instead of a swipe gesture.
        favorites.onRefresh();
        Ui.until(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Ui.texts(list).contains("Noah"));
    }

    @Test
    public void generatorSuggestsAMatchingNameOrNoneAndFavouritesIt() {
        names();
        FragmentNameGenerator generator = page(1, FragmentNameGenerator.class);
        View view = generator.requireView();
        // Girl, short, the nationality at spinner position 4 and the surname Berger yield one
        // suggestion, shown as first name plus surname.
        view.findViewById(R.id.names_filter_button_girl).performClick();
        view.findViewById(R.id.name_filter_button_short).performClick();
        ((Spinner) view.findViewById(R.id.names_nat_spinner)).setSelection(4);
        ((EditText) view.findViewById(R.id.names_filter_edit)).setText("Berger");
        Ui.idle(300);
        view.findViewById(R.id.names_fav_next_button).performClick();
        Ui.idle(300);
        assertEquals("Mia Berger", ((TextView) view.findViewById(R.id.names_fav_header)).getText().toString());
        assertEquals("Die Geliebte", ((TextView) view.findViewById(R.id.names_fav_description)).getText().toString());
        view.findViewById(R.id.names_fav_button).performClick();
        // The favourite button posts the suggestion, so the server then lists exactly one
        // favourite, Mia.
        Ui.until(() -> favourites().equals(List.of("Mia")));

        ((Spinner) view.findViewById(R.id.names_char_spinner)).setSelection(26);
        // With the character spinner at position 26, no name matches: the description shows the
        // empty message and the favourite button is hidden.
        Ui.idle(300);
        view.findViewById(R.id.names_fav_next_button).performClick();
        Ui.idle(300);
        assertEquals("Keine Namen gefunden. Ändere die Filter.", ((TextView) view.findViewById(R.id.names_fav_description)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.names_fav_button).getVisibility());

        // A meaning from the spinner finds the names that carry it.
        ((Spinner) view.findViewById(R.id.names_char_spinner)).setSelection(0);
        ((Spinner) view.findViewById(R.id.names_nat_spinner)).setSelection(0);
        ((Spinner) view.findViewById(R.id.names_meaning_spinner)).setSelection(1);
        view.findViewById(R.id.names_filter_button_boy).performClick();
        view.findViewById(R.id.name_filter_button_medium).performClick();
        Ui.idle(300);
        view.findViewById(R.id.names_fav_next_button).performClick();
        Ui.idle(300);
        assertEquals("Der Löwe", ((TextView) view.findViewById(R.id.names_fav_description)).getText().toString());

        // Opened with its names already stored, the generator shows before any suggestion: a favourite tap then does nothing.
        names();
        // names() rebuilds the main activity and reassigns the fields, so page() now reads the new
        // instance's generator.
        page(1, FragmentNameGenerator.class).requireView().findViewById(R.id.names_fav_button).performClick();
        Ui.idle(300);
        assertEquals(List.of("Mia"), favourites());
    }

    @Test
    public void ownNameIsAddedFromTheToolbarAndStoredAsFavourite() {
        names();
        shadowOf(main.get()).clickMenuItem(R.id.action_add_item);
        View dialog = dialog(main.get(), "Add Name Dialog");
        EditText input = dialog.findViewById(R.id.name_dialog_add_input);
        // With empty input the button only sets the field's error; nothing is posted.
        dialog.findViewById(R.id.name_add_dialog_button).performClick();
        assertEquals("Bitte ausfüllen!", input.getError().toString());
        input.setText("Ronja");
        ((Spinner) dialog.findViewById(R.id.name_add_dialog_spinner)).setSelection(2);
        Ui.idle(300);
        dialog.findViewById(R.id.name_add_dialog_button).performClick();
        // The added name must appear among the server's favourites, not only on the screen.
        Ui.until(() -> favourites().equals(List.of("Ronja")));
        RecyclerView list = page(2, FragmentNameFavorites.class).requireView().findViewById(R.id.names_fav_recyclerview);
        Ui.until(() -> Ui.texts(list).contains("Ronja"));
        // At once un-favourited: the app's id for the new name is the server's.
        row(list, "Ronja").performClick();
        dialog(main.get(), "Favorite Dialog").findViewById(R.id.fav_button).performClick();
        Ui.until(() -> favourites().isEmpty());
    }
}
