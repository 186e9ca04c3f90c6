/*
 * Maps industry codes, held as strings, to enum constants, title resources and selection items.
 * fromCode turns a received code into a constant, and titleId picks the string resource.
 * toSelectionItem pairs the localized title with the raw code, so a chosen item's code can be
 * resolved back through fromCode. UNKNOWN is the catch-all for codes outside the table, and its
 * own value is a word rather than a number.
 */
package trade.codes

import android.content.Context
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R
import com.fenlazo.kabu.kaburoid.model.SelectionItem

enum class IndustryType(val value: String) {
    FISHERIES("0050"),
    MINING("1050"),
    CONSTRUCTION_INDUSTRY("2050"),
    GROCERIES("3050"),
    TEXTILE_PRODUCTS("3100"),
    PULP_PAPER("3150"),
    CHEMISTRY("3200"),
    PHARMACEUTICALS("3250"),
    PETROLEUM_COAL_PRODUCTS("3300"),
    RUBBER_PRODUCTS("3350"),
    GLASS_EARTH_STONE_PRODUCTS("3400"),
    STEEL("3450"),
    NON_FERROUS_METAL("3500"),
    METAL_PRODUCTS("3550"),
    MACHINE("3600"),
    ELECTRICAL_EQUIPMENT("3650"),
    TRANSPORTATION_EQUIPMENT("3700"),
    PRECISION_EQUIPMENT("3750"),
    OTHER_PRODUCTS("3800"),
    ELECTRICITY_GAS_INDUSTRY("4050"),
    LAND_TRANSPORTATION_INDUSTRY("5050"),
    SHIPPING_INDUSTRY("5100"),
    AIR_TRANSPORTATION("5150"),
    WAREHOUSE_TRANSPORTATION_RELATED_BUSINESS("5200"),
    COMMUNICATION_INDUSTRY("5250"),
    WHOLESALE_BUSINESS("6050"),
    RETAIL("6100"),
    BANKING("7050"),
    SECURITIES_BUSINESS("7100"),
    INSURANCE_BUSINESS("7150"),
    OTHER_FINANCIAL_INDUSTRY("7200"),
    REAL_ESTATE_INDUSTRY("8050"),
    SERVICE_INDUSTRY("9050"),
    /**
     * OTHER is a real code in the table, distinct from UNKNOWN, which marks a code that matched
     * nothing.
     */
    OTHER("9999"),
    UNKNOWN("unknown"),
    ;

    /**
     * The when covers every constant with no else branch, so adding a constant without a matching
     * resource here fails to compile.
     */
    @StringRes
    fun titleId(): Int {
        return when (this) {
            FISHERIES -> R.string.fisheries
            MINING -> R.string.mining
            CONSTRUCTION_INDUSTRY -> R.string.construction_industry
            GROCERIES -> R.string.groceries
            TEXTILE_PRODUCTS -> R.string.textile_products
            PULP_PAPER -> R.string.pulp_paper
            CHEMISTRY -> R.string.chemistry
            PHARMACEUTICALS -> R.string.pharmaceuticals
            PETROLEUM_COAL_PRODUCTS -> R.string.petroleum_coal_products
            RUBBER_PRODUCTS -> R.string.rubber_products
            GLASS_EARTH_STONE_PRODUCTS -> R.string.glass_earth_stone_products
            STEEL -> R.string.steel
            NON_FERROUS_METAL -> R.string.non_ferrous_metal
            METAL_PRODUCTS -> R.string.metal_products
            MACHINE -> R.string.machine
            ELECTRICAL_EQUIPMENT -> R.string.electrical_equipment
            TRANSPORTATION_EQUIPMENT -> R.string.transportation_equipment
            PRECISION_EQUIPMENT -> R.string.precision_equipment
            OTHER_PRODUCTS -> R.string.other_products
            ELECTRICITY_GAS_INDUSTRY -> R.string.electricity_gas_industry
            LAND_TRANSPORTATION_INDUSTRY -> R.string.land_transportation_industry
            SHIPPING_INDUSTRY -> R.string.shipping_industry
            AIR_TRANSPORTATION -> R.string.air_transportation
            WAREHOUSE_TRANSPORTATION_RELATED_BUSINESS -> R.string.warehouse_transportation_related_business
            COMMUNICATION_INDUSTRY -> R.string.communication_industry
            WHOLESALE_BUSINESS -> R.string.wholesale_business
            RETAIL -> R.string.retail
            BANKING -> R.string.banking
            SECURITIES_BUSINESS -> R.string.securities_business
            INSURANCE_BUSINESS -> R.string.insurance_business
            OTHER_FINANCIAL_INDUSTRY -> R.string.other_financial_industry
            REAL_ESTATE_INDUSTRY -> R.string.real_estate_industry
            SERVICE_INDUSTRY -> R.string.service_industry
            OTHER -> R.string.other
            UNKNOWN -> R.string.unknown
        }
    }

    /**
     * The title is resolved in the Context's current locale, while the second field keeps the
     * untranslated code. For example, BANKING yields its localized title paired with "7050".
     */
    fun toSelectionItem(context: Context): SelectionItem {
        return SelectionItem(context.getString(titleId()), value)
    }

    companion object {
        /**
         * A code absent from the table, such as "0000", returns UNKNOWN instead of throwing, so
         * callers must treat UNKNOWN as a possible result alongside real industries.
         */
        fun fromCode(value: String): IndustryType {
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}
