/*
 * Routes every Realm persistence request for a fixed set of seventeen model classes to the
 * matching per-class proxy, which does the actual schema, copy, insert, JSON and detach work. Each
 * public method first finds the model class, either from an explicit Class argument or from the
 * object's runtime class. It then walks an equals chain and forwards its arguments unchanged to
 * the static method of that class's proxy. The only field is the unmodifiable MODEL_CLASSES set,
 * and within this class newInstance is the only method that sets and then clears a shared context
 * object. A class that matches no branch ends in the exception built by
 * getMissingProxyClassException.
 */
package io.realm;

import android.util.JsonReader;

import com.galletia.rookie.model.AppUser;
import com.galletia.rookie.model.Banner;
import com.galletia.rookie.model.BookmarkedSeries;
import com.galletia.rookie.model.Bookshelf;
import com.galletia.rookie.model.Episode;
import com.galletia.rookie.model.GarteZa;
import com.galletia.rookie.model.PageImage;
import com.galletia.rookie.model.Ranking;
import com.galletia.rookie.model.RankingSeries;
import com.galletia.rookie.model.ReadingHistory;
import com.galletia.rookie.model.Series;
import com.galletia.rookie.model.SeriesAward;
import com.galletia.rookie.model.SeriesBadge;
import com.galletia.rookie.model.StatusMessage;
import com.galletia.rookie.model.TimelineEpisode;
import com.galletia.rookie.model.Trend;
import com.galletia.rookie.model.User;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as a Realm module; the base RealmProxyMediator defines the contract and this
 * subclass supplies one branch per model class in every method. Adding a model class means adding
 * it to MODEL_CLASSES, to the schema map and to every equals chain below. A class left out of any
 * one chain passes the other methods and then reaches that chain's throw.
 */
