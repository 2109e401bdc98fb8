/*
 * Builds the Dagger component, injects this application's own fields, then runs the start-up steps
 * in a fixed order: shared initialisation, crash reporting, Realm init, the encrypted-Realm
 * migration and scheduled work. The component and every start-up step are open, so a subclass can
 * replace any of them. The migration reads three of the injected fields, so injection must come
 * before it. Realm.init must also run before the migration works with Realm instances.
 */
package com.galletia.rookie

import android.app.Application
import app.account.AccountStore
import app.epoxy.models.CrashlyticsTree
import app.injection.AppComponent
import app.injection.DaggerAppComponent
import logging.ErrorLogger
import app.permission.PermissionChecker
import app.startup.AppInitializer
import app.work.ScheduledWork
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galletia.rookie.di.module.EncryptionKeyProvider
import com.galletia.rookie.model.EncryptedRealmMigration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider

open class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var realmKeyPreferences: EncryptionKeyProvider

    @Inject
    lateinit var realmProvider: Provider<Realm>

    @Inject
    lateinit var accountStore: AccountStore

    /**
     * Built lazily on first access, so a subclass that overrides this property supplies its own
     * component before onCreate injects from it.
     */
    open val component: AppComponent by lazy {
        DaggerAppComponent.builder().app(this).build()
    }

    override fun onCreate() {
        super.onCreate()
        // Skip the rest of the start-up when the permission check says so
        if (!checkAndRequestPermissions()) return
        // Fills the lateinit fields; accessing them before this line would throw
        // UninitializedPropertyAccessException.
        component.inject(this)
        AppInitializer.init(this)
        initCrashlytics()
        initRealm()
        migrateRealm()
        ScheduledWork.schedule(this)
    }

    open fun migrateRealm() {
        EncryptedRealmMigration(this, realmKeyPreferences, realmProvider, accountStore).run()
    }

    open fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        ErrorLogger.plant(CrashlyticsTree())
    }

    open fun checkAndRequestPermissions(): Boolean {
        if (PermissionChecker.hasPermissions(this)) return true
        PermissionChecker.requestPermissions(this)
        return true
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    open fun initRealm() {
        Realm.init(this)
    }
}
