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
    static View page(ActivityMain main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    static Intent started() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /** Job 6: start page, questions tinted right/wrong, the result page picked by the score, restart. */
    @Test
    public void quizRunsToTheResultForItsScore() {
        Users.guest(120);
        ActivityMain main = Users.main();
        ViewPager2 pager = Users.row(main.findViewById(R.id.news_recycler), R.layout.list_item_news_quiz_container, 0).findViewById(R.id.quiz_item_pager);
        assertTrue(Ui.texts(page(main, 0)).contains("Wie gut kennst du dich aus?"));
        page(main, 0).findViewById(R.id.quiz_start).performClick();
        Ui.idle(1000);
        assertTrue(Ui.texts(page(main, 1)).contains("Frage 1 von 3"));
        Button right = page(main, 1).findViewById(R.id.quiz_answer2);
        right.performClick();
        assertEquals(main.getColor(R.color.quiz_correct), shade(right));
        Ui.idle(1000);
        page(main, 2).findViewById(R.id.quiz_answer1).performClick();
        Ui.idle(1000);
        Button wrong = page(main, 3).findViewById(R.id.quiz_answer1);
        wrong.performClick();
        assertEquals(main.getColor(R.color.quiz_wrong), shade(wrong));
        assertEquals(main.getColor(R.color.quiz_correct), shade(page(main, 3).findViewById(R.id.quiz_answer2)));
        Ui.idle(1000);
        assertEquals(4, pager.getCurrentItem());
        assertTrue(Ui.texts(page(main, 4)).contains("2 von 3 richtig"));
        assertTrue(shadowOf((WebView) page(main, 4).findViewById(R.id.quiz_result_rating)).getLastLoadDataWithBaseURL().data.contains("Gut gemacht!"));
        page(main, 4).findViewById(R.id.quiz_result_restart).performClick();
        Ui.idle(1000);
        assertEquals(0, pager.getCurrentItem());
    }

    /** The colour the button's background is drawn in (left of its label). */
    static int shade(View button) {
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        return bitmap.getPixel(button.getWidth() / 10, button.getHeight() / 2);
    }

    /** Job 7: a vote reaches the server and the survey shows the new percentages and its action. */
    @Test
    public void voteShowsPercentagesAndTheAction() {
        Users.login("demo@example.com");
        ActivityMain main = Users.main();
        RecyclerView list = main.findViewById(R.id.news_recycler);
        View survey = Users.row(list, R.layout.list_item_news_survey, 1);
        RecyclerView answers = survey.findViewById(R.id.poll_item_recycler);
        assertEquals(View.GONE, survey.findViewById(R.id.poll_action).getVisibility());
        answers.getChildAt(0).findViewById(R.id.poll_choice).performClick();
        Ui.until(() -> Ui.texts(Users.row(list, R.layout.list_item_news_survey, 1)).contains("Klinik\n70%"));
        assertTrue(backend.log().contains("POST /api/v2/surveys/2/vote/ 200 user=1 bearer"));
        View action = Users.row(list, R.layout.list_item_news_survey, 1).findViewById(R.id.poll_action);
        action.performClick();
        assertEquals("https://example.com/kliniken", started().getDataString());
    }

    /** Job 8: an ad logs its click and opens its URL; a course ad opens the courses screen on its course. */
    @Test
    public void adsOpenTheirTarget() {
        Users.guest(120);
        ActivityMain main = Users.main();
        RecyclerView list = main.findViewById(R.id.news_recycler);
        Users.row(list, R.layout.list_item_news_ad, 0).findViewById(R.id.ad_container).performClick();
        assertEquals("https://example.com/babyschale", started().getDataString());
        Ui.until(() -> backend.log().stream().anyMatch(l -> l.startsWith("POST /api/v2/ads/2/view/ 200")));

        Users.row(list, R.layout.list_item_news_course, 0).findViewById(R.id.item_news_course_container).performClick();
        Intent course = started();
        assertEquals(ActivityCourses.class.getName(), course.getComponent().getClassName());
        assertTrue(course.getExtras().keySet().stream().anyMatch(k -> Integer.valueOf(1).equals(course.getExtras().get(k))));
    }
}
