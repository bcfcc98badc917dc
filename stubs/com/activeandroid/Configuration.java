/*
 * Stand-in for ActiveAndroid's Configuration, written for this project from its callers: the
 * context, database name and model classes that ActiveAndroid.initialize sets up.
 */
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    final Context context;
    final String databaseName;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Builder builder) {
        context = builder.context;
        databaseName = builder.databaseName;
        modelClasses = builder.modelClasses;
    }

    public static class Builder {
        private final Context context;
        /**
         * Fixed here; ActiveAndroid's builder can set the name or read it from the manifest, with
         * this one only as the default.
         */
        private final String databaseName = "Application.db";
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        @SafeVarargs
        public final Builder addModelClasses(Class<? extends Model>... classes) {
            for (Class<? extends Model> type : classes) {
                modelClasses.add(type);
            }
            return this;
        }

        public Configuration create() {
            return new Configuration(this);
        }
    }
}
