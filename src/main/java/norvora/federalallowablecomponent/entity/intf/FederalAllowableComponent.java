package norvora.federalallowablecomponent.entity.intf;

import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtls;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentDtlsList;
import norvora.federalallowablecomponent.entity.struct.FederalAllowableComponentKey;
import norvora.federalallowablecomponent.entity.struct.SearchByStatusKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.NotFoundIndicator;

/**
 * Federal Allowable Component - defines the component
 * 
 */
@BizInterface(norvora.util.type.BizInterfaceType.ENTITY)
public interface FederalAllowableComponent {

  /**
   * Inserts a new FederalAllowableComponent
   * 
   * @param details
   * The FederalAllowableComponentDtls struct containing the details to insert
   * into the datastore
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void insert(FederalAllowableComponentDtls details)
    throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponent
   * 
   * @param key
   * Key to the FederalAllowableComponent
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FederalAllowableComponentDtls struct containing the read data
   */
  public FederalAllowableComponentDtls
    read(FederalAllowableComponentKey key) throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponent
   * 
   * @param key
   * Key to the FederalAllowableComponent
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
   * @return The FederalAllowableComponentDtls struct containing the read data
   */
  public FederalAllowableComponentDtls
    read(FederalAllowableComponentKey key, boolean forUpdate)
      throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponent
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FederalAllowableComponent
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   * @return The FederalAllowableComponentDtls struct containing the read data
   * Note: All data elements in the structure will have their default values if
   * no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FederalAllowableComponentDtls
    read(NotFoundIndicator notFoundIndicator, FederalAllowableComponentKey key)
      throws AppException, InformationalException;

  /**
   * Reads a FederalAllowableComponent
   * 
   * @param notFoundIndicator
   * Handles the behaviour when no record is found. Note that framework
   * exceptions can be raised regardless of the choice using this option.
   * 
   * @param key
   * Key to the FederalAllowableComponent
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
   * @return The FederalAllowableComponentDtls struct containing the read data
   * Note: All data elements in the structure will have their default values if
   * no record is found and notFoundIndicator is
   * NotFoundIndicator.RECORD_NOT_FOUND. The fields within the structure can be
   * checked for their default values to determine this
   */
  public FederalAllowableComponentDtls
    read(NotFoundIndicator notFoundIndicator, FederalAllowableComponentKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Modifies a FederalAllowableComponent
   * 
   * @param key
   * Key to the FederalAllowableComponent
   * 
   * @param details
   * The new values for the modified FederalAllowableComponent as a
   * FederalAllowableComponentDtls struct
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   * 
   */
  public void modify(FederalAllowableComponentKey key,
    FederalAllowableComponentDtls details)
      throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponent entities by RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponent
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
  public FederalAllowableComponentDtlsList
    searchByStatus(SearchByStatusKey key)
      throws AppException, InformationalException;

  /**
   * Searches for FederalAllowableComponent entities by RecordStatus
   * 
   * @param key
   * Key to the FederalAllowableComponent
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
    searchByStatus(SearchByStatusKey key,
      ReadmultiOperation<FederalAllowableComponentDtls> operation)
        throws AppException, InformationalException;
}
