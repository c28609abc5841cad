package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog TAXONOMYTERM: the entries that the project names. The text of an entry is the
 * line {@code TAXONOMYTERM.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class TAXONOMYTERM {

  /** Taxonomy term code exceeds maximum length: {1}, {2}. */
  public static final CatEntry ERR_TAXONOMYTERM_FV_CODE_EXCEEDS_MAX_LENGTH =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_FV_CODE_EXCEEDS_MAX_LENGTH");

  /** Taxonomy term name empty. */
  public static final CatEntry ERR_TAXONOMYTERM_FV_NAME_EMPTY =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_FV_NAME_EMPTY");

  /** Taxonomy term modified date earlier than creation date: {1}, {2}. */
  public static final CatEntry ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XFV_MODIFIEDDATE_EARLIER_THAN_CREATIONDATE");

  /** Taxonomy term code already exists: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_CODE_ALREADY_EXISTS");

  /** Taxonomy term external term name empty. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_EXTERNALTERM_NAME_EMPTY =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_EXTERNALTERM_NAME_EMPTY");

  /** Taxonomy term external term specified is invalid: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_EXTERNALTERM_SPECIFIED_IS_INVALID =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_EXTERNALTERM_SPECIFIED_IS_INVALID");

  /** Taxonomy term name already exists: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_NAME_ALREADY_EXISTS");

  /** Taxonomy term related concept code already exists: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_CODE_ALREADY_EXISTS");

  /** Taxonomy term related concept name empty. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_NAME_EMPTY =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_NAME_EMPTY");

  /** Taxonomy term related concept specified is invalid: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_SPECIFIED_IS_INVALID =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_RELATEDCONCEPT_SPECIFIED_IS_INVALID");

  /** Taxonomy term use reference name already exists: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_USEREFERENCE_NAME_ALREADY_EXISTS");

  /** Taxonomy term use reference specified already exists term: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_TERM");

  /** Taxonomy term use reference specified already exists use reference: {1}. */
  public static final CatEntry ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_USEREFERENCE =
    new CatEntry("TAXONOMYTERM", "ERR_TAXONOMYTERM_XRV_USEREFERENCE_SPECIFIED_ALREADY_EXISTS_USEREFERENCE");

  /**
   * Private so the catalog is never instantiated. The name-empty entries take no argument. The
   * code-length and modified-date entries take two, given in the order of their placeholders. The
   * already-exists and specified-is-invalid entries take one. The key is the catalog string plus
   * the entry string, so edits to either must follow the properties file.
   */
  private TAXONOMYTERM() {
  }
}
