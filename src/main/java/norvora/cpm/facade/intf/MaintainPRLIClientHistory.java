package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.PRLIClientHistoryDetails;
import norvora.cpm.facade.struct.PRLIClientHistoryDetailsList;
import norvora.cpm.facade.struct.PRLIClientHistoryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the history of the clients of a provider roster line item: the client details
 * that a roster line item history record held.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPRLIClientHistory {

  /**
   * Records the client details of a roster line item history record.
   *
   * @param details the client details, with the history record ID.
   * @return the key of the client history recorded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIClientHistoryKey createPRLIClientHistory(
    PRLIClientHistoryDetails details) throws AppException,
    InformationalException;

  /**
   * Reads the client details of a roster line item history record.
   *
   * @param key the key of the client history.
   * @return the client history details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIClientHistoryDetails viewPRLIClientHistory(PRLIClientHistoryKey key)
    throws AppException, InformationalException;

  /**
   * Lists the client details of a roster line item history record.
   *
   * @param key contains the history record ID.
   * @return the client history details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIClientHistoryDetailsList listPRLIClientHistory(
    PRLIClientHistoryKey key) throws AppException, InformationalException;
}
