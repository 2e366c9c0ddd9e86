/*
 * Base of a database's open delegate: schema version and identity hashes, and the steps Room runs
 * when it creates, opens, migrates or checks the database, each on a connection (a create tables,
 * b drop tables, c after create, d on open, e after migration, f before migration, g schema check).
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class l21 extends RoomOpenHelper.Delegate {
    public final String identityHash;
    public final String legacyIdentityHash;

    public l21(int version, String identityHash, String legacyIdentityHash) {
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(pa4 connection);

    public abstract void b(pa4 connection);

    public abstract void c(pa4 connection);

    public abstract void d(pa4 connection);

    public abstract void e(pa4 connection);

    public abstract void f(pa4 connection);

    public abstract sy2 g(pa4 connection);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        a(new pa4(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        b(new pa4(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        c(new pa4(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        d(new pa4(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        e(new pa4(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        f(new pa4(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return g(new pa4(db));
    }
}
