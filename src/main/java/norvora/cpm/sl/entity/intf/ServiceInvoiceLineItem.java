package norvora.cpm.sl.entity.intf;

import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderAndServiceKey;
import norvora.cpm.sl.entity.struct.RetrieveProviderSILIKey;
import norvora.cpm.sl.entity.struct.SALIIDAndSILIStatusKey;
import norvora.cpm.sl.entity.struct.SILIDetails;
import norvora.cpm.sl.entity.struct.SILIDetailsList;
import norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationAndValidity;
import norvora.cpm.sl.entity.struct.SearchSILIByCaseIDConcernRoleIDServiceIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtlsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemIDDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.cpm.sl.entity.struct.ServiceProvisionAndClientDetails;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipDetailsList;
import norvora.cpm.sl.struct.SearchPayslipKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Invoice Line Item Entity interface
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceInvoiceLineItem {

  /**
   * Inserts a new ServiceInvoiceLineItem record.
   */
  public void insert(
    final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoiceLineItem record using the specified key.
   */
  public ServiceInvoiceLineItemDtls read(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoiceLineItem record by key, locking the row when lockIfPossible is true so
   * that a later modify or remove in the same transaction acts on the state that was read.
   */
  public ServiceInvoiceLineItemDtls read(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Reads a ServiceInvoiceLineItem record by key and reports a missing record through
   * notFoundIndicator, so callers can handle absence without catching a not-found failure.
   */
  public ServiceInvoiceLineItemDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey)
    throws AppException, InformationalException;

  /**
   * Combines the notFoundIndicator read with an optional row lock. Check the indicator before
   * using the returned details, which describe no record when nothing was found.
   */
  public ServiceInvoiceLineItemDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey,
    final boolean lockIfPossible) throws AppException, InformationalException;

  /**
   * Modifies a ServiceInvoiceLineItem record.
   */
  public void modify(final ServiceInvoiceLineItemKey key,
    final ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls)
    throws AppException, InformationalException;

  /**
   * Removes a ServiceInvoiceLineItem record.
   */
  public void remove(final ServiceInvoiceLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Finds all Service Invoice Line items for the given ServiceInvoice
   */
  public ServiceInvoiceLineItemDtlsList searchByServiceInvoice(
    final ServiceInvoiceKey key) throws AppException, InformationalException;

  /**
   * Finds all Service Invoice Line items for the given ServiceInvoice
   */
  public void searchByServiceInvoice(final ServiceInvoiceKey key,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems for the ServiceAuthorizationLineItem
   * corresponding to the specified key
   */
  public ServiceInvoiceLineItemDtlsList searchByServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems for the ServiceAuthorizationLineItem
   * corresponding to the specified key
   */
  public void searchByServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified ServiceProvision,
   * start date and end date in the specified list of statuses, for a specified
   * client.
   */
  public ServiceInvoiceLineItemDtlsList searchByServiceProvisionAndClientDetails(
    final ServiceProvisionAndClientDetails serviceProvisionAndClientDetails)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified ServiceProvision,
   * start date and end date in the specified list of statuses, for a specified
   * client.
   */
  public void searchByServiceProvisionAndClientDetails(
    final ServiceProvisionAndClientDetails serviceProvisionAndClientDetails,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all SILI with the specified concernroleid , caseid and serviceid.
   */
  public ServiceInvoiceLineItemDtlsList searchByConcernRoleIDCaseIDServiceID(
    final SearchSILIByCaseIDConcernRoleIDServiceIDKey key)
    throws AppException, InformationalException;

  /**
   * Finds all SILI with the specified concernroleid , caseid and serviceid.
   */
  public void searchByConcernRoleIDCaseIDServiceID(
    final SearchSILIByCaseIDConcernRoleIDServiceIDKey key,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified Provider and
   * Service Invoice.
   *
   */
  @Deprecated
  public ServiceInvoiceLineItemDtlsList searchByProviderAndServiceInvoice(
    final RetrieveProviderSILIKey key) throws AppException,
    InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified Provider and
   * Service Invoice using search and operation.
   *
   **/
  @Deprecated
  public void searchByProviderAndServiceInvoice(
    final RetrieveProviderSILIKey key,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified service offering.
   */
  public ServiceInvoiceLineItemDtlsList searchByServiceOffering(
    final ServiceKey key) throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified service offering.
   */
  public void searchByServiceOffering(final ServiceKey key,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified Provider and
   * offering Key.
   */
  public ServiceInvoiceLineItemDtlsList searchByProviderOffering(
    final ProviderAndServiceKey key) throws AppException,
    InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified Provider and offering
   * Key.
   */
  public void searchByProviderOffering(final ProviderAndServiceKey key,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Searches the ServiceInvoiceLineItem payslip details for the specified key.
   */
  public SearchPayslipDetailsList searchSILIPayslip(
    final SearchPayslipKey payslipKey) throws AppException,
    InformationalException;

  /**
   * Searches the ServiceInvoiceLineItem payslip details for the specified key.
   */
  public void searchSILIPayslip(final SearchPayslipKey payslipKey,
    final ReadmultiOperation<SearchPayslipDetails> operation)
    throws AppException, InformationalException;

  /**
   * Finds all Service Invoice Line Items for the given Provider.
   */
  public ServiceInvoiceLineItemDtlsList searchByProvider(
    final ProviderKey providerKey) throws AppException,
    InformationalException;

  /**
   * Finds all Service Invoice Line items for the given Provider.
   */
  public void searchByProvider(final ProviderKey providerKey,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all instruction line items for the ServiceInvoiceLineItem
   * corresponding to the specified key
   */
  public InstructionLineItemDtlsList searchILIsBySILI(
    final ServiceInvoiceLineItemIDDetails siliKey) throws AppException,
    InformationalException;

  /**
   * Finds all instruction line items for the ServiceInvoiceLineItem
   * corresponding to the specified key
   */
  public void searchILIsBySILI(final ServiceInvoiceLineItemIDDetails siliKey,
    final ReadmultiOperation<InstructionLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified ServiceAuthorization
   * and validity.
   */
  public ServiceInvoiceLineItemDtlsList searchByServiceAuthorizationAndValidity(
    final SearchByServiceAuthorizationAndValidity serviceAuthLineItemDetails)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified ServiceAuthorization
   * and Validity
   */
  public void searchByServiceAuthorizationAndValidity(
    final SearchByServiceAuthorizationAndValidity serviceAuthLineItemDetails,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified Provider and
   * Service Invoice ID.
   *
   */
  public SILIDetailsList searchByProviderAndServiceInvoiceID(
    final RetrieveProviderSILIKey key) throws AppException,
    InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified Provider and
   * Service Invoice ID.
   *
   */
  public void searchByProviderAndServiceInvoiceID(
    final RetrieveProviderSILIKey key,
    final ReadmultiOperation<SILIDetails> operation)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified ServiceAuthorizationLineItem
   * and status.
   */
  public ServiceInvoiceLineItemDtlsList searchByServiceAuthorizationLineItemAndSILIStatuses(
    final SALIIDAndSILIStatusKey searchByALIAndStatusKey)
    throws AppException, InformationalException;

  /**
   * Finds all ServiceInvoiceLineItems with the specified ServiceAuthorizationLineItem
   * and status.
   */
  public void searchByServiceAuthorizationLineItemAndSILIStatuses(
    final SALIIDAndSILIStatusKey searchByALIAndStatusKey,
    final ReadmultiOperation<ServiceInvoiceLineItemDtls> operation)
    throws AppException, InformationalException;
}
