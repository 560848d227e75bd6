// Stand-in for the Zendevia video SDK (com.zendevia.common.product.Product).
package com.zendevia.common.product

data class Product(val id: String)
