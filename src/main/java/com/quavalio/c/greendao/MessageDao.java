/*
 * Maps Message objects to rows of the MESSAGE table and back. DaoMaster calls createTable and
 * dropTable; the bindValues pair writes an entity into a prepared statement, readEntity and
 * readKey read a cursor row, and updateKeyAfterInsert copies the new row id into the entity.
 * Column order is shared by all of them: property ordinal n is cursor offset n and statement index
 * n + 1, so a new column must be added in the same place everywhere.
 */
package com.quavalio.c.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.quavalio.c.model.Message;

// In the form greenDAO 3.2.2's generator gives for the entity model.Message.
/**
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key (fourth argument true); its column is named _id, while the
         * others use the upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(2, String.class, "summary", false, "SUMMARY");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property PhotoPath = new Property(4, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property OrderCode = new Property(5, String.class, "orderCode", false, "ORDER_CODE");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Small_type = new Property(7, String.class, "small_type", false, "SMALL_TYPE");
        /**
         * Declared int, so readEntity reads it without a null check and bindValues always binds
         * it.
         */
        public final static Property Is_readed = new Property(8, int.class, "is_readed", false, "IS_READED");
    }


    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // DaoMaster.OpenHelper passes false, so onCreate issues a plain CREATE TABLE, which SQLite
        // rejects if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; only IS_READED is NOT NULL,
        // matching the int field.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SUMMARY\" TEXT," + // 2: summary
                "\"TIME\" TEXT," + // 3: time
                "\"PHOTO_PATH\" TEXT," + // 4: photoPath
                "\"ORDER_CODE\" TEXT," + // 5: orderCode
                "\"TYPE\" TEXT," + // 6: type
                "\"SMALL_TYPE\" TEXT," + // 7: small_type
                "\"IS_READED\" INTEGER NOT NULL );"); // 8: is_readed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // DevOpenHelper passes true, so dropping a missing table during an upgrade does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Message entity) {
        // Clearing first matters because null fields are skipped below: a reused statement would
        // otherwise keep the previous entity's value, while a cleared slot binds as NULL.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(5, photoPath);
        }

        String orderCode = entity.getOrderCode();
        if (orderCode != null) {
            stmt.bindString(6, orderCode);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String small_type = entity.getSmall_type();
        if (small_type != null) {
            stmt.bindString(8, small_type);
        }
        // Index 9 is is_readed, ordinal 8 plus one; a new Message binds 0 here.
        stmt.bindLong(9, entity.getIs_readed());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement; the two must
     * stay identical or rows would differ by which path wrote them.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Message entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(5, photoPath);
        }

        String orderCode = entity.getOrderCode();
        if (orderCode != null) {
            stmt.bindString(6, orderCode);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }

        String small_type = entity.getSmall_type();
        if (small_type != null) {
            stmt.bindString(8, small_type);
        }
        stmt.bindLong(9, entity.getIs_readed());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code reads rows
        // that have other columns before them; _id is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Arguments follow the Message constructor order, which is the column order; with offset
        // 0, for example, the title comes from column 1.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // summary
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photoPath
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orderCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // small_type
            cursor.getInt(offset + 8) // is_readed
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing
        // readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSummary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSmall_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_readed(cursor.getInt(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(Message entity, long rowId) {
        // Writes SQLite's row id back, so a Message inserted with a null id then holds the
        // assigned value, e.g. 1 for the first row of a new table.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Message entity) {
        // Null-tolerant, returning null for a null entity as well as for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Message entity) {
        // greenDAO's save uses this to choose between update, when id is set, and insert, when it
        // is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update calls rewrite existing rows in place, for example after is_readed
        // changes.
        return true;
    }

}
