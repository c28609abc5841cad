package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * This entity manages the many-to-many relationship between service group and
 * service offering.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceOfferingGroupLink {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls read(
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls read(
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key,
    final boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator,
   * norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(
   * Transaction, IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * This method removes the link. It finds all the records that have the
   * provided service offering and service group and remove these records.
   * 
   * 
   * @param key The key which holds the service offering id and service group id
   */
  public void remove(
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key)
    throws AppException, InformationalException;

  /**
   * Returns all service offering that are associated to a group. The return
   * value is an array.
   * 
   * @param key The key of the service group.
   * 
   * @return Array of service offering that is associated to the provided
   * service group.
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtlsList searchByServiceGroup(
    final norvora.cpm.sl.entity.struct.ServiceGroupKey key)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByServiceGroup(norvora.cpm.sl.entity.struct.ServiceGroupKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByServiceGroup(
    final norvora.cpm.sl.entity.struct.ServiceGroupKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Returns all group that are associated to a service offering. The return
   * value is an array.
   * 
   * @param key The key of the service offering.
   * 
   * @return Array of service group that is associated to the provided
   * service offering.
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtlsList searchByServiceOffering(
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   * 
   * {@link #searchByServiceOffering
   * (norvora.cpm.sl.entity.struct.ServiceOfferingKey)}
   * 
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByServiceOffering(
    final norvora.cpm.sl.entity.struct.ServiceOfferingKey key,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Modify only the service group ID.
   * 
   * @param key The service offering group link key
   * @param dtls Service offering group link details
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkKey key,
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Inserts a many-to-many relationship between a service offering and a
   * service group.
   */
  public void insertServiceOfferingGroupLink(
    final norvora.cpm.sl.entity.struct.ServiceOfferingGroupLinkDtls serviceOfferingGroupLinkDtls)
    throws AppException, InformationalException;
}
