package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog TAXONOMYTERM: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class TAXONOMYTERMExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "TAXONOMYTERM";

  /**
   * Related term must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_RELATEDTERM_FV_RELATEDTERM_MUST_BE_ENTERED() {
    // This key starts with RELATEDTERM, but it is still looked up in the TAXONOMYTERM catalog,
    // because create always pairs it with CATALOG.
    return create("ERR_RELATEDTERM_FV_RELATEDTERM_MUST_BE_ENTERED");
  }

  /**
   * Taxonomy in-edit term is published.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYINEDITTERM_IS_PUBLISHED() {
    // Has no arguments. The message text alone must say what failed.
    return create("ERR_TAXONOMYINEDITTERM_IS_PUBLISHED");
  }

  /**
   * Taxonomy term code contains space.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_FV_CODE_CONTAINS_SPACE() {
    return create("ERR_TAXONOMYTERM_FV_CODE_CONTAINS_SPACE");
  }

  /**
   * Taxonomy term code not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_FV_CODE_NOT_ENTERED() {
    return create("ERR_TAXONOMYTERM_FV_CODE_NOT_ENTERED");
  }

  /**
   * Taxonomy term custom term creation date modified: {1}.
   *
   * @param creationDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_MODIFIED(
    final Date creationDate) {
    // The creation date fills {1}. It is passed through as given, so any formatting comes from the
    // message handling, not from here.
    return create("ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_MODIFIED").arg(creationDate);
  }

  /**
   * Taxonomy term custom term creation date not current date: {1}.
   *
   * @param creationDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_NOT_CURRENTDATE(
    final Date creationDate) {
    // Same argument as the MODIFIED entry but a different key. The two must not be merged, since
    // each key selects its own text.
    return create("ERR_TAXONOMYTERM_FV_CUSTOMTERM_CREATIONDATE_NOT_CURRENTDATE").arg(creationDate);
  }

  /**
   * Taxonomy term custom term modification date entered: {1}.
   *
   * @param lastModifiedDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_ENTERED(
    final Date lastModifiedDate) {
    // The last modified date is the only argument here and fills {1}.
    return create("ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_ENTERED").arg(lastModifiedDate);
  }

  /**
   * Taxonomy term custom term modification date not current date: {1}.
   *
   * @param lastModifiedDate argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_NOT_CURRENTDATE(
    final Date lastModifiedDate) {
    // Chained over two lines only for length. It still adds exactly one argument, {1}.
    return create("ERR_TAXONOMYTERM_FV_CUSTOMTERM_MODIFICATIONDATE_NOT_CURRENTDATE")
      .arg(lastModifiedDate);
  }

  /**
   * Taxonomy term select at least one change.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_FV_SELECT_ATLEAST_ONE_CHANGE() {
    return create("ERR_TAXONOMYTERM_FV_SELECT_ATLEAST_ONE_CHANGE");
  }

  /**
   * Taxonomy term select at least one term to replace.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_FV_SELECT_ATLEAST_ONE_TERM_TO_REPLACE() {
    return create("ERR_TAXONOMYTERM_FV_SELECT_ATLEAST_ONE_TERM_TO_REPLACE");
  }

  /**
   * Taxonomy term translation already exists: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // A code table identifier fills {1}, not a plain string. Callers pass the identifier object
    // itself.
    return create("ERR_TAXONOMYTERM_FV_TRANSLATION_ALREADY_EXISTS").arg(codeTableItemIdentifier);
  }

  /**
   * Taxonomy term marshalling error.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_MARSHALLING_ERROR() {
    return create("ERR_TAXONOMYTERM_MARSHALLING_ERROR");
  }

  /**
   * Taxonomy term updated requires republishing revisit edit version.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING_REVIST_EDIT_VERSION() {
    // The key is matched character for character, so it must keep the spelling the catalog uses,
    // even where it differs from the method's wording.
    return create("ERR_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING_REVIST_EDIT_VERSION");
  }

  /**
   * Taxonomy term modified date earlier than creation date: {1}, {2}.
   *
   * @param lastModifiedDate argument {1} of the message
   * @param creationDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE(
    final Date lastModifiedDate,
    final Date creationDate) {
    // The argument order is fixed by the message. The last modified date is {1} and the creation
    // date is {2}, which is the reverse of the order in the entry name.
    return create("ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE")
      .arg(lastModifiedDate)
      .arg(creationDate);
  }

  /**
   * Taxonomy term must specify search criteria.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_XFV_MUST_SPECIFY_SEARCH_CRITERIA() {
    return create("ERR_TAXONOMYTERM_XFV_MUST_SPECIFY_SEARCH_CRITERIA");
  }

  /**
   * Taxonomy term search criteria entered invalid: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XFV_SEARCH_CRITERIA_ENTERED_INVALID(final int arg1) {
    // An int fills {1}. Callers pass the number itself, not text.
    return create("ERR_TAXONOMYTERM_XFV_SEARCH_CRITERIA_ENTERED_INVALID").arg(arg1);
  }

  /**
   * Taxonomy term code already exists: {1}.
   *
   * @param code argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS(final String code) {
    return create("ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS").arg(code);
  }

  /**
   * Taxonomy term delete parent term: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_DELETE_PARENT_TERM(final String arg1) {
    // The parameter has no descriptive name. Its value becomes {1} as given.
    return create("ERR_TAXONOMYTERM_XRV_DELETE_PARENT_TERM").arg(arg1);
  }

  /**
   * Taxonomy term must select at least one related concept.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_RELATEDCONCEPT() {
    return create("ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_RELATEDCONCEPT");
  }

  /**
   * Taxonomy term must select at least one term.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_TERM() {
    return create("ERR_TAXONOMYTERM_XRV_MUST_SELECT_ATLEAST_ONE_TERM");
  }

  /**
   * Taxonomy term name already exists: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS(final String name) {
    return create("ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS").arg(name);
  }

  /**
   * Taxonomy term related concept code already exists: {1}.
   *
   * @param code argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS(
    final String code) {
    return create("ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS").arg(code);
  }

  /**
   * Taxonomy term related concepts already associated cannot add: {1}.
   *
   * @param relatedConceptStr argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_RELATED_CONCEPTS_ALREADY_ASSOCIATED_CANNOT_ADD(
    final String relatedConceptStr) {
    return create("ERR_TAXONOMYTERM_XRV_RELATED_CONCEPTS_ALREADY_ASSOCIATED_CANNOT_ADD")
      .arg(relatedConceptStr);
  }

  /**
   * Taxonomy term related reference already exists: {1}.
   *
   * @param seeAlsoReferenceName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_RELATED_REFERENCE_ALREADY_EXISTS(
    final String seeAlsoReferenceName) {
    return create("ERR_TAXONOMYTERM_XRV_RELATED_REFERENCE_ALREADY_EXISTS")
      .arg(seeAlsoReferenceName);
  }

  /**
   * Taxonomy term used term cannot be deleted: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_USED_TERM_CANNOT_BE_DELETED(final String arg1) {
    // A single string argument fills {1}, the same shape as the delete parent term entry.
    return create("ERR_TAXONOMYTERM_XRV_USED_TERM_CANNOT_BE_DELETED").arg(arg1);
  }

  /**
   * Taxonomy term use reference name already exists: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS(
    final String name) {
    return create("ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS").arg(name);
  }

  /**
   * Taxonomy term use reference specified already exists term: {1}.
   *
   * @param newUseReference argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM(
    final String newUseReference) {
    // The new use reference fills {1}. It is chained on a second line only for width.
    return create("ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM")
      .arg(newUseReference);
  }

  /**
   * Use reference must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_USEREFERENCE_FV_USEREFERENCE_MUST_BE_ENTERED() {
    // This key starts with USEREFERENCE, but it is still looked up in TAXONOMYTERM through
    // CATALOG.
    return create("ERR_USEREFERENCE_FV_USEREFERENCE_MUST_BE_ENTERED");
  }

  /**
   * Taxonomy term search result limit refine search: {1}, {2}
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYTERM_SEARCH_RESULT_LIMIT_REFINE_SEARCH(
    final int arg1,
    final int arg2) {
    // Two ints, added in order. The first fills {1} and the second fills {2}; swapping the
    // parameters changes the meaning of the message.
    return create("INF_TAXONOMYTERM_SEARCH_RESULT_LIMIT_REFINE_SEARCH").arg(arg1).arg(arg2);
  }

  /**
   * Taxonomy term updated requires republishing
   *
   * @return the exception for this entry
   */
  public static AppException INF_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING() {
    // INF entries are built the same way as ERR entries and also return an exception. Whether it
    // is shown or thrown is up to the caller.
    return create("INF_TAXONOMYTERM_UPDATED_REQUIRES_REPUBLISHING");
  }

  /**
   * User accepted
   *
   * @return the exception for this entry
   */
  public static AppException TEXT_TAXONOMYTERM_USER_ACCEPTED() {
    // TEXT entries are also returned as exceptions by this factory, with no arguments.
    return create("TEXT_TAXONOMYTERM_USER_ACCEPTED");
  }

  /**
   * User rejected
   *
   * @return the exception for this entry
   */
  public static AppException TEXT_TAXONOMYTERM_USER_REJECTED() {
    // Has no arguments, just like the accepted entry above.
    return create("TEXT_TAXONOMYTERM_USER_REJECTED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every factory in this class goes through here, so all of them belong to the TAXONOMYTERM
    // catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps the class from being instantiated.
   */
  private TAXONOMYTERMExceptionCreator() {
  }
}
