/*
 * Implements the course-video data access object on Room for the
 * `course_additional_content_videos` table, whose four columns are id, mime_type, path and
 * course_id. The constructor builds one statement adapter each for insert, delete and update. Each
 * write method runs one of these adapters in its own write transaction on Room's coroutine
 * executor. Reads turn cursor rows into CourseAdditionalContentVideoEntity objects.
 * findAllForCourse uses a strict column lookup, while the raw-query hooks listReturnQuery and
 * returnQuery share the lenient cursorToEntity mapper. Upserts run the inherited logic inside a
 * single database transaction.
 */
package de.dalreria.babelli.data.database.daos.course;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.dalreria.babelli.data.models.local.entities.course.CourseAdditionalContentVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseAdditionalContentVideoDao_Impl extends CourseAdditionalContentVideoDao {
  // Database shared by all three adapters and every query; each suspend method runs its work
  // against it.
  private final RoomDatabase db;

  // Because the insert uses INSERT OR IGNORE, a row whose id already exists is skipped instead of
  // raising an error.
  private final EntityInsertionAdapter<CourseAdditionalContentVideoEntity> insertionAdapter;

  // Matches rows by id only, so the other fields of the passed entity do not affect which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<CourseAdditionalContentVideoEntity> deletionAdapter;

  // UPDATE OR IGNORE skips a row whose new values would break a constraint, instead of failing the
  // whole statement.
  private final EntityDeletionOrUpdateAdapter<CourseAdditionalContentVideoEntity> updateAdapter;

  public CourseAdditionalContentVideoDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<CourseAdditionalContentVideoEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `course_additional_content_videos` (`id`,`mime_type`,`path`,`course_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CourseAdditionalContentVideoEntity entity) {
        // Bind positions are 1-based and follow the order of the placeholders in the INSERT column
        // list.
        statement.bindLong(1, entity.getId());
        // Nullable text columns need an explicit bindNull, because bindString does not accept a
        // null value.
        if (entity.getMimeType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMimeType());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        // Course id is always bound as a number; there is no null branch for it.
        statement.bindLong(4, entity.getCourseId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CourseAdditionalContentVideoEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `course_additional_content_videos` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CourseAdditionalContentVideoEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<CourseAdditionalContentVideoEntity>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR IGNORE `course_additional_content_videos` SET `id` = ?,`mime_type` = ?,`path` = ?,`course_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CourseAdditionalContentVideoEntity entity) {
        // Positions 1 to 4 bind the SET values, in the same order as the insert binding.
        statement.bindLong(1, entity.getId());
        if (entity.getMimeType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMimeType());
        }
        if (entity.getPath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPath());
        }
        statement.bindLong(4, entity.getCourseId());
        // Position 5 fills the WHERE clause with the same id as position 1, so an update never
        // moves a row to a different id.
        statement.bindLong(5, entity.getId());
      }
    };
  }

  @Override
  @NonNull
  public Object insert(@NonNull final CourseAdditionalContentVideoEntity entity,
      @NonNull final Continuation<? super Long> $completion) {
    // The true flag sends the callable to Room's transaction executor, and the call suspends until
    // it finishes; the returned Object is either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the work back.
        db.beginTransaction();
        try {
          // Returns the new row id, or -1 when the insert was ignored because the id already
          // existed.
          final Long _result = insertionAdapter.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object insert(@NonNull final List<? extends CourseAdditionalContentVideoEntity> entity,
      @NonNull final Continuation<? super long[]> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<long[]>() {
      @Override
      @NonNull
      public long[] call() throws Exception {
        db.beginTransaction();
        try {
          // The id array lines up with the input list index by index, so an ignored entity shows
          // -1 at its position; an empty list gives an empty array.
          final long[] _result = insertionAdapter.insertAndReturnIdsArray(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object delete(@NonNull final CourseAdditionalContentVideoEntity entity,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // The row count is 0 when no row has that id and 1 when a row was removed.
          final int _total = deletionAdapter.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object delete(@NonNull final List<? extends CourseAdditionalContentVideoEntity> entity,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Counts are summed across the list; since the whole list runs in one transaction, a
          // failure part way through undoes the deletions already made.
          final int _total = deletionAdapter.handleMultiple(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object update(@NonNull final CourseAdditionalContentVideoEntity entity,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Returns 0 when no row has the entity's id, or when OR IGNORE skipped the change.
          final int _total = updateAdapter.handle(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object update(@NonNull final List<? extends CourseAdditionalContentVideoEntity> entity,
      @NonNull final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // All updates in the list commit together; the result is the total number of rows
          // changed.
          final int _total = updateAdapter.handleMultiple(entity);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object upsert(@NonNull final CourseAdditionalContentVideoEntity entity,
      @NonNull final Continuation<? super Unit> completion) {
    // The inherited upsert runs inside one transaction, so whatever statements it issues commit
    // together or not at all.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> super.upsert(entity, __cont), completion);
  }

  @Override
  @Nullable
  public Object upsert(
      @NonNull final List<? extends CourseAdditionalContentVideoEntity> entityList,
      @NonNull final Continuation<? super Unit> completion) {
    // Same as the single upsert: the whole list is handled within one transaction.
    return RoomDatabaseKt.withTransaction(db, (__cont) -> super.upsert(entityList, __cont), completion);
  }

  @Override
  @NonNull
  public Object findAllForCourse(final int course,
      @NonNull final Continuation<? super List<CourseAdditionalContentVideoEntity>> $completion) {
    final String _sql = "SELECT * FROM course_additional_content_videos WHERE course_id = ?";
    // The statement is taken from a pool sized for one argument, and it must be released back to
    // the pool, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The course value is bound as a parameter rather than joined into the SQL text.
    _statement.bindLong(_argIndex, course);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs outside a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CourseAdditionalContentVideoEntity>>() {
      @Override
      @NonNull
      public List<CourseAdditionalContentVideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // These lookups throw if the result lacks a column; SELECT * on this table is expected
          // to always provide all four.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          // The list is pre-sized to the row count; when no rows match, the method returns an
          // empty list, never null.
          final List<CourseAdditionalContentVideoEntity> _result = new ArrayList<CourseAdditionalContentVideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseAdditionalContentVideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final int _tmpCourseId;
            _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
            // The constructor takes its arguments in the order id, mime type, path, course id.
            _item = new CourseAdditionalContentVideoEntity(_tmpId,_tmpMimeType,_tmpPath,_tmpCourseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both happen even if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  protected Object listReturnQuery(@NonNull final SimpleSQLiteQuery query,
      @NonNull final Continuation<? super List<? extends CourseAdditionalContentVideoEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends CourseAdditionalContentVideoEntity>>() {
      @Override
      @NonNull
      public List<? extends CourseAdditionalContentVideoEntity> call() throws Exception {
        // The caller builds the query, so the set of columns it returns is not fixed; that is why
        // each row goes through the lenient mapper.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          // No rows gives an empty list.
          final List<CourseAdditionalContentVideoEntity> _result = new ArrayList<CourseAdditionalContentVideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseAdditionalContentVideoEntity _item;
            final Cursor _tmpCursor = _cursor;
            _item = CourseAdditionalContentVideoDao_Impl.this.cursorToEntity(_tmpCursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  protected Object returnQuery(@NonNull final SimpleSQLiteQuery query,
      @NonNull final Continuation<? super CourseAdditionalContentVideoEntity> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<CourseAdditionalContentVideoEntity>() {
      @Override
      @Nullable
      public CourseAdditionalContentVideoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          // Only the first row is mapped and any further rows are ignored; an empty result yields
          // null.
          if (_cursor.moveToFirst()) {
            final CourseAdditionalContentVideoEntity _result;
            final Cursor _tmpCursor = _cursor;
            _result = CourseAdditionalContentVideoDao_Impl.this.cursorToEntity(_tmpCursor);
            return _result;
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every column maps to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row without requiring every column. A missing column gives index -1,
  // and then the field falls back to 0 for the numbers or null for the strings. For example, a
  // query selecting only id and path yields an entity whose mime type is null and whose course id
  // is 0.
  private CourseAdditionalContentVideoEntity cursorToEntity(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(cursor, "mime_type");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(cursor, "path");
    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndex(cursor, "course_id");
    final CourseAdditionalContentVideoEntity _entity;
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpMimeType;
    // The -1 check comes first, so that isNull is never called with an invalid column index.
    if (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) {
      _tmpMimeType = null;
    } else {
      _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
    }
    final String _tmpPath;
    if (_cursorIndexOfPath == -1 || cursor.isNull(_cursorIndexOfPath)) {
      _tmpPath = null;
    } else {
      _tmpPath = cursor.getString(_cursorIndexOfPath);
    }
    final int _tmpCourseId;
    if (_cursorIndexOfCourseId == -1) {
      _tmpCourseId = 0;
    } else {
      _tmpCourseId = cursor.getInt(_cursorIndexOfCourseId);
    }
    _entity = new CourseAdditionalContentVideoEntity(_tmpId,_tmpMimeType,_tmpPath,_tmpCourseId);
    return _entity;
  }
}
