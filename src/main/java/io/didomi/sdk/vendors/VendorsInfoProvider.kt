/*
 * Process-wide holder of four mutable vendor sets, split into enabled and disabled for consent and
 * for legitimate interest, reached through one companion instance; reset() empties all four.
 */
package io.didomi.sdk.vendors

import io.didomi.sdk.Vendor

class VendorsInfoProvider {

    /**
     * These are vars, so callers may swap in another set; reset clears whichever sets are held at
     * that moment.
     */
    var enabledVendors: MutableSet<Vendor> = HashSet()

    var disabledVendors: MutableSet<Vendor> = HashSet()

    var enabledLegIntVendors: MutableSet<Vendor> = HashSet()

    var disabledLegIntVendors: MutableSet<Vendor> = HashSet()

    fun reset() {
        enabledVendors.clear()
        disabledVendors.clear()

        enabledLegIntVendors.clear()
        disabledLegIntVendors.clear()
    }

    companion object {
        private val instance: VendorsInfoProvider = VendorsInfoProvider()
        fun getInstance(): VendorsInfoProvider {
            return instance
        }
    }
}
