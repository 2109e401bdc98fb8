/*
 * Assigns dependencies into fields of App through static methods, one per field. Each method only
 * writes the given value into the injectee, so the caller chooses when the fields are filled and
 * must do so before App reads them.
 */
package app.epoxy.models;

import com.galletia.rookie.App;

import app.account.AccountStore;
import com.galletia.rookie.di.module.EncryptionKeyProvider;

import dagger.android.DispatchingAndroidInjector;

import io.realm.Realm;

/**
 * Static setters that inject the fields of {@link App}.
 */
public final class AppFieldInjector {

    public static void setRouter(
        App injectee, AccountStore router) {
        injectee.accountStore = router;
    }

    public static void setAndroidInjector(
        App injectee,
        DispatchingAndroidInjector<Object> androidInjector) {
        injectee.dispatchingAndroidInjector = androidInjector;
    }

    public static void setAppModule(
        App injectee,
        EncryptionKeyProvider appModule) {
        injectee.realmKeyPreferences = appModule;
    }

    /**
     * Stores the provider rather than a Realm, so App can ask it for a Realm instance on each get
     * call.
     */
    public static void setRealmProvider(
        App injectee, javax.inject.Provider<Realm> realmProvider) {
        injectee.realmProvider = realmProvider;
    }
}
