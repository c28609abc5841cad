package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CompartmentDtls;
import norvora.cpm.sl.entity.struct.CompartmentDtlsList;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyAndConcernRole;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.cpm.sl.entity.struct.CompartmentSearchKey;
import norvora.cpm.sl.entity.struct.ParentCompartmentIDKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Compartment is where a Provider delivers the warranted good or service or in
 * relation to which care is offered or provided.
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface Compartment {

  /**
   * Reads a Compartment object.
   *
   * @param compartmentKey The compartment key.
   * @return The compartment details.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtls read(CompartmentKey compartmentKey)
    throws AppException, InformationalException;

  /**
   * Reads a Compartment object.
   * 
   * @param compartmentKey
   *          The compartment key.
   * @param forUpdate
   *          The for update boolean.
   * @return The details of the Compartment object.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtls read(CompartmentKey compartmentKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads a Compartment object.
   * 
   * @param notFoundIndicator
   *          The not found indicator.
   * @param compartmentKey
   *          The compartment key.
   * @return The details of the Compartment object.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtls read(NotFoundIndicator notFoundIndicator,
    CompartmentKey compartmentKey) throws AppException, InformationalException;

  /**
   * Reads a Compartment object.
   * 
   * @param notFoundIndicator
   *          The not found indicator.
   * @param compartmentKey
   *          The compartment key.
   * @param forUpdate
   *          The for update boolean.
   * @return The details of the Compartment object.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtls read(NotFoundIndicator notFoundIndicator,
    CompartmentKey compartmentKey, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies a Compartment object.
   * 
   * @param compartmentKey
   *          The compartment key.
   * @param compartmentDtls
   *          The details of the Compartment object.
   * @throws AppException
   *           Base exception
   */
  public void modify(CompartmentKey compartmentKey,
    CompartmentDtls compartmentDtls) throws AppException,
    InformationalException;

  /**
   * Inserts a Compartment object.
   * 
   * @param compartmentDtls
   *          The details of the Compartment Object.
   * @throws AppException
   *           Base exception
   */
  public void insert(CompartmentDtls compartmentDtls) throws AppException,
    InformationalException;

  /**
   * Removes a Compartment object.
   * 
   * @param compartmentKey
   *          The compartment key.
   * @throws AppException
   *           Base exception
   */
  public void remove(CompartmentKey compartmentKey) throws AppException,
    InformationalException;

  /**
   * Searches for all Compartment objects that correspond to the passed search
   * key.
   * 
   * @param parentCompartmentIDKey
   *          The parent compartment key.
   * @return A list of Compartment objects that are filtered by the search.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtlsList searchChildren(
    ParentCompartmentIDKey parentCompartmentIDKey) throws AppException,
    InformationalException;

  /**
   * Searches for all Compartment objects that correspond to the passed search
   * key.
   * 
   * @param parentCompartmentIDKey
   *          The parent compartment key.
   * @param searchChildrenReadmultiOperation
   *          The search children object readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchChildren(ParentCompartmentIDKey parentCompartmentIDKey,
    ReadmultiOperation<CompartmentDtls> searchChildrenReadmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for all Compartment that correspond to the passed search key.
   * 
   * @param providerKey
   *          The provider key.
   * @return A list of Compartment objects that are filtered by the search.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtlsList searchAllCompartmentsForProvider(
    ProviderKey providerKey) throws AppException, InformationalException;

  /**
   * Searches for all Compartment that correspond to the passed search key.
   * 
   * @param providerKey
   *          The provider key.
   * @param readmultiOperation
   *          The readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchAllCompartmentsForProvider(ProviderKey providerKey,
    ReadmultiOperation<CompartmentDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for all Compartment that correspond to the passed search key.
   * 
   * @param compartmentKeyAndConcernRole
   *          The Compartment key and concern role.
   * @return A list of Compartment objects that are filtered by the search.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtlsList searchOtherCompartmentsForProvider(
    CompartmentKeyAndConcernRole compartmentKeyAndConcernRole)
    throws AppException, InformationalException;

  /**
   * Searches for all Compartment that correspond to the passed search key.
   * 
   * @param compartmentKeyAndConcernRole
   *          The Compartment key and concern role.
   * @param readmultiOperation
   *          The readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchOtherCompartmentsForProvider(
    CompartmentKeyAndConcernRole compartmentKeyAndConcernRole,
    ReadmultiOperation<CompartmentDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for all active Parent Compartment for the Provider that
   * corresponds to the user search.
   * 
   * @param compartmentSearchKey
   *          The compartment search key.
   * @return A list of Compartment objects that are filtered by the search.
   * @throws AppException
   *           Base exception
   */
  public CompartmentDtlsList searchActiveParentCompartmentForProvider(
    CompartmentSearchKey compartmentSearchKey) throws AppException,
    InformationalException;

  /**
   * Searches for all active Parent Compartment for the Provider that
   * corresponds to the user search.
   * 
   * @param compartmentSearchKey
   *          The compartment search key.
   * @param searchActiveParentCompartmentForProviderReadmultiOperation
   *          The ActiveParentCompartmentForProvider readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchActiveParentCompartmentForProvider(
    CompartmentSearchKey compartmentSearchKey,
    ReadmultiOperation<CompartmentDtls> searchActiveParentCompartmentForProviderReadmultiOperation)
    throws AppException, InformationalException;

  /**
   * Returns all Compartments that are child for the particular integer key.
   * 
   * @param compartmentKey
   *          Compartment key.
   * @return A list of Compartemtn key objects that are filtered by the search.
   * @throws AppException
   *           Base exception
   */
  public CompartmentKeyList searchChildCompartmentIDs(
    CompartmentKey compartmentKey) throws AppException,
    InformationalException;

  /**
   * Returns all Compartments that are child for the particular integer key.
   * 
   * @param compartmentKey
   *          Compartment key.
   * @param searchChildCompartmentIDsReadmultiOperation
   *          Seach child readmulti operation
   * @throws AppException
   *           Base exception
   */
  public void searchChildCompartmentIDs(CompartmentKey compartmentKey,
    ReadmultiOperation<CompartmentKey> searchChildCompartmentIDsReadmultiOperation)
    throws AppException, InformationalException;

}
