/*
 * Dagger module that supplies the system AccountManager for the Context available in the graph.
 */
package com.galletia.rookie.di.module

import android.accounts.AccountManager
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
object AccountManagerModule {
    @Provides
    fun provideAccountManager(context: Context): AccountManager = AccountManager.get(context)
}
