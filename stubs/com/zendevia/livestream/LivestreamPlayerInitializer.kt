// Stand-in for the Zendevia video SDK (com.zendevia.livestream.LivestreamPlayerInitializer): a type only.
package com.zendevia.livestream

interface LivestreamPlayerInitializer
