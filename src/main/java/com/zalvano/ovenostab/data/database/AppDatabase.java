/*
 * Abstract database type whose only member returns the AddonDao.
 */
package com.zalvano.ovenostab.data.database;

import a.q.d_2;

import app.database.AddonDao;

public abstract class AppDatabase extends d_2 {
    public abstract AddonDao getAddonDao();
}
