// Stand-in for the Zendevia video SDK (com.zendevia.di.GlobalDiScope): the application-wide DiScope.
package com.zendevia.di

import com.zendevia.di.scope.DiScope

object GlobalDiScope : DiScope("global")
