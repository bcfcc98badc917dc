/*
 * Stand-in for ActiveAndroid's Model, written for this project from its callers: a row of the
 * table named by the subclass's @Table, its @Column fields read and written by reflection.
 * A field whose type is a Model is stored as the referenced row's Id and loaded back as that row.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {

    private Long mId;

    public final Long getId() {
        return mId;
    }

    /** Inserts the row when it has no Id yet, else updates it. */
    public final Long save() {
        ContentValues values = new ContentValues();
        for (Field field : columnFields(getClass())) {
            String key = ActiveAndroid.quote(field.getAnnotation(Column.class).name());
            Object value = get(field, this);
            if (value instanceof Model) {
                value = ((Model) value).getId();
            } else if (value instanceof Boolean) {
                value = (Boolean) value ? 1 : 0;
            }
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof Number) {
                // Every number is stored as a long, so a Float or Double loses its fraction;
                // ActiveAndroid stores those as real values.
                values.put(key, ((Number) value).longValue());
            } else {
                values.put(key, value.toString());
            }
        }
        String table = ActiveAndroid.quote(tableName(getClass()));
        if (mId == null) {
            // insertOrThrow throws on a failed insert, where ActiveAndroid's save calls insert and
            // gets -1.
            mId = ActiveAndroid.getDatabase().insertOrThrow(table, null, values);
        } else {
            ActiveAndroid.getDatabase().update(table, values, "`Id` = ?", new String[]{mId.toString()});
        }
        return mId;
    }

    static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    static List<Field> columnFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    static <T extends Model> T load(Class<T> type, Cursor cursor) {
        try {
            T model = type.getDeclaredConstructor().newInstance();
            ((Model) model).mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field field : columnFields(type)) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                Class<?> t = field.getType();
                if (cursor.isNull(index)) {
                    if (!t.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (t == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (t == Integer.class || t == int.class) {
                    field.set(model, cursor.getInt(index));
                } else if (t == Long.class || t == long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (t == Boolean.class || t == boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (Model.class.isAssignableFrom(t)) {
                    List<? extends Model> rows = ActiveAndroid.query((Class<? extends Model>) t,
                            "`Id` = ?", new Object[]{cursor.getLong(index)}, null);
                    field.set(model, rows.isEmpty() ? null : rows.get(0));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + type.getName(), e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
