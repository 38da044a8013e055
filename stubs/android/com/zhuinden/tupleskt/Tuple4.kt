// Stand-in for tuples-kt's Tuple4: the library is not served here.
package com.zhuinden.tupleskt

data class Tuple4<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
