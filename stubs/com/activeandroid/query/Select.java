/*
 * Stand-in for ActiveAndroid's Select query builder, written for this project from its callers:
 * new Select().from(Type.class).where(sql, args...).orderBy(sql).execute() or executeSingle().
 * The where arguments are always bound as SQL parameters.
 */
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.List;

public class Select {

    public <T extends Model> From<T> from(Class<T> type) {
        return new From<>(type);
    }

    public static class From<T extends Model> {
        private final Class<T> type;
        private String where;
        private Object[] args;
        private String orderBy;

        From(Class<T> type) {
            this.type = type;
        }

        public From<T> where(String where, Object... args) {
            this.where = where;
            this.args = args;
            return this;
        }

        public From<T> orderBy(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public List<T> execute() {
            return ActiveAndroid.query(type, where, args, orderBy);
        }

        public T executeSingle() {
            List<T> rows = execute();
            return rows.isEmpty() ? null : rows.get(0);
        }
    }
}
