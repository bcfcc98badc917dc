/*
 * Stand-in for the ActiveAndroid ORM, written for this project from its callers: opens the SQLite
 * database named by the Configuration, creates one table per model class from its @Table and
 * @Column annotations (with an `Id` INTEGER PRIMARY KEY AUTOINCREMENT column), and on first
 * creation fills it from the test bank asset testbank.json ({"TABLE": [{"column": value}]}).
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActiveAndroid {

    static final String SEED_ASSET = "testbank.json";

    private static SQLiteOpenHelper sHelper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Configuration configuration) {
        // A second call closes the helper and builds a new one for the new configuration; in
        // ActiveAndroid a second initialize is ignored once it is initialized.
        if (sHelper != null) {
            sHelper.close();
        }
        sHelper = new SQLiteOpenHelper(configuration.context, configuration.databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<? extends Model> type : configuration.modelClasses) {
                    db.execSQL(createTableSql(type));
                }
                seed(db, configuration);
            }

            // Empty here, with the version fixed at 1; ActiveAndroid runs the SQL migration
            // scripts from assets/migrations on upgrade.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        sHelper.getWritableDatabase();
    }

    static SQLiteDatabase getDatabase() {
        return sHelper.getWritableDatabase();
    }

    static String quote(String name) {
        return "`" + name + "`";
    }

    private static String createTableSql(Class<? extends Model> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(quote(Model.tableName(type)))
                .append(" (`Id` INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : Model.columnFields(type)) {
            // Every non-String field becomes INTEGER; ActiveAndroid maps float and double fields
            // to REAL and byte arrays to BLOB.
            Class<?> t = field.getType();
            sql.append(", ").append(quote(field.getAnnotation(Column.class).name()))
                    .append(t == String.class ? " TEXT" : " INTEGER");
        }
        return sql.append(')').toString();
    }

    private static void seed(SQLiteDatabase db, Configuration configuration) {
        try (InputStream in = configuration.context.getAssets().open(SEED_ASSET)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject tables = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Class<? extends Model> type : configuration.modelClasses) {
                String table = Model.tableName(type);
                JSONArray rows = tables.optJSONArray(table);
                for (int i = 0; rows != null && i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        Object value = row.get(key);
                        if (value == JSONObject.NULL) {
                            values.putNull(quote(key));
                        } else if (value instanceof Number) {
                            values.put(quote(key), ((Number) value).longValue());
                        } else if (value instanceof Boolean) {
                            values.put(quote(key), (Boolean) value ? 1 : 0);
                        } else {
                            values.put(quote(key), value.toString());
                        }
                    }
                    db.insertOrThrow(quote(table), null, values);
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + SEED_ASSET, e);
        }
    }

    /** Runs SELECT * on the model's table; values are bound as parameters. */
    public static <T extends Model> List<T> query(Class<T> type, String where, Object[] args, String orderBy) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(Model.tableName(type)));
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        String[] bindArgs = new String[args == null ? 0 : args.length];
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = args[i];
            if (arg instanceof Model) {
                arg = ((Model) arg).getId();
            } else if (arg instanceof Boolean) {
                arg = (Boolean) arg ? 1 : 0;
            }
            bindArgs[i] = String.valueOf(arg);
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = getDatabase().rawQuery(sql.toString(), bindArgs)) {
            while (cursor.moveToNext()) {
                result.add(Model.load(type, cursor));
            }
        }
        return result;
    }
}
