/*
 * Wraps a single OrmDatabase, shared by every caller, for saving, loading and removing analytics
 * records. getInstance builds the wrapper once with double-checked locking, and its constructor
 * opens the database; every other method reaches the database through getDatabase.
 */
package app.bratalor.com.analytics;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.bratalor.com.orm.OrmDatabase;

import java.util.ArrayList;
import java.util.List;

public class ModelDatabase<T> {

    // Volatile修饰的成员变量在每次被线程访问时，都强迫从共享内存中重读该成员变量的值。而且，当成员变量发生变化时，强迫线程将变化值回写到共享内存。
    // 这样在任何时刻，两个不同的线程总是看到某个成员变量的同一个值。
    private static volatile ModelDatabase instance = null;
    private static OrmDatabase database = null;
    private static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * getDatabase uses this path only when the constructor has not already opened the database.
     */
    private static final String cascadeDbPath = externalDir + "/moncheir/orm/cascade.db";


    private ModelDatabase(Context context) {
        // The database field is static, so later constructions reuse it; this null check stops a
        // second open.
        if (database == null) {
            database = OrmDatabase.open(context, "moncheir.db");
            database.setLogEnabled(false);
        }
    }

    // 对ModelDatabase实例的初始化采用双重检验锁方案
    public static ModelDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ModelDatabase.class) {
                if (instance == null) {
                    instance = new ModelDatabase(context);
                }
            }
        }
        return instance;
    }

    private OrmDatabase getDatabase(Context context) {
        if (database == null) {
            database = OrmDatabase.open(context, cascadeDbPath);
        }
        return database;
    }

    public ArrayList loadAll(Context context) {
        // Queries AnalyticsEvent rows whatever T is, and returns them as a raw list.
        return getDatabase(context).queryAll(AnalyticsEvent.class);
    }



    public void saveAll(Context context, List<T> rows) {
        getDatabase(context).saveAll(rows);
    }

    public void deleteAll(Context context, List<T> rows) {
        getDatabase(context).delete(rows);
    }

    public void saveModel(Context context, T row) {
        Log.i("saveModels", "into   row  ");
        // The save itself runs inside this log call, so its result is what gets logged.
        Log.i("saveModels", "row = " + getDatabase(context).save(row));

    }

}
