package app.database;

// Queries are reached through AddonDaoImpl.
public interface AddonDao {
}
