package com.fenlazo.kabu.kaburoid.ui

/** 未確認の契約締結前交付書面があることを MainFragment に知らせる項目 */
class AgreementInfoEvent
