package com.tb.tran.bean

/** The web translation's JSON: translateResult is a list of lists of src/tgt pairs. */
class TranslateBean(val translateResult: List<List<Item>>?) {
    class Item(val src: String?, val tgt: String?)
}
