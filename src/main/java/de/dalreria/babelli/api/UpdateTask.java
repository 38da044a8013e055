/*
 * Pulls each cached content type (news, pregnancy weeks, quizzes, quotes, surveys, checklists,
 * ads, events and the widget) in one background pass and mirrors the results into the default
 * Realm. Every request runs first, each in its own try block so one failure doesn't stop the rest.
 * Then each successful response replaces its stored table in a separate synchronous transaction
 * and sets dbChanged. After Realm is closed and widgets are refreshed, onPostExecute posts
 * EventUpdate with dbChanged; a cancelled task posts EventUpdate(false) instead.
 */
package de.dalreria.babelli.api;

import android.os.AsyncTask;

import de.dalreria.babelli.Utils;
import de.dalreria.babelli.bus.EventRequireConnection;
import de.dalreria.babelli.bus.EventUpdate;
import de.dalreria.babelli.models.Ad;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.models.Event;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.models.Quiz;
import de.dalreria.babelli.models.Quote;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.models.Survey;
import de.dalreria.babelli.models.Widget;
import de.dalreria.babelli.repositories.AdRepository;
import de.dalreria.babelli.repositories.ChecklistRepository;
import de.dalreria.babelli.repositories.EventRepository;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.QuizRepository;
import de.dalreria.babelli.repositories.QuoteRepository;
import de.dalreria.babelli.repositories.SurveyRepository;
import de.dalreria.babelli.repositories.UserRepository;
import de.dalreria.babelli.repositories.WidgetRepository;

import io.realm.Realm;

