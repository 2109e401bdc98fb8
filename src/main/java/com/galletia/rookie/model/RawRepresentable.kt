/*
 * Common contract for enums that expose a serialized rawValue.
 */
package com.galletia.rookie.model

interface RawRepresentable<out T> {
	val rawValue: T
}
