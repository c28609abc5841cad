package norvora.federalallowablecomponent.entity.intf;

import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtls;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkDtlsList;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentLinkKey;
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
public interface FederalAllowableComponentLink {

  /**
   * Inserts a new FederalAllowableComponentLink
   * 
   * @param details
   * The FederalAllowableComponentLinkDtls struct containing the details to
   * insert into the datastore
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void insert(FederalAllowableComponentLinkDtls details)
    throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data
   */
  public FederalAllowableComponentLinkDtls
    read(FederalAllowableComponentLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data
   */
  public FederalAllowableComponentLinkDtls
    read(FederalAllowableComponentLinkKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data Note: All data elements in the structure will have their default
   * values if no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FederalAllowableComponentLinkDtls
    read(NotFoundIndicator notFoundIndicator,
      FederalAllowableComponentLinkKey key)
        throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data Note: All data elements in the structure will have their default
   * values if no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FederalAllowableComponentLinkDtls
    read(NotFoundIndicator notFoundIndicator,
      FederalAllowableComponentLinkKey key, boolean forUpdate)
        throws AppException, InformationalException;

  /**
   * Modifies a FederalAllowableComponentLink
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
   * 
   * @param details
   * The new values for the modified FederalAllowableComponentLink as a
   * FederalAllowableComponentLinkDtls struct
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void modify(FederalAllowableComponentLinkKey key,
    FederalAllowableComponentLinkDtls details)
      throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponentLink entities by RelatedID and
   * RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
  public FederalAllowableComponentLinkDtlsList
    searchByRelatedRecordAndStatus(SearchByRelatedRecordAndStatusKey key)
      throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponentLink entities by RelatedID and
   * RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
    searchByRelatedRecordAndStatus(SearchByRelatedRecordAndStatusKey key,
      ReadmultiOperation<FederalAllowableComponentLinkDtls> operation)
        throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponentLink entities by
   * FederalAllowableComponentID and RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
  public FederalAllowableComponentLinkDtlsList
    searchByFederalAllowableComponentAndStatus(
      SearchByFederalAllowableComponentAndStatusKey key)
        throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponentLink entities by
   * FederalAllowableComponentID and RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
      ReadmultiOperation<FederalAllowableComponentLinkDtls> operation)
        throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponentLink entities by
   * FederalAllowableComponentID, RelatedType and RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
  public FederalAllowableComponentLinkDtlsList
    searchByFederalAllowableComponentRelatedTypeAndStatus(
      SearchByFederalAllowableComponentRelatedTypeAndStatusKey key)
        throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponentLink entities by
   * FederalAllowableComponentID, RelatedType and RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
      ReadmultiOperation<FederalAllowableComponentLinkDtls> operation)
        throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data
   */
  public FederalAllowableComponentLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      ReadByFederalAllowableComponentRelatedRecordAndStatus key)
        throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data
   */
  public FederalAllowableComponentLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      ReadByFederalAllowableComponentRelatedRecordAndStatus key,
      boolean forUpdate)
        throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data Note: All data elements in the structure will have their default
   * values if no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FederalAllowableComponentLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      NotFoundIndicator notFoundIndicator,
      ReadByFederalAllowableComponentRelatedRecordAndStatus key)
        throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponentLink
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FederalAllowableComponentLink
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
   * @return The FederalAllowableComponentLinkDtls struct containing the read
   * data Note: All data elements in the structure will have their default
   * values if no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FederalAllowableComponentLinkDtls
    readByFederalAllowableComponentRelatedRecordAndStatus(
      NotFoundIndicator notFoundIndicator,
      ReadByFederalAllowableComponentRelatedRecordAndStatus key,
      boolean forUpdate) throws AppException, InformationalException;
}
