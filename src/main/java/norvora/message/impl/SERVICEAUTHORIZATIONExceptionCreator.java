package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog SERVICEAUTHORIZATION: a method an entry, named as
 * the entry, that takes the arguments of the message in order and returns the exception for the
 * entry with those arguments.
 */
public final class SERVICEAUTHORIZATIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SERVICEAUTHORIZATION";

  /**
   * Applicable rate no rates for the period: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param nextRecordStartDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_APPLICABLERATE_XRV_NO_RATES_FOR_THE_PERIOD(
    final Date arg1,
    final Date nextRecordStartDate) {
    // Arguments fill the message in the order the arg calls run: arg1 becomes {1} and
    // nextRecordStartDate becomes {2}. Each arg returns the exception, which is what lets the
    // calls chain and the last one be returned.
    return create("ERR_APPLICABLERATE_XRV_NO_RATES_FOR_THE_PERIOD")
      .arg(arg1)
      .arg(nextRecordStartDate);
  }

  /**
   * Applicable rate overlapping rates for the period: {1}, {2}.
   *
   * @param nextRecordStartDate argument {1} of the message
   * @param currentRecordEndDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_APPLICABLERATE_XRV_OVERLAPPING_RATES_FOR_THE_PERIOD(
    final Date nextRecordStartDate,
    final Date currentRecordEndDate) {
    // The next record's start date fills {1} and the current record's end date fills {2}. Swapping
    // the two calls swaps the dates in the message without any compile error, since both are Date.
    return create("ERR_APPLICABLERATE_XRV_OVERLAPPING_RATES_FOR_THE_PERIOD")
      .arg(nextRecordStartDate)
      .arg(currentRecordEndDate);
  }

  /**
   * Service authorization line item end date must be entered when provider offering end date
   * entered: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SALI_XRV_ENDDATE_MUST_BE_ENTERED_WHEN_PROVIDEROFF_ENDDATE_ENTERED(
    final String name,
    final Date arg2) {
    // The name fills {1} and the date fills {2}. Keep the key string identical to the method name,
    // including its spelling.
    return create("ERR_SALI_XRV_ENDDATE_MUST_BE_ENTERED_WHEN_PROVIDEROFF_ENDDATE_ENTERED")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Service authorization line item provider and provider type both entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XFV_PROVIDER_AND_PROVIDER_TYPE_BOTH_ENTERED() {
    // No arguments. The key keeps the SERVICERAUTHORIZATION prefix exactly as the method name
    // does, and every entry of this class shares it.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XFV_PROVIDER_AND_PROVIDER_TYPE_BOTH_ENTERED");
  }

  /**
   * Service authorization line item all ready existing with same provider type from: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final Date arg3) {
    // Here the code table item fills {2}, between the name and the date. Reordering these calls
    // moves the values to other placeholders.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM")
      .arg(name)
      .arg(codeTableItemIdentifier)
      .arg(arg3);
  }

  /**
   * Service authorization line item all ready existing with same provider type from to: {1}, {2},
   * {3}, {4}.
   *
   * @param name argument {1} of the message
   * @param codeTableItemIdentifier argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM_TO(
    final String name,
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final Date arg3,
    final Date arg4) {
    // This takes the same first three arguments as the FROM entry, plus arg4 as {4}. The two
    // entries differ only by that last date.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM_TO")
      .arg(name)
      .arg(codeTableItemIdentifier)
      .arg(arg3)
      .arg(arg4);
  }

  /**
   * Service authorization line item all ready existing with same provider from: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM(
    final String name,
    final String name2,
    final Date arg3) {
    // Two names come before the date, so the date is {3}. In the provider type entry, the code
    // table item is {2} instead.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM")
      .arg(name)
      .arg(name2)
      .arg(arg3);
  }

  /**
   * Service authorization line item all ready existing with same provider from to: {1}, {2}, {3},
   * {4}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM_TO(
    final String name,
    final String name2,
    final Date arg3,
    final Date arg4) {
    // This is the FROM entry with arg4 added as {4}. The two dates stay last and in this order.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM_TO")
      .arg(name)
      .arg(name2)
      .arg(arg3)
      .arg(arg4);
  }

  /**
   * Service authorization line item all ready existing with same service from: {1}, {2}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM(
    final String name,
    final Date arg2) {
    // There is one name and one date. Unlike the provider entries, no second name or code table
    // item sits between them.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM")
      .arg(name)
      .arg(arg2);
  }

  /**
   * Service authorization line item all ready existing with same service from on different service
   * authorization: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_ON_DIFFERENT_SA(
    final String name,
    final String name2,
    final Date arg3) {
    // The second name fills {2}, which pushes the date to {3}, one place later than in the plain
    // SAME_SERVICE_FROM entry.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_ON_DIFFERENT_SA")
      .arg(name)
      .arg(name2)
      .arg(arg3);
  }

  /**
   * Service authorization line item all ready existing with same service from to: {1}, {2}, {3}.
   *
   * @param name argument {1} of the message
   * @param arg2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO(
    final String name,
    final Date arg2,
    final Date arg3) {
    // There is one name, followed by two dates as {2} and {3}. The second name of the
    // ON_DIFFERENT_SA variant is not taken here.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO")
      .arg(name)
      .arg(arg2)
      .arg(arg3);
  }

  /**
   * Service authorization line item all ready existing with same service from to on different
   * service authorization: {1}, {2}, {3}, {4}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO_ON_DIFFERENT_SA(
    final String name,
    final String name2,
    final Date arg3,
    final Date arg4) {
    // There are two names, then two dates as {3} and {4}. This is the widest of the SAME_SERVICE
    // entries.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO_ON_DIFFERENT_SA")
      .arg(name)
      .arg(name2)
      .arg(arg3)
      .arg(arg4);
  }

  /**
   * Service authorization line item case participant end date before to date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_BEFORE_TODATE(
    final Date arg1,
    final Date arg2) {
    // Both arguments are Date, so only call order separates {1} from {2}.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_BEFORE_TODATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Service authorization line item case participant end date specified to date not specified: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_SPECIFIED_TODATE_NOT_SPECIFIED(
    final Date arg1) {
    // There is a single date argument, so the message gets only {1}.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_SPECIFIED_TODATE_NOT_SPECIFIED")
      .arg(arg1);
  }

  /**
   * Service authorization line item case participant start date after from date: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_STARTDATE_AFTER_FROMDATE(
    final Date arg1,
    final Date arg2) {
    // Both arguments are Date, and order alone decides which fills {1}. Keep arg1 first.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_STARTDATE_AFTER_FROMDATE")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Service authorization line item client with duplicate service authorization line item for
   * provider type from: {1}, {2}, {3}, {4}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param codeTableItemIdentifier argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM(
    final String name,
    final String name2,
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final Date arg4) {
    // The code table item fills {3} here, after two names, not {2} as in the ALL_READY_EXISTING
    // provider type entries.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM")
      .arg(name)
      .arg(name2)
      .arg(codeTableItemIdentifier)
      .arg(arg4);
  }

  /**
   * Service authorization line item client with duplicate service authorization line item for
   * provider type from to: {1}, {2}, {3}, {4}, {5}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param codeTableItemIdentifier argument {3} of the message
   * @param arg4 argument {4} of the message
   * @param arg5 argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM_TO(
    final String name,
    final String name2,
    final CodeTableItemIdentifier codeTableItemIdentifier,
    final Date arg4,
    final Date arg5) {
    // There are five arguments: two names, the code table item as {3}, then two dates as {4} and
    // {5}.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM_TO")
      .arg(name)
      .arg(name2)
      .arg(codeTableItemIdentifier)
      .arg(arg4)
      .arg(arg5);
  }

  /**
   * Service authorization line item client with duplicate service authorization line item for
   * provider from: {1}, {2}, {3}, {4}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param name3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM(
    final String name,
    final String name2,
    final String name3,
    final Date arg4) {
    // Three String names fill {1} to {3} and the date fills {4}. The compiler cannot catch a swap
    // among the names.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM")
      .arg(name)
      .arg(name2)
      .arg(name3)
      .arg(arg4);
  }

  /**
   * Service authorization line item client with duplicate service authorization line item for
   * provider from to: {1}, {2}, {3}, {4}, {5}.
   *
   * @param name argument {1} of the message
   * @param name2 argument {2} of the message
   * @param name3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @param arg5 argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM_TO(
    final String name,
    final String name2,
    final String name3,
    final Date arg4,
    final Date arg5) {
    // This is the FROM entry with arg5 added as {5}. The two dates stay last.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM_TO")
      .arg(name)
      .arg(name2)
      .arg(name3)
      .arg(arg4)
      .arg(arg5);
  }

  /**
   * Service authorization line item overlap service invoice line item exist for service client:
   * {1}, {2}, {3}, {4}, {5}.
   *
   * @param arg1 argument {1} of the message
   * @param name argument {2} of the message
   * @param name3 argument {3} of the message
   * @param arg4 argument {4} of the message
   * @param arg5 argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_OVERLAP_SILI_EXIST_FOR_SERVICE_CLIENT(
    final String arg1,
    final String name,
    final String name3,
    final Date arg4,
    final Date arg5) {
    // The parameter called name fills {2} and name3 fills {3}. The position of the arg call, not
    // the parameter name, decides the placeholder.
    return create("ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_OVERLAP_SILI_EXIST_FOR_SERVICE_CLIENT")
      .arg(arg1)
      .arg(name)
      .arg(name3)
      .arg(arg4)
      .arg(arg5);
  }

  /**
   * Service authorization case participant role ID must be enter.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_FV_CASE_PARTICIPANTROLEID_MUST_BE_ENTER() {
    // No arguments. The key keeps the exact wording of the method name.
    return create("ERR_SERVICERAUTHORIZATION_FV_CASE_PARTICIPANTROLEID_MUST_BE_ENTER");
  }

  /**
   * Service authorization frequency must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_FV_FREQUENCY_MUST_BE_ENTERED() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_FV_FREQUENCY_MUST_BE_ENTERED");
  }

  /**
   * Service authorization to date must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_FV_TO_DATE_MUST_BE_ENTERED() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_FV_TO_DATE_MUST_BE_ENTERED");
  }

  /**
   * Service authorization unit amount greater than or equal to zero.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO");
  }

  /**
   * Service authorization cannot be added for participant type not person: {1}.
   *
   * @param codeTableItemIdentifier argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XFV_SERVICE_AUTHORIZATION_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON(
    final CodeTableItemIdentifier codeTableItemIdentifier) {
    // The single code table item fills {1}. It is passed to arg as given.
    return create("ERR_SERVICERAUTHORIZATION_XFV_SERVICE_AUTHORIZATION_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON")
      .arg(codeTableItemIdentifier);
  }

  /**
   * Service authorization unit amount empty fixed indicator selected.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XFV_UNIT_AMOUNT_EMPTY_FIXEDIND_SELECTED() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_XFV_UNIT_AMOUNT_EMPTY_FIXEDIND_SELECTED");
  }

  /**
   * Service authorization case not open cannot be created: {1}.
   *
   * @param caseReference argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_CASE_NOT_OPEN_CANNOT_BE_CREATED(
    final String caseReference) {
    // The case reference is the only argument and fills {1}.
    return create("ERR_SERVICERAUTHORIZATION_XRV_CASE_NOT_OPEN_CANNOT_BE_CREATED")
      .arg(caseReference);
  }

  /**
   * Service authorization delete not open state service authorization.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_DELETE_NOT_OPEN_STATE_SA() {
    // No arguments. This entry and the SALI one below differ only by the suffix of the key.
    return create("ERR_SERVICERAUTHORIZATION_XRV_DELETE_NOT_OPEN_STATE_SA");
  }

  /**
   * Service authorization delete not open state service authorization line item.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_DELETE_NOT_OPEN_STATE_SALI() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_XRV_DELETE_NOT_OPEN_STATE_SALI");
  }

  /**
   * Service authorization from date later than earliest service from date of provider roster line
   * item: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param serviceDateFrom argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_FROM_DATE_LATER_THAN_EARLIEST_SERVICE_FROM_DATE_OF_PRLI(
    final Date arg1,
    final Date serviceDateFrom) {
    // arg1 fills {1} and serviceDateFrom fills {2}. Both are Date, so keep the order.
    return create("ERR_SERVICERAUTHORIZATION_XRV_FROM_DATE_LATER_THAN_EARLIEST_SERVICE_FROM_DATE_OF_PRLI")
      .arg(arg1)
      .arg(serviceDateFrom);
  }

  /**
   * Service authorization info voucher deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_INFO_VOUCHER_DELETED() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_XRV_INFO_VOUCHER_DELETED");
  }

  /**
   * Service authorization invalid combination of service authorization reference number and voucher
   * number: {1}, {2}.
   *
   * @param voucherNumber argument {1} of the message
   * @param serviceAuthorizationReferenceNumber argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_INVALID_COMBINATION_OF_SERVICE_AUTHORIZATION_REFERENCE_NUMBER_AND_VOUCHER_NUMBER(
    final String voucherNumber,
    final String serviceAuthorizationReferenceNumber) {
    // The voucher number fills {1} and the reference number fills {2}, the reverse of their order
    // in the key. Both are String, so a swap would still compile.
    return create("ERR_SERVICERAUTHORIZATION_XRV_INVALID_COMBINATION_OF_SERVICE_AUTHORIZATION_REFERENCE_NUMBER_AND_VOUCHER_NUMBER")
      .arg(voucherNumber)
      .arg(serviceAuthorizationReferenceNumber);
  }

  /**
   * Service authorization nominee not active cannot be created.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_CREATED() {
    // No arguments. This entry differs from the MODIFIED one below only by its key.
    return create("ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_CREATED");
  }

  /**
   * Service authorization nominee not active cannot be modified.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_MODIFIED() {
    // No arguments.
    return create("ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_MODIFIED");
  }

  /**
   * Service authorization nominee start date after from date: {1}, {2}.
   *
   * @param registrationDate argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_START_DATE_AFTER_FROM_DATE(
    final Date registrationDate,
    final Date arg2) {
    // The registration date fills {1} and arg2 fills {2}.
    return create("ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_START_DATE_AFTER_FROM_DATE")
      .arg(registrationDate)
      .arg(arg2);
  }

  /**
   * Service authorization no service authorization line item can be generated between dates: {1},
   * {2}.
   *
   * @param arg1 argument {1} of the message
   * @param arg2 argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_NO_SALI_CAN_BE_GENRATED_BETWEEN_DATES(
    final Date arg1,
    final Date arg2) {
    // Two dates become {1} and {2}. Keep the key's spelling exactly as the method name has it.
    return create("ERR_SERVICERAUTHORIZATION_XRV_NO_SALI_CAN_BE_GENRATED_BETWEEN_DATES")
      .arg(arg1)
      .arg(arg2);
  }

  /**
   * Service authorization participant must be active for service authorization line item: {1}.
   *
   * @param name argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SALI(
    final String name) {
    // This is the same chain as elsewhere, written on one line. The name fills {1}.
    return create("ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SALI").arg(name);
  }

  /**
   * Service authorization must active.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE() {
    return create("ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE");
  }

  /**
   * Service authorization to date earlier than latest service to date of provider roster line item:
   * {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param serviceDateTo argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_TO_DATE_EARLIER_THAN_LATEST_SERVICE_TO_DATE_OF_PRLI(
    final Date arg1,
    final Date serviceDateTo) {
    return create("ERR_SERVICERAUTHORIZATION_XRV_TO_DATE_EARLIER_THAN_LATEST_SERVICE_TO_DATE_OF_PRLI")
      .arg(arg1)
      .arg(serviceDateTo);
  }

  /**
   * Service authorization units authorized are less than units of the services already attended:
   * {1}, {2}.
   *
   * @param unitsAuthorized argument {1} of the message
   * @param totalUnitsAttended argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_UNITS_AUTHORIZED_ARE_LESS_THAN_UNITS_OF_THE_SERVICES_ALREADY_ATTENDED(
    final int unitsAuthorized,
    final int totalUnitsAttended) {
    // Both values are ints and are passed to arg as numbers. For example, unitsAuthorized 5 and
    // totalUnitsAttended 8 give {1} = 5 and {2} = 8.
    return create("ERR_SERVICERAUTHORIZATION_XRV_UNITS_AUTHORIZED_ARE_LESS_THAN_UNITS_OF_THE_SERVICES_ALREADY_ATTENDED")
      .arg(unitsAuthorized)
      .arg(totalUnitsAttended);
  }

  /**
   * Service authorization voucher number already associated service authorization reference number:
   * {1}, {2}.
   *
   * @param voucherNumber argument {1} of the message
   * @param serviceAuthorizationReferenceNumber argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SERVICERAUTHORIZATION_XRV_VOUCHER_NUMBER_ALREADY_ASSOCIATED_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
    final String voucherNumber,
    final String serviceAuthorizationReferenceNumber) {
    // The voucher number fills {1} and the reference number fills {2}. Here this matches their
    // order in the key.
    return create("ERR_SERVICERAUTHORIZATION_XRV_VOUCHER_NUMBER_ALREADY_ASSOCIATED_SERVICE_AUTHORIZATION_REFERENCE_NUMBER")
      .arg(voucherNumber)
      .arg(serviceAuthorizationReferenceNumber);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // This is a new exception without arguments. Methods with arguments add them by chaining arg,
    // and methods without arguments return it unchanged.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so this class of static methods is never instantiated.
   */
  private SERVICEAUTHORIZATIONExceptionCreator() {
  }
}
