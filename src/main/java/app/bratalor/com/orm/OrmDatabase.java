/*
 * Stores Java objects as JSON rows in SQLite, one table per class, created the first time that
 * class is used. Gson turns objects into text and back. rowIds links each saved or queried
 * instance to its row, so save rewrites the same row and delete finds it. All public methods
 * synchronize on this instance, which also guards createdTables and the map.
 */
package app.bratalor.com.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.bratalor.com.orm.db.annotation.ModeAnnotation;

/**
 * 简单的对象存储（SQLite）：每个类一张表，表名取 @ModeAnnotation 的值（没有注解用类名），
 * 每个对象以 JSON 存一行。经本库保存或查询出来的对象记得自己的行号：再次 save 时改写原行而不是新增，
 * delete 删除对应的行。
 */
public class OrmDatabase {

    private static final String TAG = "OrmDatabase";

    private final SQLiteOpenHelper helper;
    private final Gson gson = new Gson();
    // 对象 -> 行号；按对象本身区分（存储的类不覆写 equals），对象不再使用后自动移除
    private final Map<Object, Long> rowIds = new WeakHashMap<>();
    /**
     * Table names already ensured during this instance's life, so the CREATE statement runs once
     * per name.
     */
    private final Set<String> createdTables = new HashSet<>();
    private boolean logEnabled = false;

    private OrmDatabase(Context context, String name) {
        // The version stays 1 and both callbacks are empty, so the schema is never changed through
        // them.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // 表在第一次用到某个类时创建
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * @param name 数据库文件名（在应用数据库目录下）或绝对路径
     */
    public static OrmDatabase open(Context context, String name) {
        return new OrmDatabase(context, name);
    }

    public void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    private synchronized String table(Class<?> type) {
        ModeAnnotation mode = type.getAnnotation(ModeAnnotation.class);
        String name = mode != null ? mode.value() : type.getSimpleName();
        // Set.add returns true only for a name not seen before, so the CREATE runs on the first
        // use.
        if (createdTables.add(name)) {
            // 表名来自代码里的注解，不是外部数据
            helper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS \"" + name
                    + "\" (_id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL)");
        }
        return name;
    }

    /**
     * 新对象插入一行，已保存过的对象改写原行
     *
     * @return 行号，失败时 -1
     */
    public synchronized long save(Object row) {
        String table = table(row.getClass());
        ContentValues values = new ContentValues();
        values.put("data", gson.toJson(row));
        SQLiteDatabase db = helper.getWritableDatabase();
        // A copy that is equal by identity only is not found; the same instance must be passed
        // again.
        Long id = rowIds.get(row);
        // If the row was removed elsewhere, update returns 0 and the object is inserted as a new
        // row.
        if (id != null && db.update("\"" + table + "\"", values, "_id = ?", new String[]{String.valueOf(id)}) > 0) {
            log("update " + table + " " + id);
            return id;
        }
        // For example, the first save of A inserts row 5 and maps A to 5; the next save of A
        // updates row 5 and returns 5.
        long newId = db.insert("\"" + table + "\"", null, values);
        if (newId != -1) {
            // A failed insert returns -1 and leaves no mapping, so the next save tries to insert
            // again.
            rowIds.put(row, newId);
        }
        log("insert " + table + " " + newId);
        return newId;
    }

    /**
     * @return 保存成功的条数
     */
    public synchronized int saveAll(Collection<?> rows) {
        int saved = 0;
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each save uses the same writable database, so all its inserts and updates commit
        // together.
        db.beginTransaction();
        try {
            for (Object row : rows) {
                if (save(row) != -1) {
                    saved++;
                }
            }
            // A thrown exception skips this line, so endTransaction rolls back every row of the
            // batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return saved;
    }

    /**
     * @return 该类保存的全部对象，按保存顺序
     */
    public synchronized <T> ArrayList<T> queryAll(Class<T> type) {
        String table = table(type);
        ArrayList<T> rows = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query("\"" + table + "\"", new String[]{"_id", "data"},
                null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                T row = gson.fromJson(cursor.getString(1), type);
                // Every query makes new instances, so each returned object gets its own mapping to
                // its row.
                rowIds.put(row, cursor.getLong(0));
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        log("query " + table + " " + rows.size());
        return rows;
    }

    /**
     * 删除这些对象对应的行（未经本库保存或查询的对象忽略）
     *
     * @return 删除的行数
     */
    public synchronized int delete(Collection<?> rows) {
        int deleted = 0;
        SQLiteDatabase db = helper.getWritableDatabase();
        for (Object row : rows) {
            // Removing the mapping first means a second delete of the same object does nothing.
            Long id = rowIds.remove(row);
            if (id != null) {
                // table() also creates the table if this class has not been used yet in this
                // instance.
                deleted += db.delete("\"" + table(row.getClass()) + "\"", "_id = ?", new String[]{String.valueOf(id)});
            }
        }
        log("delete " + deleted);
        return deleted;
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
