/*
 * Drives the feed's interactive rows (the quiz pager, a survey and two kinds of ad) on a
 * Robolectric main screen, with native graphics so that button colours can be read back as drawn
 * pixels. Each test makes a user through Users, opens the settled main screen and finds a row by
 * its layout and position. It then clicks inside the row and checks the rows, the intents started
 * and the local backend's request log. The static helpers page, started and shade are shared by
 * these tests.
 */
package de.dalreria.babelli.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.courses.ActivityCourses;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedItemsTest extends BackendTest {
    /**
     * FragmentStateAdapter tags each page's fragment with "f" followed by the adapter's item id,
     * so this lookup returns the live view of the page at that position.
     */
    static View page(ActivityMain main, ViewPager2 pager, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(position)).getView();
    }

    /**
     * Each call takes the next recorded intent from the shadow application, so consecutive calls
     * see consecutive starts; the result is null when nothing else was started.
     */
    static Intent started() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /** Start page, questions tinted right/wrong, the result page picked by the score, restart; twice in a row. */
    @Test
    public void quizRunsToTheResultForItsScore() {
        // A guest due in 120 days; the quiz is the first quiz container row in the feed.
        Users.guest(120);
        ActivityMain main = Users.main();
        ViewPager2 pager = Users.row(main.findViewById(R.id.news_recycler), R.layout.list_item_news_quiz_container, 0).findViewById(R.id.quiz_item_pager);
        // All three answers count as right here, so the right answers for the three questions are
        // 2, 1 and 2.
        round(main, pager, new int[]{R.id.quiz_answer2, R.id.quiz_answer1, R.id.quiz_answer2}, "3 von 3 richtig", "Perfekt – du bist Expertin!");
        // The last answer wrong: the result page, laid out ahead before it, is still replaced.
        round(main, pager, new int[]{R.id.quiz_answer1, R.id.quiz_answer2, R.id.quiz_answer1}, "0 von 3 richtig", "Da geht noch was – lies dich in unsere Artikel ein!");
    }

    /** One round from the start page with these answers (answer 2 right in the first question) to its result, then restart. */
    static void round(ActivityMain main, ViewPager2 pager, int[] answers, String score, String rating) {
        // The round must begin on the start page; in the second round this holds only because the
        // first round's restart returned the pager to page 0.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(Ui.texts(page(main, pager, 0)).contains("Wie gut kennst du dich aus?"));
        page(main, pager, 0).findViewById(R.id.quiz_start).performClick();
        // The wait lets the pager finish moving to the first question before page 1 is read.
        Ui.idle(1000);
        assertTrue(Ui.texts(page(main, pager, 1)).contains("Frage 1 von 3"));
        // Page 0 is the start page, so question i sits on page i + 1; after three answers the
        // result is page 4, which is why the round is fixed to three answers.
        for (int i = 0; i < answers.length; i++) {
            Button answer = page(main, pager, i + 1).findViewById(answers[i]);
            answer.performClick();
            if (i == 0) {
                // Only the first question is checked for tints: the pressed button shows correct
                // or wrong depending on whether it is answer 2, and answer 2 always shows the
                // correct colour, so a wrong pick shows both tints.
                assertEquals(main.getColor(answers[0] == R.id.quiz_answer2 ? R.color.quiz_correct : R.color.quiz_wrong), shade(answer));
                assertEquals(main.getColor(R.color.quiz_correct), shade(page(main, pager, 1).findViewById(R.id.quiz_answer2)));
            }
            // Without this wait the next lookup would read the page before the pager has advanced.
            Ui.idle(1000);
        }
        assertEquals(4, pager.getCurrentItem());
        assertTrue(Ui.texts(page(main, pager, 4)).contains(score));
        // The rating is HTML loaded into a WebView, so it is read from the data of the last
        // loadDataWithBaseURL call recorded by the shadow.
        assertTrue(shadowOf((WebView) page(main, pager, 4).findViewById(R.id.quiz_result_rating)).getLastLoadDataWithBaseURL().data.contains(rating));
        page(main, pager, 4).findViewById(R.id.quiz_result_restart).performClick();
        Ui.idle(1000);
        // The restart must bring the pager back to the start page for the next round's first
        // assertion.
        assertEquals(0, pager.getCurrentItem());
    }

    /** The colour the button's background is drawn in (left of its label). */
    static int shade(View button) {
        // The bitmap matches the button's laid-out size; a button with zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        // Sampling at a tenth of the width and half the height hits the background to the left of
        // a centred label, for example pixel (20, 24) on a 200 x 48 button.
        return bitmap.getPixel(button.getWidth() / 10, button.getHeight() / 2);
    }

    /** A vote reaches the server and the survey shows the new percentages and its action. */
    @Test
    public void voteShowsPercentagesAndTheAction() {
        // A logged-in user, so that the vote is sent with a bearer token.
        Users.login("demo@example.com");
        ActivityMain main = Users.main();
        RecyclerView list = main.findViewById(R.id.news_recycler);
        // The second survey row (index 1) is the one used.
        View survey = Users.row(list, R.layout.list_item_news_survey, 1);
        RecyclerView answers = survey.findViewById(R.id.poll_item_recycler);
        // The survey's action stays hidden until a vote has been cast.
        assertEquals(View.GONE, survey.findViewById(R.id.poll_action).getVisibility());
        answers.getChildAt(0).findViewById(R.id.poll_choice).performClick();
        // The row is looked up again on each poll because the adapter may rebind it when the new
        // results arrive.
        Ui.until(() -> Ui.texts(Users.row(list, R.layout.list_item_news_survey, 1)).contains("Klinik\n70%"));
        // The vote must reach survey 2 as user 1 with bearer authorisation and get a 200 reply.
        assertTrue(backend.log().contains("POST /api/v2/surveys/2/vote/ 200 user=1 bearer"));
        // Taken from a fresh lookup of the row, not from the view found before the vote.
        View action = Users.row(list, R.layout.list_item_news_survey, 1).findViewById(R.id.poll_action);
        action.performClick();
        // The action opens its link as the data of the next started intent.
        assertEquals("https://example.com/kliniken", started().getDataString());
    }

    /** An ad logs its click and opens its URL; a course ad opens the courses screen on its course. */
    @Test
    public void adsOpenTheirTarget() {
        Users.guest(120);
        ActivityMain main = Users.main();
        RecyclerView list = main.findViewById(R.id.news_recycler);
        // A click on the first ad row opens the ad's URL.
        Users.row(list, R.layout.list_item_news_ad, 0).findViewById(R.id.ad_container).performClick();
        assertEquals("https://example.com/babyschale", started().getDataString());
        // The click is logged by a separate request, so the log is polled rather than checked at
        // once.
        Ui.until(() -> backend.log().stream().anyMatch(l -> l.startsWith("POST /api/v2/ads/2/view/ 200")));

        // The first course row opens the courses screen instead of a URL.
        Users.row(list, R.layout.list_item_news_course, 0).findViewById(R.id.item_news_course_container).performClick();
        Intent course = started();
        assertEquals(ActivityCourses.class.getName(), course.getComponent().getClassName());
        // The extra's key is not fixed here: any extra equal to the Integer 1 passes, so only the
        // course id is pinned.
        assertTrue(course.getExtras().keySet().stream().anyMatch(k -> Integer.valueOf(1).equals(course.getExtras().get(k))));
    }
}
