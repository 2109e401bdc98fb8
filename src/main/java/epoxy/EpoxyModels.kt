/*
 * Lets code using the DividerModel_ name create DividerModel rows directly.
 */
package epoxy

typealias DividerModel_ = DividerModel
