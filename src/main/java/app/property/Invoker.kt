/*
 * A named callable that takes any arguments and returns an R.
 */
package app.property

interface Invoker<R> {
    val name: String
    operator fun invoke(vararg args: Any?): R
}
