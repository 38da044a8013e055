/*
 * Upgrades an existing Realm database schema one version at a time, from version 1 up to 7. Each
 * block matches the current oldVersion, adds tables and columns through the DynamicRealm schema,
 * then increments oldVersion so the next block also runs. A database at version 3 therefore passes
 * through the 3, 4, 5, 6 and 7 steps in that order. Where existing rows need a value other than
 * the column default, a transform sets it row by row.
 */
package de.dalreria.babelli.models.db;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import java.util.Date;

public class BabelliRealmMigration implements io.realm.RealmMigration {

    private Context ctx;

    public BabelliRealmMigration(Context ctx) {
        super();
        this.ctx = ctx;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // A start at 0 or above 7 matches no block, so nothing changes.
        if (oldVersion == 1) {
            RealmObjectSchema ratingTimestamp = realm.getSchema().create("RatingPopupTimestamp");
            ratingTimestamp.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            ratingTimestamp.addField("lastShown", Date.class);

            RealmObjectSchema connectTimestamp = realm.getSchema().create("ConnectPopupTimestamp");
            connectTimestamp.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            connectTimestamp.addField("lastShown", Date.class);

            oldVersion++;
        }

        // Event, SingleNews and DiaryEntry are altered only if present; the transforms fill
        // existing rows with youtube null, bookmarked 0 and layout 1.
        if (oldVersion == 2) {
            RealmObjectSchema event = realm.getSchema().get("Event");
            if (event != null) {
                event.addField("youtube", String.class);
                event.transform(dynRealmObject -> dynRealmObject.setString("youtube", null));
            }

            RealmObjectSchema singleNews = realm.getSchema().get("SingleNews");
            if (singleNews != null) {
                singleNews.addField("bookmarked", int.class);
                singleNews.transform(dynRealmObject -> dynRealmObject.setInt("bookmarked", 0));
            }

            RealmObjectSchema diaryEntry = realm.getSchema().get("DiaryEntry");
            if (diaryEntry != null) {
                diaryEntry.addField("layout", int.class);
                diaryEntry.transform(dynRealmObj -> dynRealmObj.setInt("layout", 1));
            }


            RealmObjectSchema pushTimestamp = realm.getSchema().create("PushPopupTimestamp");
            pushTimestamp.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            pushTimestamp.addField("lastShown", Date.class);

            oldVersion++;
        }

        if (oldVersion == 3) {

            // These lookups have no null check, so all four classes must exist at version 3, and
            // NewsletterPopupTimestamp is created by no earlier step in this method. The new count
            // columns get no transform, so existing rows keep the int default of 0.
            realm.getSchema().get("RatingPopupTimestamp").addField("count", int.class);
            realm.getSchema().get("PushPopupTimestamp").addField("count", int.class);
            realm.getSchema().get("ConnectPopupTimestamp").addField("count", int.class);
            realm.getSchema().get("NewsletterPopupTimestamp").addField("count", int.class);

            oldVersion++;
        }

        if (oldVersion == 4) {

            RealmObjectSchema user = realm.getSchema().get("User");
            if (user != null) {
                user.addField("paused", int.class);
                user.transform(dynRealmObject -> dynRealmObject.setInt("paused", 0));
            }

            oldVersion++;
        }

        if (oldVersion == 5) {

            RealmObjectSchema quote = realm.getSchema().create("Quote");
            quote.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            quote.addField("text", String.class);
            quote.addField("image", String.class);
            quote.addField("date", String.class);
            quote.addField("ssw", int.class);
            quote.addField("day", int.class);

            oldVersion++;
        }

        if (oldVersion == 6) {
            RealmObjectSchema widgetNews = realm.getSchema().create("WidgetNews");
            widgetNews.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            widgetNews.addField("title", String.class);
            widgetNews.addField("image", String.class);
            widgetNews.addField("date", Date.class);

            // Column names and types match the fields of the WidgetPregnancy model class.
            RealmObjectSchema widgetPregnancy = realm.getSchema().create("WidgetPregnancy");
            widgetPregnancy.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            widgetPregnancy.addField("embryo", String.class);
            widgetPregnancy.addField("size", double.class);
            widgetPregnancy.addField("weight", double.class);
            widgetPregnancy.addField("fruit", String.class);

            // WidgetPregnancy and WidgetNews are created first in this block so the get calls here
            // return them as link targets: one pregnancy object and a list of news.
            RealmObjectSchema widget = realm.getSchema().create("Widget");
            widget.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            widget.addRealmObjectField("pregnancy", realm.getSchema().get("WidgetPregnancy"));
            widget.addRealmListField("news", realm.getSchema().get("WidgetNews"));

            oldVersion++;

        }

        if (oldVersion == 7) {

            RealmObjectSchema course = realm.getSchema().create("AdCourse");
            // The key is a boxed Integer, unlike the int keys of the other new tables.
            course.addField("id", Integer.class, FieldAttribute.PRIMARY_KEY);
            course.addField("name", String.class);

            // This last step does not increment oldVersion, and Ad only gains its course link if
            // the class exists.
            RealmObjectSchema ad = realm.getSchema().get("Ad");
            if (ad != null) {
                ad.addRealmObjectField("course", realm.getSchema().get("AdCourse"));
            }

        }
    }
}
