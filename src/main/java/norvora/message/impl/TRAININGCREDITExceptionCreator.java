package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog TRAININGCREDIT: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class TRAININGCREDITExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "TRAININGCREDIT";

  /**
   * Training credit type must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGCREDIT_FV_TRAINING_CREDIT_TYPE_MUST_BE_ENTERED() {
    return create("ERR_TRAININGCREDIT_FV_TRAINING_CREDIT_TYPE_MUST_BE_ENTERED");
  }

  /**
   * Training credit value must be greater than zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGCREDIT_FV_TRAINING_CREDIT_VALUE_MUST_BE_GREATER_THAN_ZERO() {
    return create("ERR_TRAININGCREDIT_FV_TRAINING_CREDIT_VALUE_MUST_BE_GREATER_THAN_ZERO");
  }

  /**
   * Training credit validity period empty: {1}.
   *
   * @param validityPeriod argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGCREDIT_FV_VALIDITY_PERIOD_EMPTY(final int validityPeriod) {
    // The validity period is passed as an int and fills {1}, even though the entry is about an
    // empty value.
    return create("ERR_TRAININGCREDIT_FV_VALIDITY_PERIOD_EMPTY").arg(validityPeriod);
  }

  /**
   * Training credit provider type must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGCREDIT_XFV_PROVIDER_TYPE_MUST_BE_ENTERED() {
    return create("ERR_TRAININGCREDIT_XFV_PROVIDER_TYPE_MUST_BE_ENTERED");
  }

  /**
   * Training credit validity period must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGCREDIT_XFV_VALIDITY_PERIOD_MUST_BE_ENTERED() {
    return create("ERR_TRAININGCREDIT_XFV_VALIDITY_PERIOD_MUST_BE_ENTERED");
  }

  /**
   * Training credit validity period unit must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGCREDIT_XFV_VALIDITY_PERIOD_UNIT_MUST_BE_ENTERED() {
    return create("ERR_TRAININGCREDIT_XFV_VALIDITY_PERIOD_UNIT_MUST_BE_ENTERED");
  }

  /**
   * Training credit all ready exist.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGCREDIT_XRV_TRAINING_CREDIT_ALL_READY_EXIST() {
    // The key is matched exactly as written, including ALL_READY, so it must stay identical to the
    // catalog entry.
    return create("ERR_TRAININGCREDIT_XRV_TRAINING_CREDIT_ALL_READY_EXIST");
  }

  /**
   * Training credit all ready exist this category type: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGCREDIT_XRV_TRAINING_CREDIT_ALL_READY_EXIST_THIS_CATEGORY_TYPE(
    final String arg1,
    final String arg2) {
    // The argument order fixes the placeholders: arg1 is {1} and arg2 is {2}. Swapping them
    // changes the message.
    return create("ERR_TRAININGCREDIT_XRV_TRAINING_CREDIT_ALL_READY_EXIST_THIS_CATEGORY_TYPE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Training credit training is cancelled training credit cannot be added: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGCREDIT_XRV_TRAINING_IS_CANCELLED_TRAINING_CREDIT_CANNOT_BE_ADDED(
    final String name) {
    // The name fills {1}. It is split over two lines only for width.
    return create("ERR_TRAININGCREDIT_XRV_TRAINING_IS_CANCELLED_TRAINING_CREDIT_CANNOT_BE_ADDED")
      .arg(name);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs each key with the TRAININGCREDIT catalog and builds a new exception on every call, so
    // no instance is shared.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps the class from being instantiated.
   */
  private TRAININGCREDITExceptionCreator() {
  }
}
