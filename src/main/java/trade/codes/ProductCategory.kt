/*
 * Models menu categories as a closed set: two singletons, Account and Other, and Product, which
 * wraps a MessageProductType. Each method picks a drawable or string resource with an exhaustive
 * when. A new subclass must therefore be handled in all four methods, and a new MessageProductType
 * case in iconId and titleId, before the code compiles. Product is matched with is and only its
 * productType is read, so any two instances wrapping the same type give the same resources.
 */
package trade.codes

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlazo.kabu.kaburoid.R

sealed class ProductCategory {
    object Account : ProductCategory()
    /**
     * Product is a plain class, not an object, so each use creates a fresh instance and equality
     * is by reference.
     */
    class Product(val productType: MessageProductType) : ProductCategory()
    object Other : ProductCategory()

    @DrawableRes
    fun iconId(): Int {
        return when(this) {
            is Account -> R.drawable.icon_menu_account
            is Product -> {
                // No else branch: each MessageProductType has its own icon here.
                when(productType) {
                    MessageProductType.STOCK -> R.drawable.icon_menu_stock
                    MessageProductType.FXNEO -> R.drawable.icon_menu_fx_neo
                    MessageProductType.FXOP -> R.drawable.icon_menu_fx_option
                    MessageProductType.CFD -> R.drawable.icon_menu_cfd
                    MessageProductType.MANEO -> R.drawable.icon_menu_maneo365
                    MessageProductType.FX365 -> R.drawable.icon_menu_365dori
                    MessageProductType.INVEST -> R.drawable.icon_menu_invest
                    MessageProductType.FBOND -> R.drawable.icon_menu_fx_binary
                    MessageProductType.BANK -> R.drawable.icon_menu_bank
                    MessageProductType.IXOP -> R.drawable.icon_menu_index_option
                    MessageProductType.FUOP -> R.drawable.icon_menu_future
                }
            }
            is Other -> R.drawable.icon_menu_active
        }
    }

    @DrawableRes
    fun selectedIconId(): Int {
        // Account and Product share the selected icon; Other uses the account icon instead.
        return when(this) {
            is Account -> R.drawable.icon_menu_selected
            is Product -> R.drawable.icon_menu_selected
            is Other -> R.drawable.icon_menu_account
        }
    }

    @DrawableRes
    fun activeIconId(): Int {
        // Here too Other uses the account icon. Its normal icon from iconId is the active one that
        // Account and Product show here.
        return when(this) {
            is Account -> R.drawable.icon_menu_active
            is Product -> R.drawable.icon_menu_active
            is Other -> R.drawable.icon_menu_account
        }
    }

    @StringRes
    fun titleId(): Int {
        return when(this) {
            is Account -> R.string.title_account
            is Other -> R.string.title_information
            is Product -> {
                // The cases are listed in a different order from iconId, but each case must still
                // appear for the when to compile.
                when(productType) {
                    MessageProductType.STOCK -> R.string.title_brand_stock
                    MessageProductType.FUOP -> R.string.title_brand_future
                    MessageProductType.FXNEO -> R.string.title_brand_fx
                    MessageProductType.FXOP -> R.string.title_brand_option
                    MessageProductType.CFD -> R.string.title_brand_cfd
                    MessageProductType.MANEO -> R.string.title_brand_manebo
                    MessageProductType.FX365 -> R.string.title_brand_fx365
                    MessageProductType.INVEST -> R.string.title_brand_invest_trust
                    MessageProductType.FBOND -> R.string.title_brand_binary_option
                    MessageProductType.BANK -> R.string.title_brand_bank
                    MessageProductType.IXOP -> R.string.title_brand_index_option
                }
            }
        }
    }
}
