package com.fenlazo.kabu.kaburoid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 選択ダイアログの項目（表示名と値） */
@Parcelize
data class SelectionItem(
    val title: String,
    val value: String,
) : Parcelable
