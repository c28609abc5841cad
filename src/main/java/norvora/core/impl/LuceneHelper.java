package norvora.core.impl;

import norvora.core.struct.NorvoraTerm;

/**
 * Builds the terms of search service queries.
 */
public class LuceneHelper {

  /** The type of a term that matches text. */
  public static final String kStandardTerm = "standard";

  /** The type of a term that matches a date. */
  public static final String kDateTerm = "date";

  /** A term that a document must match. */
  public static final String kMust = "MUST";

  /** A term that a document should match (one of them, when there are any). */
  public static final String kShould = "SHOULD";

  /** A term that a document must not match. */
  public static final String kMustNot = "MUST_NOT";

  /**
   * A helper.
   */
  public LuceneHelper() {
  }

  /**
   * A term that matches the text of a field: a document matches when its field holds the
   * value (ignoring case), or, for an analyzed term, when the field holds each word of the
   * value. The term should be matched; set its {@code occurs} to make it a must.
   *
   * @param fieldName the field
   * @param value the value
   * @param analyzed whether the value is matched word by word
   * @return the term
   */
  public NorvoraTerm createStandardTerm(final String fieldName, final String value,
    final boolean analyzed) {

    final NorvoraTerm term = new NorvoraTerm();
    term.termType = kStandardTerm;
    // Every term starts as SHOULD. Callers set occurs to kMust or kMustNot to change that.
    term.occurs = kShould;
    // A null field name or value becomes an empty string, so the term never carries null.
    term.stdTerm.fieldName = fieldName == null ? "" : fieldName;
    term.stdTerm.value = value == null ? "" : value;
    term.stdTerm.analyzed = analyzed;
    return term;
  }
}
