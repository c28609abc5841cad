package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog SPECIALTYTYPEICON: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SPECIALTYTYPEICONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SPECIALTYTYPEICON";

  /**
   * Specialty type icon empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SPECIALTYTYPEICON_FV_ICON_EMPTY() {
    return create("ERR_SPECIALTYTYPEICON_FV_ICON_EMPTY");
  }

  /**
   * Specialty type icon name empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SPECIALTYTYPEICON_FV_ICON_NAME_EMPTY() {
    return create("ERR_SPECIALTYTYPEICON_FV_ICON_NAME_EMPTY");
  }

  /**
   * Specialty type icon specialty empty.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SPECIALTYTYPEICON_FV_SPECIALTY_EMPTY() {
    return create("ERR_SPECIALTYTYPEICON_FV_SPECIALTY_EMPTY");
  }

  /**
   * Specialty type icon name already exists: {1}.
   *
   * @param iconName argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SPECIALTYTYPEICON_XRV_ICON_NAME_ALREADY_EXISTS(
    final String iconName) {
    // The single argument fills {1}. The key is passed as a literal, so renaming the method alone
    // would not change which entry is looked up.
    return create("ERR_SPECIALTYTYPEICON_XRV_ICON_NAME_ALREADY_EXISTS").arg(iconName);
  }

  /**
   * Specialty type icon specialty type and specialty icon already exists: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param codeTableItemIdentifier2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SPECIALTYTYPEICON_XRV_SPECIALTY_TYPE_AND_SPECIALTY_ICON_ALREADY_EXISTS(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final CodeTableItemIdentifier codeTableItemIdentifier2) {
    // The order of the arg calls sets the placeholders. The first identifier fills {1} and the
    // second fills {2}, so swapping the calls swaps the values in the message.
    return create("ERR_SPECIALTYTYPEICON_XRV_SPECIALTY_TYPE_AND_SPECIALTY_ICON_ALREADY_EXISTS")
      .arg(codeTableItemIdentifier)
      .arg(codeTableItemIdentifier2);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The catalog name plus the entry key identify the message. A fresh exception is built per
    // call, and arguments are added by the caller afterwards.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  private SPECIALTYTYPEICONExceptionCreator() {
  }
}
