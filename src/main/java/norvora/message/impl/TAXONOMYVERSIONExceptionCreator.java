package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog TAXONOMYVERSION: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class TAXONOMYVERSIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "TAXONOMYVERSION";

  /**
   * Taxonomy version file must be XML.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYVERSION_FV_FILE_MUST_BE_XML() {
    return create("ERR_TAXONOMYVERSION_FV_FILE_MUST_BE_XML");
  }

  /**
   * Taxonomy version parsing XML error.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR() {
    return create("ERR_TAXONOMYVERSION_FV_PARSING_XML_ERROR");
  }

  /**
   * Taxonomy version too long: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_FV_VERSION_TOO_LONG(final int arg1) {
    // An int fills {1}. Callers pass the number itself, not formatted text.
    return create("ERR_TAXONOMYVERSION_FV_VERSION_TOO_LONG").arg(arg1);
  }

  /**
   * Taxonomy version different country taxonomy cannot import: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_DIFFERENT_COUNTRY_TAXONOMY_CANNOT_IMPORT(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // A code table identifier, not a string, fills {1}.
    return create("ERR_TAXONOMYVERSION_XRV_DIFFERENT_COUNTRY_TAXONOMY_CANNOT_IMPORT")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Taxonomy version in edit terms exist cannot import.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_IN_EDIT_TERMS_EXIST_CANNOT_IMPORT() {
    return create("ERR_TAXONOMYVERSION_XRV_IN_EDIT_TERMS_EXIST_CANNOT_IMPORT");
  }

  /**
   * Taxonomy version schema version not exists.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_SCHEMA_VERSION_NOT_EXISTS() {
    return create("ERR_TAXONOMYVERSION_XRV_SCHEMA_VERSION_NOT_EXISTS");
  }

  /**
   * Taxonomy version import in progress cannot import: {1}.
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_VERSION_IMPORT_INPROGRESS_CANNOT_IMPORT(
    final String version) {
    // The version string fills {1}. This key and the publish in progress entry below have the same
    // shape but select different text.
    return create("ERR_TAXONOMYVERSION_XRV_VERSION_IMPORT_INPROGRESS_CANNOT_IMPORT").arg(version);
  }

  /**
   * Taxonomy version not in edit cannot delete: {1}, {2}.
   *
   * @param version argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_VERSION_NOT_IN_EDIT_CANNOT_DELETE(
    final String version,
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The version is added first, so it is {1}, and the identifier second, so it is {2}. This
    // order must match the catalog message.
    return create("ERR_TAXONOMYVERSION_XRV_VERSION_NOT_IN_EDIT_CANNOT_DELETE")
      .arg(version)
      .arg(codeTableItemIdentifier);
  }

  /**
   * Taxonomy version publish in progress cannot import: {1}.
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_VERSION_PUBLISH_INPROGRESS_CANNOT_IMPORT(
    final String version) {
    return create("ERR_TAXONOMYVERSION_XRV_VERSION_PUBLISH_INPROGRESS_CANNOT_IMPORT").arg(version);
  }

  /**
   * Taxonomy version under review cannot import: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param version argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_VERSION_UNDER_REVIEW_CANNOT_IMPORT(
    final String arg1,
    final String version) {
    // The unnamed string is {1} and the version is {2}. Swapping the calls would put the version
    // in the first slot.
    return create("ERR_TAXONOMYVERSION_XRV_VERSION_UNDER_REVIEW_CANNOT_IMPORT")
      .arg(arg1)
      .arg(version);
  }

  /**
   * Taxonomy version with in edit exists cannot import: {1}.
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_VERSION_WITH_INEDIT_EXISTS_CANNOT_IMPORT(
    final String version) {
    return create("ERR_TAXONOMYVERSION_XRV_VERSION_WITH_INEDIT_EXISTS_CANNOT_IMPORT").arg(version);
  }

  /**
   * Taxonomy version XML cannot create version already exists: {1}.
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_XML_CANNOT_CREATE_VERSION_ALREADY_EXISTS(
    final String version) {
    return create("ERR_TAXONOMYVERSION_XRV_XML_CANNOT_CREATE_VERSION_ALREADY_EXISTS").arg(version);
  }

  /**
   * Taxonomy version XML cannot import version already exists: {1}.
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_XML_CANNOT_IMPORT_VERSION_ALREADY_EXISTS(
    final String version) {
    // Has the same single version argument as the create variant above, but a different key.
    return create("ERR_TAXONOMYVERSION_XRV_XML_CANNOT_IMPORT_VERSION_ALREADY_EXISTS").arg(version);
  }

  /**
   * Taxonomy version XML cannot import with lower version: {1}.
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_XML_CANNOT_IMPORT_WITH_LOWER_VERSION(
    final String version) {
    return create("ERR_TAXONOMYVERSION_XRV_XML_CANNOT_IMPORT_WITH_LOWER_VERSION").arg(version);
  }

  /**
   * Taxonomy version XML cannot validate against XSD.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TAXONOMYVERSION_XRV_XML_CANNOT_VALIDATE_AGAINST_XSD() {
    // Has no arguments, so no detail about the failed validation is passed into the message.
    return create("ERR_TAXONOMYVERSION_XRV_XML_CANNOT_VALIDATE_AGAINST_XSD");
  }

  /**
   * Taxonomy term import translation language already submitted: {1}, {2}
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param version argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYTERM_IMPORT_TRANSLATION_LANGUAGE_ALREADY_SUBMITTED(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String version) {
    // The identifier is {1} and the version is {2}. This is the reverse of the version-first order
    // in the delete entry, so they must not be copied across.
    return create("INF_TAXONOMYTERM_IMPORT_TRANSLATION_LANGUAGE_ALREADY_SUBMITTED")
      .arg(codeTableItemIdentifier)
      .arg(version);
  }

  /**
   * Taxonomy version delete existing version: {1}
   *
   * @param version argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYVERSION_DELETE_EXISTING_VERSION(final String version) {
    // An INF entry that is still returned as an exception. The version fills {1}.
    return create("INF_TAXONOMYVERSION_DELETE_EXISTING_VERSION").arg(version);
  }

  /**
   * Taxonomy version publish translations: {1}
   *
   * @param informationString argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYVERSION_XRV_PUBLISH_TRANSLATIONS(
    final String informationString) {
    return create("INF_TAXONOMYVERSION_XRV_PUBLISH_TRANSLATIONS").arg(informationString);
  }

  /**
   * Taxonomy version schema version used for import: {1}
   *
   * @param xsdVersion argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMYVERSION_XRV_SCHEMA_VERSION_USED_FOR_IMPORT(
    final String xsdVersion) {
    // The XSD version string fills {1}.
    return create("INF_TAXONOMYVERSION_XRV_SCHEMA_VERSION_USED_FOR_IMPORT").arg(xsdVersion);
  }

  /**
   * Taxonomy version publish in progress
   *
   * @return the exception for this entry
   */
  public static AppException INF_TAXONOMY_VERSION_PUBLISH_IN_PROGRESS() {
    // The key uses TAXONOMY_VERSION with an underscore, unlike the TAXONOMYVERSION entries, and
    // must be kept as written.
    return create("INF_TAXONOMY_VERSION_PUBLISH_IN_PROGRESS");
  }

  /**
   * Taxonomy version republish required: {1}
   *
   * @param publishedVersionNo argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TAXONOMY_VERSION_REPUBLISH_REQUIRED(
    final String publishedVersionNo) {
    // The published version number is passed as a string and fills {1}.
    return create("INF_TAXONOMY_VERSION_REPUBLISH_REQUIRED").arg(publishedVersionNo);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every factory here goes through this method, so all entries resolve in the TAXONOMYVERSION
    // catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps the class from being instantiated.
   */
  private TAXONOMYVERSIONExceptionCreator() {
  }
}
