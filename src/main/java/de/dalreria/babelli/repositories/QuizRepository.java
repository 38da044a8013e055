/*
 * Serves quizzes through one shared instance, loaded either by a blocking request to the quiz API
 * or by a Realm query limited by week.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceQuiz;
import de.dalreria.babelli.models.Quiz;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class QuizRepository {

    private static QuizRepository rep;

    public static QuizRepository get() {
        if (rep == null)
            rep = new QuizRepository();
        return rep;
    }

    public Response<List<Quiz>> getAllQuizzes() throws IOException {
        // execute() blocks the calling thread until the server answers, and a failed connection
        // throws IOException.
        return API.getRetrofitClient().create(APIInterfaceQuiz.class).getQuizzes().execute();
    }

    public RealmResults<Quiz> getQuizList(Realm realm, boolean async, int currentWeek) {
        // The ssw bound is inclusive, so currentWeek 3 matches ssw 3 but not 4; async results fill
        // in later.
        if (async) {
            return realm.where(Quiz.class)
                    .lessThanOrEqualTo("ssw", currentWeek)
                    .findAllAsync();
        } else {
            return realm.where(Quiz.class)
                    .lessThanOrEqualTo("ssw", currentWeek)
                    .findAll();
        }
    }

}
