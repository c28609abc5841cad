package norvora.taxonomy.util.impl;

/**
 * A taxonomy term's ID, code and name in one locale, kept together while provider offerings
 * are indexed by their terms.
 */
public class TaxonomyTermCode {

  /** The ID of the term. */
  protected Long termID;

  /** The code of the term. */
  protected String termCode;

  /** The name of the term. */
  protected String termName;

  /**
   * An empty term code.
   */
  public TaxonomyTermCode() {
  }

  /**
   * Returns the ID of the term.
   *
   * @return the term ID.
   */
  public Long getTermID() {
    // A Long, so it is null until set; unboxing it to long before setTermID is called throws
    // NullPointerException.
    return termID;
  }

  /**
   * Sets the ID of the term.
   *
   * @param termID the term ID.
   */
  public void setTermID(final Long termID) {
    // Nothing ties the ID to the code or name, so callers set all three to keep them about the
    // same term.
    this.termID = termID;
  }

  /**
   * Returns the code of the term.
   *
   * @return the term code.
   */
  public String getTermCode() {
    return termCode;
  }

  /**
   * Sets the code of the term.
   *
   * @param termCode the term code.
   */
  public void setTermCode(final String termCode) {
    this.termCode = termCode;
  }

  /**
   * Returns the name of the term.
   *
   * @return the term name.
   */
  public String getTermName() {
    return termName;
  }

  /**
   * Sets the name of the term.
   *
   * @param termName the term name.
   */
  public void setTermName(final String termName) {
    this.termName = termName;
  }
}
