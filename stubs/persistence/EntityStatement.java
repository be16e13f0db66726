// Stand-in for Room's EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0),
// which R8 merged into one renamed class (persistence.EntityStatement). Room's two adapter classes
// are kept inside it and ask this object for the SQL and the binding.
package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import collections.TimerTypeList;
import roomsupport.TimerTypeDao;
import sqlite.SqlStatement;

public abstract class EntityStatement implements TimerTypeDao {
    /** Kind 1: the insertion adapter; null for kind 0. */
    public final EntityInsertionAdapter<Object> insertion;
    /** Kind 0: the deletion-or-update adapter; null for kind 1. */
    public final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public EntityStatement(RoomDatabase database, int kind) {
        if (kind == 1) {
            insertion = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return EntityStatement.this.createQuery();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    EntityStatement.this.bind(new SqlStatement(statement), entity);
                }
            };
            deletionOrUpdate = null;
        } else {
            insertion = null;
            deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return EntityStatement.this.createQuery();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    EntityStatement.this.bind(new SqlStatement(statement), entity);
                }
            };
        }
    }

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    /** EntityInsertionAdapter.insert. */
    public final void insert(Object entity) {
        insertion.insert(entity);
    }

    /** EntityInsertionAdapter.insertAndReturnIdsList. */
    public final TimerTypeList insertAndReturnIds(Object[] entities) {
        return new TimerTypeList(insertion.insertAndReturnIdsList(entities));
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple. */
    public final int updateAll(Object[] entities) {
        return deletionOrUpdate.handleMultiple(entities);
    }

    @Override
    public final int process(Object[] entities) {
        return deletionOrUpdate.handleMultiple(entities);
    }
}
