/*
 * Exposes either an open helper or a directly given Database through the Driver interface, and
 * obtains the Database itself through lazyDatabase from the opener built in the constructor. All
 * statement execution passes through withStatement. Both prepare and prepareAndRun supply a
 * provider that makes a fresh statement and a mapper that turns the statement into a value, then
 * wrap that value in a QueryResult. Keyed statements stay in statementCache between calls, so
 * close empties that cache before closing the helper or the database.
 */
package unnamed;

import android.util.LruCache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

// 数据库驱动：按 key 在 LRU 中缓存已编译的 ParamBinder，并维护按表名登记的观察者；
// 底层数据库经 lazyDatabase 延迟取得。
public final class CachedDatabase implements Driver {
    /**
     * Null when the constructor was given a Database source instead, and close uses this to decide
     * what to close.
     */
    public final DatabaseOpenHelper database;
    public final ThreadLocal transactionState;
    public final Icon2 lazyDatabase;
    public final CloseableLruCache statementCache;
    /**
     * Maps a table name to a Set of observers, and notifyTablesChanged reads it only while holding
     * this map's monitor.
     */
    public final LinkedHashMap tableObservers;

    public CachedDatabase(Database source) {
        // The one-argument form supplies no helper and a statement cache size of 1.
        this(null, source, 1);
    }

    public CachedDatabase(DatabaseOpenHelper database, Database source, int cacheSize) {
        this.database = database;
        // database 与 source 必须恰好提供一个
        if (!((database != null) ^ (source != null))) {
            ErrorReporter.illegalArgument("Failed requirement.");
            throw null;
        }
        this.transactionState = new ThreadLocal();
        // Only the opener is stored here, and the Database is obtained through lazyDatabase in
        // getDatabase.
        DispatchTask2 opener = new DispatchTask2(2, this, source);
        this.lazyDatabase = new Icon2(opener);
        this.statementCache = new CloseableLruCache(cacheSize);
        this.tableObservers = new LinkedHashMap();
    }

    @Override
    public final void close() {
        // Cached statements are evicted first so none outlive the close of the helper or database
        // below.
        this.statementCache.evictAll();
        DatabaseOpenHelper database = this.database;
        if (database != null) {
            database.close();
        } else {
            // With no helper, the Database is fetched through lazyDatabase and then closed.
            getDatabase().close();
        }
    }

    public final void notifyTablesChanged(String... tables) {
        // A LinkedHashSet merges an observer registered under several of the given tables into one
        // entry, keeping first-seen order; for example, an observer on both "a" and "b" appears
        // once for ("a", "b").
        LinkedHashSet observers = new LinkedHashSet();
        // Only the lookup runs under the lock, and the collected set is walked after the monitor
        // is released.
        synchronized (this.tableObservers) {
            for (String table : tables) {
                Set set = (Set) this.tableObservers.get(table);
                // Tables with no registered set are skipped.
                if (set != null) {
                    observers.addAll(set);
                }
            }
        }
        Iterator it = observers.iterator();
        if (it.hasNext()) {
            it.next().getClass();
            StateErrors.a();
        }
    }

    public final QueryResult prepare(Integer key, String sql, Function1 binder) {
        // The DispatchTask2 with tag 3 and sql is only asked for a statement on a cache miss or
        // when key is null, and Fallback(19) is the mapper applied after binding.
        Object value = withStatement(key, new DispatchTask2(3, this, sql), binder, new Fallback(19));
        return new QueryResult(value);
    }

    // 有 key 时从 LRU 语句缓存取出语句（未命中则新建），执行后放回缓存并关闭被挤出的旧语句；
    // 无 key 时用完即关闭。执行出错时同样先归还或关闭再抛出。
    public final Object withStatement(Integer key, ValueProvider provider, Function1 binder, Function1 mapper) {
        LruCache cache = this.statementCache;
        ParamBinder statement;
        if (key != null) {
            // Removing rather than getting keeps the statement out of the cache while in use, so a
            // nested call with the same key misses and asks the provider for a second statement.
            statement = (ParamBinder) cache.remove(key);
        } else {
            statement = null;
        }
        if (statement == null) {
            // Reached on a cache miss or whenever key is null.
            statement = (ParamBinder) provider.provideValue();
        }
        Object result;
        try {
            // A null binder leaves the statement unbound before the mapper runs.
            if (binder != null) {
                binder.invoke(statement);
            }
            result = mapper.invoke(statement);
        } catch (Throwable th) {
            if (key != null) {
                // LruCache.put returns the value previously stored under the same key, which is
                // closed so a key keeps one open statement; the statement goes back to the cache
                // even though the call failed.
                ParamBinder evicted = (ParamBinder) cache.put(key, statement);
                if (evicted != null) {
                    evicted.close();
                }
            } else {
                statement.close();
            }
            // The original Throwable is rethrown only after the statement has been cached or
            // closed.
            throw th;
        }
        if (key != null) {
            ParamBinder evicted = (ParamBinder) cache.put(key, statement);
            if (evicted != null) {
                evicted.close();
            }
            return result;
        }
        // Unkeyed statements are never cached and are closed after a single use.
        statement.close();
        return result;
    }

    // 经 [withStatement] 执行语句：binder 先绑定参数，worker 处理执行结果
    public final QueryResult prepareAndRun(Integer key, String sql, Function1 worker, int parameterCount, Function1 binder) {
        // A null worker fails here with NullPointerException before any statement is created.
        worker.getClass();
        // StatementTask builds the statement from sql and parameterCount, and the worker is
        // reached through a CallbackRouter wrapping worker::invoke, used as the mapper.
        Object value = withStatement(key, new StatementTask(sql, this, parameterCount, 0), binder, new CallbackRouter(0, worker::invoke));
        return new QueryResult(value);
    }

    public final Database getDatabase() {
        // Each call goes through lazyDatabase, which holds the opener set up in the constructor.
        return (Database) this.lazyDatabase.getValue();
    }
}
