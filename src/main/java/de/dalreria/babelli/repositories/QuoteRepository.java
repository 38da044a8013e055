/*
 * Serves quotes through one shared instance, loaded either by a blocking request to the quote API
 * or by a Realm query limited by week.
 */
package de.dalreria.babelli.repositories;

import de.dalreria.babelli.api.API;
import de.dalreria.babelli.api.APIInterfaceQuote;
import de.dalreria.babelli.models.Quote;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class QuoteRepository {

    private static QuoteRepository rep;

    public static QuoteRepository get() {
        if (rep == null)
            rep = new QuoteRepository();
        return rep;
    }

    public Response<List<Quote>> getAllQuotes() throws IOException {
        // Blocks the calling thread until the server answers, and a failed connection throws
        // IOException.
        return API.getRetrofitClient().create(APIInterfaceQuote.class).getQuotes().execute();
    }

    public RealmResults<Quote> getQuoteList(Realm realm, boolean async, int currentWeek) {
        // Matches quotes whose ssw is at most currentWeek, so week 2 includes ssw 2 and excludes
        // 3; findAllAsync returns at once and fills later.
        if (async) {
            return realm.where(Quote.class)
                    .lessThanOrEqualTo("ssw", currentWeek)
                    .findAllAsync();
        } else {
            return realm.where(Quote.class)
                    .lessThanOrEqualTo("ssw", currentWeek)
                    .findAll();
        }
    }

}
