package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.SILIClientDetails;
import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.cpm.facade.struct.SILICorrectionAndClientKey;
import norvora.cpm.facade.struct.SILICorrectionDetails;
import norvora.cpm.facade.struct.SILICorrectionDetailsList;
import norvora.cpm.facade.struct.SILICorrectionHistoryList;
import norvora.cpm.facade.struct.SILICorrectionVersionKey;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemCorrectionDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Business facade interface for Service Invoice Correction
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface SILICorrection {

  /**
   * This function is deprecated.
   *
   * Creates a service invoice line item correction object.
   *
   * @param silicorrectionDetails
   *            service invoice line item correction object
   * @return SILICorrectionKey
   *            key of service invoice line item correction
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SILICorrectionKey createSILICorrection(SILICorrectionDtls silicorrectionDetails)
    throws AppException, InformationalException;

  /**
   * Display a service invoice line item correction object.
   *
   * @param silicorrectionKey
   *            key of SILICorrection
   * @return SILICorrectionDetails
   *            details of SILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SILICorrectionDetails viewSILICorrection(
    SILICorrectionKey silicorrectionKey)
    throws AppException, InformationalException;

  /**
   * Update an existing service invoice line item correction object.
   *
   * @param silicorrectionDetails
   *            details of SILICorrection
   * @return SILICorrectionKey
   *            key of SILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SILICorrectionKey modifySILICorrection(SILICorrectionDtls silicorrectionDetails)
    throws AppException, InformationalException;

  /**
   * Display the SILICorrection history.
   *
   * @param silicorrectionKey
   *            key of SILICorrection
   * @return SILICorrectionHistoryList
   *            history series of SILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SILICorrectionHistoryList listSILICorrectionHistory(
    SILICorrectionKey silicorrectionKey) throws AppException,
    InformationalException;

  /**
   * List the corrections made to a service invoice line item.
   *
   * @param serviceInvoiceLineItemKey
   *            key of service invoice line item
   * @return SILICorrectionDetailsList
   *            series of SILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SILICorrectionDetailsList listSILICorrections(
    ServiceInvoiceLineItemKey serviceInvoiceLineItemKey) throws
    AppException, InformationalException;

  /**
   * This function is deprecated.
   *
   * Cancels a SILI correction
   *
   * @param key
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelSILICorrection(SILICorrectionVersionKey key)
    throws AppException, InformationalException;

  /**
   * This function is deprecated.
   *
   * Submits a SILI correction for approval.
   *
   * @param key
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void submitSILICorrectionForApproval(
    SILICorrectionVersionKey key) throws AppException,
    InformationalException;

  /**
   * This function is deprecated.
   *
   * Approves a SILI correction and applies the change to the SILI.
   *
   * @param key
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void approveSILICorrection(
    SILICorrectionVersionKey key) throws AppException,
    InformationalException;

  /**
   * This function is deprecated.
   *
   * Denies a SILI correction.
   *
   * @param key
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void denySILICorrection(
    SILICorrectionVersionKey key) throws AppException,
    InformationalException;

  /**
   * List the clients for a SILI correction.
   *
   * @param silicorrectionKey
   *            key of SILICorrection
   * @return SILIClientDetailsList
   *            series of client details
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SILIClientDetailsList listClientsForSILICorrection(
    SILICorrectionKey silicorrectionKey) throws AppException,
    InformationalException;

  /**
   * This function is deprecated.
   *
   * Adds a client to a SILI correction.
   *
   * @param client
   *            series of client details
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public void addClientToSILICorrection(SILIClientDetails client)
    throws AppException, InformationalException;

  /**
   * Removes a client from a SILI Correction.
   *
   * @param silicorrectionAndClientKey
   *            key to SILICorrection and client
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeClientFromSILICorrection(
    SILICorrectionAndClientKey silicorrectionAndClientKey)
    throws AppException, InformationalException;

  /**
   * This function is deprecated.
   *
   * Creates a new correction for a SILI that is not already under correction.
   *
   * @param serviceInvoiceLineItemCorrectionDetails
   *            service invoice line item correction object
   * @return SILICorrectionKey
   *            key of SLILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SILICorrectionKey
    createServiceInvoiceLineItemCorrection(
      ServiceInvoiceLineItemCorrectionDetails
        serviceInvoiceLineItemCorrectionDetails)
        throws AppException, InformationalException;

  /**
   * Modifies the correction to a SILI that is in pending correction status.
   *
   * @param serviceInvoiceLineItemCorrectionDetails
   *            service invoice line item correction object
   * @return SILICorrectionKey
   *            key of SILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SILICorrectionKey modifyServiceInvoiceLineItemCorrection(
    ServiceInvoiceLineItemCorrectionDetails
      serviceInvoiceLineItemCorrectionDetails)
      throws AppException, InformationalException;

  /**
   * Display the correction made to a service invoice line item.
   *
   * @param silicorrectionKey
   *            key of SILICorrection
   * @return ServiceInvoiceLineItemCorrectionDetails
   *            details of SILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceInvoiceLineItemCorrectionDetails
    viewServiceInvoiceLineItemCorrection(SILICorrectionKey silicorrectionKey)
      throws AppException, InformationalException;

  /**
   * Creates a new SILI correction. Submits the correction for approval if
   * approval is required.
   *
   * @param serviceInvoiceLineItemCorrectionDetails
   *            service invoice line item correction object
   * @return SILICorrectionKey
   *            key of SLILICorrection
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SILICorrectionKey createNewServiceInvoiceLineItemCorrection(
    ServiceInvoiceLineItemCorrectionDetails
      serviceInvoiceLineItemCorrectionDetails)
      throws AppException, InformationalException;

  /**
   * Approves a SILI correction and applies the
   * corrected value to the SILI.
   *
   * @param silicorrectionVersionKey
   *            key of SILICorrectionVersion
   * @throws AppException generic application exception
   * @throws InformationalException
   *            generic informational exception
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approveServiceInvoiceLineItemCorrection(
    SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException;

  /**
   * Cancels a SILI correction.
   *
   * @param silicorrectionVersionKey
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelServiceInvoiceLineItemCorrection(
    SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException;

  /**
   * Denies a SILI correction.
   *
   * @param silicorrectionVersionKey
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void denyServiceInvoiceLineItemCorrection(
    SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException;

  /**
   * Submits a SILI correction for approval.
   *
   * @param silicorrectionVersionKey
   *            key of SILICorrectionVersion
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void submitServiceInvoiceLineItemCorrectionForApproval(
    SILICorrectionVersionKey silicorrectionVersionKey)
    throws AppException, InformationalException;

  /**
   * Adds a client to a SILI correction.
   *
   * @param silicorrectionClient
   *            details of a client
   * @throws AppException
   *            generic application exception
   * @throws InformationalException
   *            generic informational exception
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addClientToServiceInvoiceLineItemCorrection(
    SILIClientDetails silicorrectionClient)
    throws AppException, InformationalException;
}
