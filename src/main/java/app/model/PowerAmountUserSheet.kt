/*
 * Holds one account snapshot as 26 string fields, built from a positional list by the companion's
 * parse function.
 */
package app.model

/**
 * Every field keeps the raw string it was given, so no numeric parsing or validation happens here,
 * and any conversion of amounts or rates is left to the code that reads them.
 */
data class PowerAmountUserSheet(
  val targetDate: String,
  val genkin: String,
  val kaitsukeChumonKingaku: String,
  val tesuryoKosokukin: String,
  val jotoekizeiKosokukin: String,
  val shukkinYoteiKingaku: String,
  val hibakariKosokukin: String,
  val haitoOchiChoseiKosokukin: String,
  val gokei: String,
  val connectKozaGenkin: String,
  val connectKozaGenkinGokei: String,
  val itakuHoshokinGenkin: String,
  val daiyoYukaShokenHyokagakuGokei: String,
  val kashikabuKojobun: String,
  val hyokagakuShokeihiGokei: String,
  val miwatashiKessaiSoneki: String,
  val ukeireHoshokin: String,
  val tateKingakuGokei: String,
  val hitsuyoHoshokinGokei: String,
  val hitsuyoHoshokinGenkin: String,
  val hoshokinYoryoku: String,
  val hoshokinIjiritsuYoryoku: String,
  val hitsuyoSaiteiHoshokinYoryoku: String,
  val hoshokinIjiritsuFusokukin: String,
  val hoshokinIjiritsu: String,
  val hoshokinIjiritsuRealTime: String
) {

  /**
   * Because the companion is named, parse can be called as PowerAmountUserSheet.parse(...) or as
   * PowerAmountUserSheet.Factory.parse(...).
   */
  companion object Factory {

    // Builds a sheet from 26 positional values in declaration order.
    fun parse(values: List<String>): PowerAmountUserSheet {
      // Each value is read by a fixed index, so a list with fewer than 26 entries throws
      // IndexOutOfBoundsException, and any entries past index 25 are ignored; for example,
      // values[24] becomes hoshokinIjiritsu and values[25] becomes hoshokinIjiritsuRealTime.
      return PowerAmountUserSheet(
        targetDate = values[0],
        genkin = values[1],
        kaitsukeChumonKingaku = values[2],
        tesuryoKosokukin = values[3],
        jotoekizeiKosokukin = values[4],
        shukkinYoteiKingaku = values[5],
        hibakariKosokukin = values[6],
        haitoOchiChoseiKosokukin = values[7],
        gokei = values[8],
        connectKozaGenkin = values[9],
        connectKozaGenkinGokei = values[10],
        itakuHoshokinGenkin = values[11],
        daiyoYukaShokenHyokagakuGokei = values[12],
        kashikabuKojobun = values[13],
        hyokagakuShokeihiGokei = values[14],
        miwatashiKessaiSoneki = values[15],
        ukeireHoshokin = values[16],
        tateKingakuGokei = values[17],
        hitsuyoHoshokinGokei = values[18],
        hitsuyoHoshokinGenkin = values[19],
        hoshokinYoryoku = values[20],
        hoshokinIjiritsuYoryoku = values[21],
        hitsuyoSaiteiHoshokinYoryoku = values[22],
        hoshokinIjiritsuFusokukin = values[23],
        hoshokinIjiritsu = values[24],
        hoshokinIjiritsuRealTime = values[25],
      )
    }
  }
}
