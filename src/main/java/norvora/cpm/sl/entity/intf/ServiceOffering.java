package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Service management is a fundamental aspect of social enterprise, bringing
 * together all the core pieces required to supply social care and community
 * services. Common taxonomies to describe service categories are included in the
 * core application. This supports sharing services details across different
 * social programs or jurisdictions. New services can be set up easily with the
 * ability to capture service details and attributes and search these in a
 * service directory.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceOffering {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(final norvora.cpm.sl.entity.struct.ServiceOfferingDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for updating an entity record
   */
  public void modify(final norvora.cpm.sl.entity.struct.ServiceOfferingKey key,
    final norvora.cpm.sl.entity.struct.ServiceOfferingDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls read(
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key) throws AppException,
      InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.ServiceOfferingKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls read(
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator, norvora.cpm.sl.entity.struct.ServiceOfferingKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(Transaction,
   * IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Searches for Service Offerings that match the provided criteria, defaults
   * to return all service offerings.
   * 
   * 
   * @param key The key structure that include the search criteria.
   * 
   * @return an array of all serviceOfferings matching the provided criteria
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchByNameOrUnitOfMeasure(
    final norvora.cpm.sl.entity.struct.SearchServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByNameOrUnitOfMeasure(norvora.cpm.sl.entity.struct.SearchServiceOfferingKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByNameOrUnitOfMeasure(
    final norvora.cpm.sl.entity.struct.SearchServiceOfferingKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Reads all the service offerings. The ordering is done based on the
   * service offering name.
   * 
   * @return An array of all the service offerings
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList readAll()
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #readAll()}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void readAll(
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Searches service offering by the name. The search is done using the wild
   * card search for alpha numeric. The search order is based on the name.
   * 
   * @param serviceOfferingName
   * The name structure that would contain the service offering name.
   * 
   * @return an array of all serviceOfferings with the search name
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchByName(
    final norvora.cpm.sl.entity.struct.ServiceOfferingName serviceOfferingName)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByName(norvora.cpm.sl.entity.struct.ServiceOfferingName)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByName(
    final norvora.cpm.sl.entity.struct.ServiceOfferingName serviceOfferingName,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Searches service offerings by the reference. The search is done using the
   * wild card search for alpha numeric. The reference of service offering is
   * to uniquely identify a service offering.
   * 
   * @param serviceOfferingReference
   * The service offering reference structure that would contain the
   * service offering reference.
   * 
   * @return An array of service offerings that match the criteria
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchByReference(
    final norvora.cpm.sl.entity.struct.ServiceOfferingReference serviceOfferingReference)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByReference(norvora.cpm.sl.entity.struct.ServiceOfferingReference)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByReference(
    final norvora.cpm.sl.entity.struct.ServiceOfferingReference serviceOfferingReference,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Searches for all service offerings that match a provision mode and status.
   * 
   * @param provisionModeAndStatus
   * The criteria used to search
   * 
   * @return An array of all those serviceOffering with matching search criteria
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchByProvisionMethodAndStatus(
    final norvora.cpm.sl.entity.struct.ServiceOfferingProvisionMethodAndStatusKey provisionModeAndStatus)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByProvisionMethodAndStatus
   * (norvora.cpm.sl.entity.struct.ServiceOfferingProvisionMethodAndStatusKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByProvisionMethodAndStatus(
    final norvora.cpm.sl.entity.struct.ServiceOfferingProvisionMethodAndStatusKey provisionModeAndStatus,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Inserts service offering details. The service offering name must
   * be specified.
   */
  public void insertServiceOffering(
    final norvora.cpm.sl.entity.struct.ServiceOfferingDtls details)
    throws AppException, InformationalException;

  /**
   * Searches for all service offerings that match a unit of meeasure and status.
   * 
   * @param searchKey
   * The criteria used to search
   * 
   * @return An array of all those serviceOffering with matching search criteria
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchByUnitOfMeasure(
    final norvora.cpm.sl.entity.struct.ServiceOfferingUnitOfMeasureAndStatusKey searchKey)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByUnitOfMeasure
   * (norvora.cpm.sl.entity.struct.ServiceOfferingUnitOfMeasureAndStatusKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByUnitOfMeasure(
    final norvora.cpm.sl.entity.struct.ServiceOfferingUnitOfMeasureAndStatusKey searchKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Searches for service offerings.
   * 
   * @param searchKey
   * 
   * @return an array of all serviceOfferings matching the provided criteria
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchByEndDateAndStatus(
    final norvora.cpm.sl.entity.struct.SearchByEndDateAndStatusKey searchKey)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByEndDateAndStatus
   * (norvora.cpm.sl.entity.struct.SearchByEndDateAndStatusKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByEndDateAndStatus(
    final norvora.cpm.sl.entity.struct.SearchByEndDateAndStatusKey searchKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Searches service offerings for a case participant role.
   * <p>
   * 
   * The search criteria will be all the service ofeerings that are approved,
   * still active and delivered by the provider.
   * 
   * @param key
   * The service providerKey.
   * 
   * @return An array of all those serviceOffering with matching search criteria
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList searchServiceOfferingsForCaseParticipantRole(
    final norvora.cpm.sl.entity.struct.SearchByParticipantDateStatusKey key)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchServiceOfferingsForCaseParticipantRole
   * (norvora.cpm.sl.entity.struct.SearchByParticipantDateStatusKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchServiceOfferingsForCaseParticipantRole(
    final norvora.cpm.sl.entity.struct.SearchByParticipantDateStatusKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingDtls> multiOp)
    throws AppException, InformationalException;
}
