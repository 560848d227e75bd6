// Stand-in for the Zendevia video SDK (com.zendevia.common.locale.LocaleProvider).
package com.zendevia.common.locale;

import java.util.Locale;

public interface LocaleProvider {
    Locale getLocale();
}
