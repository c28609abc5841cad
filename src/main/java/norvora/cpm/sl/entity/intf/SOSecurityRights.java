package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ReadSecurityIdentifier;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtls;
import norvora.cpm.sl.entity.struct.SOSecurityRightsDtlsList;
import norvora.cpm.sl.entity.struct.SOSecurityRightsKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SOSecurityRights
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOSecurityRights {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SOSecurityRightsDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRightsDtls read(final SOSecurityRightsKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRightsDtls read(final SOSecurityRightsKey key,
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
  public SOSecurityRightsDtls read(final NotFoundIndicator notFoundIndicator,
    final SOSecurityRightsKey key)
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
  public SOSecurityRightsDtls read(final NotFoundIndicator notFoundIndicator,
    final SOSecurityRightsKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SOSecurityRightsKey key,
    final SOSecurityRightsDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRightsDtlsList searchByServiceOffering(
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
    searchByServiceOffering(
      final ServiceOfferingKey key,
      final ReadmultiOperation<SOSecurityRightsDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRightsDtls readSecurityIdentifier(
    final ReadSecurityIdentifier key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRightsDtls readSecurityIdentifier(
    final ReadSecurityIdentifier key, final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOSecurityRightsDtls readSecurityIdentifier(
    final NotFoundIndicator notFoundIndicator,
    final ReadSecurityIdentifier key)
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
  public SOSecurityRightsDtls readSecurityIdentifier(
    final NotFoundIndicator notFoundIndicator, final ReadSecurityIdentifier key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a SOSecurityRights record.
   * 
   * @see norvora.cpm.sl.entity.intf.SOSecurityRights#insert
   * 
   * @param SOSecurityRightsInsertDtls
   * the details of the SOSecurityRights record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertSOSecurityRights(
    final SOSecurityRightsDtls SOSecurityRightsInsertDtls)
    throws AppException, InformationalException;

}
