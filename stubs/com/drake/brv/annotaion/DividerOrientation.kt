// Stands in for com.drake.brv.annotaion.DividerOrientation (BRV): where DefaultDecoration puts its dividers.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