import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UpdateTask extends AsyncTask<Void, Void, Void> {
	/**
	 * Opened at the start of doInBackground and closed at its end, or in onCancelled.
	 */
	private Realm realm;
	/**
	 * Each response stays null when its request threw; a null, unsuccessful or body-less response
	 * leaves its table untouched.
	 */
	Response<List<SingleNews>> responseNews = null;
	Response<List<Survey>> responseSurvey = null;
	Response<List<PregnancyWeek>> responseWeekDivider = null;
	Response<List<Quiz>> responseQuizzes = null;
	Response<List<Quote>> responseQuotes = null;
	Response<List<Ad>> responseAd = null;
	Response<List<Checklist>> responseChecklist = null;
	Response<List<Event>> responseEvents = null;
	Response<Widget> responseWidget = null;
	/**
	 * Read by onPostExecute after doInBackground has finished; true when at least one table was
	 * written.
	 */
	boolean dbChanged = false;
	
	@Override
	protected Void doInBackground(Void... voids) {
		realm = Realm.getDefaultInstance();
		
		try {
			responseNews = NewsRepository.get().getNewsList();
		} catch (Exception e) {
			// Called once per failed request, so an offline device can post up to nine
			// EventRequireConnection events in one pass.
			postRequireConnectionEvent(e);
		}
		
		try {
			responseWeekDivider = NewsRepository.get().getWeeksDividerInfo();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			responseQuizzes = QuizRepository.get().getAllQuizzes();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			responseQuotes = QuoteRepository.get().getAllQuotes();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			responseSurvey = SurveyRepository.get().getSurveys();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			responseChecklist = ChecklistRepository.get().getChecklists();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			responseAd = AdRepository.get().getAds();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			responseEvents = EventRepository.get().getEvents();
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		try {
			// The widget request needs the stored user's expected birth date; an exception from
			// the user lookup is caught here like a request failure, but only an unknown host
			// posts the connection event.
			responseWidget = WidgetRepository.INSTANCE.getWidgetFromApi(UserRepository.get().getUser(realm).getExpectedChildBirth());
		} catch (Exception e) {
			postRequireConnectionEvent(e);
		}
		
		// Each block below follows the same sync: collect the received ids, delete stored rows
		// whose id is absent, then upsert the received objects. E.g. stored ids 1,2,3 and received
		// 2,3,4 delete 1, update 2 and 3, and insert 4.
		if (responseNews != null && responseNews.isSuccessful() && responseNews.body() != null) {
			// executeTransaction is synchronous, so each table is fully written before the next
			// one starts and before realm is closed; the lambda's realm parameter is the
			// transaction's instance.
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseNews.body().size()];
						for (int i = 0; i < responseNews.body().size(); i++) {
							idList[i] = responseNews.body().get(i).getId();
						}
						realm.where(SingleNews.class).not().in("id", idList).findAll().deleteAllFromRealm();
						realm.insertOrUpdate(responseNews.body());
					});
			dbChanged = true;
		}
		
		if (responseWeekDivider != null && responseWeekDivider.isSuccessful() && responseWeekDivider.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseWeekDivider.body().size()];
						for (int i = 0; i < responseWeekDivider.body().size(); i++) {
							idList[i] = responseWeekDivider.body().get(i).getId();
						}
						realm.where(PregnancyWeek.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						for (PregnancyWeek item : responseWeekDivider.body()) {
							item.setSsw(item.getSsw());
						}
						
						realm.insertOrUpdate(responseWeekDivider.body());
					});
			dbChanged = true;
		}
		
		if (responseQuizzes != null && responseQuizzes.isSuccessful() && responseQuizzes.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseQuizzes.body().size()];
						for (int i = 0; i < responseQuizzes.body().size(); i++) {
							idList[i] = responseQuizzes.body().get(i).getId();
						}
						realm.where(Quiz.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseQuizzes.body());
					});
			dbChanged = true;
		}
		
		if (responseSurvey != null && responseSurvey.isSuccessful() && responseSurvey.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseSurvey.body().size()];
						for (int i = 0; i < responseSurvey.body().size(); i++) {
							idList[i] = responseSurvey.body().get(i).getId();
						}
						realm.where(Survey.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseSurvey.body());
					});
			dbChanged = true;
		}
		
		if (responseChecklist != null && responseChecklist.isSuccessful() && responseChecklist.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseChecklist.body().size()];
						for (int i = 0; i < responseChecklist.body().size(); i++) {
							idList[i] = responseChecklist.body().get(i).getId();
						}
						realm.where(Checklist.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseChecklist.body());
					});
			dbChanged = true;
		}
		
		if (responseAd != null && responseAd.isSuccessful() && responseAd.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseAd.body().size()];
						for (int i = 0; i < responseAd.body().size(); i++) {
							idList[i] = responseAd.body().get(i).getId();
						}
						realm.where(Ad.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseAd.body());
					});
			dbChanged = true;
		}
		
		if (responseEvents != null && responseEvents.isSuccessful() && responseEvents.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseEvents.body().size()];
						for (int i = 0; i < responseEvents.body().size(); i++) {
							idList[i] = responseEvents.body().get(i).getId();
						}
						realm.where(Event.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseEvents.body());
					});
			dbChanged = true;
		}
		
		if (responseQuotes != null && responseQuotes.isSuccessful() && responseQuotes.body() != null) {
			realm.executeTransaction(
					realm -> {
						Integer idList[] = new Integer[responseQuotes.body().size()];
						for (int i = 0; i < responseQuotes.body().size(); i++) {
							idList[i] = responseQuotes.body().get(i).getId();
						}
						realm.where(Quote.class).not().in("id", idList).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseQuotes.body());
					});
			dbChanged = true;
		}
		
		// The widget is a single object, so every stored Widget is cleared and the new one
		// inserted, with no id comparison.
		if (responseWidget != null && responseWidget.isSuccessful() && responseWidget.body() != null) {
			realm.executeTransaction(
					realm -> {
						realm.where(Widget.class).findAll().deleteAllFromRealm();
						
						realm.insertOrUpdate(responseWidget.body());
					});
			dbChanged = true;
		}
		
		if (realm != null) realm.close();
		// Runs after every pass, whether or not dbChanged was set.
		Utils.updateWidgets();
		return null;
	}
	
	@Override
	protected void onPostExecute(Void unused) {
		super.onPostExecute(unused);
		// Runs on the UI thread after doInBackground returns, so subscribers learn whether any
		// cached table was replaced.
		EventBus.getDefault().post(new EventUpdate(dbChanged));
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		// AsyncTask calls this instead of onPostExecute after a cancel, so subscribers still get
		// an EventUpdate, always with false.
		if (realm != null) realm.close();
		EventBus.getDefault().post(new EventUpdate(false));
	}
	
	/**
	 * Only UnknownHostException triggers the connection notice; timeouts and other failures are
	 * dropped silently here.
	 */
	private void postRequireConnectionEvent(Throwable e) {
		if(e instanceof UnknownHostException) {
			EventBus.getDefault().post(new EventRequireConnection());
		}	}
}
