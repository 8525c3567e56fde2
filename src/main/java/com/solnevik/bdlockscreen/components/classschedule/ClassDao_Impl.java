/*
 * Implements ClassDao with Room over the class_info_type table, whose rows map to ClassInfo
 * through the columns id, name, address and education. The constructor builds two statement
 * adapters that bind a ClassInfo, one for an upsert and one for a delete by id. The query methods
 * bind their arguments, run on the caller's thread and map cursor rows back into ClassInfo. The
 * blocking methods assert that no suspending transaction is active, while insertAll runs its batch
 * through CoroutinesRoom as a suspending call. Both reads close their cursor and release their
 * pooled query in finally.
 */
package com.solnevik.bdlockscreen.components.classschedule;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ClassDao_Impl
implements ClassDao {
    /**
     * One database is shared by every query and transaction in this class.
     */
    private final RoomDatabase __db;
    @NonNull
    private final EntityInsertionAdapter<ClassInfo> __insertionAdapterOfClassInfo;
    @NonNull
    private final EntityDeletionOrUpdateAdapter<ClassInfo> __deletionAdapterOfClassInfo;

    public ClassDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // INSERT OR REPLACE means a row whose id already exists is replaced rather than rejected.
        this.__insertionAdapterOfClassInfo = new EntityInsertionAdapter<ClassInfo>(roomDatabase){

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `class_info_type` (`id`,`name`,`address`,`education`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull ClassInfo classInfo) {
                // Parameters are 1-based and follow the column list: id, name, address, education.
                // Null fields are bound as NULL.
                if (classInfo.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, classInfo.getId().intValue());
                }
                if (classInfo.getClassName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, classInfo.getClassName());
                }
                if (classInfo.getClassAddress() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, classInfo.getClassAddress());
                }
                // education is a primitive int, so it is always bound as a number and never as
                // NULL.
                supportSQLiteStatement.bindLong(4, classInfo.getEducation());
            }
        };
        // The delete matches only on id, so the other fields of the passed ClassInfo have no
        // effect on which row is removed.
        this.__deletionAdapterOfClassInfo = new EntityDeletionOrUpdateAdapter<ClassInfo>(roomDatabase){

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `class_info_type` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull ClassInfo classInfo) {
                // When the id is null the SQL condition becomes id = NULL, which matches no row,
                // so nothing is deleted.
                if (classInfo.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, classInfo.getId().intValue());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override @Nullable
    public ClassInfo getClassItem(String name, String address) {
        ClassInfo classInfo;
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM class_info_type Where name=? And address=?", 2);
        // A null argument is bound as NULL, and name = NULL is never true in SQL, so a null name
        // or address always yields null.
        if (name == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, name);
        }
        if (address == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, address);
        }
        // Room rejects this blocking call while a suspending transaction is active.
        this.__db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            // Column indexes are looked up by name once. A missing column throws
            // IllegalArgumentException instead of reading from a wrong index.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int educationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "education");
            // Only the first row is read, so any further rows with the same name and address are
            // ignored.
            if (cursor.moveToFirst()) {
                // Each nullable column is checked first so that a NULL id stays null instead of
                // becoming a number.
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String className = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String classAddress = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                classInfo = new ClassInfo(id, className, classAddress, cursor.getInt(educationColumn));
            } else {
                classInfo = null;
            }
            return classInfo;
        }
        finally {
            // The cursor is closed and the query is released back to Room's pool even when mapping
            // throws.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void del(@NonNull ClassInfo classInfo) {
        this.__db.assertNotSuspendingTransaction();
        // The delete runs in its own transaction. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the change back.
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfClassInfo.handle(classInfo);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override @NonNull
    public List<ClassInfo> getAllByEducation(int education) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM class_info_type Where education=?", 1);
        roomSQLiteQuery.bindLong(1, education);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            int educationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "education");
            // The list is presized to the row count so it does not need to grow.
            ArrayList<ClassInfo> arrayList = new ArrayList<ClassInfo>(cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once; three
            // matching rows give a list of three.
            while (cursor.moveToNext()) {
                ClassInfo classInfo = new ClassInfo(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn), cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn), cursor.getInt(educationColumn));
                arrayList.add(classInfo);
            }
            return arrayList;
        }
        finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void insertSync(@NonNull ClassInfo classInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfClassInfo.insert(classInfo);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object insertAll(ClassInfo[] classInfoArray, Continuation<? super Unit> continuation) {
        // true runs the callable as a transaction on Room's transaction executor, and the
        // continuation resumes the caller with Unit when it finishes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>(){

            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfClassInfo.insert(classInfoArray);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
