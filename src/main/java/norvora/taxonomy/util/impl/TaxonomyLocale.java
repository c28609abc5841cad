/*
 * Maps the current transaction's program locale to the locale used for taxonomy text, folding the
 * three listed English locales into one.
 */
package norvora.taxonomy.util.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.transaction.TransactionInfo;

public class TaxonomyLocale {

  public static LOCALEEntry getLocale() {

    LOCALEEntry locale = LOCALEEntry.get(TransactionInfo.getProgramLocale());

    // ENGLISH_GB, ENGLISH_US and ENGLISH all return ENGLISH; any other locale comes back as it was
    // looked up.
    if (LOCALEEntry.ENGLISH_GB.equals(locale)
      || LOCALEEntry.ENGLISH_US.equals(locale)
      || LOCALEEntry.ENGLISH.equals(locale)) {
      return LOCALEEntry.ENGLISH;
    }

    else if (LOCALEEntry.FRENCH.equals(locale)) {
      return LOCALEEntry.FRENCH;
    }

    return locale;
  }

}
