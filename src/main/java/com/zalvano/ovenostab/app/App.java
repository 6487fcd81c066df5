/*
 * Sets up the app-wide database when the application is created and hands out one shared
 * AddonRepository built on it. onCreate builds a configuration for the database named
 * "addons_database" and finds the implementation class by name. It creates that class by
 * reflection, gives it the configuration, and stores it in database. getRepository creates the
 * repository on its first call from that field, so it must run after onCreate; an earlier call
 * would build the repository with a null database.
 */
package com.zalvano.ovenostab.app;

import a.q.d_2;
import a.s.a.g.c_2;

import android.app.Application;
import android.content.Context;

import app.repository.AddonRepository;

import com.zalvano.ovenostab.data.database.AppDatabase;

import java.util.concurrent.Executor;

public class App extends Application {

    public AddonRepository repository;
    public AppDatabase database;

    public AddonRepository getRepository(){
        // The repository is created once, on the first call, and each later call returns that same
        // instance.
        if (repository == null){
            repository = new AddonRepository(this, database);
        }
        return repository;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.o.a_2.b(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Builds the database by hand and loads its generated implementation class by name.
        if ("addons_database".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        d_2.b_2 journalMode = d_2.b_2.AUTOMATIC;
        d_2.c_2 migrations = new d_2.c_2();
        Executor executor = a.c.a.a.a_2.d;
        c_2 factory = new c_2();
        // Gathers the database name, factory, migration container, executor and the journal mode
        // resolved against this context into one configuration object for the new instance.
        a.q.a_2 configuration = new a.q.a_2(this, "addons_database", factory, migrations, null, false, journalMode.a(this), executor, true, null);
        String packageName = AppDatabase.class.getPackage().getName();
        String canonicalName = AppDatabase.class.getCanonicalName();
        // The generated class name is the name relative to the package, with dots turned into
        // underscores, plus "_Impl". Example: com.zalvano.ovenostab.data.database.AppDatabase
        // becomes AppDatabase_Impl. A nested Outer.Inner would become Outer_Inner_Impl.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object instance;
        try {
            // With an empty package name the class is looked up by implName alone, matching how
            // implName was built above.
            instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            // Each reflection failure becomes an unchecked exception that names AppDatabase, so
            // the application fails to start instead of running without a database.
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(AppDatabase.class.getCanonicalName()).toString());
        }
        d_2 roomDatabase = (d_2) instance;
        // The configuration is handed over before the instance is published in the database field,
        // so nothing reads a database that has not been configured.
        roomDatabase.b(configuration);
        database = (AppDatabase) roomDatabase;
    }
}