@io.realm.annotations.RealmModule
class CacheRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed membership of this module: the 17 model classes that every dispatch chain below
     * recognises. It is built once in the static block and exposed read-only, so getModelClasses
     * can hand the same instance to every caller without a defensive copy.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // HashMap rounds an initial capacity of 17 up to a table of 32 buckets with a resize
        // threshold of 24 (32 × 0.75), so all 17 additions fit without a rehash. The same holds
        // for the size-17 map in getExpectedObjectSchemaInfoMap.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<Class<? extends io.realm.RealmModel>>(17);
        // Insertion order carries no meaning because a HashSet keeps none; the sequence here only
        // mirrors the branch order used in the dispatch methods.
        modelClasses.add(Series.class);
        modelClasses.add(ReadingHistory.class);
        modelClasses.add(SeriesAward.class);
        modelClasses.add(Ranking.class);
        modelClasses.add(Banner.class);
        modelClasses.add(AppUser.class);
        modelClasses.add(Bookshelf.class);
        modelClasses.add(RankingSeries.class);
        modelClasses.add(GarteZa.class);
        modelClasses.add(User.class);
        modelClasses.add(TimelineEpisode.class);
        modelClasses.add(BookmarkedSeries.class);
        modelClasses.add(StatusMessage.class);
        modelClasses.add(PageImage.class);
        modelClasses.add(Trend.class);
        modelClasses.add(SeriesBadge.class);
        modelClasses.add(Episode.class);
        // The unmodifiable view makes add or remove on the returned set throw
        // UnsupportedOperationException. The local modelClasses reference goes out of scope after
        // this block, so nothing can change the underlying set afterwards.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy expects, so a caller can change the result without affecting later calls. The keys are
     * the same 17 classes as MODEL_CLASSES; a class present in one but not the other would leave
     * the schema and the dispatch chains out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(17);
        // Each proxy supplies its own expected layout and this map only gathers them, so a change
        // to one class's fields belongs in that class's proxy, not here.
        infoMap.put(Series.class, io.realm.com_galletia_rookie_model_SeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReadingHistory.class, io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeriesAward.class, io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ranking.class, io.realm.com_galletia_rookie_model_RankingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Banner.class, io.realm.com_galletia_rookie_model_BannerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppUser.class, io.realm.com_galletia_rookie_model_AppUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Bookshelf.class, io.realm.com_galletia_rookie_model_BookshelfRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RankingSeries.class, io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GarteZa.class, io.realm.com_galletia_rookie_model_GarteZaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(User.class, io.realm.com_galletia_rookie_model_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TimelineEpisode.class, io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BookmarkedSeries.class, io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(StatusMessage.class, io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PageImage.class, io.realm.com_galletia_rookie_model_PageImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Trend.class, io.realm.com_galletia_rookie_model_TrendRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SeriesBadge.class, io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Episode.class, io.realm.com_galletia_rookie_model_EpisodeRealmProxy.getExpectedObjectSchemaInfo());
        // Nothing is validated before returning; whatever each proxy handed back is stored as-is,
        // and a HashMap would keep a null value too.
        return infoMap;
    }

    /**
     * Resolves the column layout for one model class from the live schema. The proxy's static
     * createColumnInfo returns its own ColumnInfo subtype, and copyOrUpdate later fetches that
     * object through realm.getSchema().getColumnInfo and casts it back to the same subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass guard runs first. The same guard opens every method here that
        // receives an explicit Class argument, while the object-based methods derive the class
        // from the object instead and skip it.
        checkClass(clazz);

        // Branches compare Class objects with equals, so only the exact model class matches. A
        // subclass of Series, or a proxy class passed directly, fails every test and reaches the
        // throw at the end.
        if (clazz.equals(Series.class)) {
            return io.realm.com_galletia_rookie_model_SeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReadingHistory.class)) {
            return io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SeriesAward.class)) {
            return io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Ranking.class)) {
            return io.realm.com_galletia_rookie_model_RankingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Banner.class)) {
            return io.realm.com_galletia_rookie_model_BannerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppUser.class)) {
            return io.realm.com_galletia_rookie_model_AppUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Bookshelf.class)) {
            return io.realm.com_galletia_rookie_model_BookshelfRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RankingSeries.class)) {
            return io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GarteZa.class)) {
            return io.realm.com_galletia_rookie_model_GarteZaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(User.class)) {
            return io.realm.com_galletia_rookie_model_UserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TimelineEpisode.class)) {
            return io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BookmarkedSeries.class)) {
            return io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(StatusMessage.class)) {
            return io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PageImage.class)) {
            return io.realm.com_galletia_rookie_model_PageImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Trend.class)) {
            return io.realm.com_galletia_rookie_model_TrendRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SeriesBadge.class)) {
            return io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Episode.class)) {
            return io.realm.com_galletia_rookie_model_EpisodeRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz is none of the 17 model classes. The base class builds the
        // exception, so every method in this mediator reports an unknown class the same way.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns the schema-facing name for a model class as a literal string rather than calling
     * clazz.getSimpleName(). Each literal currently equals the Java simple name, but renaming a
     * model class would not update the string returned here.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Test order affects only how many comparisons run: Series matches on the first test and
        // Episode on the seventeenth. Each class appears exactly once, so no earlier branch can
        // shadow a later one.
        if (clazz.equals(Series.class)) {
            return "Series";
        }
        if (clazz.equals(ReadingHistory.class)) {
            return "ReadingHistory";
        }
        if (clazz.equals(SeriesAward.class)) {
            return "SeriesAward";
        }
        if (clazz.equals(Ranking.class)) {
            return "Ranking";
        }
        if (clazz.equals(Banner.class)) {
            return "Banner";
        }
        if (clazz.equals(AppUser.class)) {
            return "AppUser";
        }
        if (clazz.equals(Bookshelf.class)) {
            return "Bookshelf";
        }
        if (clazz.equals(RankingSeries.class)) {
            return "RankingSeries";
        }
        if (clazz.equals(GarteZa.class)) {
            return "GarteZa";
        }
        if (clazz.equals(User.class)) {
            return "User";
        }
        if (clazz.equals(TimelineEpisode.class)) {
            return "TimelineEpisode";
        }
        if (clazz.equals(BookmarkedSeries.class)) {
            return "BookmarkedSeries";
        }
        if (clazz.equals(StatusMessage.class)) {
            return "StatusMessage";
        }
        if (clazz.equals(PageImage.class)) {
            return "PageImage";
        }
        if (clazz.equals(Trend.class)) {
            return "Trend";
        }
        if (clazz.equals(SeriesBadge.class)) {
            return "SeriesBadge";
        }
        if (clazz.equals(Episode.class)) {
            return "Episode";
        }
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Creates a proxy object bound to an existing row. The realm, row, column info, default-value
     * flag and excluded field names are staged in the object context first, the proxy for clazz is
     * constructed while that context is filled, and the context is emptied again in finally.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is held per thread, so concurrent newInstance calls on different
        // threads stage their arguments in separate contexts.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm to BaseRealm throws ClassCastException for any other object.
            // Because it sits inside try, finally still clears whatever the context held before.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled but still inside try, so the context is
            // cleared even if the guard throws.
            checkClass(clazz);

            // Every branch constructs a proxy with no arguments. Row, columnInfo and the other
            // parameters reach the proxy only through the staged context, which is why set must
            // come before construction.
            if (clazz.equals(Series.class)) {
                // clazz.cast checks at runtime that the new proxy is an instance of the requested
                // model class; it passes because the Series proxy type extends Series.
                return clazz.cast(new io.realm.com_galletia_rookie_model_SeriesRealmProxy());
            }
            if (clazz.equals(ReadingHistory.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy());
            }
            if (clazz.equals(SeriesAward.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy());
            }
            if (clazz.equals(Ranking.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_RankingRealmProxy());
            }
            if (clazz.equals(Banner.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_BannerRealmProxy());
            }
            if (clazz.equals(AppUser.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_AppUserRealmProxy());
            }
            if (clazz.equals(Bookshelf.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_BookshelfRealmProxy());
            }
            if (clazz.equals(RankingSeries.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy());
            }
            if (clazz.equals(GarteZa.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_GarteZaRealmProxy());
            }
            if (clazz.equals(User.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_UserRealmProxy());
            }
            if (clazz.equals(TimelineEpisode.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy());
            }
            if (clazz.equals(BookmarkedSeries.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy());
            }
            if (clazz.equals(StatusMessage.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_StatusMessageRealmProxy());
            }
            if (clazz.equals(PageImage.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_PageImageRealmProxy());
            }
            if (clazz.equals(Trend.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_TrendRealmProxy());
            }
            if (clazz.equals(SeriesBadge.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy());
            }
            if (clazz.equals(Episode.class)) {
                return clazz.cast(new io.realm.com_galletia_rookie_model_EpisodeRealmProxy());
            }
            // The throw still passes through finally, so an unknown class never leaves this call's
            // realm or row references in the thread's context.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        } finally {
            // One clear in finally covers all 17 returns and the throw. Without it, the staged
            // row, column info and field list would stay in the context after this call returns.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself; callers can iterate it or test membership but
     * cannot alter the module's class list through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into realm, or updates the existing row when update is true, by delegating
     * to the proxy of its model class together with that class's column info from the realm's
     * schema. The cache map and import flags pass through untouched, so nested copies made within
     * one call share them.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: a managed Series is an instance of the Series proxy, so getSuperclass
        // yields Series.class and this branch matches, while an unmanaged new Series() is not a
        // RealmObjectProxy and yields Series.class directly. A null obj fails earlier with
        // NullPointerException at obj.getClass(), since instanceof is false for null.
        if (clazz.equals(Series.class)) {
            // Column info is looked up on every call rather than kept here, and the result is cast
            // to the proxy's own ColumnInfo subtype. A schema entry of another subtype would throw
            // ClassCastException before the proxy runs.
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_SeriesRealmProxy.SeriesColumnInfo) realm.getSchema().getColumnInfo(Series.class), (Series) obj, update, cache, flags));
        }
        if (clazz.equals(ReadingHistory.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.ReadingHistoryColumnInfo) realm.getSchema().getColumnInfo(ReadingHistory.class), (ReadingHistory) obj, update, cache, flags));
        }
        if (clazz.equals(SeriesAward.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.SeriesAwardColumnInfo) realm.getSchema().getColumnInfo(SeriesAward.class), (SeriesAward) obj, update, cache, flags));
        }
        if (clazz.equals(Ranking.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_RankingRealmProxy.RankingColumnInfo) realm.getSchema().getColumnInfo(Ranking.class), (Ranking) obj, update, cache, flags));
        }
        if (clazz.equals(Banner.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BannerRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(Banner.class), (Banner) obj, update, cache, flags));
        }
        if (clazz.equals(AppUser.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_AppUserRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_AppUserRealmProxy.AppUserColumnInfo) realm.getSchema().getColumnInfo(AppUser.class), (AppUser) obj, update, cache, flags));
        }
        if (clazz.equals(Bookshelf.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookshelfRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_BookshelfRealmProxy.BookshelfColumnInfo) realm.getSchema().getColumnInfo(Bookshelf.class), (Bookshelf) obj, update, cache, flags));
        }
        if (clazz.equals(RankingSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.RankingSeriesColumnInfo) realm.getSchema().getColumnInfo(RankingSeries.class), (RankingSeries) obj, update, cache, flags));
        }
        if (clazz.equals(GarteZa.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_GarteZaRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_GarteZaRealmProxy.GarteZaColumnInfo) realm.getSchema().getColumnInfo(GarteZa.class), (GarteZa) obj, update, cache, flags));
        }
        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_UserRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), (User) obj, update, cache, flags));
        }
        if (clazz.equals(TimelineEpisode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.TimelineEpisodeColumnInfo) realm.getSchema().getColumnInfo(TimelineEpisode.class), (TimelineEpisode) obj, update, cache, flags));
        }
        if (clazz.equals(BookmarkedSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.BookmarkedSeriesColumnInfo) realm.getSchema().getColumnInfo(BookmarkedSeries.class), (BookmarkedSeries) obj, update, cache, flags));
        }
        if (clazz.equals(StatusMessage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.StatusMessageColumnInfo) realm.getSchema().getColumnInfo(StatusMessage.class), (StatusMessage) obj, update, cache, flags));
        }
        if (clazz.equals(PageImage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_PageImageRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_PageImageRealmProxy.PageImageColumnInfo) realm.getSchema().getColumnInfo(PageImage.class), (PageImage) obj, update, cache, flags));
        }
        if (clazz.equals(Trend.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TrendRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_TrendRealmProxy.TrendColumnInfo) realm.getSchema().getColumnInfo(Trend.class), (Trend) obj, update, cache, flags));
        }
        if (clazz.equals(SeriesBadge.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.SeriesBadgeColumnInfo) realm.getSchema().getColumnInfo(SeriesBadge.class), (SeriesBadge) obj, update, cache, flags));
        }
        if (clazz.equals(Episode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_EpisodeRealmProxy.copyOrUpdate(realm, (io.realm.com_galletia_rookie_model_EpisodeRealmProxy.EpisodeColumnInfo) realm.getSchema().getColumnInfo(Episode.class), (Episode) obj, update, cache, flags));
        }
        // Unlike the Class-based methods, no checkClass guard comes before this chain, so a model
        // type outside the module shows up only at this throw.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Adds one object as a new row through the proxy's static insert. The caller's cache map,
     * keyed by model object with a Long value, is passed straight through, so a caller can reuse
     * one map across many single inserts.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Written as an if/else-if chain because the method is void: exactly one branch runs, and
        // the final else throws for any class outside the module.
        if (clazz.equals(Series.class)) {
            // The (Series) cast succeeds for both a managed proxy and a plain instance, because
            // both are Series objects.
            io.realm.com_galletia_rookie_model_SeriesRealmProxy.insert(realm, (Series) object, cache);
        } else if (clazz.equals(ReadingHistory.class)) {
            io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.insert(realm, (ReadingHistory) object, cache);
        } else if (clazz.equals(SeriesAward.class)) {
            io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.insert(realm, (SeriesAward) object, cache);
        } else if (clazz.equals(Ranking.class)) {
            io.realm.com_galletia_rookie_model_RankingRealmProxy.insert(realm, (Ranking) object, cache);
        } else if (clazz.equals(Banner.class)) {
            io.realm.com_galletia_rookie_model_BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(AppUser.class)) {
            io.realm.com_galletia_rookie_model_AppUserRealmProxy.insert(realm, (AppUser) object, cache);
        } else if (clazz.equals(Bookshelf.class)) {
            io.realm.com_galletia_rookie_model_BookshelfRealmProxy.insert(realm, (Bookshelf) object, cache);
        } else if (clazz.equals(RankingSeries.class)) {
            io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.insert(realm, (RankingSeries) object, cache);
        } else if (clazz.equals(GarteZa.class)) {
            io.realm.com_galletia_rookie_model_GarteZaRealmProxy.insert(realm, (GarteZa) object, cache);
        } else if (clazz.equals(User.class)) {
            io.realm.com_galletia_rookie_model_UserRealmProxy.insert(realm, (User) object, cache);
        } else if (clazz.equals(TimelineEpisode.class)) {
            io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.insert(realm, (TimelineEpisode) object, cache);
        } else if (clazz.equals(BookmarkedSeries.class)) {
            io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.insert(realm, (BookmarkedSeries) object, cache);
        } else if (clazz.equals(StatusMessage.class)) {
            io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.insert(realm, (StatusMessage) object, cache);
        } else if (clazz.equals(PageImage.class)) {
            io.realm.com_galletia_rookie_model_PageImageRealmProxy.insert(realm, (PageImage) object, cache);
        } else if (clazz.equals(Trend.class)) {
            io.realm.com_galletia_rookie_model_TrendRealmProxy.insert(realm, (Trend) object, cache);
        } else if (clazz.equals(SeriesBadge.class)) {
            io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.insert(realm, (SeriesBadge) object, cache);
        } else if (clazz.equals(Episode.class)) {
            io.realm.com_galletia_rookie_model_EpisodeRealmProxy.insert(realm, (Episode) object, cache);
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by routing on the first element's model class alone. That element
     * goes through the single-object insert, then the same iterator, already past it, is handed to
     * the proxy's iterator-based insert for the rest. Every element is therefore assumed to share
     * the first element's model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole batch, pre-sized from objects.size(). For 100 elements
        // HashMap rounds up to 128 buckets with a threshold of 96, so filling it with more than 96
        // entries still causes a resize.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called, nothing is thrown and the new
        // cache is discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own because it was already taken from the
            // iterator to find the class; skipping this call would silently drop it. A null first
            // element fails with NullPointerException at getClass() before any insert.
            if (clazz.equals(Series.class)) {
                io.realm.com_galletia_rookie_model_SeriesRealmProxy.insert(realm, (Series) object, cache);
            } else if (clazz.equals(ReadingHistory.class)) {
                io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.insert(realm, (ReadingHistory) object, cache);
            } else if (clazz.equals(SeriesAward.class)) {
                io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.insert(realm, (SeriesAward) object, cache);
            } else if (clazz.equals(Ranking.class)) {
                io.realm.com_galletia_rookie_model_RankingRealmProxy.insert(realm, (Ranking) object, cache);
            } else if (clazz.equals(Banner.class)) {
                io.realm.com_galletia_rookie_model_BannerRealmProxy.insert(realm, (Banner) object, cache);
            } else if (clazz.equals(AppUser.class)) {
                io.realm.com_galletia_rookie_model_AppUserRealmProxy.insert(realm, (AppUser) object, cache);
            } else if (clazz.equals(Bookshelf.class)) {
                io.realm.com_galletia_rookie_model_BookshelfRealmProxy.insert(realm, (Bookshelf) object, cache);
            } else if (clazz.equals(RankingSeries.class)) {
                io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.insert(realm, (RankingSeries) object, cache);
            } else if (clazz.equals(GarteZa.class)) {
                io.realm.com_galletia_rookie_model_GarteZaRealmProxy.insert(realm, (GarteZa) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_galletia_rookie_model_UserRealmProxy.insert(realm, (User) object, cache);
            } else if (clazz.equals(TimelineEpisode.class)) {
                io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.insert(realm, (TimelineEpisode) object, cache);
            } else if (clazz.equals(BookmarkedSeries.class)) {
                io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.insert(realm, (BookmarkedSeries) object, cache);
            } else if (clazz.equals(StatusMessage.class)) {
                io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.insert(realm, (StatusMessage) object, cache);
            } else if (clazz.equals(PageImage.class)) {
                io.realm.com_galletia_rookie_model_PageImageRealmProxy.insert(realm, (PageImage) object, cache);
            } else if (clazz.equals(Trend.class)) {
                io.realm.com_galletia_rookie_model_TrendRealmProxy.insert(realm, (Trend) object, cache);
            } else if (clazz.equals(SeriesBadge.class)) {
                io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.insert(realm, (SeriesBadge) object, cache);
            } else if (clazz.equals(Episode.class)) {
                io.realm.com_galletia_rookie_model_EpisodeRealmProxy.insert(realm, (Episode) object, cache);
            } else {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The iterator is handed over only when more elements remain. Example: for three
            // Episodes, the first is inserted above and the Episode proxy receives the iterator
            // positioned to yield the remaining two.
            if (iterator.hasNext()) {
                // access the clazz element at a time to insert.
                if (clazz.equals(Series.class)) {
                    // This chain repeats the class tests instead of reusing the earlier branch.
                    // Its else-throw is unreachable, because the first chain has already thrown
                    // for any class it lacks and both chains list the same 17 classes.
                    io.realm.com_galletia_rookie_model_SeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReadingHistory.class)) {
                    io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeriesAward.class)) {
                    io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ranking.class)) {
                    io.realm.com_galletia_rookie_model_RankingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    io.realm.com_galletia_rookie_model_BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppUser.class)) {
                    io.realm.com_galletia_rookie_model_AppUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bookshelf.class)) {
                    io.realm.com_galletia_rookie_model_BookshelfRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankingSeries.class)) {
                    io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GarteZa.class)) {
                    io.realm.com_galletia_rookie_model_GarteZaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_galletia_rookie_model_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimelineEpisode.class)) {
                    io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookmarkedSeries.class)) {
                    io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StatusMessage.class)) {
                    io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PageImage.class)) {
                    io.realm.com_galletia_rookie_model_PageImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Trend.class)) {
                    io.realm.com_galletia_rookie_model_TrendRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeriesBadge.class)) {
                    io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Episode.class)) {
                    io.realm.com_galletia_rookie_model_EpisodeRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but through the proxy's insertOrUpdate, which Realm uses
     * to overwrite an existing row matched by primary key instead of adding a new one.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The class is derived exactly as in copyOrUpdate: a proxy resolves to its superclass and
        // a plain model instance to its own class.
        if (clazz.equals(Series.class)) {
            io.realm.com_galletia_rookie_model_SeriesRealmProxy.insertOrUpdate(realm, (Series) obj, cache);
        } else if (clazz.equals(ReadingHistory.class)) {
            io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.insertOrUpdate(realm, (ReadingHistory) obj, cache);
        } else if (clazz.equals(SeriesAward.class)) {
            io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.insertOrUpdate(realm, (SeriesAward) obj, cache);
        } else if (clazz.equals(Ranking.class)) {
            io.realm.com_galletia_rookie_model_RankingRealmProxy.insertOrUpdate(realm, (Ranking) obj, cache);
        } else if (clazz.equals(Banner.class)) {
            io.realm.com_galletia_rookie_model_BannerRealmProxy.insertOrUpdate(realm, (Banner) obj, cache);
        } else if (clazz.equals(AppUser.class)) {
            io.realm.com_galletia_rookie_model_AppUserRealmProxy.insertOrUpdate(realm, (AppUser) obj, cache);
        } else if (clazz.equals(Bookshelf.class)) {
            io.realm.com_galletia_rookie_model_BookshelfRealmProxy.insertOrUpdate(realm, (Bookshelf) obj, cache);
        } else if (clazz.equals(RankingSeries.class)) {
            io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.insertOrUpdate(realm, (RankingSeries) obj, cache);
        } else if (clazz.equals(GarteZa.class)) {
            io.realm.com_galletia_rookie_model_GarteZaRealmProxy.insertOrUpdate(realm, (GarteZa) obj, cache);
        } else if (clazz.equals(User.class)) {
            io.realm.com_galletia_rookie_model_UserRealmProxy.insertOrUpdate(realm, (User) obj, cache);
        } else if (clazz.equals(TimelineEpisode.class)) {
            io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.insertOrUpdate(realm, (TimelineEpisode) obj, cache);
        } else if (clazz.equals(BookmarkedSeries.class)) {
            io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.insertOrUpdate(realm, (BookmarkedSeries) obj, cache);
        } else if (clazz.equals(StatusMessage.class)) {
            io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.insertOrUpdate(realm, (StatusMessage) obj, cache);
        } else if (clazz.equals(PageImage.class)) {
            io.realm.com_galletia_rookie_model_PageImageRealmProxy.insertOrUpdate(realm, (PageImage) obj, cache);
        } else if (clazz.equals(Trend.class)) {
            io.realm.com_galletia_rookie_model_TrendRealmProxy.insertOrUpdate(realm, (Trend) obj, cache);
        } else if (clazz.equals(SeriesBadge.class)) {
            io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.insertOrUpdate(realm, (SeriesBadge) obj, cache);
        } else if (clazz.equals(Episode.class)) {
            io.realm.com_galletia_rookie_model_EpisodeRealmProxy.insertOrUpdate(realm, (Episode) obj, cache);
        } else {
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch counterpart of insertOrUpdate with the same first-element routing and one shared cache
     * as the batch insert; a mixed collection is routed entirely by its first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Pre-sized from objects.size() as in the batch insert. An empty collection still
        // allocates this map, because the emptiness check comes after it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is handled alone because the iterator has already yielded it.
            if (clazz.equals(Series.class)) {
                io.realm.com_galletia_rookie_model_SeriesRealmProxy.insertOrUpdate(realm, (Series) object, cache);
            } else if (clazz.equals(ReadingHistory.class)) {
                io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.insertOrUpdate(realm, (ReadingHistory) object, cache);
            } else if (clazz.equals(SeriesAward.class)) {
                io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.insertOrUpdate(realm, (SeriesAward) object, cache);
            } else if (clazz.equals(Ranking.class)) {
                io.realm.com_galletia_rookie_model_RankingRealmProxy.insertOrUpdate(realm, (Ranking) object, cache);
            } else if (clazz.equals(Banner.class)) {
                io.realm.com_galletia_rookie_model_BannerRealmProxy.insertOrUpdate(realm, (Banner) object, cache);
            } else if (clazz.equals(AppUser.class)) {
                io.realm.com_galletia_rookie_model_AppUserRealmProxy.insertOrUpdate(realm, (AppUser) object, cache);
            } else if (clazz.equals(Bookshelf.class)) {
                io.realm.com_galletia_rookie_model_BookshelfRealmProxy.insertOrUpdate(realm, (Bookshelf) object, cache);
            } else if (clazz.equals(RankingSeries.class)) {
                io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.insertOrUpdate(realm, (RankingSeries) object, cache);
            } else if (clazz.equals(GarteZa.class)) {
                io.realm.com_galletia_rookie_model_GarteZaRealmProxy.insertOrUpdate(realm, (GarteZa) object, cache);
            } else if (clazz.equals(User.class)) {
                io.realm.com_galletia_rookie_model_UserRealmProxy.insertOrUpdate(realm, (User) object, cache);
            } else if (clazz.equals(TimelineEpisode.class)) {
                io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.insertOrUpdate(realm, (TimelineEpisode) object, cache);
            } else if (clazz.equals(BookmarkedSeries.class)) {
                io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.insertOrUpdate(realm, (BookmarkedSeries) object, cache);
            } else if (clazz.equals(StatusMessage.class)) {
                io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.insertOrUpdate(realm, (StatusMessage) object, cache);
            } else if (clazz.equals(PageImage.class)) {
                io.realm.com_galletia_rookie_model_PageImageRealmProxy.insertOrUpdate(realm, (PageImage) object, cache);
            } else if (clazz.equals(Trend.class)) {
                io.realm.com_galletia_rookie_model_TrendRealmProxy.insertOrUpdate(realm, (Trend) object, cache);
            } else if (clazz.equals(SeriesBadge.class)) {
                io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.insertOrUpdate(realm, (SeriesBadge) object, cache);
            } else if (clazz.equals(Episode.class)) {
                io.realm.com_galletia_rookie_model_EpisodeRealmProxy.insertOrUpdate(realm, (Episode) object, cache);
            } else {
                throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // Example: a one-element list stops after the branch above; with two elements, the
            // iterator passed on yields exactly one more object.
            if (iterator.hasNext()) {
                // access the clazz element at a time to insert or update.
                if (clazz.equals(Series.class)) {
                    io.realm.com_galletia_rookie_model_SeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReadingHistory.class)) {
                    io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeriesAward.class)) {
                    io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Ranking.class)) {
                    io.realm.com_galletia_rookie_model_RankingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    io.realm.com_galletia_rookie_model_BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppUser.class)) {
                    io.realm.com_galletia_rookie_model_AppUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Bookshelf.class)) {
                    io.realm.com_galletia_rookie_model_BookshelfRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RankingSeries.class)) {
                    io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GarteZa.class)) {
                    io.realm.com_galletia_rookie_model_GarteZaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(User.class)) {
                    io.realm.com_galletia_rookie_model_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TimelineEpisode.class)) {
                    io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BookmarkedSeries.class)) {
                    io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(StatusMessage.class)) {
                    io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PageImage.class)) {
                    io.realm.com_galletia_rookie_model_PageImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Trend.class)) {
                    io.realm.com_galletia_rookie_model_TrendRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SeriesBadge.class)) {
                    io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Episode.class)) {
                    io.realm.com_galletia_rookie_model_EpisodeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Unreachable for the same reason as the matching throw in the batch insert:
                    // the first chain has already thrown for any class outside the module.
                    throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object of the requested class from an in-memory JSONObject. The
     * update flag is passed to the proxy, and any JSONException raised while it reads fields
     * reaches the caller unchanged because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Dispatch depends only on clazz, never on the JSON contents, so a JSON object shaped for
        // another model is still handed to the proxy for clazz.
        if (clazz.equals(Series.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ReadingHistory.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SeriesAward.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Ranking.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Banner.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AppUser.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_AppUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Bookshelf.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookshelfRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(RankingSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(GarteZa.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_GarteZaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TimelineEpisode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BookmarkedSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(StatusMessage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PageImage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_PageImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Trend.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TrendRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SeriesBadge.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Episode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_EpisodeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the requested class from a streaming JsonReader. The reader is handed
     * over as-is, so its position is whatever the caller left. There is no update flag here, and
     * IOException from the reader propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // clazz.cast also lets a null result through, because Class.cast returns null for a null
        // argument.
        if (clazz.equals(Series.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ReadingHistory.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SeriesAward.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Ranking.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Banner.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BannerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AppUser.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_AppUserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Bookshelf.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookshelfRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(RankingSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(GarteZa.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_GarteZaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_UserRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TimelineEpisode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BookmarkedSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(StatusMessage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PageImage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_PageImageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Trend.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TrendRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SeriesBadge.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Episode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_EpisodeRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object, following references down to maxDepth, through
     * the proxy of its model class. The cache map is shared through the whole copy, so the proxy
     * can reuse copies it has already made during this call.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The proxy class directly extends the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class always comes from getSuperclass, so the argument must be a proxy instance; for
        // a plain Series the superclass is not Series, so the Series branch cannot match it. The
        // depth counter starts at 0 for the top object, and maxDepth is forwarded unchanged.
        if (clazz.equals(Series.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesRealmProxy.createDetachedCopy((Series) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReadingHistory.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_ReadingHistoryRealmProxy.createDetachedCopy((ReadingHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SeriesAward.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesAwardRealmProxy.createDetachedCopy((SeriesAward) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Ranking.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingRealmProxy.createDetachedCopy((Ranking) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Banner.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BannerRealmProxy.createDetachedCopy((Banner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppUser.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_AppUserRealmProxy.createDetachedCopy((AppUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Bookshelf.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookshelfRealmProxy.createDetachedCopy((Bookshelf) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RankingSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_RankingSeriesRealmProxy.createDetachedCopy((RankingSeries) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GarteZa.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_GarteZaRealmProxy.createDetachedCopy((GarteZa) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(User.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_UserRealmProxy.createDetachedCopy((User) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TimelineEpisode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TimelineEpisodeRealmProxy.createDetachedCopy((TimelineEpisode) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BookmarkedSeries.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_BookmarkedSeriesRealmProxy.createDetachedCopy((BookmarkedSeries) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(StatusMessage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_StatusMessageRealmProxy.createDetachedCopy((StatusMessage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PageImage.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_PageImageRealmProxy.createDetachedCopy((PageImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Trend.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_TrendRealmProxy.createDetachedCopy((Trend) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SeriesBadge.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_SeriesBadgeRealmProxy.createDetachedCopy((SeriesBadge) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Episode.class)) {
            return clazz.cast(io.realm.com_galletia_rookie_model_EpisodeRealmProxy.createDetachedCopy((Episode) realmObject, 0, maxDepth, cache));
        }
        // No checkClass guard here either: a class outside the module, or a superclass that is
        // none of the 17, ends at this throw.
        throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    /**
     * Returns a fixed true; nothing in this class can make it false, so every caller of the base
     * mediator gets the same answer for this module.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
