/*
 * Exercises CourseRepository and CoursePurchaseRepository against the local backend, with the Room
 * database built by the app's DatabaseModule. A single test loads every course, reads one course's
 * chapters and extra content, and checks that the purchased flag changes only after the course is
 * fetched from the server again. run blocks the calling thread on a suspend lambda, which lets
 * Java call the Kotlin repositories. retrofit builds the client through NetworkModule, and
 * CoursesTest reuses both helpers.
 */
package de.dalreria.babelli.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import de.dalreria.babelli.BackendTest;
import de.dalreria.babelli.core.inject.DatabaseModule;
import de.dalreria.babelli.core.inject.NetworkModule;
import de.dalreria.babelli.data.api.core.Result;
import de.dalreria.babelli.data.database.AppDatabase;
import de.dalreria.babelli.data.models.local.views.FullCourse;
import de.dalreria.babelli.data.repositories.CoursePurchaseRepository;
import de.dalreria.babelli.data.repositories.CourseRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Retrofit;

/** The course repositories fill Room from the local backend; the flows the screens collect emit it. */
@RunWith(RobolectricTestRunner.class)
public class CourseDataTest extends BackendTest {
    /** A suspend call run to its end. */
    @SuppressWarnings("unchecked")
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        // From Java, runBlocking returns Object, so the result is cast to whatever type the caller
        // assigns it to. Any exception thrown inside the coroutine comes out of this call.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** The course services' Retrofit as the app's NetworkModule builds it. */
    static Retrofit retrofit() {
        // Both providers run on every call, so each call builds a new Retrofit from the
        // application context.
        return NetworkModule.INSTANCE.provideRetrofit(RuntimeEnvironment.getApplication(), NetworkModule.INSTANCE.provideMoshi());
    }

    @Test
    public void loadingFillsRoomAndACourseReadsPurchasedOnlyAfterTheServerSaysSo() throws Exception {
        Compose.login("demo@example.com");
        AppDatabase db = DatabaseModule.INSTANCE.provideAppDatabase(RuntimeEnvironment.getApplication());
        CourseRepository courses = new CourseRepository(NetworkModule.INSTANCE.provideCourseService(retrofit()), DatabaseModule.INSTANCE.provideCourseDao(db));
        CoursePurchaseRepository purchases = new CoursePurchaseRepository(NetworkModule.INSTANCE.provideCoursePurchaseService(retrofit()));
        AtomicBoolean loaded = new AtomicBoolean();
        // loadAllCourses takes a success callback, an error callback and the continuation. The
        // error callback discards the exception, so a failed load shows up only as a false flag on
        // the next line.
        run((scope, c) -> courses.loadAllCourses(() -> { loaded.set(true); return Unit.INSTANCE; }, e -> Unit.INSTANCE, c));
        assertTrue(loaded.get());
        // first() returns the first emission of the Room-backed flow, which holds both courses
        // because the load has already finished.
        List<FullCourse> all = run((scope, c) -> FlowKt.first(courses.getCoursesAsFlow(), c));
        assertEquals(2, all.size());
        assertEquals("Geburtsvorbereitung kompakt", all.get(0).getCourse().getTitle());
        // A delta of 0 means the price must match the double exactly.
        assertEquals(19.99, all.get(0).getDiscountedPriceTier().getPrice(), 0);

        FullCourse one = run((scope, c) -> courses.loadCourse(1, c));
        assertEquals(2, one.getChapters().size());
        assertEquals(2, one.getChapters().get(1).getVideos().size());
        assertEquals(3, one.getLearningContents().size());
        assertEquals(3, one.getRecommendations().size());
        assertTrue(one.hasAdditionalContentVideos() && one.hasAdditionalContentImages() && one.hasAdditionalContentDocuments());
        assertTrue(one.getVideos("hd").get(0).getVideoUrl().endsWith("/media/teaser-1.mp4"));
        // An unknown id yields null instead of an exception.
        assertNull(run((scope, c) -> courses.loadCourse(99, c)));

        assertTrue(run((scope, c) -> purchases.setPurchaseSucceeded(1, null, c)) instanceof Result.Success);
        // getCourse reads the stored copy, which still says unpurchased even though the server has
        // recorded the purchase.
        assertFalse(((FullCourse) run((scope, c) -> courses.getCourse(1, c))).getCourse().getPurchased());
        // loadCourse fetches the course from the server and stores it, so now the flag reads true.
        assertTrue(((FullCourse) run((scope, c) -> courses.loadCourse(1, c))).getCourse().getPurchased());
        // The flow emits the copy that loadCourse stored, so the overview list also sees the
        // purchase.
        List<FullCourse> after = run((scope, c) -> FlowKt.first(courses.getCoursesAsFlow(), c));
        assertTrue(after.get(0).getCourse().getPurchased());
        assertEquals(4, after.get(0).getVideos("sd").size());
        // Closes the database opened at the start of the test.
        db.close();
    }
}
