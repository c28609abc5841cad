package norvora.taxonomy.util.impl;

/**
 * A term of another classification system that a taxonomy term maps to, as the taxonomy import
 * file gives it: the system, the term's code in it and its name.
 */
public class ExternalTerm {

  /** The code of the term in the other system. */
  protected String externalCode;

  /** The other system. */
  protected String system;

  /** The name of the term. */
  protected String name;

  /**
   * An empty term.
   */
  public ExternalTerm() {
  }

  /**
   * Returns the code of the term in the other system.
   *
   * @return the external code.
   */
  public String getExternalCode() {
    // Null until the setter is called, since the constructor sets no field.
    return externalCode;
  }

  /**
   * Sets the code of the term in the other system.
   *
   * @param externalCode the external code.
   */
  public void setExternalCode(final String externalCode) {
    // Stored as given, with no check for null or blank, so the getter returns exactly what the
    // import set.
    this.externalCode = externalCode;
  }

  /**
   * Returns the other system.
   *
   * @return the system.
   */
  public String getSystem() {
    return system;
  }

  /**
   * Sets the other system.
   *
   * @param system the system.
   */
  public void setSystem(final String system) {
    this.system = system;
  }

  /**
   * Returns the name of the term.
   *
   * @return the name.
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name of the term.
   *
   * @param name the name.
   */
  public void setName(final String name) {
    this.name = name;
  }
}
