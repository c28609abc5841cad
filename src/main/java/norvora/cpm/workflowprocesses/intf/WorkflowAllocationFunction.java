package norvora.cpm.workflowprocesses.intf;

import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.struct.AllocationTargetList;
import norvora.cpm.sl.entity.struct.PRLIRefKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This class is used to specify allocation strategies for tasks associated to
 * workflows.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface WorkflowAllocationFunction {

  /**
   * This method is used to dynamically allocate task to the supervisor of a
   * provider.
   * 
   * @param key
   *          The provider id.
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList providerSupervisorStrategy(
    final ProviderKey key) throws AppException, InformationalException;

  /**
   * This method is used to dynamically allocate task to the owner of a
   * provider.
   * 
   * @param key
   *          The provider id.
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList providerOwnerStrategy(final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * This method is used to dynamically allocate task to the CSRs of a region
   * associated to provider
   * 
   * @param key
   *          The Service Invoice Line Item id.
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList siliExceptionProcessingAllocationStrategy(
    final ServiceInvoiceLineItemKey key) throws AppException,
      InformationalException;

  /**
   * This method is used to dynamically allocate task to the CSRs of a region
   * associated to provider
   * 
   * @param key
   *          Roster key
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList prliExceptionProcessingAllocationStrategy(
    final RosterLineItemKey key) throws AppException, InformationalException;

  /**
   * This method is used to dynamically allocate task to the info mgmt. unit
   * 
   * @param key
   *          The Taxonomy Term id.
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList taxonomyUpdateTaskAllocationStrategy(
    final TaxonomyTermKey key) throws AppException, InformationalException;

  /**
   * This method is used to allocate to CSR responsible for the home study of
   * provider associated to PRLI.
   * 
   * @param key
   *          The PRLI key.
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList prliSubmissionTaskAllocationStrategy(
    final PRLIRefKey key) throws AppException, InformationalException;

  /**
   * This method is used to allocate to CSR responsible for the home study of
   * provider associated to SILI.
   * 
   * @param key
   *          The service invoice line item key.
   * 
   * @return AllocationTargetList
   * @throws AppException
   * @throws InformationalException
   */
  public AllocationTargetList siliSubmissionProcessingAllocationStrategy(
    final ServiceInvoiceLineItemKey key) throws AppException,
      InformationalException;
}
