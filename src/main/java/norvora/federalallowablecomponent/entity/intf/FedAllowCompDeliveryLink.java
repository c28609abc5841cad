package norvora.federalallowablecomponent.entity.intf;

import norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtls;
import norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkDtlsList;
import norvora.federalallowablecomponent.entity.struct.FedAllowCompDeliveryLinkKey;
import norvora.federalallowablecomponent.entity.struct.ReadByFederalAllowableComponentRelatedRecordAndStatus;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByFederalAllowableComponentRelatedTypeAndStatusKey;
import norvora.federalallowablecomponent.entity.struct.SearchByRelatedRecordAndStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.NotFoundIndicator;

/**
 * Links related records to federal allowable components
 * 
 */
@BizInterface(norvora.util.type.BizInterfaceType.ENTITY)
public interface FedAllowCompDeliveryLink {

  /**
   * Inserts a new FedAllowCompDeliveryLink
   * 
   * @param details
   * The FedAllowCompDeliveryLinkDtls struct containing the details to insert
   * into the datastore
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void insert(FedAllowCompDeliveryLinkDtls details)
      throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   */
  public FedAllowCompDeliveryLinkDtls
    read(FedAllowCompDeliveryLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param forUpdate
   * True if the results from this method are to be used for the purpose of
   * modifying the given entity.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   */
  public FedAllowCompDeliveryLinkDtls
    read(FedAllowCompDeliveryLinkKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   * Note: All data elements in the structure will have their default values if
   * no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FedAllowCompDeliveryLinkDtls
    read(NotFoundIndicator notFoundIndicator,
      FedAllowCompDeliveryLinkKey key)
        throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param forUpdate
   * True if the intended use of this method is to update the entity.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   * Note: All data elements in the structure will have their default values if
   * no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FedAllowCompDeliveryLinkDtls
    read(NotFoundIndicator notFoundIndicator,
      FedAllowCompDeliveryLinkKey key, boolean forUpdate)
        throws AppException, InformationalException;

  /**
   * Modifies a FedAllowCompDeliveryLink
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param details
   * The new values for the modified FedAllowCompDeliveryLink as a
   * FedAllowCompDeliveryLinkDtls struct
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void modify(FedAllowCompDeliveryLinkKey key,
    FedAllowCompDeliveryLinkDtls details)
      throws AppException, InformationalException;

  /**
   * Searches for FedAllowCompDeliveryLink entities by RelatedID and
   * RecordStatus
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return A struct containing a list of entitys matching the given
   * parameters.
   */
  public FedAllowCompDeliveryLinkDtlsList
    searchByRelatedRecordAndStatus(
      SearchByRelatedRecordAndStatusKey key)
        throws AppException, InformationalException;

  /**
   * Searches for FedAllowCompDeliveryLink entities by RelatedID and
   * RecordStatus
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param operation
   * A ReadmultiOperation where the results of the read multi can be dealt with
   * one at a time.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void
    searchByRelatedRecordAndStatus(
      SearchByRelatedRecordAndStatusKey key,
      ReadmultiOperation<FedAllowCompDeliveryLinkDtls> operation)
        throws AppException, InformationalException;

  /**
   * Searches for FedAllowCompDeliveryLink entities by
   * FederalAllowableComponentID and RecordStatus
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return A struct containing a list of entitys matching the given
   * parameters.
   */
  public FedAllowCompDeliveryLinkDtlsList
    searchByFederalAllowableComponentAndStatus(
      SearchByFederalAllowableComponentAndStatusKey key)
        throws AppException, InformationalException;

  /**
   * Searches for FedAllowCompDeliveryLink entities by
   * FederalAllowableComponentID and RecordStatus
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param operation
   * A ReadmultiOperation where the results of the read multi can be dealt with
   * one at a time.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void
    searchByFederalAllowableComponentAndStatus(
      SearchByFederalAllowableComponentAndStatusKey key,
      ReadmultiOperation<FedAllowCompDeliveryLinkDtls> operation)
        throws AppException, InformationalException;

  /**
   * Searches for FedAllowCompDeliveryLink entities by
   * FederalAllowableComponentID, RelatedType and RecordStatus
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return A struct containing a list of entitys matching the given
   * parameters.
   */
  public FedAllowCompDeliveryLinkDtlsList
    searchByFederalAllowableComponentRelatedTypeAndStatus(
      SearchByFederalAllowableComponentRelatedTypeAndStatusKey key)
        throws AppException, InformationalException;

  /**
   * Searches for FedAllowCompDeliveryLink entities by
   * FederalAllowableComponentID, RelatedType and RecordStatus
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param operation
   * A ReadmultiOperation where the results of the read multi can be dealt with
   * one at a time.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void
    searchByFederalAllowableComponentRelatedTypeAndStatus(
      SearchByFederalAllowableComponentRelatedTypeAndStatusKey key,
      ReadmultiOperation<FedAllowCompDeliveryLinkDtls> operation)
        throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   */
  public FedAllowCompDeliveryLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      ReadByFederalAllowableComponentRelatedRecordAndStatus key)
        throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param forUpdate
   * True if the results from this method are to be used for the purpose of
   * modifying the given entity.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   */
  public FedAllowCompDeliveryLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      ReadByFederalAllowableComponentRelatedRecordAndStatus key,
      boolean forUpdate)
        throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   * Note: All data elements in the structure will have their default values if
   * no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FedAllowCompDeliveryLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      NotFoundIndicator notFoundIndicator,
      ReadByFederalAllowableComponentRelatedRecordAndStatus key)
        throws AppException, InformationalException;

  /**
   * Reads a FedAllowCompDeliveryLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FedAllowCompDeliveryLink
   * 
   * @param forUpdate
   * True if the intended use of this method is to update the entity.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FedAllowCompDeliveryLinkDtls struct containing the read data
   * Note: All data elements in the structure will have their default values if
   * no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FedAllowCompDeliveryLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      NotFoundIndicator notFoundIndicator,
      ReadByFederalAllowableComponentRelatedRecordAndStatus key,
      boolean forUpdate)
        throws AppException, InformationalException;
}
