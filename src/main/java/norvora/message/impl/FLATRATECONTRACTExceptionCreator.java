package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;

/**
 * Creates the exceptions of the message catalog FLATRATECONTRACT: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class FLATRATECONTRACTExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "FLATRATECONTRACT";

  /**
   * Contract not deleted: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACT_NOT_DELETED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The identifier is attached as {1}, the only argument of this entry.
    return create("ERR_CONTRACT_NOT_DELETED").arg(codeTableItemIdentifier);
  }

  /**
   * Contract not edited: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CONTRACT_NOT_EDITED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // Built like ERR_CONTRACT_NOT_DELETED, with the identifier as {1} and no other argument. Only
    // the entry string differs.
    return create("ERR_CONTRACT_NOT_EDITED").arg(codeTableItemIdentifier);
  }

  /**
   * Contract activated cannot generate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_ACTIVATED_CANNOT_GENERATE() {
    // The entry string repeats the method name. When renaming the method or entry, change both,
    // because only the string reaches the catalog.
    return create("ERR_FV_CONTRACT_ACTIVATED_CANNOT_GENERATE");
  }

  /**
   * Contract already activated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_ALREADY_ACTIVATED() {
    return create("ERR_FV_CONTRACT_ALREADY_ACTIVATED");
  }

  /**
   * Contract already generated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_ALREADY_GENERATED() {
    return create("ERR_FV_CONTRACT_ALREADY_GENERATED");
  }

  /**
   * Contract already terminated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_ALREADY_TERMINATED() {
    return create("ERR_FV_CONTRACT_ALREADY_TERMINATED");
  }

  /**
   * Contract canceled cannot activate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_CANCELED_CANNOT_ACTIVATE() {
    return create("ERR_FV_CONTRACT_CANCELED_CANNOT_ACTIVATE");
  }

  /**
   * Contract deleted cannot terminate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_DELETED_CANNOT_TERMINATE() {
    return create("ERR_FV_CONTRACT_DELETED_CANNOT_TERMINATE");
  }

  /**
   * Contract not issued cannot activate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_NOT_ISSUED_CANNOT_ACTIVATE() {
    return create("ERR_FV_CONTRACT_NOT_ISSUED_CANNOT_ACTIVATE");
  }

  /**
   * Contract not live cannot terminated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_NOT_LIVE_CANNOT_TERMINATED() {
    return create("ERR_FV_CONTRACT_NOT_LIVE_CANNOT_TERMINATED");
  }

  /**
   * Contract regular amount not less zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_REGULARAMT_NOT_LESS_ZERO() {
    // No argument is attached, so the message cannot show the regular amount that failed the
    // check.
    return create("ERR_FV_CONTRACT_REGULARAMT_NOT_LESS_ZERO");
  }

  /**
   * Contract terminated cannot activate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_TERMINATED_CANNOT_ACTIVATE() {
    return create("ERR_FV_CONTRACT_TERMINATED_CANNOT_ACTIVATE");
  }

  /**
   * Contract terminated cannot generate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_TERMINATED_CANNOT_GENERATE() {
    return create("ERR_FV_CONTRACT_TERMINATED_CANNOT_GENERATE");
  }

  /**
   * Contract terminated cannot modify.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_TERMINATED_CANNOT_MODIFY() {
    return create("ERR_FV_CONTRACT_TERMINATED_CANNOT_MODIFY");
  }

  /**
   * Contract total amount not less zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_CONTRACT_TOTALAMT_NOT_LESS_ZERO() {
    // As with the regular amount entry, the total amount itself is not passed to the message.
    return create("ERR_FV_CONTRACT_TOTALAMT_NOT_LESS_ZERO");
  }

  /**
   * Only issued contracts can be activated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_ONLY_ISSUED_CONTRACTS_CAN_BE_ACTIVATED() {
    return create("ERR_FV_ONLY_ISSUED_CONTRACTS_CAN_BE_ACTIVATED");
  }

  /**
   * Contract total amount regular amount both entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_BOTH_ENTERED() {
    // This entry and ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_NOT_ENTERED are separate entries. The
    // caller must pick the one that matches which amounts were given.
    return create("ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_BOTH_ENTERED");
  }

  /**
   * Contract total amount regular amount not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_NOT_ENTERED() {
    return create("ERR_XFV_CONTRACT_TOTALAMT_REGULARAMT_NOT_ENTERED");
  }

  /**
   * Contract name not unique: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_CONTRACT_NAME_NOT_UNIQUE(final Object name) {
    // The name is typed as Object, so any value can be passed as {1}. How it is shown depends on
    // arg.
    return create("ERR_XRV_CONTRACT_NAME_NOT_UNIQUE").arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call returns a fresh exception with no arguments. The public methods then add arguments
    // with arg, in the order of the message placeholders.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private so the class is never instantiated; it only holds static creators.
   */
  private FLATRATECONTRACTExceptionCreator() {
  }
}
