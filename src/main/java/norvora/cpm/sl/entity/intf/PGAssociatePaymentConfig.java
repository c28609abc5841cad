package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.PGAPaymentConfigSearchCriteria;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtlsList;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigKey;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provides functions for managing Provider Group Associate Payment Config
 * details in the system.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PGAssociatePaymentConfig {

  /**
   * Inserts a new Provider Group Associate Payment Config record to the
   * system.
   *
   * @param dtls
   * Details for the new Provider Group Associate Payment Config record in the
   * system.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void insert(final PGAssociatePaymentConfigDtls dtls)
    throws AppException, InformationalException;

  /**
   * Retrieves a Provider Group Associate Payment Config record details for the
   * given primary key.
   *
   * @param key
   * Key to identify the Provider Group Associate Payment Config details.
   * @return Details for the Provider Group Associate Payment Config for the
   * provided primary key.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public PGAssociatePaymentConfigDtls read(
    final PGAssociatePaymentConfigKey key)
    throws AppException, InformationalException;

  /**
   * As the single-key read, with raiseErrorOnMultiRecordRead choosing whether more than one match
   * raises an application error.
   */
  public PGAssociatePaymentConfigDtls read(
    final PGAssociatePaymentConfigKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Reads by primary key, recording a miss in notFoundIndicator rather than failing.
   */
  public PGAssociatePaymentConfigDtls read(
    final NotFoundIndicator notFoundIndicator,
    final PGAssociatePaymentConfigKey key)
    throws AppException, InformationalException;

  /**
   * Combines the not-found indicator with the multi-record error choice.
   */
  public PGAssociatePaymentConfigDtls read(
    final NotFoundIndicator notFoundIndicator,
    final PGAssociatePaymentConfigKey key,
    final boolean raiseErrorOnMultiRecordRead)
    throws AppException, InformationalException;

  /**
   * Modifies the Provider Group Associate Payment Config details in the
   * system.
   *
   * @param key
   * Key of the Provider Group Associate Payment Config to be updated.
   * @param details
   * details to update the Provider Group Associate Payment Config with.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void modify(final PGAssociatePaymentConfigKey key,
    final PGAssociatePaymentConfigDtls details)
    throws AppException, InformationalException;

  /**
   * Retrieves the Provider Group Associate Payment Config details associated
   * with a Provider Group Associate.
   *
   * @param key
   * Provider Group Associate key to identify the Provider Group Associate
   * Payment Config with.
   * @return Details for the Provider Group Associate Payment Config for the
   * provided Provider Group Associate.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public PGAssociatePaymentConfigDtlsList searchByProviderGroupAssociate(
    final ProviderGroupAssociateKey key)
    throws AppException, InformationalException;

  /**
   * Retrieves the Provider Group Associate Payment Config details associated
   * with a Provider Group Associate.
   *
   * @param key
   * Provider Group Associate key to identify the Provider Group Associate
   * Payment Config with.
   * @param readmultiOperaton
   * Read Multi Operation implementation.
   * @throws AppException
   * Generic Exception Signature.
   * @throws InformationalException
   * Generic Exception Signature.
   */
  public void searchByProviderGroupAssociate(
    final ProviderGroupAssociateKey key,
    final ReadmultiOperation<PGAssociatePaymentConfigDtls> readmultiOperaton)
    throws AppException, InformationalException;

  /**
   * Retrieves the Provider Group Associate Payment Config details associated
   * with a Provider Group Associate.
   *
   * @param key
   * Provider Group Associate key and Status Code to identify the Provider
   * Group Associate Payment Config with.
   * @return Details for the Provider Group Associate Payment Config for the
   * provided Provider Group Associate and Status code.
   */
  public PGAssociatePaymentConfigDtlsList searchByProviderGroupAssociateAndRecordStatus(
    final PGAPaymentConfigSearchCriteria key)
    throws AppException, InformationalException;

  /**
   * Retrieves the Provider Group Associate Payment Config details associated
   * with a Provider Group Associate.
   *
   * @param key
   * Provider Group Associate key and Status Code to identify the Provider
   * Group Associate Payment Config with.
   * @param readmultiOperaton
   * Read Multi Operation implementation.
   */
  public void searchByProviderGroupAssociateAndRecordStatus(
    final PGAPaymentConfigSearchCriteria key,
    final ReadmultiOperation<PGAssociatePaymentConfigDtls> readmultiOperaton)
    throws AppException, InformationalException;
}
