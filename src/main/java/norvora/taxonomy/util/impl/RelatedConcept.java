package norvora.taxonomy.util.impl;

/**
 * A concept related to a taxonomy term, as the taxonomy import file gives it: its code and
 * name.
 */
public class RelatedConcept {

  /** The code of the concept. */
  protected String code;

  /** The name of the concept. */
  protected String name;

  /**
   * An empty concept.
   */
  public RelatedConcept() {
  }

  /**
   * Returns the code of the concept.
   *
   * @return the code.
   */
  public String getCode() {
    // Null until setCode is called; the empty constructor sets no field.
    return code;
  }

  /**
   * Sets the code of the concept.
   *
   * @param code the code.
   */
  public void setCode(final String code) {
    // Stored as given, without checks, so two concepts may carry the same code.
    this.code = code;
  }

  /**
   * Returns the name of the concept.
   *
   * @return the name.
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name of the concept.
   *
   * @param name the name.
   */
  public void setName(final String name) {
    this.name = name;
  }
}
