/*
 * Static helpers: one inverts the enabled entries of the term facet code table, one keeps only
 * certain characters of a code and upper-cases it, and one strips hyphens from a date string
 * before handing it to Date.getDate.
 */
package norvora.taxonomy.util.impl;

import norvora.taxonomy.impl.TAXONOMY_TERM_FACETEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class TaxonomyUtil {

  public static HashMap<String, String> getTermFacetCodeTableValues()
    throws AppException, InformationalException {

    // Only enabled items are read, in the program locale of the current transaction, so the texts
    // used as keys below depend on that locale.
    LinkedHashMap<String, String> codeTableValues = CodeTable.getAllEnabledItems(
      TAXONOMY_TERM_FACETEntry.TABLENAME, TransactionInfo.getProgramLocale());

    Iterator<String> keySetIterator = codeTableValues.keySet().iterator();

    HashMap<String, String> facetCodeTableValues = new HashMap<String, String>();

    while (keySetIterator.hasNext()) {
      String code = keySetIterator.next();

      // Inverts the map so the display text becomes the key and the code the value; if two codes
      // share a text, the later one in iteration order wins.
      facetCodeTableValues.put(codeTableValues.get(code), code);
    }

    return facetCodeTableValues;

  }

  public static String formatCode(String code) {

    StringBuilder formattedCode = new StringBuilder();

    for (int index = 0; index < code.length(); index++) {

      // Keeps characters from '0' to '9' and from 'A' to 'z'; a hyphen or a space falls outside
      // both, so "ab-1 2" becomes "AB12".
      if (code.charAt(index) >= '0' && code.charAt(index) <= '9'
        || code.charAt(index) >= 'A' && code.charAt(index) <= 'z') {

        formattedCode.append(code.charAt(index));
      }
    }

    return formattedCode.toString().toUpperCase();

  }

  public static Date formatDate(String dateFormatWithIpen) {

    String[] splitDateByHypen = dateFormatWithIpen.split("-");
    String isodateFormat = "";

    for (int index = 0; index < splitDateByHypen.length; index++) {

      // Joins the pieces with the hyphens removed, so "YYYY-MM-DD" reaches Date.getDate as
      // "YYYYMMDD".
      isodateFormat = isodateFormat + splitDateByHypen[index];
    }

    return Date.getDate(isodateFormat);
  }

}
