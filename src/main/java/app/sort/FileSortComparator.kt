/*
 * Compares list entries by the file record inside each FileTotalBean, with kind choosing the field
 * and direction. Descending orders swap the operands rather than negating the result.
 */
package app.sort

import app.file.FileTotalBean

/**
 * The sort sheet's orders: 9 newest first, 6 oldest first, 7 name A to Z, 10 name Z to A,
 * 11 largest first, 8 smallest first.
 */
class FileSortComparator(private val kind: Int) : Comparator<FileTotalBean> {
    override fun compare(a: FileTotalBean, b: FileTotalBean): Int {
        val x = a.fileBean
        val y = b.fileBean
        // Name orders ignore case, so "apple" sorts before "Banana". Any kind without its own
        // branch, 9 included, sorts newest first.
        return when (kind) {
            6 -> x.modifyTime.compareTo(y.modifyTime)
            7 -> x.fileName.compareTo(y.fileName, ignoreCase = true)
            8 -> x.fileSize.compareTo(y.fileSize)
            10 -> y.fileName.compareTo(x.fileName, ignoreCase = true)
            11 -> y.fileSize.compareTo(x.fileSize)
            else -> y.modifyTime.compareTo(x.modifyTime)
        }
    }
}
