package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PLACEMENTCHARACTERISTIC: a method an entry, named
 * as the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class PLACEMENTCHARACTERISTICExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PLACEMENTCHARACTERISTIC";

  /**
   * Placement characteristic maximum age must not be less than zero: {1}, {2}.
   *
   * @param maximumAge argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_FV_MAXIMUM_AGE_MUST_NOT_BE_LESS_THAN_ZERO(
    final int maximumAge,
    final int arg2) {
    // The key string repeats the method name character for character, as the class comment states,
    // so renaming one without the other breaks that match. The order of the arg calls sets the
    // numbering: maximumAge fills {1} and arg2 fills {2}.
    return create("ERR_PLACEMENT_CHARACTERISITIC_FV_MAXIMUM_AGE_MUST_NOT_BE_LESS_THAN_ZERO")
      .arg(maximumAge)
      .arg(arg2);
  }

  /**
   * Placement characteristic minimum age must not be less than zero: {1}, {2}.
   *
   * @param minimumAge argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_FV_MINIMUM_AGE_MUST_NOT_BE_LESS_THAN_ZERO(
    final int minimumAge,
    final int arg2) {
    // The int values are passed on exactly as given, with no check here. A negative age such as -3
    // therefore reaches the message as -3.
    return create("ERR_PLACEMENT_CHARACTERISITIC_FV_MINIMUM_AGE_MUST_NOT_BE_LESS_THAN_ZERO")
      .arg(minimumAge)
      .arg(arg2);
  }

  /**
   * Placement characteristic same ethnicity may not be selected as compartment has client with
   * different ethnicity.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_ETHINICITY() {
    // No arg call follows, so the message for this entry has nothing to fill in.
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_ETHINICITY");
  }

  /**
   * Placement characteristic same ethnicity only may not be selected as ethnicity placement
   * characteristic is specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_ONLY_MAY_NOT_BE_SELECTED_AS_ETHIINICITY_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED() {
    // The key keeps its exact spelling, letters included, because key and method name are kept
    // equal.
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_ETHINICITY_ONLY_MAY_NOT_BE_SELECTED_AS_ETHIINICITY_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED");
  }

  /**
   * Placement characteristic same gang may not be selected as compartment has client with different
   * gang.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_GANG() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_GANG");
  }

  /**
   * Placement characteristic same gang only may not be selected as gang placement characteristic is
   * specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_ONLY_MAY_NOT_BE_SELECTED_AS_GANG_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GANG_ONLY_MAY_NOT_BE_SELECTED_AS_GANG_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED");
  }

  /**
   * Placement characteristic same gender may not be selected as compartment has client with
   * different gender.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GENDER_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_GENDER() {
    // The exception is returned, not thrown. The caller must throw it for the check to stop
    // anything.
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_GENDER_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_GENDER");
  }

  /**
   * Placement characteristic same language may not be selected as compartment has client with
   * different language.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_LANGUAGE() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_LANGUAGE");
  }

  /**
   * Placement characteristic same language only may not be selected as language placement
   * characteristic is specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_ONLY_MAY_NOT_BE_SELECTED_AS_LANGUAGE_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_LANGUAGE_ONLY_MAY_NOT_BE_SELECTED_AS_LANGUAGE_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED");
  }

  /**
   * Placement characteristic same religion may not be selected as compartment has client with
   * different religion.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_RELIGION() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_RELIGION");
  }

  /**
   * Placement characteristic same religion only may not be selected as religion placement
   * characteristic is specified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_ONLY_MAY_NOT_BE_SELECTED_AS_RELIGION_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_RELIGION_ONLY_MAY_NOT_BE_SELECTED_AS_RELIGION_PLACEMENT_CHARACTERISTIC_IS_SPECIFIED");
  }

  /**
   * Placement characteristic same service may not be selected as compartment has client with
   * different service.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_SERVICE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_SERVICE() {
    return create("ERR_PLACEMENT_CHARACTERISITIC_XFV_SAME_SERVICE_MAY_NOT_BE_SELECTED_AS_COMPARTMENT_HAS_CLIENT_WITH_DIFFERENT_SERVICE");
  }

  /**
   * Placement characteristic can select only active service offering: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XRV_CAN_SELECT_ONLY_ACTIVE_SERVICE_OFFERING(
    final String name) {
    // Only the name of the service offering goes into the message, as {1}.
    return create("ERR_PLACEMENT_CHARACTERISITIC_XRV_CAN_SELECT_ONLY_ACTIVE_SERVICE_OFFERING")
      .arg(name);
  }

  /**
   * Placement characteristic minimum age must be less than maximum age: {1}, {2}.
   *
   * @param minimumAge argument {1} of the message
   * @param maximumAge argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XRV_MINIMUM_AGE_MUST_BE_LESS_THAN_MAXIMUM_AGE(
    final int minimumAge,
    final int maximumAge) {
    // minimumAge goes to {1} and maximumAge to {2}. With 5 and 2, the message shows 5 first and 2
    // second.
    return create("ERR_PLACEMENT_CHARACTERISITIC_XRV_MINIMUM_AGE_MUST_BE_LESS_THAN_MAXIMUM_AGE")
      .arg(minimumAge)
      .arg(maximumAge);
  }

  /**
   * Placement characteristic start date must not be later than end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_CHARACTERISITIC_XRV_START_DATE_MUST_NOT_BELATER_THAN_END_DATE(
    final Date arg1,
    final Date arg2) {
    // This method does not compare the two dates; it only reports them. The caller decides that
    // the start is later than the end.
    return create("ERR_PLACEMENT_CHARACTERISITIC_XRV_START_DATE_MUST_NOT_BELATER_THAN_END_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Placement another characteristic already exist for compartment at same time period: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_ANOTHER_CHARACTERISTIC_ALREADY_EXIST_FOR_COMPARTMENT_AT_SAME_TIME_PERIOD(
    final Date arg1,
    final Date arg2) {
    // Although the key starts with ERR_PLACEMENT_XRV, this entry is created under this class's
    // CATALOG. Both arguments are Date, so swapping them compiles and only changes which date
    // fills {1}.
    return create("ERR_PLACEMENT_XRV_ANOTHER_CHARACTERISTIC_ALREADY_EXIST_FOR_COMPARTMENT_AT_SAME_TIME_PERIOD")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Placement another characteristic already exist for compartment without end date: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PLACEMENT_XRV_ANOTHER_CHARACTERISTIC_ALREADY_EXIST_FOR_COMPARTMENT_WITHOUT_END_DATE(
    final Date arg1) {
    // One date fills {1}, because this entry is about a period with no end date to report.
    return create("ERR_PLACEMENT_XRV_ANOTHER_CHARACTERISTIC_ALREADY_EXIST_FOR_COMPARTMENT_WITHOUT_END_DATE")
      .arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry of this class is created under CATALOG, whatever its own key prefix says. So the
    // two ERR_PLACEMENT_XRV entries near the end belong to PLACEMENTCHARACTERISTIC, not PLACEMENT.
    // Each call builds a new exception, so adding arguments to one never changes another.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so the class only offers static factories and is never instantiated.
   */
  private PLACEMENTCHARACTERISTICExceptionCreator() {
  }
}
