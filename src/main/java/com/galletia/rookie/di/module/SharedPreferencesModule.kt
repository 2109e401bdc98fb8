/*
 * Dagger module with two providers of SharedPreferences, each backed by a separate private file:
 * one for the Realm encryption key and one for user account data.
 */
package com.galletia.rookie.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
object SharedPreferencesModule {
    @Provides
    fun provideRealmSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("realm_encryption_key", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideUserAccountPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("user_account", Context.MODE_PRIVATE)
    }
}
