package yb

import java.io.Serializable

public abstract class c_2 {
    public abstract fun b(): Int

    /**
     * The companion is itself a c_2, usable as a default instance.
     */
    public companion object a_2 : c_2(), Serializable {
        // Platform-specific instance all calls are delegated to
        private val p: c_2 = pb.b_2.a.b()

        /**
         * p is chosen once, when the companion is initialized.
         */
        override fun b(): Int = p.b()
    }
}
