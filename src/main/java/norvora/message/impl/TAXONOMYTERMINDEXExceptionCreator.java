package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog TAXONOMYTERMINDEX: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class TAXONOMYTERMINDEXExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "TAXONOMYTERMINDEX";

  /**
   * GSS search service temporarily unavailable.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_GSS_SEARCH_SERVICE_TEMPORARLY_XRV_UNVAIALBLE() {
    // The key is matched exactly as written, including its spelling and where XRV sits, so it must
    // not be retyped from the method's description.
    return create("ERR_GSS_SEARCH_SERVICE_TEMPORARLY_XRV_UNVAIALBLE");
  }

  /**
   * GSS search service down.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_GSS_SEARCH_SERVICE__XRV_DOWN() {
    // The double underscore is part of the key. Collapsing it would point to a different entry.
    return create("ERR_GSS_SEARCH_SERVICE__XRV_DOWN");
  }

  /**
   * Service unavailable.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICE_XRV_UNAVAILABLE() {
    return create("ERR_SERVICE_XRV_UNAVAILABLE");
  }

  /**
   * Taxonomy term can not enter search criteria.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA() {
    // Has no arguments. The message must be understandable without context values.
    return create("ERR_TAXONOMYTERM_XRV_CAN_NOT_ENTER_SEARCH_CRITERIA");
  }

  /**
   * Taxonomy term can not indexed closed provider.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_XRV_CAN_NOT_INDEXED_CLOSED_PROVIDER() {
    return create("ERR_TAXONOMYTERM_XRV_CAN_NOT_INDEXED_CLOSED_PROVIDER");
  }

  /**
   * Taxonomy term indexed already exists: {1}.
   *
   * @param termName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_INDEXED_ALREADY_EXISTS(final String termName) {
    // The term name fills {1}.
    return create("ERR_TAXONOMYTERM_XRV_INDEXED_ALREADY_EXISTS").arg(termName);
  }

  /**
   * Taxonomy term child term only: {1}
   *
   * @param childTerms argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYTERM_XRV_CHILD_TERM_ONLY(final String childTerms) {
    // The child terms are passed as one prebuilt string for {1}. Any joining happens in the
    // caller.
    return create("INF_TAXONOMYTERM_XRV_CHILD_TERM_ONLY").arg(childTerms);
  }

  /**
   * Taxonomy term multiple child terms: {1}
   *
   * @param childTerms argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYTERM_XRV_MULTIPLECHILD_TERMS(final String childTerms) {
    // This entry takes the same single string as the child term only entry, but its key selects
    // different text.
    return create("INF_TAXONOMYTERM_XRV_MULTIPLECHILD_TERMS").arg(childTerms);
  }

  /**
   * Taxonomy term parent term only: {1}
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYTERM_XRV_PARENT_TERM_ONLY(final String arg1) {
    return create("INF_TAXONOMYTERM_XRV_PARENT_TERM_ONLY").arg(arg1);
  }

  /**
   * Taxonomy term provider offering indexed: {1}
   *
   * @param providerName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYTERM_XRV_PROVIDEROFEERING_INDEXDED(
    final String providerName) {
    // The key is kept verbatim, as spelled in the catalog. The provider name fills {1}.
    return create("INF_TAXONOMYTERM_XRV_PROVIDEROFEERING_INDEXDED").arg(providerName);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs each key with the TAXONOMYTERMINDEX catalog and builds a new exception on every call.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  private TAXONOMYTERMINDEXExceptionCreator() {
  }
}
