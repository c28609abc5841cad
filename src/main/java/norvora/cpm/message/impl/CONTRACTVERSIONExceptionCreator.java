package norvora.cpm.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;
import norvora.util.type.Date;

/**
 * Creates the exceptions of the message catalog CONTRACTVERSION: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class CONTRACTVERSIONExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "CONTRACTVERSION";

  /**
   * Contract renewal contract amended.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_CONTRACTRENEW_CONTRACT_AMENDED() {
    // No arguments: the message is raised as it is.
    return create("ERR_XRV_CONTRACTRENEW_CONTRACT_AMENDED");
  }

  /**
   * Contract renewal contract deleted.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_CONTRACTRENEW_CONTRACT_DELTED() {
    return create("ERR_XRV_CONTRACTRENEW_CONTRACT_DELTED");
  }

  /**
   * Contract renewal contract not live.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_CONTRACTRENEW_CONTRACT_NOTLIVE() {
    return create("ERR_XRV_CONTRACTRENEW_CONTRACT_NOTLIVE");
  }

  /**
   * Contract renewal contract terminated.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_CONTRACTRENEW_CONTRACT_TERMINATED() {
    return create("ERR_XRV_CONTRACTRENEW_CONTRACT_TERMINATED");
  }

  /**
   * Generated group provider offerings end dates: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param endDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_ENDDATES(
    final String arg1,
    final Date endDate) {
    // The arguments are added in the order of the message, {1} then {2]; swapping the arg calls
    // swaps them in the text.
    return create("ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_ENDDATES").arg(arg1).arg(endDate);
  }

  /**
   * Generated group provider offerings start dates: {1}, {2}.
   *
   * @param arg1 argument {1} of the message
   * @param startDate argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_STARTDATES(
    final String arg1,
    final Date startDate) {
    // As for the end dates, the order of the arg calls must follow {1} and {2}.
    return create("ERR_XRV_GENERATED_GROUP_PROVOFFERINGS_STARTDATES").arg(arg1).arg(startDate);
  }

  /**
   * Generated no group associate.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_GENERATED_NO_GROUPASSOCIATE() {
    return create("ERR_XRV_GENERATED_NO_GROUPASSOCIATE");
  }

  /**
   * Generated no services.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_XRV_GENERATED_NO_SERVICES() {
    return create("ERR_XRV_GENERATED_NO_SERVICES");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Each entry method starts from this exception and chains its arguments with arg in message
    // order.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Private, so the class serves only as a holder of static creators.
   */
  private CONTRACTVERSIONExceptionCreator() {
  }
}
