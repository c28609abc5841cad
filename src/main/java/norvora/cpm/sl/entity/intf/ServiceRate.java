package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The service rate entity holds the many-to-many relationship between service
 * offerings and rates (mimicing the relationships between services and Program
 * Offering and between services and offers)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceRate {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(final norvora.cpm.sl.entity.struct.ServiceRateDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceRateDtls read(
    final norvora.cpm.sl.entity.struct.ServiceRateKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.ServiceRateKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceRateDtls read(
    final norvora.cpm.sl.entity.struct.ServiceRateKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceRateDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceRateKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator, norvora.cpm.sl.entity.struct.ServiceRateKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(Transaction,
   * IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceRateDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceRateKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Default implementation method for updating an entity record
   */
  public void modify(final norvora.cpm.sl.entity.struct.ServiceRateKey key,
    final norvora.cpm.sl.entity.struct.ServiceRateDtls dtls)
    throws AppException, InformationalException;

  /**
   * Returns a list of ServiceRate details objects for the provided key.
   * 
   * @param key SOKey
   * @return ServiceRateDtlsList
   */
  public norvora.cpm.sl.entity.struct.ServiceRateDtlsList searchByServiceOffering(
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
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.ServiceRateDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Inserts a record that represents a many-to-many relationship between an
   * Service Offering and a Rate.
   */
  public void insertServiceRate(
    final norvora.cpm.sl.entity.struct.ServiceRateDtls serviceRateDtls)
    throws AppException, InformationalException;
}
