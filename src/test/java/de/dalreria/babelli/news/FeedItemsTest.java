package de.dalreria.babelli.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.LocalBackend;
import de.dalreria.babelli.ActivityMain;
import de.dalreria.babelli.R;
import de.dalreria.babelli.Ui;
import de.dalreria.babelli.courses.ActivityCourses;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedItemsTest {
    static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception { backend = Ui.backend(); }

    @AfterClass
    public static void stopBackend() { backend.stop(); }

    static Intent started() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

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
