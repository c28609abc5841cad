package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog RELATEDCONCEPT: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class RELATEDCONCEPTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "RELATEDCONCEPT";

  /**
   * Related concept code cannot contain white space: {1}.
   *
   * @param code argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RELATEDCONCEPT_FV_CODE_CANNOT_CONTAIN_WHITE_SPACE(
    final String code) {
    // The code that failed the check is passed as {1}.
    return create("ERR_RELATEDCONCEPT_FV_CODE_CANNOT_CONTAIN_WHITE_SPACE").arg(code);
  }

  /**
   * Related concept name empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RELATEDCONCEPT_FV_NAME_EMPTY() {
    return create("ERR_RELATEDCONCEPT_FV_NAME_EMPTY");
  }

  /**
   * Related concept code already exists: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RELATEDCONCEPT_XRV_CODE_ALREADY_EXISTS(final String arg1) {
    // This key is distinct from the TERM_CODE entry below even though both take one String.
    return create("ERR_RELATEDCONCEPT_XRV_CODE_ALREADY_EXISTS").arg(arg1);
  }

  /**
   * Related concept name already exists: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RELATEDCONCEPT_XRV_NAME_ALREADY_EXISTS(final String name) {
    return create("ERR_RELATEDCONCEPT_XRV_NAME_ALREADY_EXISTS").arg(name);
  }

  /**
   * Related concept taxonomy term already associated cannot add: {1}, {2}.
   *
   * @param taxonomyTermStr argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RELATEDCONCEPT_XRV_TAXONOMY_TERM_ALREADY_ASSOCIATED_CANNOT_ADD(
    final String taxonomyTermStr,
    final String arg2) {
    // taxonomyTermStr is already a String, so callers convert the term before calling. It fills
    // {1} and arg2 fills {2}.
    return create("ERR_RELATEDCONCEPT_XRV_TAXONOMY_TERM_ALREADY_ASSOCIATED_CANNOT_ADD")
      .arg(taxonomyTermStr)
      .arg(arg2);
  }

  /**
   * Related concept term code already exists: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_RELATEDCONCEPT_XRV_TERM_CODE_ALREADY_EXISTS(final String arg1) {
    return create("ERR_RELATEDCONCEPT_XRV_TERM_CODE_ALREADY_EXISTS").arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A fresh exception is built per call, keyed by CATALOG and the entry string.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The private constructor keeps the class static-only.
   */
  private RELATEDCONCEPTExceptionCreator() {
  }
}
