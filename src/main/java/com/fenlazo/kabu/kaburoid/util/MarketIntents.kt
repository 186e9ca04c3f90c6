package com.fenlazo.kabu.kaburoid.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.model.MarketSummaryCfdEntity
import app.model.MarketSummaryExchangeEntity

/** 為替（通貨ペア）の詳細ページを開く */
fun exchangeIntent(context: Context, entity: MarketSummaryExchangeEntity): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/fx/?pair=" + Uri.encode(entity.currencyPair)))

/** CFD 銘柄の詳細ページを開く */
fun cfdIntent(context: Context, entity: MarketSummaryCfdEntity): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker.example/cfd/?code=" + Uri.encode(entity.indexCode)))
