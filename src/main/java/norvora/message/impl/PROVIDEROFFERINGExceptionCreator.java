package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog PROVIDEROFFERING: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class PROVIDEROFFERINGExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "PROVIDEROFFERING";

  /**
   * Provider offering approved can not be denied.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_APPROVED_RV_CAN_NOT_BE_DENIED() {
    // In this key APPROVED comes before RV, so it is a separate entry from
    // ERR_PROVIDEROFFERING_RV_CAN_NOT_BE_DENIED below. The two keys are not interchangeable. The
    // caller throws the exception that is returned.
    return create("ERR_PROVIDEROFFERING_APPROVED_RV_CAN_NOT_BE_DENIED");
  }

  /**
   * Provider offering denial reason must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_FV_DENIAL_REASON_MUST_BE_ENTERED() {
    return create("ERR_PROVIDEROFFERING_FV_DENIAL_REASON_MUST_BE_ENTERED");
  }

  /**
   * Provider offering service must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_FV_SERVICE_MUST_BE_ENTERED() {
    return create("ERR_PROVIDEROFFERING_FV_SERVICE_MUST_BE_ENTERED");
  }

  /**
   * Provider offering already approved.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_RV_ALREADY_APPROVED() {
    return create("ERR_PROVIDEROFFERING_RV_ALREADY_APPROVED");
  }

  /**
   * Provider offering can not be denied.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_RV_CAN_NOT_BE_DENIED() {
    return create("ERR_PROVIDEROFFERING_RV_CAN_NOT_BE_DENIED");
  }

  /**
   * Provider offering approve only pending approval.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_RV__APPROVE_ONLY_PENDING_APPROVAL() {
    // The double underscore after RV is part of both the key and the method name, and both must
    // stay as written for the entry to be found.
    return create("ERR_PROVIDEROFFERING_RV__APPROVE_ONLY_PENDING_APPROVAL");
  }

  /**
   * Provider offering end reason must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_XFV_END_REASON_MUST_BE_ENTERED() {
    return create("ERR_PROVIDEROFFERING_XFV_END_REASON_MUST_BE_ENTERED");
  }

  /**
   * Provider offering must not be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_XFV_MUST_NOT_BE_ENTERED() {
    // This entry takes no argument, so the message cannot name which value was entered.
    return create("ERR_PROVIDEROFFERING_XFV_MUST_NOT_BE_ENTERED");
  }

  /**
   * Provider offering cannot create service already exists with start date: {1}, {2}.
   *
   * @param serviceName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_CANNOT_CREATE_SERVICE_ALREADY_EXISTS_WITH_STARTDATE(
    final String serviceName,
    final Date arg2) {
    // The serviceName argument is a String and fills {1}, while arg2 is a Date and fills {2}.
    // Because the types differ, swapping them fails to compile.
    return create("ERR_PROVIDEROFFERING_XRV_CANNOT_CREATE_SERVICE_ALREADY_EXISTS_WITH_STARTDATE")
      .arg(serviceName)
      .arg(arg2);
  }

  /**
   * Provider offering cannot create service already exists with start date and end date: {1}, {2},
   * {3}.
   *
   * @param serviceName argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_CANNOT_CREATE_SERVICE_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE(
    final String serviceName,
    final Date arg2,
    final Date arg3) {
    // The String fills {1}, the first Date fills {2} and the second Date fills {3}. The two Dates
    // share a type, so only their position decides which is start and which is end.
    return create("ERR_PROVIDEROFFERING_XRV_CANNOT_CREATE_SERVICE_ALREADY_EXISTS_WITH_STARTDATE_AND_ENDDATE")
      .arg(serviceName)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Provider offering end date must be on or before provider end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param providerEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_END_DATE(
    final Date arg1,
    final Date providerEndDate) {
    // The providerEndDate argument goes second, to {2}. Both parameters are Date, so passing them
    // the other way round compiles and swaps them in the text.
    return create("ERR_PROVIDEROFFERING_XRV_END_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_END_DATE")
      .arg(arg1)
      .arg(providerEndDate);
  }

  /**
   * Provider offering end date must be on or before service end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_END_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_END_DATE(
    final Date arg1,
    final Date arg2) {
    // Both arguments are Date and neither is named, so their order in the arg calls is the only
    // thing tying them to {1} and {2}.
    return create("ERR_PROVIDEROFFERING_XRV_END_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_END_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering cannot be approved without active license.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_APPROVED_WITHOUT_ACTIVE_LICENSE() {
    // This entry takes no argument, so the message names no license or date.
    return create("ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_APPROVED_WITHOUT_ACTIVE_LICENSE");
  }

  /**
   * Provider offering cannot be cancelled as roster exists: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_AS_ROSTER_EXISTS(
    final String name) {
    // The single name argument fills {1}. The placement and contract entries below have the same
    // shape and differ only in their key.
    return create("ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_AS_ROSTER_EXISTS")
      .arg(name);
  }

  /**
   * Provider offering cannot be cancelled if placement existing: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_IF_PLACEMENT_EXISTING(
    final String name) {
    return create("ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_IF_PLACEMENT_EXISTING")
      .arg(name);
  }

  /**
   * Provider offering cannot be cancelled inside contract: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_INSIDE_CONTRACT(
    final String name) {
    return create("ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_CANCELLED_INSIDE_CONTRACT")
      .arg(name);
  }

  /**
   * Provider offering cannot be edited inside contract: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_EDITED_INSIDE_CONTRACT(
    final String name) {
    // This entry has the same shape as the cancelled-inside-contract entry: one String in {1},
    // with a different key.
    return create("ERR_PROVIDEROFFERING_XRV_OFFERING_CANNOT_BE_EDITED_INSIDE_CONTRACT").arg(name);
  }

  /**
   * Provider offering provider service cannot delete again.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_CANNOT_DELETE_AGAIN() {
    // This entry takes no argument. It is a separate entry from the one below for a deleted
    // service that is modified.
    return create("ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_CANNOT_DELETE_AGAIN");
  }

  /**
   * Provider offering provider service deleted cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_DELETED_CANNOT_BE_MODIFIED() {
    return create("ERR_PROVIDEROFFERING_XRV_PROVIDER_SERVICE_DELETED_CANNOT_BE_MODIFIED");
  }

  /**
   * Provider offering service end date: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_SERVICE_END_DATE(final String name) {
    // Only a String is passed, into {1}, and no Date travels with this entry even though its key
    // names an end date.
    return create("ERR_PROVIDEROFFERING_XRV_SERVICE_END_DATE").arg(name);
  }

  /**
   * Provider offering service status: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_SERVICE_STATUS(final String name) {
    // The single String fills {1}. No status value of another type is passed.
    return create("ERR_PROVIDEROFFERING_XRV_SERVICE_STATUS").arg(name);
  }

  /**
   * Provider offering start date must be on or after provider start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param registrationDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_START_DATE(
    final Date arg1,
    final Date registrationDate) {
    // The registrationDate argument fills {2}, the slot the key calls the provider start date.
    // Both parameters are Date, so their order is unchecked by the compiler.
    return create("ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_AFTER_PROVIDER_START_DATE")
      .arg(arg1)
      .arg(registrationDate);
  }

  /**
   * Provider offering start date must be on or after service start date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE(
    final Date arg1,
    final Date arg2) {
    // Both arguments are Date and neither is named, so they land in {1} and {2} purely by call
    // order.
    return create("ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_AFTER_SERVICE_START_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering start date must be on or before provider end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param endDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_END_DATE(
    final Date arg1,
    final Date endDate) {
    // The endDate argument goes second, to {2}. It has the same type as arg1, so a swap compiles.
    return create("ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_BEFORE_PROVIDER_END_DATE")
      .arg(arg1)
      .arg(endDate);
  }

  /**
   * Provider offering start date must be on or before service end date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_END_DATE(
    final Date arg1,
    final Date arg2) {
    // The two Dates fill {1} and {2} by call order, just as in the service start date entry above.
    return create("ERR_PROVIDEROFFERING_XRV_START_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_END_DATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Provider offering approval criterion accreditation not valid
   *
   * @return the exception for this entry
   */
  public static AppException INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_ACCREDITATION_NOT_VALID() {
    // This INF_ entry still yields an AppException, built the same way as the ERR_ entries.
    return create("INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_ACCREDITATION_NOT_VALID");
  }

  /**
   * Provider offering approval criterion background checks not passed: {1}
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_BACKGROUND_CHECKS_NOT_PASSED(
    final String arg1) {
    // The single String fills {1}.
    return create("INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_BACKGROUND_CHECKS_NOT_PASSED")
      .arg(arg1);
  }

  /**
   * Provider offering approval criterion home studies not approved: {1}
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_HOME_STUDIES_NOT_APPROVED(
    final String arg1) {
    // The single String fills {1}, with the same shape as the background checks entry.
    return create("INF_PROVIDEROFFERING_XRV_APPROVALCRITERION_HOME_STUDIES_NOT_APPROVED").arg(arg1);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // A new AppException is built on every call, so callers never share an instance. Arguments are
    // attached afterwards in placeholder order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private so the class is never instantiated, since all members are static.
   */
  private PROVIDEROFFERINGExceptionCreator() {
  }
}
