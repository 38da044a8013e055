/*
 * Builds the news feed for a RecyclerView from several kinds of Realm records: news, checklists,
 * week headers, surveys, ads and courses, quizzes, events and quotes. update() queries each source
 * for the stored week, keeps detached copies, and then calls updateList(), which wraps every
 * record in an ItemBase subclass, sorts the result and replaces the shown list. Each item's view
 * type is a layout resource id, so holder creation inflates that id directly. A scroll listener
 * records whether the list moves down. Attach and detach callbacks use that flag to animate items
 * in and to post EventScrollNewsList for week headers, and they register quiz holders with
 * EventBus only while those holders are on screen.
 */
package de.dalreria.babelli.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import de.dalreria.babelli.R;
import de.dalreria.babelli.bus.EventScrollNewsList;
import de.dalreria.babelli.models.Ad;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.models.Event;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.models.Quiz;
import de.dalreria.babelli.models.Quote;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.models.Survey;
import de.dalreria.babelli.news.items.ItemAd;
import de.dalreria.babelli.news.items.ItemBase;
import de.dalreria.babelli.news.items.ItemChecklist;
import de.dalreria.babelli.news.items.ItemCourse;
import de.dalreria.babelli.news.items.ItemEvent;
import de.dalreria.babelli.news.items.ItemNews;
import de.dalreria.babelli.news.items.ItemQuiz;
import de.dalreria.babelli.news.items.ItemQuote;
import de.dalreria.babelli.news.items.ItemSurvey;
import de.dalreria.babelli.news.items.ItemWeekHeader;
import de.dalreria.babelli.repositories.AdRepository;
import de.dalreria.babelli.repositories.ChecklistRepository;
import de.dalreria.babelli.repositories.NewsRepository;
import de.dalreria.babelli.repositories.QuizRepository;
import de.dalreria.babelli.repositories.QuoteRepository;
import de.dalreria.babelli.repositories.SurveyRepository;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class AdapterNews extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * List currently shown. It is replaced as a whole by updateList() and read by getItemViewType,
     * onBindViewHolder and getItemCount, so all three see the same sorted order.
     */
    private ArrayList<ItemBase> items = new ArrayList<>();
    /**
     * These result lists stay null until the first update(); updateList() skips any list that is
     * still null. They hold detached copies, so they stay readable after destroy() closes the
     * Realm.
     */
    private List<SingleNews> newsResults = null;
    private List<Checklist> checklistResults = null;
    private List<PregnancyWeek> weekHeaderResults = null;
    private List<Survey> surveyResults = null;
    private List<Ad> adResults = null;
    private List<Quiz> quizResults = null;
    private List<Quote> quoteResults = null;
    private List<Event> eventResults = null;
    private int currentWeek;
    private int daysInSSW;
    private int currentDay;
    private Realm realm;
    private Context ctx;
    private FragmentActivity fragmentActivity;
    /**
     * Written by the scroll listener and read in the attach and detach callbacks. It starts as
     * true, so items animate in before the user has scrolled at all.
     */
    private AtomicBoolean isScrollDown;
    private RecyclerView recycler;

    public AdapterNews(int currentWeek, int daysInSSW, int currentDay, Context ctx, FragmentActivity fragmentActivity) {
        this.currentWeek = currentWeek;
        this.daysInSSW = daysInSSW;
        this.currentDay = currentDay;
        this.ctx = ctx;
        this.fragmentActivity = fragmentActivity;
        isScrollDown = new AtomicBoolean(true);
        setHasStableIds(false);
    }

    /**
     * Reopens the Realm if it is missing or closed, for example after destroy(). Most queries use
     * week currentWeek + 1. copyFromRealm turns the query results into unmanaged objects that the
     * adapter can keep.
     */
    public void update() {
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();

        newsResults = realm.copyFromRealm(NewsRepository.get().getNews(realm, false, currentWeek + 1));
        checklistResults = realm.copyFromRealm(ChecklistRepository.get().getChecklistsByDay(realm, false, currentWeek + 1, currentDay));
        // Headers are limited to weeks below min(currentWeek + 1, 40): with currentWeek 12 that
        // means sswInt < 13, and with currentWeek 45 it means sswInt < 40.
        weekHeaderResults = realm.copyFromRealm(realm.where(PregnancyWeek.class).lessThan("sswInt", Math.min(currentWeek + 1, 40)).findAll());
        surveyResults = realm.copyFromRealm(SurveyRepository.get().getSurveys(realm, false, currentWeek + 1));
        adResults = realm.copyFromRealm(AdRepository.get().getAdList(realm, false, currentWeek + 1));
        quizResults = realm.copyFromRealm(QuizRepository.get().getQuizList(realm,false, currentWeek +1));
        quoteResults = realm.copyFromRealm(QuoteRepository.get().getQuoteList(realm,false, currentWeek +1));
        // Once two or more days of the week have passed, events for the next week are included
        // too. With currentWeek 10 and daysInSSW 3 the filter is ssw_from <= 11; with daysInSSW 1
        // it is ssw_from <= 10.
        if (daysInSSW >= 2)
            eventResults = realm.copyFromRealm(realm.where(Event.class).lessThanOrEqualTo("ssw_from", currentWeek + 1).findAll());
        else
            eventResults = realm.copyFromRealm(realm.where(Event.class).lessThanOrEqualTo("ssw_from", currentWeek).findAll());

        updateList();
    }

    /**
     * Releases the Realm and the scroll listener. A later update() opens a new Realm instance.
     */
    public void destroy() {
        if (realm != null)
            realm.close();

        if (recycler != null)
            recycler.clearOnScrollListeners();
    }

    /**
     * Collects every non-null result list into a new list and swaps it in only after sorting, so
     * the adapter never shows a half-built list.
     */
    public void updateList() {

        ArrayList<ItemBase> tmpItems = new ArrayList<>();

        if (newsResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + newsResults.size());
            for (SingleNews singleNews : newsResults) {
                // News with this id is left out of the feed.
                if (singleNews.getId() != 0x1F0)
                tmpItems.add(new ItemNews(singleNews));
            }
        }

        if (checklistResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + checklistResults.size());
            for (Checklist checklist : checklistResults) {
                tmpItems.add(new ItemChecklist(checklist));
            }
        }

        if (weekHeaderResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + weekHeaderResults.size());
            for (PregnancyWeek week : weekHeaderResults) {
                tmpItems.add(new ItemWeekHeader(week));
            }
        }

        if (surveyResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + surveyResults.size());
            for (Survey survey : surveyResults) {
                tmpItems.add(new ItemSurvey(survey));
            }
        }

        if (adResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + adResults.size());
            for (Ad ad : adResults) {
                // An ad that carries a course becomes an ItemCourse and gets the course layout;
                // every other ad becomes a plain ItemAd.
                if (ad.getCourse() != null) {
                    tmpItems.add(new ItemCourse(ad));
                } else {
                    tmpItems.add(new ItemAd(ad));
                }
            }
        }

        if (quizResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + quizResults.size());
            for (Quiz quiz : quizResults) {
                tmpItems.add(new ItemQuiz(quiz));
            }
        }

        if (eventResults != null) {
            tmpItems.ensureCapacity(tmpItems.size() + eventResults.size());
            for (Event event : eventResults) {
                tmpItems.add(new ItemEvent(event));
            }
        }

        if (quoteResults != null) {

            tmpItems.ensureCapacity(tmpItems.size() + quoteResults.size());
            for (Quote quote : quoteResults) {
            tmpItems.add(new ItemQuote(quote));
            }
        }

        // Sorts in descending order by week, then by day, then by priority. For example, items at
        // week 12 come before items at week 11 because 11 - 12 is negative; within the same week
        // and day, priority 5 comes before priority 2.
        Collections.sort(tmpItems, (current, next) -> {
            if (current.getSsw() == next.getSsw()) {
                return current.getDay() == next.getDay() ? next.getPriority() - current.getPriority() : next.getDay() - current.getDay();
            }
            return next.getSsw() - current.getSsw();
        });

        items = tmpItems;

        // The whole list is replaced and stable ids are off, so the adapter refreshes everything
        // instead of reporting single changes.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it is inflated as is and then
        // matched to its holder class.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.list_item_news_ad:
                return new ItemAd.ViewHolder(view);

            case R.layout.list_item_news_checklist:
                return new ItemChecklist.ViewHolder(view);

            case R.layout.list_item_news_week_header:
                return new ItemWeekHeader.ViewHolder(view, fragmentActivity);

            case R.layout.list_item_news_survey:
                return new ItemSurvey.ViewHolder(view, fragmentActivity);

            case R.layout.list_item_common:
                return new ItemNews.ViewHolder(view);

            case R.layout.list_item_news_quiz_container:
                return new ItemQuiz.ViewHolder(view,fragmentActivity);

            case R.layout.list_item_news_event_item:
                return new ItemEvent.ViewHolder(view);

            case R.layout.list_item_news_quote:
                return new ItemQuote.ViewHolder(view);

            case R.layout.list_item_news_course:
                return new ItemCourse.ViewHolder(view);

            default:
                return null;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.itemView.clearAnimation();

        // When a week header leaves the screen while the list scrolls down, its week number is
        // posted on the EventBus.
        if (holder instanceof ItemWeekHeader.ViewHolder) {

            if (isScrollDown.get()) {
                EventBus
                        .getDefault()
                        .post(new EventScrollNewsList(((ItemWeekHeader.ViewHolder)holder).week.getSswInt()));
            }
        }

        // Pairs with the registration in onViewAttachedToWindow, and resets the quiz state before
        // the holder is recycled.
        if (holder instanceof ItemQuiz.ViewHolder) {
            EventBus.getDefault().unregister(holder);
            ((ItemQuiz.ViewHolder) holder).reset();
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof ItemWeekHeader.ViewHolder) {

            // When a header appears while the list scrolls up, the week after it is posted, which
            // mirrors the post on detach.
            if (!isScrollDown.get()) {
                EventBus
                        .getDefault()
                        .post(new EventScrollNewsList(((ItemWeekHeader.ViewHolder)holder).week.getSswInt()+1));
            }

        } else {

            // Only non-header items slide in, and only while scrolling down.
            if (isScrollDown.get()) {
                Animation anim = AnimationUtils.loadAnimation(ctx, R.anim.item_slide_from_left);
                holder.itemView.startAnimation(anim);
            }
        }

        if (holder instanceof ItemQuiz.ViewHolder) {
            // The isRegistered check stops a second registration when the same holder is attached
            // again, because EventBus rejects duplicate subscribers.
            if (!EventBus.getDefault().isRegistered(holder))
                EventBus.getDefault().register(holder);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemBase item = items.get(position);
        // True at position 0 or when the previous item has a different day. For example, days 5,
        // 5, 4 give true, false, true.
        boolean firstItemOfTheDay = position -1 < 0 || items.get(position-1).getDay() != item.getDay();

        // Quotes always receive false for the first-of-day flag, and week headers, surveys and
        // courses receive no flag.
        if (item instanceof ItemNews) {
            ((ItemNews.ViewHolder) holder).bind((ItemNews) item, firstItemOfTheDay);
        } else if (item instanceof ItemChecklist) {
            ((ItemChecklist.ViewHolder) holder).bind((ItemChecklist) item, firstItemOfTheDay);
        } else if (item instanceof ItemWeekHeader) {
            ((ItemWeekHeader.ViewHolder) holder).bind((ItemWeekHeader) item);
        } else if (item instanceof ItemSurvey) {
            ((ItemSurvey.ViewHolder) holder).bind((ItemSurvey) item);
        } else if (item instanceof ItemAd) {
            ((ItemAd.ViewHolder) holder).bind((ItemAd) item, firstItemOfTheDay);
        } else if (item instanceof ItemQuiz) {
            ((ItemQuiz.ViewHolder) holder).bind((ItemQuiz) item, firstItemOfTheDay);
        } else if (item instanceof ItemEvent) {
            ((ItemEvent.ViewHolder) holder).bind((ItemEvent) item, firstItemOfTheDay);
        } else if (item instanceof ItemQuote) {
            ((ItemQuote.ViewHolder) holder).bind((ItemQuote) item, false);
        } else if (item instanceof ItemCourse) {
            ((ItemCourse.ViewHolder) holder).bind((ItemCourse) item);
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recycler = recyclerView;
        // This listener feeds isScrollDown. It is removed by onDetachedFromRecyclerView and by
        // destroy().
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A zero dy also counts as scrolling up.
                if (dy > 0)
                    isScrollDown.set(true);
                else
                    isScrollDown.set(false);
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // This removes every scroll listener on the RecyclerView, not only the one this adapter
        // added.
        if (recycler != null)
            recycler.clearOnScrollListeners();
    }

    @Override
    public int getItemViewType(int position) {
        // These layout ids must match the cases in onCreateViewHolder. ItemAd is checked before
        // ItemCourse.
        ItemBase item = items.get(position);
        if (item instanceof ItemNews) {
            return R.layout.list_item_common;
        } else if (item instanceof ItemChecklist) {
            return R.layout.list_item_news_checklist;
        } else if (item instanceof ItemWeekHeader) {
            return R.layout.list_item_news_week_header;
        } else if (item instanceof ItemSurvey) {
            return R.layout.list_item_news_survey;
        } else if (item instanceof ItemAd) {
            return R.layout.list_item_news_ad;
        } else if (item instanceof ItemQuiz) {
            return R.layout.list_item_news_quiz_container;
        } else if (item instanceof ItemEvent) {
            return R.layout.list_item_news_event_item;
        } else if (item instanceof ItemQuote) {
            return R.layout.list_item_news_quote;
        } else if (item instanceof ItemCourse) {
            return R.layout.list_item_news_course;
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scans the whole list without stopping, so it returns the last matching position, or -1 when
     * no survey has that id.
     */
    private int getPositionOfSurveyForId(int id) {
        int position = -1;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ItemSurvey && ((ItemSurvey) items.get(i)).survey.getId() == id) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Replaces the survey object in the existing item and marks it to animate, then redraws only
     * that row. The list order is not recomputed.
     */
    public void updateItem(Survey survey) {
        int position = getPositionOfSurveyForId(survey.getId());
        // survey not in the current list
        if (position < 0)
            return;
        ItemBase base = items.get(position);

        if (base instanceof ItemSurvey) {
            ItemSurvey surveyItem = (ItemSurvey) base;
            surveyItem.survey = survey;
            surveyItem.playAnimation = true;
            notifyItemChanged(position);
        }
    }

    /**
     * Only stores the new values. They take effect on the next update() call.
     */
    public void updateUser(int currentWeek, int daysInSSW, int currentDay) {
        this.currentWeek = currentWeek;
        this.daysInSSW = daysInSSW;
        this.currentDay = currentDay;
    }

}
