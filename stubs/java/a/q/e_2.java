// Stand-in for RoomOpenHelper (androidx.room): the open helper's callback, creating the schema through the delegate and validating it on open.
package a.q;

public class e_2 extends a.s.a.c_2.a_2 {
    private final a_2 delegate;

    public e_2(a.q.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        // The identity hashes are ignored here; Room checks the stored one on open.
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(a.s.a.b_2 db) {
        delegate.a(db);
    }

    @Override
    public void onOpen(a.s.a.b_2 db) {
        delegate.c(db);
    }

    // Delegate: creates the tables, drops them, validates the schema (throws IllegalStateException).
    public abstract static class a_2 {
        final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(a.s.a.b_2 db);

        public abstract void b(a.s.a.b_2 db);

        public abstract void c(a.s.a.b_2 db);
    }
}
