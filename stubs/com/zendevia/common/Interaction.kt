// Stand-in for the Zendevia video SDK (com.zendevia.common.Interaction).
package com.zendevia.common

data class Interaction(val id: String, val type: String)
