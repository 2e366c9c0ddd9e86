/*
 * Schema migrations of the signal database. Version 1 held records as id and payload only; version
 * 2 adds each record's position and thread key (with defaults for existing rows), their indices,
 * and the documents and links tables.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SignalMigrations {
    @JvmField
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `signal_records` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `signal_records` ADD COLUMN `threadKey` TEXT NOT NULL DEFAULT ''")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_signal_records_position` ON `signal_records` (`position`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_signal_records_threadKey_position` ON `signal_records` (`threadKey`, `position`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `signal_documents` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_signal_documents_kind` ON `signal_documents` (`kind`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `signal_edges` (`parent` TEXT NOT NULL, `child` TEXT NOT NULL, PRIMARY KEY(`parent`, `child`))")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_signal_edges_child` ON `signal_edges` (`child`)")
        }
    }
}
