/*
 * Maps provider deduction entities to stored records through one adapter shared by all instances.
 * Priority operations go instead through a new entity object from ProviderDeductionFactory on each
 * call. Provider lookups pass the provider's ID as a long, and queries for active deductions
 * filter on the NORMAL record status.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.entity.struct.Priority;
import norvora.cpm.sl.entity.fact.ProviderDeductionFactory;
import norvora.cpm.sl.entity.impl.ProviderDeductionAdapter;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtls;
import norvora.cpm.sl.entity.struct.ProviderDeductionPriorityDetails;
import norvora.cpm.sl.entity.struct.ProviderIDAndStatusDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class ProviderDeductionDAOImpl extends
  StandardDAOImpl<ProviderDeduction, ProviderDeductionDtls> implements
  ProviderDeductionDAO {

  /**
   * Instance of the adapter. This instance will be shared by all instances of
   * <code>ProviderDeductionDAOImpl</code>.
   */
  protected final static ProviderDeductionAdapter adapter = new ProviderDeductionAdapter();

  /**
   * Hands the shared adapter and the entity class to the base DAO, which uses them to wrap
   * returned records as ProviderDeduction entities.
   */
  protected ProviderDeductionDAOImpl() {
    super(adapter, ProviderDeduction.class);
  }

  @Override
  public Set<ProviderDeduction> searchByProvider(Provider provider) {
    // newSet wraps each record the adapter finds for this provider ID, so an empty result gives an
    // empty set.
    return (newSet(adapter.searchByProvider((long) provider.getID())));
  }

  @Override
  public void modifyPriorityByOne(int priority) throws AppException,
    InformationalException {

    // Entity Object
    final norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj = ProviderDeductionFactory.newInstance();

    // The threshold priority travels to the entity operation as the only field set on this struct.
    final ProviderDeductionPriorityDetails providerDeductionPriorityDetails = new ProviderDeductionPriorityDetails();
    providerDeductionPriorityDetails.priority = priority;

    providerDeductionObj.modifyPriorityByOne(providerDeductionPriorityDetails);
  }

  /**
   * Reads the maximum priority of the provider deductions.
   *
   * @return Max priority.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public int readMaxPriority() throws AppException, InformationalException {

    // Entity Object
    final norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj = ProviderDeductionFactory.newInstance();

    // The maximum is computed by the entity layer, and only its priority field is returned.
    final ProviderDeductionPriorityDetails providerDeductionPriorityDetails = providerDeductionObj.readMaxPriority();

    return providerDeductionPriorityDetails.priority;
  }

  @Override
  public int getLowestPriority(Provider provider) throws AppException,
    InformationalException {

    // Only the provider's records in NORMAL status are considered, so deductions in other record
    // statuses do not affect the result.
    final ProviderIDAndStatusDetails providerIDAndStatusDetails = new ProviderIDAndStatusDetails();
    providerIDAndStatusDetails.providerConcernRoleID = (long) provider.getID();
    providerIDAndStatusDetails.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    final Priority priority = ProviderDeductionFactory.newInstance().readLowestPriority(
      providerIDAndStatusDetails);

    // The returned struct is incremented in place, so a stored lowest priority of 3 gives 4, the
    // priority following it.
    priority.priority++;
    return priority.priority;
  }

  @Override
  public ProviderDeduction readActiveDeductionByProviderAndPriority(
    Provider provider, int priority) throws AppException,
    InformationalException {

    // getEntity wraps the single record that matches the provider ID, the priority and NORMAL
    // status together.
    return (getEntity(adapter.readActiveDeductionByProviderIDAndPriority(
      (long) provider.getID(), priority, RECORDSTATUSEntry.NORMAL.getCode())));
  }
}
