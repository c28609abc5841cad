package norvora.core.impl;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import norvora.core.fact.SearchServiceRowFactory;
import norvora.core.struct.NorvoraDocument;
import norvora.core.struct.NorvoraField;
import norvora.core.struct.NorvoraQuery;
import norvora.core.struct.NorvoraTerm;
import norvora.core.struct.SearchServerResults;
import norvora.core.struct.SearchServiceKey;
import norvora.core.struct.SearchServiceRowDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;

/**
 * The search service: it searches the objects of a search service (the rows of the search
 * service staging table, grouped by object) for those that match the terms of a query.
 * <p>
 * A document matches when it matches every term that it must match ({@code MUST},
 * {@code mustField}), none that it must not match ({@code MUST_NOT}), and, when the query has
 * terms it should match, at least one of those. A text term matches a field holding its value
 * (ignoring case; word by word for an analyzed term; a value ending in {@code *} matches the
 * start); a date term matches a field holding the date.
 */
public final class SearchServiceConnector {

  private SearchServiceConnector() {
  }

  /**
   * Runs a query.
   *
   * @param query the search service, the terms, and the fields to give back (all when none)
   * @return the documents that match, each with the fields asked for
   * @throws AppRuntimeException when the staging rows cannot be read
   */
  public static SearchServerResults search(final NorvoraQuery query) {

    final Map<String, Map<String, String>> documents =
      new LinkedHashMap<String, Map<String, String>>();
    final SearchServiceKey key = new SearchServiceKey();
    key.searchServiceId = query.searchServiceId;
    try {
      for (final SearchServiceRowDtls row : SearchServiceRowFactory.newInstance()
        .searchBySearchServiceID(key).dtls) {
        // Rows are grouped into documents by object row ID, in the order each object first
        // appears. When a field repeats for one object, the last row's value is kept.
        documents.computeIfAbsent(row.objRowId, k -> new LinkedHashMap<String, String>())
          .put(row.fieldName, row.fieldValue);
      }
    } catch (final AppException e) {
      // Checked exceptions are wrapped because search declares none.
      throw new AppRuntimeException(e);
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
    final SearchServerResults results = new SearchServerResults();
    for (final Map<String, String> document : documents.values()) {
      if (matches(query, document)) {
        final NorvoraDocument result = new NorvoraDocument();
        // A query that asks for no fields gets every field of the document.
        if (query.fields.dtls.isEmpty()) {
          for (final Map.Entry<String, String> field : document.entrySet()) {
            result.fields.dtls.addRef(field(field.getKey(), field.getValue()));
          }
        } else {
          for (final NorvoraField wanted : query.fields.dtls) {
            // A field asked for that the document lacks is returned with an empty value, not left
            // out.
            result.fields.dtls.addRef(field(wanted.name, document.get(wanted.name)));
          }
        }
        results.documents.dtls.addRef(result);
      }
    }
    return results;
  }

  private static NorvoraField field(final String name, final String value) {

    final NorvoraField field = new NorvoraField();
    field.name = name;
    field.value = value == null ? "" : value;
    return field;
  }

  private static boolean matches(final NorvoraQuery query, final Map<String, String> document) {

    boolean anyShould = false;
    boolean matchedShould = false;
    for (final NorvoraTerm term : query.terms.dtls) {
      final boolean matched = matches(term, document);
      // A null occurs counts as should.
      final String occurs = term.occurs == null ? "" : term.occurs;
      // Must-not is tested first, so a value equal to it never reaches the must-prefix test below.
      if (occurs.equalsIgnoreCase(LuceneHelper.kMustNot)) {
        if (matched) {
          return false;
        }
      } else if (occurs.toUpperCase(Locale.ROOT).startsWith(LuceneHelper.kMust)) {
        if (!matched) {
          return false;
        }
      } else {
        anyShould = true;
        matchedShould |= matched;
      }
    }
    // With no should terms, the must terms alone decide. A query with no terms matches every
    // document.
    return !anyShould || matchedShould;
  }

  private static boolean matches(final NorvoraTerm term, final Map<String, String> document) {

    if (LuceneHelper.kDateTerm.equals(term.termType)) {
      final String value = document.get(term.dtTerm.fieldName);
      // The date is compared as text with the term value's string form, so the field must hold
      // exactly that form.
      return value != null && value.equals(String.valueOf(term.dtTerm.value));
    }
    final String value = document.get(term.stdTerm.fieldName);
    if (value == null) {
      return false;
    }
    final String held = value.toLowerCase(Locale.ROOT);
    // Only the term value is trimmed; the field value is compared as held.
    final String wanted = term.stdTerm.value.toLowerCase(Locale.ROOT).trim();
    // A trailing * asks for a prefix and is tested before analysis: "ab*" matches "abc", and a
    // lone "*" matches any value present.
    if (wanted.endsWith("*")) {
      return held.startsWith(wanted.substring(0, wanted.length() - 1));
    }
    if (term.stdTerm.analyzed) {
      // Each word need only appear somewhere in the field, not as a whole word: "ann lee" matches
      // "joanne leeds". A value that is empty after trimming matches any field present.
      for (final String word : wanted.split("\\s+")) {
        if (!held.contains(word)) {
          return false;
        }
      }
      return true;
    }
    // Any other term needs the whole value, ignoring case.
    return held.equals(wanted);
  }
}
