package norvora.cpm.sl.entity.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The entity manages the relationship of service offering to templates.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceOfferingTemplateLink {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls read(
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls read(
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey key,
    final boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator,
   * norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(
   * Transaction, IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for updating an entity record
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey key,
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * This method removes the link. It finds all the records that have this key
   * and remove these records and related many-to-many relations (which are held
   * in separate tables, to which the entity class has no knowledge).
   * 
   * @param key The key which holds the service offering id and template id
   */
  public void remove(
    final norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads the service offering template link by the provided search criteria.
   * 
   * @param searchCriteria The service offering id and template type search
   * criteria.
   * 
   * @return The service offering template link for the provided search
   * criteria.
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final norvora.cpm.sl.entity.struct.SOTemplateTypeIn searchCriteria)
    throws AppException, InformationalException;

  /**
   * @copydoc norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink#readByServiceAndTemplateType
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final norvora.cpm.sl.entity.struct.SOTemplateTypeIn searchCriteria,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * @copydoc norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink#readByServiceAndTemplateType
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.SOTemplateTypeIn searchCriteria)
    throws AppException, InformationalException;

  /**
   * @copydoc norvora.cpm.sl.entity.intf.ServiceOfferingTemplateLink#readByServiceAndTemplateType
   */
  public norvora.cpm.sl.entity.struct.ServiceOfferingTemplateLinkDtls readByServiceAndTemplateType(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.SOTemplateTypeIn searchCriteria,
    final boolean forUpdate) throws AppException, InformationalException;
}
