/*
 * Handles a Tag Manager custom tag by turning its argument map into banners of one type. It then
 * replaces that type's stored banners in Realm. execute first needs the app singleton for
 * injection. It then parses the arguments through Banners and GTMBanner and logs questionable
 * entries to Crashlytics. Any parse failure stops the run before the database is touched.
 */
package com.galletia.rookie.tagmanager

import com.google.android.gms.tagmanager.CustomTagProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galletia.rookie.model.Banner
import com.galletia.rookie.model.BannerType
import com.galletia.rookie.model.deleteBannersByType
import global.bannerKeyRegex
import global.reservedTagKeys
import global.singletonApp
import global.urlRegex
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class BannerTagProvider : CustomTagProvider {

    @Inject
    lateinit var realmProvider: Provider<Realm>

    override fun execute(args: Map<String, Any>) {
        // If the singleton has not been set yet, the tag is skipped without injecting or writing
        // anything.
        val app = try {
            singletonApp
        } catch (e: UninitializedPropertyAccessException) {
            Timber.w("Singleton app not initialized")
            return
        }
        app.component.inject(this)

        Timber.d("Triggered $args")

        // Unknown type, non-numeric order suffix, or a missing or non-string url or imageUrl all
        // throw here and end execute with nothing stored.
        val (bannerType, banners) = try {
            val parsedBanners = Banners(args)
            parsedBanners.logInvalidEntries()
            parsedBanners.bannerType to parsedBanners.banners.map { x -> x.toBanner() }
        } catch (e: Exception) {
            Timber.e(e)
            return
        }

        realmProvider.get().use { realm ->
            realm.executeTransaction {
                it.deleteBannersByType(bannerType)
                it.insert(banners)
            }
        }
    }

    data class GTMBanner(
        private val order: Int,
        private val type: BannerType,
        private val map: Map<String, Any>,
    ) {
        /**
         * Both values read from the map by key name; an absent key throws on access.
         */
        val url: String by map
        val imageUrl: String by map

        fun toBanner(): Banner {
            return Banner(type.rawValue, order, imageUrl, url)
        }
    }

    data class Banners(private val args: Map<String, Any>) {
        /**
         * Declared before banners, which reads it during initialization; a missing value or a null
         * from fromRawValue throws.
         */
        val bannerType: BannerType = args["bannerType"]?.let { BannerType.fromRawValue(it as String) }
            ?: throw IllegalArgumentException("Unknown banner type ${args["bannerType"]}")

        // Banner entries are keyed as <field>_<order>
        val banners: List<GTMBanner> = args.filterKeys { it.contains("_") }
            .filterValues { (it as? String)?.isEmpty() != true }
            .entries
            .groupBy { it.key.split("_")[1].toInt() }
            .filterValues { it.size >= 2 }
            .mapValues {
                // For example, "url_3" and "imageUrl_3" group under order 3 and become a GTMBanner
                // with fields "url" and "imageUrl". Empty strings are dropped beforehand, and
                // orders with fewer than two entries are discarded.
                GTMBanner(it.key, bannerType, it.value.associate { entry ->
                    entry.key.split("_")[0] to entry.value
                })
            }
            .values
            .toList()

        fun logInvalidEntries() {
            // Only logs; flagged entries are still used by banners if they fit its key pattern.
            args.filterKeys { it !in reservedTagKeys }
                .filterValues { (it as? String)?.isEmpty() != true }
                .forEach {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    if (!bannerKeyRegex.matches(it.key)) {
                        val message = "Unknown key ${it.key} for Banner type ${bannerType.rawValue}"
                        crashlytics.log("E/GTMBanner: $message")
                    }

                    if (!urlRegex.matches(it.value.toString())) {
                        val message = "Invalid URL ${it.value} for key ${it.key}"
                        crashlytics.log("E/GTMBanner: $message")
                    }
                }
        }
    }
}
