package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog TRAININGPROGRAM: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class TRAININGPROGRAMExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "TRAININGPROGRAM";

  /**
   * Training program credits achieved greater than zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_FV_CREDITS_ACHIEVED_GR_THAN_ZERO() {
    return create("ERR_TRAININGPROGRAM_FV_CREDITS_ACHIEVED_GR_THAN_ZERO");
  }

  /**
   * Training program provider details not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_FV_PROVIDER_DETAILS_NOT_ENTERED() {
    return create("ERR_TRAININGPROGRAM_FV_PROVIDER_DETAILS_NOT_ENTERED");
  }

  /**
   * Training program provider does not provide the service for training program start and end date
   * specified: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_PROVIDER_DOES_NOT_PROVIDE_THE_SERVICE_FOR_TRAININGPROGRAM_START_AND_END_DATE_SPECIFIED(
    final String name,
    final String name2,
    final String arg3) {
    // Three String arguments in a fixed order: name for {1}, name2 for {2} and arg3 for {3}. A
    // swapped call still compiles, and the mistake shows only in the message text.
    return create("ERR_TRAININGPROGRAM_FV_PROVIDER_DOES_NOT_PROVIDE_THE_SERVICE_FOR_TRAININGPROGRAM_START_AND_END_DATE_SPECIFIED")
      .arg(name)
      .arg(name2)
      .arg(arg3);
  }

  /**
   * Training program provider does not provide the service training program cannot be created: {1},
   * {2}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_PROVIDER_DOES_NOT_PROVIDE_THE_SERVICE_TRAININGPROGRAM_CANNOT_BE_CREATED(
    final String name,
    final String name2) {
    // name goes to {1} and name2 to {2}; the entry above takes the same types and adds a third.
    return create("ERR_TRAININGPROGRAM_FV_PROVIDER_DOES_NOT_PROVIDE_THE_SERVICE_TRAININGPROGRAM_CANNOT_BE_CREATED")
      .arg(name)
      .arg(name2);
  }

  /**
   * Training program provider group is closed training cannot be created for provider group member:
   * {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_PROVIDER_GROUP_IS_CLOSED_TRAINING_CANNOT_BE_CREATED_FOR_PROVIDER_GROUP_MEMBER(
    final String name) {
    return create("ERR_TRAININGPROGRAM_FV_PROVIDER_GROUP_IS_CLOSED_TRAINING_CANNOT_BE_CREATED_FOR_PROVIDER_GROUP_MEMBER")
      .arg(name);
  }

  /**
   * Training program provider is closed training cannot be created for provider member: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_PROVIDER_IS_CLOSED_TRAINING_CANNOT_BE_CREATED_FOR_PROVIDER_MEMBER(
    final String name) {
    return create("ERR_TRAININGPROGRAM_FV_PROVIDER_IS_CLOSED_TRAINING_CANNOT_BE_CREATED_FOR_PROVIDER_MEMBER")
      .arg(name);
  }

  /**
   * Training program provider service is not approved training program cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_PROVIDER_SERVICE_IS_NOT_APPROVED_TRAININGPROGRAM_CANNOT_BE_CREATED(
    final String name) {
    return create("ERR_TRAININGPROGRAM_FV_PROVIDER_SERVICE_IS_NOT_APPROVED_TRAININGPROGRAM_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Training program registered provider or provider details.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_FV_REGISTERED_PROVIDER_OR_PROVIDER_DETAILS() {
    return create("ERR_TRAININGPROGRAM_FV_REGISTERED_PROVIDER_OR_PROVIDER_DETAILS");
  }

  /**
   * Training program registered training or training name.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_FV_REGISTERED_TRAINING_OR_TRAINING_NAME() {
    return create("ERR_TRAININGPROGRAM_FV_REGISTERED_TRAINING_OR_TRAINING_NAME");
  }

  /**
   * Training program training name not entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_FV_TRANING_NAME_NOT_ENTERED() {
    return create("ERR_TRAININGPROGRAM_FV_TRANING_NAME_NOT_ENTERED");
  }

  /**
   * Training program unit amount greater than or equal to zero: {1}.
   *
   * @param value argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO(
    final double value) {
    // Java picks the arg overload at compile time from the static type. The double here and the
    // ints of the unit counts below each reach their own overload, and a cast at the call site
    // would change which one runs.
    return create("ERR_TRAININGPROGRAM_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO").arg(value);
  }

  /**
   * Training program units completed greater than zero: {1}.
   *
   * @param unitsCompleted argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_UNITSCOMPLETED_GR_THAN_ZERO(
    final int unitsCompleted) {
    // Unlike the unit amount above, this takes an int, so a fractional count cannot be passed
    // without a cast.
    return create("ERR_TRAININGPROGRAM_FV_UNITSCOMPLETED_GR_THAN_ZERO").arg(unitsCompleted);
  }

  /**
   * Training program units required greater than zero: {1}.
   *
   * @param unitsRequired argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_FV_UNITSREQUIRED_GR_THAN_ZERO(
    final int unitsRequired) {
    return create("ERR_TRAININGPROGRAM_FV_UNITSREQUIRED_GR_THAN_ZERO").arg(unitsRequired);
  }

  /**
   * Training program authorized from entered when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_AUTHORIZED_FROM_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    // The entered and modified variants of each field are separate catalog keys. The caller picks
    // one by whether the value is being set for the first time or changed.
    return create("ERR_TRAININGPROGRAM_XFV_AUTHORIZED_FROM_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program authorized from modified when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_AUTHORIZED_FROM_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    return create("ERR_TRAININGPROGRAM_XFV_AUTHORIZED_FROM_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program to be completed by entered when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_TO_BE_COMPLETED_BY_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    return create("ERR_TRAININGPROGRAM_XFV_TO_BE_COMPLETED_BY_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program to be completed by when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_TO_BE_COMPLETED_BY_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    // A separate key from the entry above, though both concern the same field; the two are not
    // interchangeable.
    return create("ERR_TRAININGPROGRAM_XFV_TO_BE_COMPLETED_BY_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program unit amount entered when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_UNITAMOUNT_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    return create("ERR_TRAININGPROGRAM_XFV_UNITAMOUNT_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program unit amount modified when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_UNITAMOUNT_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    return create("ERR_TRAININGPROGRAM_XFV_UNITAMOUNT_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program units required entered when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_UNITSREQUIRED_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    return create("ERR_TRAININGPROGRAM_XFV_UNITSREQUIRED_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program units required modified when not managed through agency.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XFV_UNITSREQUIRED_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY() {
    return create("ERR_TRAININGPROGRAM_XFV_UNITSREQUIRED_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY");
  }

  /**
   * Training program already waived.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_ALREADY_WAIVED() {
    return create("ERR_TRAININGPROGRAM_XRV_ALREADY_WAIVED");
  }

  /**
   * Training program authorized from date earlier than service offering training start date: {1},
   * {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_AUTHORIZED_FROM_DATE_EARLIER_THAN_SERVICEOFFERINGTRAINING_START_DATE(
    final Date arg1,
    final Date arg2) {
    // Both arguments are Dates, so only the call order decides which fills {1} and which fills
    // {2}.
    return create("ERR_TRAININGPROGRAM_XRV_AUTHORIZED_FROM_DATE_EARLIER_THAN_SERVICEOFFERINGTRAINING_START_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Training program authorized from date later than to be completed by date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_AUTHORIZED_FROM_DATE_LATER_THAN_TO_BE_COMPLETED_BY_DATE(
    final Date arg1,
    final Date arg2) {
    // Same rule as above: two Dates bound by position, arg1 to {1} and arg2 to {2}.
    return create("ERR_TRAININGPROGRAM_XRV_AUTHORIZED_FROM_DATE_LATER_THAN_TO_BE_COMPLETED_BY_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Training program date completed later than current business date: {1}.
   *
   * @param dateCompleted argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_DATE_COMPLETED_LATER_THAN_CURRENT_BUSINESS_DATE(
    final Date dateCompleted) {
    // The Date is passed to arg as is; no conversion happens here.
    return create("ERR_TRAININGPROGRAM_XRV_DATE_COMPLETED_LATER_THAN_CURRENT_BUSINESS_DATE")
      .arg(dateCompleted);
  }

  /**
   * Training program provider group closed.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_PROVIDERGROUP_CLOSED() {
    return create("ERR_TRAININGPROGRAM_XRV_PROVIDERGROUP_CLOSED");
  }

  /**
   * Training program provider is not approved training program cannot be created: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_PROVIDER_IS_NOT_APPROVED_TRAININGPROGRAM_CANNOT_BE_CREATED(
    final String name) {
    return create("ERR_TRAININGPROGRAM_XRV_PROVIDER_IS_NOT_APPROVED_TRAININGPROGRAM_CANNOT_BE_CREATED")
      .arg(name);
  }

  /**
   * Training program to be completed by date later than service offering training end date: {1},
   * {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE(
    final Date arg1,
    final Date arg2) {
    // The OPEN_ENDED entry below is a distinct key that takes no dates. This one always carries
    // two.
    return create("ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Training program to be completed by date later than service offering training end date open
   * ended.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE_OPEN_ENDED() {
    // No dates are attached, unlike the entry above.
    return create("ERR_TRAININGPROGRAM_XRV_TO_BE_COMPLETED_BY_DATE_LATER_THAN_SERVICEOFFERINGTRAINING_END_DATE_OPEN_ENDED");
  }

  /**
   * Training program is completed or waived cannot be deleted: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_COMPLETED_OR_WAIVED_CANNOT_BE_DELETED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // Takes a CodeTableItemIdentifier rather than a String, so its own arg overload receives it
    // unchanged.
    return create("ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_COMPLETED_OR_WAIVED_CANNOT_BE_DELETED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Training program is not approved cannot mark complete: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_APPROVED_CANNOT_MARK_COMPLETE(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_APPROVED_CANNOT_MARK_COMPLETE")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Training program is not open cannot be approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_CANNOT_BE_APPROVED() {
    // Takes no argument, while the neighbouring status entries take the status identifier.
    return create("ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_CANNOT_BE_APPROVED");
  }

  /**
   * Training program is not open or approved cannot be modified: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_MODIFIED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_MODIFIED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Training program is not open or approved cannot be waived: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_WAIVED(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_WAIVED")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Training program with status open or approved already exists for person: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PERSON(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name) {
    // codeTableItemIdentifier fills {1} and name fills {2}. The singular and plural entries below
    // are separate keys with this same argument list.
    return create("ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PERSON")
      .arg(codeTableItemIdentifier)
      .arg(name);
  }

  /**
   * Training program with status open or approved already exists for provider group member: {1},
   * {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_GROUP_MEMBER(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_GROUP_MEMBER")
      .arg(codeTableItemIdentifier)
      .arg(name);
  }

  /**
   * Training program with status open or approved already exists for provider group members: {1},
   * {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_GROUP_MEMBERS(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_GROUP_MEMBERS")
      .arg(codeTableItemIdentifier)
      .arg(name);
  }

  /**
   * Training program with status open or approved already exists for provider member: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBER(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBER")
      .arg(codeTableItemIdentifier)
      .arg(name);
  }

  /**
   * Training program with status open or approved already exists for provider members: {1}, {2}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @param name argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBERS(
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final String name) {
    return create("ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBERS")
      .arg(codeTableItemIdentifier)
      .arg(name);
  }

  /**
   * Training program units completed mandatory if date completed is entered: {1}.
   *
   * @param dateCompleted argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_UNITSCOMPLETED_MANDATORY_IF_DATE_COMPLETED_IS_ENTERED(
    final Date dateCompleted) {
    // The one argument is the completion Date; nothing else is attached.
    return create("ERR_TRAININGPROGRAM_XRV_UNITSCOMPLETED_MANDATORY_IF_DATE_COMPLETED_IS_ENTERED")
      .arg(dateCompleted);
  }

  /**
   * Training program waiver expiry date on or later authorized from date: {1}, {2}.
   *
   * @param waiverExpiryDate argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_TRAININGPROGRAM_XRV_WAIVER_EXPIRY_DATE_ON_OR_LATER_AUTHORIZED_FROM_DATE(
    final Date waiverExpiryDate,
    final Date arg2) {
    // {1} is waiverExpiryDate and {2} is arg2. Both are Dates, so only the call order keeps them
    // apart.
    return create("ERR_TRAININGPROGRAM_XRV_WAIVER_EXPIRY_DATE_ON_OR_LATER_AUTHORIZED_FROM_DATE")
      .arg(waiverExpiryDate)
      .arg(arg2);
  }

  /**
   * Training program units completed not equal to units required: {1}, {2}
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_TRAININGPROGRAM_FV_UNITSCOMPLETED_NOT_EQUAL_TO_UNITSREQUIRED(
    final int arg1,
    final int arg2) {
    // Built by the same create call as the ERR entries. Nothing here treats the INF prefix
    // differently, and it still returns an AppException.
    return create("INF_TRAININGPROGRAM_FV_UNITSCOMPLETED_NOT_EQUAL_TO_UNITSREQUIRED")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each call returns a fresh exception built from this class's catalog name and the given entry
    // name.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private and empty so the class is never instantiated; only the static entries are used.
   */
  private TRAININGPROGRAMExceptionCreator() {
  }
}
