package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.PRLIClientDetails;
import norvora.cpm.facade.struct.PRLIClientDetailsList;
import norvora.cpm.facade.struct.PRLIClientKey;
import norvora.cpm.facade.struct.PRLIClientKeyVersionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The facade of the clients (service participants) of a provider roster line item: the details
 * a provider gives of a client, which are matched to a registered person where one exists.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainPRLIClient {

  /**
   * Adds a client to a provider roster line item.
   *
   * @param details the details of the client.
   * @return the key of the client added.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIClientKey createPRLIClient(PRLIClientDetails details)
    throws AppException, InformationalException;

  /**
   * Changes the details of a client of a provider roster line item.
   *
   * @param details the new details of the client, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyPRLIClient(PRLIClientDetails details)
    throws AppException, InformationalException;

  /**
   * Reads a client of a provider roster line item.
   *
   * @param key the key of the client.
   * @return the details of the client.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIClientDetails viewPRLIClient(PRLIClientKey key)
    throws AppException, InformationalException;

  /**
   * Cancels a client of a provider roster line item.
   *
   * @param key the key of the client and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelPRLIClient(PRLIClientKeyVersionDetails key)
    throws AppException, InformationalException;

  /**
   * Lists the clients of a provider roster line item.
   *
   * @param key contains the provider roster line item ID.
   * @return the clients of the line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PRLIClientDetailsList listPRLIClient(PRLIClientKey key)
    throws AppException, InformationalException;
}
