/*
 * Routes each per-class Realm operation for a fixed set of 32 model classes to static methods on
 * that class's RealmProxy counterpart, so the Realm runtime can handle all of these models through
 * one RealmProxyMediator. Every method first settles on a Class, either passed in or read from an
 * object (taking the superclass when the object is a RealmObjectProxy). It then walks an if/else
 * chain of exact Class.equals tests, always in the same order, and forwards its arguments
 * unchanged to the first match. A class that matches none of the tests reaches a throw of
 * getMissingProxyClassException. The only shared state is the static, unmodifiable MODEL_CLASSES
 * set, built once when the class loads. Object creation in newInstance passes its inputs through
 * the BaseRealm object context instead of through constructor arguments.
 */
package io.realm;

import android.util.JsonReader;

import de.dalreria.babelli.models.Ad;
import de.dalreria.babelli.models.AdCourse;
import de.dalreria.babelli.models.Answer;
import de.dalreria.babelli.models.Author;
import de.dalreria.babelli.models.Category;
import de.dalreria.babelli.models.Checklist;
import de.dalreria.babelli.models.ConnectPopupTimestamp;
import de.dalreria.babelli.models.CreateAccountPopupTimestamp;
import de.dalreria.babelli.models.DiaryEntry;
import de.dalreria.babelli.models.Event;
import de.dalreria.babelli.models.Image;
import de.dalreria.babelli.models.Language;
import de.dalreria.babelli.models.Name;
import de.dalreria.babelli.models.NewsletterPopupTimestamp;
import de.dalreria.babelli.models.PregnancyHeaderInfo;
import de.dalreria.babelli.models.PregnancyWeek;
import de.dalreria.babelli.models.PushPopupTimestamp;
import de.dalreria.babelli.models.PushSettings;
import de.dalreria.babelli.models.Question;
import de.dalreria.babelli.models.Quiz;
import de.dalreria.babelli.models.QuizAnswer;
import de.dalreria.babelli.models.Quote;
import de.dalreria.babelli.models.RatingPopupTimestamp;
import de.dalreria.babelli.models.ResultPage;
import de.dalreria.babelli.models.SingleNews;
import de.dalreria.babelli.models.Survey;
import de.dalreria.babelli.models.SurveyAction;
import de.dalreria.babelli.models.ToDo;
import de.dalreria.babelli.models.User;
import de.dalreria.babelli.models.Widget;
import de.dalreria.babelli.models.WidgetNews;
import de.dalreria.babelli.models.WidgetPregnancy;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks this class as a Realm module, and the RealmProxyMediator superclass
 * supplies the checkClass and getMissingProxyClassException calls used throughout. Adding a model
 * class takes several edits that must agree: one entry in MODEL_CLASSES, one put in the schema
 * map, and one branch in every dispatch chain. A class that is in the set but missing from some
 * chain is listed by getModelClasses, yet it throws as soon as that chain is reached.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 32 model classes this mediator handles. It is filled once in the static block and
     * exposed read-only through getModelClasses, which returns this same instance on every call
     * instead of a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 32 with HashSet's default load factor of 0.75 gives a resize threshold of 24,
        // so the 32 adds below cause one internal rehash. Iteration order of the finished set
        // follows the hashing, not the order in which the classes are added here.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(32);
        // The add order matches the branch order of every chain below, which makes the lists easy
        // to compare line by line. A repeated add would be ignored by the set without error, so a
        // duplicate here would not change the count.
        modelClasses.add(Answer.class);
        modelClasses.add(Checklist.class);
        modelClasses.add(ResultPage.class);
        modelClasses.add(PushPopupTimestamp.class);
        modelClasses.add(Image.class);
        modelClasses.add(RatingPopupTimestamp.class);
        modelClasses.add(SingleNews.class);
        modelClasses.add(PregnancyHeaderInfo.class);
        modelClasses.add(Survey.class);
        modelClasses.add(Category.class);
        modelClasses.add(User.class);
        modelClasses.add(Quote.class);
        modelClasses.add(WidgetNews.class);
        modelClasses.add(Author.class);
        modelClasses.add(Quiz.class);
        modelClasses.add(Event.class);
        modelClasses.add(Question.class);
        modelClasses.add(QuizAnswer.class);
        modelClasses.add(PregnancyWeek.class);
        modelClasses.add(NewsletterPopupTimestamp.class);
        modelClasses.add(AdCourse.class);
        modelClasses.add(Name.class);
        modelClasses.add(SurveyAction.class);
        modelClasses.add(DiaryEntry.class);
        modelClasses.add(CreateAccountPopupTimestamp.class);
        modelClasses.add(ConnectPopupTimestamp.class);
        modelClasses.add(Language.class);
        modelClasses.add(PushSettings.class);
        modelClasses.add(WidgetPregnancy.class);
        modelClasses.add(ToDo.class);
        modelClasses.add(Widget.class);
        modelClasses.add(Ad.class);
        // Collections.unmodifiableSet makes add or remove through MODEL_CLASSES throw
        // UnsupportedOperationException. The modifiable modelClasses local goes out of scope when
        // the static block ends, so no other reference to the underlying set remains through which
        // it could be changed.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, keyed by the same 32 classes as MODEL_CLASSES. Each
     * value comes from the static getExpectedObjectSchemaInfo of that class's proxy. A second call
     * repeats all 32 proxy calls and returns a different map object, so a caller that edits the
     * returned map leaves this mediator unaffected.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized 32 like the set above. The 32 puts pass the 24-entry threshold once, so one resize
        // happens before the map is returned.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(32);
        // Each put pairs a model class with its own proxy's schema description. Pairing a class
        // with another class's proxy would still compile, but the runtime would then expect the
        // wrong object schema for that class.
        infoMap.put(Answer.class, io.realm.de_dalreria_babelli_models_AnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Checklist.class, io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ResultPage.class, io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PushPopupTimestamp.class, io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, io.realm.de_dalreria_babelli_models_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RatingPopupTimestamp.class, io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SingleNews.class, io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PregnancyHeaderInfo.class, io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Survey.class, io.realm.de_dalreria_babelli_models_SurveyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, io.realm.de_dalreria_babelli_models_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, io.realm.de_dalreria_babelli_models_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Quote.class, io.realm.de_dalreria_babelli_models_QuoteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WidgetNews.class, io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Author.class, io.realm.de_dalreria_babelli_models_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Quiz.class, io.realm.de_dalreria_babelli_models_QuizRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Event.class, io.realm.de_dalreria_babelli_models_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Question.class, io.realm.de_dalreria_babelli_models_QuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QuizAnswer.class, io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PregnancyWeek.class, io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NewsletterPopupTimestamp.class, io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AdCourse.class, io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Name.class, io.realm.de_dalreria_babelli_models_NameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SurveyAction.class, io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DiaryEntry.class, io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CreateAccountPopupTimestamp.class, io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ConnectPopupTimestamp.class, io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Language.class, io.realm.de_dalreria_babelli_models_LanguageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PushSettings.class, io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WidgetPregnancy.class, io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ToDo.class, io.realm.de_dalreria_babelli_models_ToDoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Widget.class, io.realm.de_dalreria_babelli_models_WidgetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ad.class, io.realm.de_dalreria_babelli_models_AdRealmProxy.getExpectedObjectSchemaInfo());
        // The map goes back as a plain HashMap without an unmodifiable wrapper, unlike
        // MODEL_CLASSES, so the caller receives a mutable map of 32 entries.
        return infoMap;
    }

    /**
     * Returns the ColumnInfo that the matching proxy builds from schemaInfo. checkClass(clazz)
     * runs before any comparison. The first branch whose equals test holds returns at once, so
     * each request calls at most one proxy's createColumnInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Class.equals compares identity, so only the exact model class matches. Answer is tried
        // first; User.class fails ten tests and matches at the eleventh; Ad.class fails 31 tests
        // before matching at the 32nd. A subclass or a proxy class passed in here matches none of
        // them.
        if (clazz.equals(Answer.class)) {
            // The proxy receives the whole schemaInfo object exactly as passed in; this method
            // does not pick out any per-class part of it first.
            return io.realm.de_dalreria_babelli_models_AnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Checklist.class)) {
            return io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ResultPage.class)) {
            return io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            return io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Image.class)) {
            return io.realm.de_dalreria_babelli_models_ImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            return io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SingleNews.class)) {
            return io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            return io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Survey.class)) {
            return io.realm.de_dalreria_babelli_models_SurveyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return io.realm.de_dalreria_babelli_models_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(User.class)) {
            return io.realm.de_dalreria_babelli_models_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Quote.class)) {
            return io.realm.de_dalreria_babelli_models_QuoteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WidgetNews.class)) {
            return io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Author.class)) {
            return io.realm.de_dalreria_babelli_models_AuthorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Quiz.class)) {
            return io.realm.de_dalreria_babelli_models_QuizRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Event.class)) {
            return io.realm.de_dalreria_babelli_models_EventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Question.class)) {
            return io.realm.de_dalreria_babelli_models_QuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuizAnswer.class)) {
            return io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PregnancyWeek.class)) {
            return io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            return io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AdCourse.class)) {
            // AdCourse.class is tested at position 21 and Ad.class only at position 32. Because
            // equals is identity, the shared name prefix has no effect, and each request matches
            // only its own branch.
            return io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Name.class)) {
            return io.realm.de_dalreria_babelli_models_NameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SurveyAction.class)) {
            return io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DiaryEntry.class)) {
            return io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            return io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            return io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Language.class)) {
            return io.realm.de_dalreria_babelli_models_LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PushSettings.class)) {
            return io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WidgetPregnancy.class)) {
            return io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ToDo.class)) {
            return io.realm.de_dalreria_babelli_models_ToDoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Widget.class)) {
            return io.realm.de_dalreria_babelli_models_WidgetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ad.class)) {
            return io.realm.de_dalreria_babelli_models_AdRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 32 classes. The superclass builds the
        // exception and this method throws it, so an unknown class never gets a ColumnInfo, not
        // even null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string literal that equals its simple class name. The
     * literal is written out instead of being read from clazz.getSimpleName(), so renaming a model
     * class leaves the old string here until this branch is edited as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs before the chain here, as it does in createColumnInfo, newInstance and
        // both JSON methods. The copy, insert, insertOrUpdate and detached-copy methods skip it
        // and derive the class from an object instead.
        checkClass(clazz);

        if (clazz.equals(Answer.class)) {
            // Example: getSimpleClassNameImpl(Answer.class) returns "Answer" after a single
            // comparison. getSimpleClassNameImpl(PushSettings.class) fails 27 comparisons and
            // returns "PushSettings" at the 28th.
            return "Answer";
        } else if (clazz.equals(Checklist.class)) {
            return "Checklist";
        } else if (clazz.equals(ResultPage.class)) {
            return "ResultPage";
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            return "PushPopupTimestamp";
        } else if (clazz.equals(Image.class)) {
            return "Image";
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            return "RatingPopupTimestamp";
        } else if (clazz.equals(SingleNews.class)) {
            return "SingleNews";
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            return "PregnancyHeaderInfo";
        } else if (clazz.equals(Survey.class)) {
            return "Survey";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(User.class)) {
            // Each returned literal is a new reference to the same interned string constant, so
            // callers that compare results with equals get stable answers across calls.
            return "User";
        } else if (clazz.equals(Quote.class)) {
            return "Quote";
        } else if (clazz.equals(WidgetNews.class)) {
            return "WidgetNews";
        } else if (clazz.equals(Author.class)) {
            return "Author";
        } else if (clazz.equals(Quiz.class)) {
            return "Quiz";
        } else if (clazz.equals(Event.class)) {
            return "Event";
        } else if (clazz.equals(Question.class)) {
            return "Question";
        } else if (clazz.equals(QuizAnswer.class)) {
            return "QuizAnswer";
        } else if (clazz.equals(PregnancyWeek.class)) {
            return "PregnancyWeek";
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            return "NewsletterPopupTimestamp";
        } else if (clazz.equals(AdCourse.class)) {
            return "AdCourse";
        } else if (clazz.equals(Name.class)) {
            return "Name";
        } else if (clazz.equals(SurveyAction.class)) {
            return "SurveyAction";
        } else if (clazz.equals(DiaryEntry.class)) {
            return "DiaryEntry";
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            return "CreateAccountPopupTimestamp";
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            return "ConnectPopupTimestamp";
        } else if (clazz.equals(Language.class)) {
            return "Language";
        } else if (clazz.equals(PushSettings.class)) {
            return "PushSettings";
        } else if (clazz.equals(WidgetPregnancy.class)) {
            return "WidgetPregnancy";
        } else if (clazz.equals(ToDo.class)) {
            return "ToDo";
        } else if (clazz.equals(Widget.class)) {
            return "Widget";
        } else if (clazz.equals(Ad.class)) {
            return "Ad";
        }
        // An unlisted class gets no name: the superclass's exception is thrown instead of a null
        // or empty string being returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy object for clazz after loading baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields into the shared object context. Every proxy constructor
     * called below takes no arguments, so that context is the only path by which these values
     * reach the new object during construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block so that the finally clause always clears the
        // same context object that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm to BaseRealm happens inside the try. If it throws
            // ClassCastException, the finally clause still clears the context before the exception
            // leaves this method.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but still inside the try, so a failing
            // check also leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(Answer.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of clazz. This
                // branch is entered only when clazz is Answer.class, so the cast succeeds only if
                // the Answer proxy is a subtype of Answer; otherwise it throws ClassCastException.
                return clazz.cast(new io.realm.de_dalreria_babelli_models_AnswerRealmProxy());
            } else if (clazz.equals(Checklist.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_ChecklistRealmProxy());
            } else if (clazz.equals(ResultPage.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_ResultPageRealmProxy());
            } else if (clazz.equals(PushPopupTimestamp.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy());
            } else if (clazz.equals(Image.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_ImageRealmProxy());
            } else if (clazz.equals(RatingPopupTimestamp.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy());
            } else if (clazz.equals(SingleNews.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy());
            } else if (clazz.equals(PregnancyHeaderInfo.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy());
            } else if (clazz.equals(Survey.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_SurveyRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_CategoryRealmProxy());
            } else if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_UserRealmProxy());
            } else if (clazz.equals(Quote.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_QuoteRealmProxy());
            } else if (clazz.equals(WidgetNews.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy());
            } else if (clazz.equals(Author.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_AuthorRealmProxy());
            } else if (clazz.equals(Quiz.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_QuizRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_EventRealmProxy());
            } else if (clazz.equals(Question.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_QuestionRealmProxy());
            } else if (clazz.equals(QuizAnswer.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy());
            } else if (clazz.equals(PregnancyWeek.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy());
            } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy());
            } else if (clazz.equals(AdCourse.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_AdCourseRealmProxy());
            } else if (clazz.equals(Name.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_NameRealmProxy());
            } else if (clazz.equals(SurveyAction.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy());
            } else if (clazz.equals(DiaryEntry.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy());
            } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy());
            } else if (clazz.equals(ConnectPopupTimestamp.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy());
            } else if (clazz.equals(Language.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_LanguageRealmProxy());
            } else if (clazz.equals(PushSettings.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy());
            } else if (clazz.equals(WidgetPregnancy.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy());
            } else if (clazz.equals(ToDo.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_ToDoRealmProxy());
            } else if (clazz.equals(Widget.class)) {
                return clazz.cast(new io.realm.de_dalreria_babelli_models_WidgetRealmProxy());
            } else if (clazz.equals(Ad.class)) {
                // Ad.class is the 32nd and last test. When it also fails, no proxy has been
                // constructed and nothing is returned; only the throw and the context clear
                // remain.
                return clazz.cast(new io.realm.de_dalreria_babelli_models_AdRealmProxy());
            }
            // The thrown exception passes through the finally clause, so the context is already
            // cleared when the caller sees the failure.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing after the constructor has run limits the context to holding values only
            // while a proxy is being built. A return from inside the try still runs this clear
            // before the new object reaches the caller.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set without copying it. Repeated calls cost nothing, and
     * every caller sees the same 32 classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the matching proxy's copyOrUpdate, together with that class's ColumnInfo looked
     * up through realm.getSchema(). update, cache and flags are forwarded untouched, and the
     * proxy's result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an unmanaged Answer has getClass() == Answer.class, and a RealmObjectProxy
        // instance for Answer resolves through getSuperclass() to Answer.class as well, so both
        // reach this branch. A null obj fails earlier: instanceof is false for null, and
        // obj.getClass() then throws NullPointerException.
        if (clazz.equals(Answer.class)) {
            // The ColumnInfo from the schema is cast to the Answer-specific ColumnInfo type. Each
            // branch must look up its own class, because casting another class's ColumnInfo to
            // this type would throw ClassCastException.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AnswerRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_AnswerRealmProxy.AnswerColumnInfo) realm.getSchema().getColumnInfo(Answer.class), (Answer) obj, update, cache, flags));
        } else if (clazz.equals(Checklist.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.ChecklistColumnInfo) realm.getSchema().getColumnInfo(Checklist.class), (Checklist) obj, update, cache, flags));
        } else if (clazz.equals(ResultPage.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.ResultPageColumnInfo) realm.getSchema().getColumnInfo(ResultPage.class), (ResultPage) obj, update, cache, flags));
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.PushPopupTimestampColumnInfo) realm.getSchema().getColumnInfo(PushPopupTimestamp.class), (PushPopupTimestamp) obj, update, cache, flags));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ImageRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.RatingPopupTimestampColumnInfo) realm.getSchema().getColumnInfo(RatingPopupTimestamp.class), (RatingPopupTimestamp) obj, update, cache, flags));
        } else if (clazz.equals(SingleNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.SingleNewsColumnInfo) realm.getSchema().getColumnInfo(SingleNews.class), (SingleNews) obj, update, cache, flags));
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.PregnancyHeaderInfoColumnInfo) realm.getSchema().getColumnInfo(PregnancyHeaderInfo.class), (PregnancyHeaderInfo) obj, update, cache, flags));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_SurveyRealmProxy.SurveyColumnInfo) realm.getSchema().getColumnInfo(Survey.class), (Survey) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CategoryRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_UserRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        } else if (clazz.equals(Quote.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuoteRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_QuoteRealmProxy.QuoteColumnInfo) realm.getSchema().getColumnInfo(Quote.class), (Quote) obj, update, cache, flags));
        } else if (clazz.equals(WidgetNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.WidgetNewsColumnInfo) realm.getSchema().getColumnInfo(WidgetNews.class), (WidgetNews) obj, update, cache, flags));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(Author.class), (Author) obj, update, cache, flags));
        } else if (clazz.equals(Quiz.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_QuizRealmProxy.QuizColumnInfo) realm.getSchema().getColumnInfo(Quiz.class), (Quiz) obj, update, cache, flags));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_EventRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), (Event) obj, update, cache, flags));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuestionRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_QuestionRealmProxy.QuestionColumnInfo) realm.getSchema().getColumnInfo(Question.class), (Question) obj, update, cache, flags));
        } else if (clazz.equals(QuizAnswer.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.QuizAnswerColumnInfo) realm.getSchema().getColumnInfo(QuizAnswer.class), (QuizAnswer) obj, update, cache, flags));
        } else if (clazz.equals(PregnancyWeek.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.PregnancyWeekColumnInfo) realm.getSchema().getColumnInfo(PregnancyWeek.class), (PregnancyWeek) obj, update, cache, flags));
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.NewsletterPopupTimestampColumnInfo) realm.getSchema().getColumnInfo(NewsletterPopupTimestamp.class), (NewsletterPopupTimestamp) obj, update, cache, flags));
        } else if (clazz.equals(AdCourse.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.AdCourseColumnInfo) realm.getSchema().getColumnInfo(AdCourse.class), (AdCourse) obj, update, cache, flags));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NameRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_NameRealmProxy.NameColumnInfo) realm.getSchema().getColumnInfo(Name.class), (Name) obj, update, cache, flags));
        } else if (clazz.equals(SurveyAction.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.SurveyActionColumnInfo) realm.getSchema().getColumnInfo(SurveyAction.class), (SurveyAction) obj, update, cache, flags));
        } else if (clazz.equals(DiaryEntry.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.DiaryEntryColumnInfo) realm.getSchema().getColumnInfo(DiaryEntry.class), (DiaryEntry) obj, update, cache, flags));
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.CreateAccountPopupTimestampColumnInfo) realm.getSchema().getColumnInfo(CreateAccountPopupTimestamp.class), (CreateAccountPopupTimestamp) obj, update, cache, flags));
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.ConnectPopupTimestampColumnInfo) realm.getSchema().getColumnInfo(ConnectPopupTimestamp.class), (ConnectPopupTimestamp) obj, update, cache, flags));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_LanguageRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_LanguageRealmProxy.LanguageColumnInfo) realm.getSchema().getColumnInfo(Language.class), (Language) obj, update, cache, flags));
        } else if (clazz.equals(PushSettings.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.PushSettingsColumnInfo) realm.getSchema().getColumnInfo(PushSettings.class), (PushSettings) obj, update, cache, flags));
        } else if (clazz.equals(WidgetPregnancy.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.WidgetPregnancyColumnInfo) realm.getSchema().getColumnInfo(WidgetPregnancy.class), (WidgetPregnancy) obj, update, cache, flags));
        } else if (clazz.equals(ToDo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ToDoRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_ToDoRealmProxy.ToDoColumnInfo) realm.getSchema().getColumnInfo(ToDo.class), (ToDo) obj, update, cache, flags));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_WidgetRealmProxy.WidgetColumnInfo) realm.getSchema().getColumnInfo(Widget.class), (Widget) obj, update, cache, flags));
        } else if (clazz.equals(Ad.class)) {
            // Each branch names the model class three times: in the equals test, in the ColumnInfo
            // lookup and in the cast of obj. All three must be the same class for the branch to
            // work.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdRealmProxy.copyOrUpdate(realm, (io.realm.de_dalreria_babelli_models_AdRealmProxy.AdColumnInfo) realm.getSchema().getColumnInfo(Ad.class), (Ad) obj, update, cache, flags));
        }
        // No checkClass precedes this chain, so an unlisted class reaches this throw only after
        // all 32 comparisons fail.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through the matching proxy's static insert, passing along the caller's
     * cache map, and returns nothing. The class is resolved the same way as in copyOrUpdate, using
     * the superclass when the object is a RealmObjectProxy.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The superclass step is needed for RealmObjectProxy instances: their own runtime class is
        // the proxy class, which equals none of the 32 model classes and would otherwise fall
        // through to the throw.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Answer.class)) {
            // The cast (Answer) object cannot fail here. clazz equals Answer.class, so the object
            // is either an Answer itself or an instance whose direct superclass is Answer.
            io.realm.de_dalreria_babelli_models_AnswerRealmProxy.insert(realm, (Answer) object, cache);
        } else if (clazz.equals(Checklist.class)) {
            io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.insert(realm, (Checklist) object, cache);
        } else if (clazz.equals(ResultPage.class)) {
            io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.insert(realm, (ResultPage) object, cache);
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.insert(realm, (PushPopupTimestamp) object, cache);
        } else if (clazz.equals(Image.class)) {
            io.realm.de_dalreria_babelli_models_ImageRealmProxy.insert(realm, (Image) object, cache);
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.insert(realm, (RatingPopupTimestamp) object, cache);
        } else if (clazz.equals(SingleNews.class)) {
            io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.insert(realm, (SingleNews) object, cache);
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.insert(realm, (PregnancyHeaderInfo) object, cache);
        } else if (clazz.equals(Survey.class)) {
            io.realm.de_dalreria_babelli_models_SurveyRealmProxy.insert(realm, (Survey) object, cache);
        } else if (clazz.equals(Category.class)) {
            io.realm.de_dalreria_babelli_models_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(User.class)) {
            io.realm.de_dalreria_babelli_models_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(Quote.class)) {
            io.realm.de_dalreria_babelli_models_QuoteRealmProxy.insert(realm, (Quote) object, cache);
        } else if (clazz.equals(WidgetNews.class)) {
            io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.insert(realm, (WidgetNews) object, cache);
        } else if (clazz.equals(Author.class)) {
            io.realm.de_dalreria_babelli_models_AuthorRealmProxy.insert(realm, (Author) object, cache);
        } else if (clazz.equals(Quiz.class)) {
            io.realm.de_dalreria_babelli_models_QuizRealmProxy.insert(realm, (Quiz) object, cache);
        } else if (clazz.equals(Event.class)) {
            io.realm.de_dalreria_babelli_models_EventRealmProxy.insert(realm, (Event) object, cache);
        } else if (clazz.equals(Question.class)) {
            io.realm.de_dalreria_babelli_models_QuestionRealmProxy.insert(realm, (Question) object, cache);
        } else if (clazz.equals(QuizAnswer.class)) {
            io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.insert(realm, (QuizAnswer) object, cache);
        } else if (clazz.equals(PregnancyWeek.class)) {
            io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.insert(realm, (PregnancyWeek) object, cache);
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.insert(realm, (NewsletterPopupTimestamp) object, cache);
        } else if (clazz.equals(AdCourse.class)) {
            io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.insert(realm, (AdCourse) object, cache);
        } else if (clazz.equals(Name.class)) {
            io.realm.de_dalreria_babelli_models_NameRealmProxy.insert(realm, (Name) object, cache);
        } else if (clazz.equals(SurveyAction.class)) {
            io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.insert(realm, (SurveyAction) object, cache);
        } else if (clazz.equals(DiaryEntry.class)) {
            io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.insert(realm, (DiaryEntry) object, cache);
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.insert(realm, (CreateAccountPopupTimestamp) object, cache);
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.insert(realm, (ConnectPopupTimestamp) object, cache);
        } else if (clazz.equals(Language.class)) {
            io.realm.de_dalreria_babelli_models_LanguageRealmProxy.insert(realm, (Language) object, cache);
        } else if (clazz.equals(PushSettings.class)) {
            io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.insert(realm, (PushSettings) object, cache);
        } else if (clazz.equals(WidgetPregnancy.class)) {
            io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.insert(realm, (WidgetPregnancy) object, cache);
        } else if (clazz.equals(ToDo.class)) {
            io.realm.de_dalreria_babelli_models_ToDoRealmProxy.insert(realm, (ToDo) object, cache);
        } else if (clazz.equals(Widget.class)) {
            io.realm.de_dalreria_babelli_models_WidgetRealmProxy.insert(realm, (Widget) object, cache);
        } else if (clazz.equals(Ad.class)) {
            // The last branch, for Ad.class. Any class added after it in this chain must still
            // come before the final else, or it becomes unreachable.
            io.realm.de_dalreria_babelli_models_AdRealmProxy.insert(realm, (Ad) object, cache);
        } else {
            // The else branch throws before any insert runs, so an unknown class causes no write
            // through this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, routing on the first element's class alone. That element goes
     * through the single-object insert. The same iterator, already moved past it, then goes to the
     * iterator overload of the same proxy. One cache map is shared by both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created here instead of being passed in, and is sized to objects.size(), so
        // a batch of 10 starts with capacity 10. It lives only for this call and is shared between
        // the first-element insert and the iterator insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called, and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with a list of three Quiz objects: clazz resolves to Quiz.class, the first
            // Quiz is inserted here after 14 failed comparisons, and the iterator, now positioned
            // at the second element, is passed on below.
            if (clazz.equals(Answer.class)) {
                io.realm.de_dalreria_babelli_models_AnswerRealmProxy.insert(realm, (Answer) object, cache);
            } else if (clazz.equals(Checklist.class)) {
                io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.insert(realm, (Checklist) object, cache);
            } else if (clazz.equals(ResultPage.class)) {
                io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.insert(realm, (ResultPage) object, cache);
            } else if (clazz.equals(PushPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.insert(realm, (PushPopupTimestamp) object, cache);
            } else if (clazz.equals(Image.class)) {
                io.realm.de_dalreria_babelli_models_ImageRealmProxy.insert(realm, (Image) object, cache);
            } else if (clazz.equals(RatingPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.insert(realm, (RatingPopupTimestamp) object, cache);
            } else if (clazz.equals(SingleNews.class)) {
                io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.insert(realm, (SingleNews) object, cache);
            } else if (clazz.equals(PregnancyHeaderInfo.class)) {
                io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.insert(realm, (PregnancyHeaderInfo) object, cache);
            } else if (clazz.equals(Survey.class)) {
                io.realm.de_dalreria_babelli_models_SurveyRealmProxy.insert(realm, (Survey) object, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.de_dalreria_babelli_models_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.de_dalreria_babelli_models_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(Quote.class)) {
                io.realm.de_dalreria_babelli_models_QuoteRealmProxy.insert(realm, (Quote) object, cache);
            } else if (clazz.equals(WidgetNews.class)) {
                io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.insert(realm, (WidgetNews) object, cache);
            } else if (clazz.equals(Author.class)) {
                io.realm.de_dalreria_babelli_models_AuthorRealmProxy.insert(realm, (Author) object, cache);
            } else if (clazz.equals(Quiz.class)) {
                io.realm.de_dalreria_babelli_models_QuizRealmProxy.insert(realm, (Quiz) object, cache);
            } else if (clazz.equals(Event.class)) {
                io.realm.de_dalreria_babelli_models_EventRealmProxy.insert(realm, (Event) object, cache);
            } else if (clazz.equals(Question.class)) {
                io.realm.de_dalreria_babelli_models_QuestionRealmProxy.insert(realm, (Question) object, cache);
            } else if (clazz.equals(QuizAnswer.class)) {
                io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.insert(realm, (QuizAnswer) object, cache);
            } else if (clazz.equals(PregnancyWeek.class)) {
                io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.insert(realm, (PregnancyWeek) object, cache);
            } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.insert(realm, (NewsletterPopupTimestamp) object, cache);
            } else if (clazz.equals(AdCourse.class)) {
                io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.insert(realm, (AdCourse) object, cache);
            } else if (clazz.equals(Name.class)) {
                io.realm.de_dalreria_babelli_models_NameRealmProxy.insert(realm, (Name) object, cache);
            } else if (clazz.equals(SurveyAction.class)) {
                io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.insert(realm, (SurveyAction) object, cache);
            } else if (clazz.equals(DiaryEntry.class)) {
                io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.insert(realm, (DiaryEntry) object, cache);
            } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.insert(realm, (CreateAccountPopupTimestamp) object, cache);
            } else if (clazz.equals(ConnectPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.insert(realm, (ConnectPopupTimestamp) object, cache);
            } else if (clazz.equals(Language.class)) {
                io.realm.de_dalreria_babelli_models_LanguageRealmProxy.insert(realm, (Language) object, cache);
            } else if (clazz.equals(PushSettings.class)) {
                io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.insert(realm, (PushSettings) object, cache);
            } else if (clazz.equals(WidgetPregnancy.class)) {
                io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.insert(realm, (WidgetPregnancy) object, cache);
            } else if (clazz.equals(ToDo.class)) {
                io.realm.de_dalreria_babelli_models_ToDoRealmProxy.insert(realm, (ToDo) object, cache);
            } else if (clazz.equals(Widget.class)) {
                io.realm.de_dalreria_babelli_models_WidgetRealmProxy.insert(realm, (Widget) object, cache);
            } else if (clazz.equals(Ad.class)) {
                // Ad.class closes the first-element chain. Its position must match the iterator
                // chain below, because both chains test the same clazz.
                io.realm.de_dalreria_babelli_models_AdRealmProxy.insert(realm, (Ad) object, cache);
            } else {
                // Throwing here, before the iterator phase, means an unlisted first element stops
                // the whole batch, with nothing inserted by this method.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends after the first insert. The iterator overload runs
            // only when at least one element remains, and it reuses the clazz taken from the first
            // element without reading the class of any later element.
            if (iterator.hasNext()) {
                if (clazz.equals(Answer.class)) {
                    // The same iterator object is handed over, not a new one from objects. The
                    // proxy therefore continues from the second element, and the first is not
                    // inserted twice.
                    io.realm.de_dalreria_babelli_models_AnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Checklist.class)) {
                    io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResultPage.class)) {
                    io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PushPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    io.realm.de_dalreria_babelli_models_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RatingPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SingleNews.class)) {
                    io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PregnancyHeaderInfo.class)) {
                    io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Survey.class)) {
                    io.realm.de_dalreria_babelli_models_SurveyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.de_dalreria_babelli_models_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.de_dalreria_babelli_models_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Quote.class)) {
                    io.realm.de_dalreria_babelli_models_QuoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetNews.class)) {
                    io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Author.class)) {
                    io.realm.de_dalreria_babelli_models_AuthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Quiz.class)) {
                    io.realm.de_dalreria_babelli_models_QuizRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    io.realm.de_dalreria_babelli_models_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    io.realm.de_dalreria_babelli_models_QuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuizAnswer.class)) {
                    io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PregnancyWeek.class)) {
                    io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdCourse.class)) {
                    io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Name.class)) {
                    io.realm.de_dalreria_babelli_models_NameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SurveyAction.class)) {
                    io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DiaryEntry.class)) {
                    io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConnectPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    io.realm.de_dalreria_babelli_models_LanguageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PushSettings.class)) {
                    io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WidgetPregnancy.class)) {
                    io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToDo.class)) {
                    io.realm.de_dalreria_babelli_models_ToDoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Widget.class)) {
                    io.realm.de_dalreria_babelli_models_WidgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ad.class)) {
                    // Only elements after the first reach this call, all routed by the first
                    // element's class.
                    io.realm.de_dalreria_babelli_models_AdRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert but calls each proxy's insertOrUpdate. Class resolution,
     * cache forwarding and the final throw are the same, so the branch lists of the two methods
     * must be kept in step.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A null obj throws NullPointerException at obj.getClass(), as in copyOrUpdate, before any
        // proxy is called.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(Answer.class)) {
            // The cache map here comes from the caller. The collection overload below creates its
            // own map for each call instead.
            io.realm.de_dalreria_babelli_models_AnswerRealmProxy.insertOrUpdate(realm, (Answer) obj, cache);
        } else if (clazz.equals(Checklist.class)) {
            io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.insertOrUpdate(realm, (Checklist) obj, cache);
        } else if (clazz.equals(ResultPage.class)) {
            io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.insertOrUpdate(realm, (ResultPage) obj, cache);
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.insertOrUpdate(realm, (PushPopupTimestamp) obj, cache);
        } else if (clazz.equals(Image.class)) {
            io.realm.de_dalreria_babelli_models_ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.insertOrUpdate(realm, (RatingPopupTimestamp) obj, cache);
        } else if (clazz.equals(SingleNews.class)) {
            io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.insertOrUpdate(realm, (SingleNews) obj, cache);
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.insertOrUpdate(realm, (PregnancyHeaderInfo) obj, cache);
        } else if (clazz.equals(Survey.class)) {
            io.realm.de_dalreria_babelli_models_SurveyRealmProxy.insertOrUpdate(realm, (Survey) obj, cache);
        } else if (clazz.equals(Category.class)) {
            io.realm.de_dalreria_babelli_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(User.class)) {
            io.realm.de_dalreria_babelli_models_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(Quote.class)) {
            io.realm.de_dalreria_babelli_models_QuoteRealmProxy.insertOrUpdate(realm, (Quote) obj, cache);
        } else if (clazz.equals(WidgetNews.class)) {
            io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.insertOrUpdate(realm, (WidgetNews) obj, cache);
        } else if (clazz.equals(Author.class)) {
            io.realm.de_dalreria_babelli_models_AuthorRealmProxy.insertOrUpdate(realm, (Author) obj, cache);
        } else if (clazz.equals(Quiz.class)) {
            io.realm.de_dalreria_babelli_models_QuizRealmProxy.insertOrUpdate(realm, (Quiz) obj, cache);
        } else if (clazz.equals(Event.class)) {
            io.realm.de_dalreria_babelli_models_EventRealmProxy.insertOrUpdate(realm, (Event) obj, cache);
        } else if (clazz.equals(Question.class)) {
            io.realm.de_dalreria_babelli_models_QuestionRealmProxy.insertOrUpdate(realm, (Question) obj, cache);
        } else if (clazz.equals(QuizAnswer.class)) {
            io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.insertOrUpdate(realm, (QuizAnswer) obj, cache);
        } else if (clazz.equals(PregnancyWeek.class)) {
            io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.insertOrUpdate(realm, (PregnancyWeek) obj, cache);
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.insertOrUpdate(realm, (NewsletterPopupTimestamp) obj, cache);
        } else if (clazz.equals(AdCourse.class)) {
            io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.insertOrUpdate(realm, (AdCourse) obj, cache);
        } else if (clazz.equals(Name.class)) {
            io.realm.de_dalreria_babelli_models_NameRealmProxy.insertOrUpdate(realm, (Name) obj, cache);
        } else if (clazz.equals(SurveyAction.class)) {
            io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.insertOrUpdate(realm, (SurveyAction) obj, cache);
        } else if (clazz.equals(DiaryEntry.class)) {
            io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.insertOrUpdate(realm, (DiaryEntry) obj, cache);
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.insertOrUpdate(realm, (CreateAccountPopupTimestamp) obj, cache);
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.insertOrUpdate(realm, (ConnectPopupTimestamp) obj, cache);
        } else if (clazz.equals(Language.class)) {
            io.realm.de_dalreria_babelli_models_LanguageRealmProxy.insertOrUpdate(realm, (Language) obj, cache);
        } else if (clazz.equals(PushSettings.class)) {
            io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.insertOrUpdate(realm, (PushSettings) obj, cache);
        } else if (clazz.equals(WidgetPregnancy.class)) {
            io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.insertOrUpdate(realm, (WidgetPregnancy) obj, cache);
        } else if (clazz.equals(ToDo.class)) {
            io.realm.de_dalreria_babelli_models_ToDoRealmProxy.insertOrUpdate(realm, (ToDo) obj, cache);
        } else if (clazz.equals(Widget.class)) {
            io.realm.de_dalreria_babelli_models_WidgetRealmProxy.insertOrUpdate(realm, (Widget) obj, cache);
        } else if (clazz.equals(Ad.class)) {
            // Ad.class is again the 32nd test, in the same position as in every other chain.
            io.realm.de_dalreria_babelli_models_AdRealmProxy.insertOrUpdate(realm, (Ad) obj, cache);
        } else {
            // An unlisted class throws before anything is written, leaving the caller's cache map
            // as it was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same two-phase pattern as the collection insert. The first element chooses the
     * proxy and is written through the single-object insertOrUpdate. The remaining elements go
     * through the iterator overload with the shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and used by both phases. Calling objects.iterator() again
        // later would restart at the first element and write it a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache per call, sized to the collection. Both phases receive the same map, so the
        // iterator phase sees any entries the first phase put into it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection makes this call do nothing, with no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with two Language objects: the first matches at the 27th comparison.
            // hasNext() is then true, so the second goes through the Language proxy's iterator
            // overload below.
            if (clazz.equals(Answer.class)) {
                io.realm.de_dalreria_babelli_models_AnswerRealmProxy.insertOrUpdate(realm, (Answer) object, cache);
            } else if (clazz.equals(Checklist.class)) {
                io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.insertOrUpdate(realm, (Checklist) object, cache);
            } else if (clazz.equals(ResultPage.class)) {
                io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.insertOrUpdate(realm, (ResultPage) object, cache);
            } else if (clazz.equals(PushPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.insertOrUpdate(realm, (PushPopupTimestamp) object, cache);
            } else if (clazz.equals(Image.class)) {
                io.realm.de_dalreria_babelli_models_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(RatingPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.insertOrUpdate(realm, (RatingPopupTimestamp) object, cache);
            } else if (clazz.equals(SingleNews.class)) {
                io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.insertOrUpdate(realm, (SingleNews) object, cache);
            } else if (clazz.equals(PregnancyHeaderInfo.class)) {
                io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.insertOrUpdate(realm, (PregnancyHeaderInfo) object, cache);
            } else if (clazz.equals(Survey.class)) {
                io.realm.de_dalreria_babelli_models_SurveyRealmProxy.insertOrUpdate(realm, (Survey) object, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.de_dalreria_babelli_models_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.de_dalreria_babelli_models_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(Quote.class)) {
                io.realm.de_dalreria_babelli_models_QuoteRealmProxy.insertOrUpdate(realm, (Quote) object, cache);
            } else if (clazz.equals(WidgetNews.class)) {
                io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.insertOrUpdate(realm, (WidgetNews) object, cache);
            } else if (clazz.equals(Author.class)) {
                io.realm.de_dalreria_babelli_models_AuthorRealmProxy.insertOrUpdate(realm, (Author) object, cache);
            } else if (clazz.equals(Quiz.class)) {
                io.realm.de_dalreria_babelli_models_QuizRealmProxy.insertOrUpdate(realm, (Quiz) object, cache);
            } else if (clazz.equals(Event.class)) {
                io.realm.de_dalreria_babelli_models_EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
            } else if (clazz.equals(Question.class)) {
                io.realm.de_dalreria_babelli_models_QuestionRealmProxy.insertOrUpdate(realm, (Question) object, cache);
            } else if (clazz.equals(QuizAnswer.class)) {
                io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.insertOrUpdate(realm, (QuizAnswer) object, cache);
            } else if (clazz.equals(PregnancyWeek.class)) {
                io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.insertOrUpdate(realm, (PregnancyWeek) object, cache);
            } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.insertOrUpdate(realm, (NewsletterPopupTimestamp) object, cache);
            } else if (clazz.equals(AdCourse.class)) {
                io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.insertOrUpdate(realm, (AdCourse) object, cache);
            } else if (clazz.equals(Name.class)) {
                io.realm.de_dalreria_babelli_models_NameRealmProxy.insertOrUpdate(realm, (Name) object, cache);
            } else if (clazz.equals(SurveyAction.class)) {
                io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.insertOrUpdate(realm, (SurveyAction) object, cache);
            } else if (clazz.equals(DiaryEntry.class)) {
                io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.insertOrUpdate(realm, (DiaryEntry) object, cache);
            } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.insertOrUpdate(realm, (CreateAccountPopupTimestamp) object, cache);
            } else if (clazz.equals(ConnectPopupTimestamp.class)) {
                io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.insertOrUpdate(realm, (ConnectPopupTimestamp) object, cache);
            } else if (clazz.equals(Language.class)) {
                io.realm.de_dalreria_babelli_models_LanguageRealmProxy.insertOrUpdate(realm, (Language) object, cache);
            } else if (clazz.equals(PushSettings.class)) {
                io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.insertOrUpdate(realm, (PushSettings) object, cache);
            } else if (clazz.equals(WidgetPregnancy.class)) {
                io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.insertOrUpdate(realm, (WidgetPregnancy) object, cache);
            } else if (clazz.equals(ToDo.class)) {
                io.realm.de_dalreria_babelli_models_ToDoRealmProxy.insertOrUpdate(realm, (ToDo) object, cache);
            } else if (clazz.equals(Widget.class)) {
                io.realm.de_dalreria_babelli_models_WidgetRealmProxy.insertOrUpdate(realm, (Widget) object, cache);
            } else if (clazz.equals(Ad.class)) {
                // The first-element phase ends with Ad.class. An unmatched class falls to the else
                // and throws before the iterator phase.
                io.realm.de_dalreria_babelli_models_AdRealmProxy.insertOrUpdate(realm, (Ad) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held one element. Otherwise the branch is chosen from
            // the same clazz, so elements after the first are not routed by their own classes.
            if (iterator.hasNext()) {
                if (clazz.equals(Answer.class)) {
                    io.realm.de_dalreria_babelli_models_AnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Checklist.class)) {
                    io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ResultPage.class)) {
                    io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    io.realm.de_dalreria_babelli_models_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RatingPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SingleNews.class)) {
                    io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PregnancyHeaderInfo.class)) {
                    io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Survey.class)) {
                    io.realm.de_dalreria_babelli_models_SurveyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.de_dalreria_babelli_models_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.de_dalreria_babelli_models_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Quote.class)) {
                    io.realm.de_dalreria_babelli_models_QuoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetNews.class)) {
                    io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Author.class)) {
                    io.realm.de_dalreria_babelli_models_AuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Quiz.class)) {
                    io.realm.de_dalreria_babelli_models_QuizRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    io.realm.de_dalreria_babelli_models_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Question.class)) {
                    io.realm.de_dalreria_babelli_models_QuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuizAnswer.class)) {
                    io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PregnancyWeek.class)) {
                    io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdCourse.class)) {
                    io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Name.class)) {
                    io.realm.de_dalreria_babelli_models_NameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SurveyAction.class)) {
                    io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DiaryEntry.class)) {
                    io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConnectPopupTimestamp.class)) {
                    io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Language.class)) {
                    io.realm.de_dalreria_babelli_models_LanguageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushSettings.class)) {
                    io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WidgetPregnancy.class)) {
                    io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ToDo.class)) {
                    io.realm.de_dalreria_babelli_models_ToDoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Widget.class)) {
                    io.realm.de_dalreria_babelli_models_WidgetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ad.class)) {
                    // The final iterator branch; the chain must list the same 32 classes in the
                    // same order as the first-element chain above.
                    io.realm.de_dalreria_babelli_models_AdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by delegating to the matching proxy
     * with realm, json and update as given. A JSONException from the proxy propagates to the
     * caller, and the result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the class comes from the caller instead of from an object, so checkClass checks it
        // before any matching starts.
        checkClass(clazz);

        // Example: createOrUpdateUsingJsonObject(Event.class, ...) fails 15 comparisons and calls
        // the Event proxy at the 16th. clazz.cast then throws ClassCastException if the returned
        // object is not an Event.
        if (clazz.equals(Answer.class)) {
            // update is passed through unchanged. This method does not look anything up in realm
            // itself; all reading of json happens in the proxy.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Checklist.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResultPage.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SingleNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Quote.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Quiz.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuizAnswer.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PregnancyWeek.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdCourse.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SurveyAction.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DiaryEntry.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_LanguageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PushSettings.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WidgetPregnancy.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToDo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ToDoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Ad.class)) {
            // Ad.class is the last JSONObject branch. A model class added to the other chains but
            // not here reaches the throw below.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class throws without json being read, so the JSONObject is left as it
            // was.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an android.util.JsonReader through the matching proxy. Unlike
     * the JSONObject form it takes no update flag, and an IOException from reading propagates
     * unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The reader is passed on at whatever position the caller left it. This method reads no
        // tokens itself, so only the proxy advances the stream.
        if (clazz.equals(Answer.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Checklist.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResultPage.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SingleNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Quote.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Quiz.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuizAnswer.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PregnancyWeek.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdCourse.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SurveyAction.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DiaryEntry.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_LanguageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushSettings.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WidgetPregnancy.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToDo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ToDoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ad.class)) {
            // Ad.class is the 32nd stream branch, in the same position as in every other chain.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unlisted class no tokens are taken from reader before the exception is
            // thrown, so the caller's stream position is unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy of realmObject through the matching proxy's createDetachedCopy. Every
     * branch passes the literal 0 as the starting depth, followed by the caller's maxDepth and
     * cache map unchanged. The result is cast back to E.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // clazz always comes from getSuperclass(), with no RealmObjectProxy test, so realmObject
        // must be an instance of a proxy class. An unmanaged Answer's superclass cannot be
        // Answer.class, so such an object never reaches the Answer branch. A null realmObject
        // throws NullPointerException at getClass().
        if (clazz.equals(Answer.class)) {
            // Example: a RealmObjectProxy for Answer resolves to Answer.class at the first test
            // and is copied starting at depth 0, with the given maxDepth and the shared cache map.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AnswerRealmProxy.createDetachedCopy((Answer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Checklist.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ChecklistRealmProxy.createDetachedCopy((Checklist) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResultPage.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ResultPageRealmProxy.createDetachedCopy((ResultPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushPopupTimestampRealmProxy.createDetachedCopy((PushPopupTimestamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ImageRealmProxy.createDetachedCopy((Image) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RatingPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_RatingPopupTimestampRealmProxy.createDetachedCopy((RatingPopupTimestamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SingleNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SingleNewsRealmProxy.createDetachedCopy((SingleNews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PregnancyHeaderInfo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyHeaderInfoRealmProxy.createDetachedCopy((PregnancyHeaderInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Survey.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyRealmProxy.createDetachedCopy((Survey) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Quote.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuoteRealmProxy.createDetachedCopy((Quote) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetNews.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetNewsRealmProxy.createDetachedCopy((WidgetNews) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AuthorRealmProxy.createDetachedCopy((Author) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Quiz.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizRealmProxy.createDetachedCopy((Quiz) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Question.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuestionRealmProxy.createDetachedCopy((Question) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuizAnswer.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_QuizAnswerRealmProxy.createDetachedCopy((QuizAnswer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PregnancyWeek.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PregnancyWeekRealmProxy.createDetachedCopy((PregnancyWeek) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsletterPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NewsletterPopupTimestampRealmProxy.createDetachedCopy((NewsletterPopupTimestamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdCourse.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdCourseRealmProxy.createDetachedCopy((AdCourse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Name.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_NameRealmProxy.createDetachedCopy((Name) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SurveyAction.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_SurveyActionRealmProxy.createDetachedCopy((SurveyAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DiaryEntry.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_DiaryEntryRealmProxy.createDetachedCopy((DiaryEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateAccountPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_CreateAccountPopupTimestampRealmProxy.createDetachedCopy((CreateAccountPopupTimestamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConnectPopupTimestamp.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ConnectPopupTimestampRealmProxy.createDetachedCopy((ConnectPopupTimestamp) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Language.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_LanguageRealmProxy.createDetachedCopy((Language) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PushSettings.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_PushSettingsRealmProxy.createDetachedCopy((PushSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WidgetPregnancy.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetPregnancyRealmProxy.createDetachedCopy((WidgetPregnancy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToDo.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_ToDoRealmProxy.createDetachedCopy((ToDo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(io.realm.de_dalreria_babelli_models_WidgetRealmProxy.createDetachedCopy((Widget) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ad.class)) {
            // Ad.class is the last detached-copy branch; a proxy whose superclass is Ad reaches it
            // after 31 failed tests.
            return clazz.cast(io.realm.de_dalreria_babelli_models_AdRealmProxy.createDetachedCopy((Ad) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for objects whose superclass is none of the 32 model classes, including
            // unmanaged model instances as traced above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true, with no computation and no dependence on any state, so every call
     * gives the same answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
