package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.SORosterConfigurationKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SORosterConfiguration
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SORosterConfiguration {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SORosterConfigurationDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SORosterConfigurationDtls read(final SORosterConfigurationKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SORosterConfigurationDtls read(final SORosterConfigurationKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SORosterConfigurationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SORosterConfigurationKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SORosterConfigurationDtls read(
    final NotFoundIndicator notFoundIndicator,
    final SORosterConfigurationKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SORosterConfigurationKey key,
    final SORosterConfigurationDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SORosterConfigurationDtlsList searchByServiceOfferingID(
    final ServiceOfferingKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByServiceOfferingID(
      final ServiceOfferingKey key,
      final ReadmultiOperation<SORosterConfigurationDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a SORosterConfiguration record.
   * 
   * @see norvora.cpm.sl.entity.intf.SORosterConfiguration#insert
   * 
   * @param SORosterConfigurationInsertDtls
   * the details of the SORosterConfiguration record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertSORosterConfiguration(
    final SORosterConfigurationDtls SORosterConfigurationInsertDtls)
    throws AppException, InformationalException;

}
