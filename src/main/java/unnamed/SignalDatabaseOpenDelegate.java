package unnamed;

import cysarix.pebble.signal.SignalDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SignalDatabaseOpenDelegate extends l21 {
   public final SignalDatabase_Impl database;

   public SignalDatabaseOpenDelegate(SignalDatabase_Impl database) {
      // The same literal fills both superclass slots and the INSERT into room_master_table, so a
      // schema change has to update all three copies together.
      super(2, "3a2d010ae43bb2cc3d1b6cd924f10a0e", "3a2d010ae43bb2cc3d1b6cd924f10a0e");
      this.database = database;
   }

   @Override
   public final void a(pa4 connection) {
      // IF NOT EXISTS makes creation harmless on an existing table; position and threadKey have
      // defaults, so inserts omitting them store 0 and an empty string.
      st6.e(connection,
            "CREATE TABLE IF NOT EXISTS `signal_records` (`id` TEXT NOT NULL, `payload` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `threadKey` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
      st6.e(connection, "CREATE INDEX IF NOT EXISTS `index_signal_records_position` ON `signal_records` (`position`)");
      st6.e(connection,
            "CREATE INDEX IF NOT EXISTS `index_signal_records_threadKey_position` ON `signal_records` (`threadKey`, `position`)");
      st6.e(connection,
            "CREATE TABLE IF NOT EXISTS `signal_documents` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
      st6.e(connection, "CREATE INDEX IF NOT EXISTS `index_signal_documents_kind` ON `signal_documents` (`kind`)");
      // The composite primary key keeps each parent-child pair unique and leads with parent, so
      // the separate child index serves lookups by child.
      st6.e(connection,
            "CREATE TABLE IF NOT EXISTS `signal_edges` (`parent` TEXT NOT NULL, `child` TEXT NOT NULL, PRIMARY KEY(`parent`, `child`))");
      st6.e(connection, "CREATE INDEX IF NOT EXISTS `index_signal_edges_child` ON `signal_edges` (`child`)");
      st6.e(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE overwrites a row with the same id, so repeated creation leaves one
      // identity row.
      st6.e(connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2d010ae43bb2cc3d1b6cd924f10a0e')");
   }

   @Override
   public final void b(pa4 connection) {
      // SQLite drops each table's indices with it; room_master_table is kept.
      st6.e(connection, "DROP TABLE IF EXISTS `signal_records`");
      st6.e(connection, "DROP TABLE IF EXISTS `signal_documents`");
      st6.e(connection, "DROP TABLE IF EXISTS `signal_edges`");
   }

   @Override
   public final void c(pa4 connection) {
   }

   @Override
   public final void d(pa4 connection) {
      d42 tracker = this.database.e();
      bs5 implementation = tracker.b;
      ua4 statement = connection.Z("PRAGMA query_only");
      boolean queryOnly;
      // The statement is closed through a12.d on both paths: with the error before rethrowing it,
      // or with null once the flag is read.
      try {
         statement.S();
         queryOnly = statement.J();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            a12.d(statement, error);
         }
      }
      a12.d(statement, null);
      if (!queryOnly) {
         st6.e(connection, "PRAGMA temp_store = MEMORY");
         st6.e(connection, "PRAGMA recursive_triggers = 1");
         // Dropping first means each prepared connection starts from an empty log.
         st6.e(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         // When implementation.c is false, the same CREATE text is first passed to qc5.t together
         // with TEMP and an empty string.
         if (implementation.c) {
            st6.e(connection,
                  "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
         } else {
            st6.e(connection,
                  qc5.t("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                        "TEMP", ""));
         }
         SlotTable state = implementation.g;
         ReentrantLock lock = state.lock;
         lock.lock();
         try {
            state.dirty = true;
         } finally {
            lock.unlock();
         }
      }
      // waits until the tracker's lock is free
      synchronized (tracker.g) {
      }
   }

   @Override
   public final void e(pa4 connection) {
   }

   @Override
   public final void f(pa4 connection) {
      // Names are gathered and the statement closed before any DROP runs, so the schema is not
      // altered while the sqlite_master query is open.
      qr2 triggerNames = x80.h();
      ua4 statement = connection.Z("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (statement.S()) {
            triggerNames.add(statement.k(0));
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            a12.d(statement, error);
         }
      }
      a12.d(statement, null);
      ListIterator iterator = x80.f(triggerNames).listIterator(0);
      while (iterator.hasNext()) {
         String triggerName = (String) iterator.next();
         // Only names that qc5.w matches against the room_fts_content_sync_ prefix are dropped.
         if (qc5.w(triggerName, "room_fts_content_sync_", false)) {
            st6.e(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
         }
      }
   }

   /**
    * Checks records, documents, then edges; the first mismatch returns false with a message naming
    * the table, its row class and both descriptions, and only a full match returns null and true.
    */
   @Override
   public final sy2 g(pa4 connection) {
      Map recordColumns = new LinkedHashMap();
      // The fourth sh5 argument is the column's place in the PRIMARY KEY clause (1 for id, 0
      // otherwise) and the fifth is its DEFAULT text as written in the CREATE statement, or null.
      recordColumns.put("id", new sh5("id", "TEXT", true, 1, (String)null, 1));
      recordColumns.put("payload", new sh5("payload", "TEXT", true, 0, (String)null, 1));
      recordColumns.put("position", new sh5("position", "INTEGER", true, 0, "0", 1));
      recordColumns.put("threadKey", new sh5("threadKey", "TEXT", true, 0, "''", 1));
      LinkedHashSet recordForeignKeys = new LinkedHashSet();
      LinkedHashSet recordIndices = new LinkedHashSet();
      // Entries mirror the CREATE INDEX statements: false because none is UNIQUE, then the columns
      // and one ASC per column.
      recordIndices.add(new uh5("index_signal_records_position", false, x80.o("position"), x80.o("ASC")));
      recordIndices.add(
         new uh5(
            "index_signal_records_threadKey_position", false, x80.p(new String[]{"threadKey", "position"}), x80.p(new String[]{"ASC", "ASC"})
         )
      );
      vh5 expectedRecords = new vh5("signal_records", recordColumns, recordForeignKeys, recordIndices);
      vh5 foundRecords = hn6.f(connection, "signal_records");
      if (!expectedRecords.equals(foundRecords)) {
         return new sy2(
            "signal_records(cysarix.pebble.signal.SignalRow).\n Expected:\n" + expectedRecords + "\n Found:\n" + foundRecords, false
         );
      } else {
         Map documentColumns = new LinkedHashMap();
         documentColumns.put("id", new sh5("id", "TEXT", true, 1, (String)null, 1));
         documentColumns.put("kind", new sh5("kind", "TEXT", true, 0, (String)null, 1));
         documentColumns.put("payload", new sh5("payload", "TEXT", true, 0, (String)null, 1));
         LinkedHashSet documentForeignKeys = new LinkedHashSet();
         LinkedHashSet documentIndices = new LinkedHashSet();
         documentIndices.add(new uh5("index_signal_documents_kind", false, x80.o("kind"), x80.o("ASC")));
         vh5 expectedDocuments = new vh5("signal_documents", documentColumns, documentForeignKeys, documentIndices);
         vh5 foundDocuments = hn6.f(connection, "signal_documents");
         if (!expectedDocuments.equals(foundDocuments)) {
            return new sy2(
               "signal_documents(cysarix.pebble.signal.SignalDocumentRow).\n Expected:\n" + expectedDocuments + "\n Found:\n" + foundDocuments,
               false
            );
         } else {
            Map edgeColumns = new LinkedHashMap();
            edgeColumns.put("parent", new sh5("parent", "TEXT", true, 1, (String)null, 1));
            // child gets 2 because it is the second column of PRIMARY KEY(parent, child).
            edgeColumns.put("child", new sh5("child", "TEXT", true, 2, (String)null, 1));
            LinkedHashSet edgeForeignKeys = new LinkedHashSet();
            LinkedHashSet edgeIndices = new LinkedHashSet();
            edgeIndices.add(new uh5("index_signal_edges_child", false, x80.o("child"), x80.o("ASC")));
            vh5 expectedEdges = new vh5("signal_edges", edgeColumns, edgeForeignKeys, edgeIndices);
            vh5 foundEdges = hn6.f(connection, "signal_edges");
            return (sy2)(!expectedEdges.equals(foundEdges)
               ? new sy2("signal_edges(cysarix.pebble.signal.SignalEdge).\n Expected:\n" + expectedEdges + "\n Found:\n" + foundEdges, false)
               : new sy2((String)null, true));
         }
      }
   }
}
