package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.RecordStatusKey;
import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleIDAndSerivcesIDKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Offering (Case)
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderOffering {

  /**
   * Inserts an instance of the associated entity into the database.
   *
   * @param details
   * Insert details for the entity.
   */
  public void insert(
    ProviderOfferingDtls details)
    throws AppException, InformationalException;

  /**
   * Reads an instance of associated entity from the database using the primary
   * key, <code>ProviderOfferingKey</code>. An Application Exception will be
   * thrown if a record is not found. See
   * {@link read(NotFoundIndicator, ProviderOfferingKey)} to read a record when
   * the record does not necessarily exist.
   *
   * @param providerOfferingKey
   * Primary key for <code>ProviderOffering</code> table.
   *
   * @return The associated entity record details.
   */
  public ProviderOfferingDtls read(
    ProviderOfferingKey providerOfferingKey)
    throws AppException, InformationalException;

  /**
   * Reads an instance of associated entity from the database using the primary
   * key, <code>ProviderOfferingKey</code>. If indicated by the <parm>
   * forUpdate</parm> parameter, then the record is locked for update
   * (pessimistic locking). An Application Exception will be thrown if a record
   * is not found. See {@link read(NotFoundIndicator, ProviderOfferingKey)} to
   * read a record when the record does not necessarily exist.
   *
   * @param providerOfferingKey
   * Primary key for <code>ProviderOffering</code> table.
   * @param forUpdate
   * Indicates if this record should be locked (<code>true</code>) or not (
   * <code>false</code>).
   *
   * @return The associated entity record details.
   */
  public ProviderOfferingDtls read(
    ProviderOfferingKey providerOfferingKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads an instance of associated entity from the database using the primary
   * key, <code>ProviderOfferingKey</code>. The <parm>notFoundInd</parm>
   * argument controls the action to be taken if a record is not found. An
   * Application Exception will be thrown if a record is not found and no
   * initialization action is requested.
   *
   * @param notFoundInd
   * Indicates the action to be taken if the record is not found. If the
   * value {@link norvora.util.type.NotFoundIndicator#INITALIZE_IF_NOT_FOUND
   * INITALIZE_IF_NOT_FOUND} is passed as the parameter value, then details with
   * default values are returned otherwise an Application Exception will be
   * thrown.
   * @param providerOfferingKey
   * Primary key for <code>ProviderOffering</code> table.
   *
   * @return The associated entity record details if it is found. If it is not
   * found and the initialization option is specified, then details with default
   * values are returned.
   */
  public ProviderOfferingDtls read(
    NotFoundIndicator notFoundInd, ProviderOfferingKey providerOfferingKey)
    throws AppException, InformationalException;

  /**
   * Reads an instance of associated entity from the database using the primary
   * key, <code>ProviderOfferingKey</code>. The <parm>notFoundInd</parm>
   * argument controls the action to be taken if a record is not found. If
   * indicated by the <parm>forUpdate</parm> parameter, then the record is
   * locked for update (pessimistic locking). An Application Exception will be
   * thrown if a record is not found and no initialization action is requested.
   *
   * @param notFoundInd
   * Indicates the action to be taken if the record is not found. If the
   * value {@link norvora.util.type.NotFoundIndicator#INITALIZE_IF_NOT_FOUND
   * INITALIZE_IF_NOT_FOUND} is passed as the parameter value, then details with
   * default values are returned otherwise an Application Exception will be
   * thrown.
   * @param providerOfferingKey
   * Primary key for <code>ProviderOffering</code> table.
   * @param forUpdate
   * Indicates if this record should be locked (<code>true</code>) or not (
   * <code>false</code>).
   *
   * @return The associated entity record details if it is found. If it is not
   * found and the initialization option is specified, then details with default
   * values are returned.
   */
  public ProviderOfferingDtls read(
    NotFoundIndicator notFoundInd, ProviderOfferingKey providerOfferingKey,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Updates an instance of this entity in the database.
   *
   * @param providerOfferingKey
   * Primary Key to the entity.
   * @param providerOfferingDetails
   * Modify details for the entity.
   *
   * @note <p>
   * <strong>Note:</strong>
   * </p><p>
   * In the case of a typical, scalar maintainable entity, this operation should
   * throw a <code>not-found</code> application exception if there is no
   * matching row in the database.
   * </p>
   * <p>
   * However, in the case of a non-maintainable entity (for example, as used for
   * a foreign entity in a many-to-many relationship that has no additional
   * attributes), the generation of the
   * <code>&lsaquo;maintain-operation&rsaquo;</code> element for the
   * <code>modify</code> operation is forced by certain facets of the entity
   * design of this entity. These occur because of strict rules defining
   * navigating relationship behaviour in Norvora entities.
   * </p>
   *
   * In these circumstances, actually
   * calling the <code>modify</code> operation <i>must</i> result in an
   * <code>AppExcUnknownKey</code> exception being thrown; attempting to ensure
   * the existence of the key in this case is guaranteed to cause this
   * exception, because any of the fields that it holds are necessarily part of
   * the primary key. This, in turn, implies that this exception need not be
   * handled explicitly by applications calling this operation (in any way
   * different to how they would handle it with the standard, scalar case) as it
   * systematically imposes itself on all callers for the consistency of the
   * application.
   */
  public void modify(
    ProviderOfferingKey providerOfferingKey,
    ProviderOfferingDtls providerOfferingDetails)
    throws AppException, InformationalException;

  /**
   * Removes the specified provider offering.
   *
   * @param providerOfferingKey
   * Primary key of the provider offering record to remove.
   *
   * @throws AppException
   * Generic Exception Signature
   * @throws InformationalException
   * Generic Exception Signature
   */
  public void remove(
    ProviderOfferingKey providerOfferingKey)
    throws AppException, InformationalException;

  /**
   * Returns the list of provider offerings for a service provider.
   *
   * @param providerKey
   * Details of the provider.
   *
   * @return
   * List of provider offerings.
   */
  public ProviderOfferingDtlsList searchBy(
    ProviderKey providerKey)
    throws AppException, InformationalException;

  /**
   * Returns a list of provider offerings for a service provider.
   *
   * @param providerKey
   * provider details
   * @param opInterface
   * interface to be populated.
   */
  public void searchBy(
    ProviderKey providerKey,
    ReadmultiOperation<ProviderOfferingDtls> opInterface)
    throws AppException, InformationalException;

  /**
   * Search for a provider offering for a given staff id and service offering
   * id.
   *
   * @param key
   * staff id of the provider and service offering id
   *
   * @return provided offering associated with staff member and service
   * offering.
   */
  public ProviderOfferingDtlsList searchProviderOffering(
    ProviderConcernRoleIDAndSerivcesIDKey key)
    throws AppException, InformationalException;

  /**
   * Search for a provider offering for a given staff id and service offering
   * id.
   *
   * @param key
   * staff id of the provider and service offering id
   * @param op
   * provided offering associated with staff member and service offering.
   */
  public void searchProviderOffering(
    ProviderConcernRoleIDAndSerivcesIDKey key,
    ReadmultiOperation<ProviderOfferingDtls> op)
    throws AppException, InformationalException;

  /**
   * Returns provider offerings for a service offering.
   *
   * @param serviceOfferingKey
   * The service offering key.
   *
   * @return
   * List of provider offerings.
   */
  public ProviderOfferingDtlsList searchByServiceOffering(
    ServiceOfferingKey serviceOfferingKey)
    throws AppException, InformationalException;

  /**
   * Returns provider offerings for a service offering.
   *
   * @param serviceOfferingKey
   * The service offering key.
   * @param op
   * The holder of the results.
   */
  public void searchByServiceOffering(
    ServiceOfferingKey serviceOfferingKey,
    ReadmultiOperation<ProviderOfferingDtls> op)
    throws AppException, InformationalException;
  
  /**
   * Counts rosters of the provider offering that have the record status in statusKey; the count is
   * returned in a RecordCount rather than as a list.
   */
  public RecordCount countRostersByProviderOffering(
    ProviderOfferingKey providerOfferingKey, RecordStatusKey statusKey)
    throws AppException, InformationalException;
}
