// Stand-in for the Zendevia video SDK (com.zendevia.logger.LogTarget).
package com.zendevia.logger

enum class LogTarget { INTERNAL, EXTERNAL }
