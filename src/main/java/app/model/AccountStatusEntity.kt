/*
 * Holds a customer's account-opening status decoded from a tab-separated server reply, and turns
 * it into the account types offered on the trading screen. parse takes the second row of
 * parseTsv's result, requires at least eleven fields and converts them by position, mostly through
 * the enums' fromValue lookups. availableAccountTypes reads only accountState, accountType and
 * isaAccountState. equals, hashCode and toString cover all eleven constructor values, private ones
 * included, giving the class value semantics like a data class.
 */
package app.model

import com.fenlazo.kabu.kaburoid.model.UnknownEnumValueException
import trade.codes.AccountState
import trade.codes.AccountType
import trade.codes.StockMarket

/**
 * 口座開設状況
 */
class AccountStatusEntity(
    //口座開設状態
    val accountState: AccountState,
    //信用口座開設状態
    val creditAccountState: AccountState,
    //利用可能な口座区分(一般・特定)コード
    private val accountType: AccountType,
    //ユーザー名
    private val customerName: String,
    //ユーザー名（かな）
    val nickName: String,
    //A0101 証券総合口座識別コード 1 口座を特定するためのキー情報
    val certificateKey: String,
    //特定口座のNISA口座 開設状態
    val isaAccountState: AccountState,
    //個人口座か
    val isIndividualAccount:Boolean,
    // 株・先物・ＯＰセット銘柄（初期値）をeasyTrade以外で
    val defaultMarket: StockMarket,
    val foreignAccountState: AccountState,
    val cfdAccountState: AccountState
) {

    //取引画面で利用可能な取引口座の取得
    fun availableAccountTypes(): List<AccountType> {
        // Add order is the order returned; for example accountState OPEN, accountType SPECIFIC and
        // isaAccountState OPEN give [SPECIFIC, GENERAL, NISA], while OPEN with GENERAL and NISA
        // not open give [GENERAL].
        val items: MutableList<AccountType> = mutableListOf()
        // Unless the main account is OPEN the list stays empty, whatever the NISA state.
        if (accountState == AccountState.OPEN) {
            //一般の場合
            if (accountType == AccountType.GENERAL) {
                items.add(AccountType.GENERAL)
            }
            //特定口座が開設されていた場合
            if (accountType == AccountType.SPECIFIC) {
                // A SPECIFIC account type brings GENERAL along as a second choice, with SPECIFIC
                // listed first.
                items.add(AccountType.SPECIFIC)
                items.add(AccountType.GENERAL)
            }
            //NISA口座が申し込まれていた場合
            if(isaAccountState==AccountState.OPEN){
                items.add(AccountType.NISA)
            }
        }
        return items
    }




    /**
     * Compares the same eleven values that hashCode mixes, so equal objects always produce equal
     * hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountStatusEntity) return false

        if (accountState != other.accountState) return false
        if (creditAccountState != other.creditAccountState) return false
        if (accountType != other.accountType) return false
        if (customerName != other.customerName) return false
        if (nickName != other.nickName) return false
        if (certificateKey != other.certificateKey) return false
        if (isaAccountState != other.isaAccountState) return false
        if (isIndividualAccount != other.isIndividualAccount) return false
        if (defaultMarket != other.defaultMarket) return false
        if (foreignAccountState != other.foreignAccountState) return false
        if (cfdAccountState != other.cfdAccountState) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hashCode; the
        // Boolean is folded in as 1 or 0.
        var result = accountState.hashCode()
        result = 31 * result + creditAccountState.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + customerName.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + certificateKey.hashCode()
        result = 31 * result + isaAccountState.hashCode()
        result = 31 * result + (if (isIndividualAccount) 1 else 0)
        result = 31 * result + defaultMarket.hashCode()
        result = 31 * result + foreignAccountState.hashCode()
        result = 31 * result + cfdAccountState.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every field, including the private customerName and the certificateKey.
        return "AccountStatusEntity(accountState=$accountState, creditAccountState=$creditAccountState, accountType=$accountType, customerName=$customerName, nickName=$nickName, certificateKey=$certificateKey, isaAccountState=$isaAccountState, isIndividualAccount=$isIndividualAccount, defaultMarket=$defaultMarket, foreignAccountState=$foreignAccountState, cfdAccountState=$cfdAccountState)"
    }

    companion object {

        //パース処理
        @Throws(UnknownEnumValueException::class)
        fun parse(tsv: String): AccountStatusEntity? {
            // parseTsv's result is treated as rows of fields; a null result or fewer than two rows
            // makes parse return null, and row index 1 is the one used.
            val tmp = tsv.parseTsv()?.let {
                if (it.size < 2) {
                    return@let null
                }
                it[1]
            }
            return tmp?.let {
                // Fewer than eleven fields also yields null; by position: 0 account, 1 credit, 2
                // account type, 3 name, 4 kana name, 5 certificate key, 6 NISA, 7 individual flag,
                // 8 market, 9 foreign, 10 CFD.
                if (it.size < 11) {
                    return@let null
                }
                var defaultMarket = StockMarket.TOSHO
                if (it.size > 8) {
                    // The market field goes to StockMarket.fromValue as a string, whereas the
                    // other code fields go through toInt first, which throws NumberFormatException
                    // on non-numeric text.
                    defaultMarket = StockMarket.fromValue(it[8])
                }
                // isIndividualAccount is true only when field 7 is exactly "0"; any other text,
                // including "1" or blank, gives false.
                AccountStatusEntity(
                    accountState = AccountState.fromValue(it[0].toInt()),
                    creditAccountState =         AccountState.fromValue(it[1].toInt()),
                    accountType =
                    AccountType.fromValue(it[2].toInt())
                    ,
                    customerName = it[3],
                    nickName = it[4],
                    certificateKey = it[5],
                    isaAccountState =
                    AccountState.fromValue(it[6].toInt()),
                    isIndividualAccount =
                    it[7] == "0",
                    defaultMarket = defaultMarket
                    ,
                    foreignAccountState =
                    AccountState.fromValue(it[9].toInt())
                    ,
                    cfdAccountState =
                    AccountState.fromValue(it[10].toInt())
                )
            }
        }
    }
}
