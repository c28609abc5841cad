package norvora.cpm.workflowprocesses.impl;

import com.google.inject.Inject;

import norvora.codetable.TARGETITEMTYPE;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.struct.AllocationTargetDetails;
import norvora.core.sl.struct.AllocationTargetList;
import norvora.core.struct.ConcernRoleKey;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.cpm.facade.struct.UserNameDetails;
import norvora.cpm.sl.entity.struct.PRLIRefKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.homestudy.impl.HomeStudy;
import norvora.homestudy.impl.HomeStudyDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.taxonomy.impl.TaxonomyTermDAO;
import norvora.useradmin.impl.MaintainAdminConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.StringHelper;

import java.util.Set;

/**
 * The allocation functions of the provider workflows: each names the user a task goes to. Tasks
 * about a provider go to its owner or its owner's supervisor; exception processing of invoice
 * and roster line items goes to the owner of their provider; submissions go to the assessor of
 * the provider's latest home study, else to the owner; taxonomy updates go to the system
 * administrator named in the settings.
 */
public abstract class WorkflowAllocationFunction extends
  norvora.cpm.workflowprocesses.base.WorkflowAllocationFunction {

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the service invoice line items.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Reads the provider roster line items.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Reads the taxonomy terms.
   */
  @Inject
  protected TaxonomyTermDAO taxonomyTermDAO;

  /**
   * Reads the home studies.
   */
  @Inject
  protected HomeStudyDAO homeStudyDAO;

  /**
   * Fills the injected fields.
   */
  public WorkflowAllocationFunction() {

    // The DAO fields are filled at construction, so they are set before any method runs.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Allocates a task to the supervisor of a provider's owner (the owner when the owner has no
   * supervisor).
   *
   * @param key the provider key.
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList providerSupervisorStrategy(final ProviderKey key)
    throws AppException, InformationalException {

    // The provider is read first, so an unknown provider fails before the supervisor lookup.
    final UserNameDetails supervisor = new MaintainAdminConcernRole().getProviderOrganisationSupervisor(
      concernRoleKey(providerDAO.get(key.providerConcernRoleID).getID()));

    // An empty supervisor name makes the task go to the system administrator through userTarget.
    return userTarget(supervisor.userName);
  }

  /**
   * Allocates a task to the owner of a provider.
   *
   * @param key the provider key.
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList providerOwnerStrategy(final ProviderKey key)
    throws AppException, InformationalException {

    return userTarget(ownerOf(providerDAO.get(key.providerConcernRoleID)));
  }

  /**
   * Allocates the exception processing of a service invoice line item to the owner of its
   * provider.
   *
   * @param key the service invoice line item key.
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList siliExceptionProcessingAllocationStrategy(
    final ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    return userTarget(ownerOf(serviceInvoiceLineItemDAO.get(
      key.serviceInvoiceLineItemID).getProvider()));
  }

  /**
   * Allocates the exception processing of a roster line item to the owner of the provider of
   * its roster. The exception processing workflow starts with the ID of the provider roster line
   * item (the data of the exception task event), which the key then carries; the ID of a roster
   * line item finds the provider roster line items made on it.
   *
   * @param key the roster line item key, or the provider roster line item ID in it.
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList prliExceptionProcessingAllocationStrategy(
    final RosterLineItemKey key) throws AppException, InformationalException {

    // A roster line item ID finds the provider roster line items made on it. When there are
    // several, the first the set yields decides the provider.
    final Set<ProviderRosterLineItem> lineItems = providerRosterLineItemDAO.searchByRosterLineItemID(
      key.rosterLineItemID);

    if (!lineItems.isEmpty()) {
      return userTarget(ownerOf(lineItems.iterator().next().getProvider()));
    }
    // When nothing is found, the key is read as the ID of a provider roster line item itself.
    try {
      return userTarget(ownerOf(providerRosterLineItemDAO.get(key.rosterLineItemID)
        .getProvider()));
    } catch (final RecordNotFoundException e) {
      // When neither lookup finds a record, the task goes to the system administrator instead of
      // failing.
      return administratorTarget();
    }
  }

  /**
   * Allocates a taxonomy update task to the system administrator named in the settings, who
   * manages the taxonomy.
   *
   * @param key the taxonomy term key.
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList taxonomyUpdateTaskAllocationStrategy(
    final TaxonomyTermKey key) throws AppException, InformationalException {

    // An unknown term fails here rather than allocating a task about nothing.
    taxonomyTermDAO.get(key.taxonomyTermID).getCode();
    return administratorTarget();
  }

  /**
   * Allocates the submission of a provider roster line item to the assessor of the latest home
   * study of its provider, else to the provider's owner.
   *
   * @param key the reference of the provider roster line item (its ID as text).
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList prliSubmissionTaskAllocationStrategy(
    final PRLIRefKey key) throws AppException, InformationalException {

    // The reference is text: " 42 " gives 42, and non-numeric text throws NumberFormatException.
    final ProviderRosterLineItem lineItem = providerRosterLineItemDAO.get(
      Long.valueOf(key.rliID.trim()));

    return userTarget(homeStudyUserOf(lineItem.getProvider()));
  }

  /**
   * Allocates the submission of a service invoice line item to the assessor of the latest home
   * study of its provider, else to the provider's owner.
   *
   * @param key the service invoice line item key.
   * @return the allocation target.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public AllocationTargetList siliSubmissionProcessingAllocationStrategy(
    final ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    return userTarget(homeStudyUserOf(serviceInvoiceLineItemDAO.get(
      key.serviceInvoiceLineItemID).getProvider()));
  }

  /**
   * The user responsible for a provider's home study: the assessor of its latest home study,
   * else its owner.
   *
   * @param provider the provider.
   * @return the user name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String homeStudyUserOf(final Provider provider) throws AppException,
    InformationalException {

    HomeStudy latest = null;

    // The latest home study by date initiated wins, and a tie goes to the higher ID so the search
    // order does not matter.
    for (final HomeStudy homeStudy : homeStudyDAO.searchByProvider(provider)) {
      if (latest == null
        || homeStudy.getDateInitiated().after(latest.getDateInitiated())
        || homeStudy.getDateInitiated().equals(latest.getDateInitiated())
          && homeStudy.getID() > latest.getID()) {
        latest = homeStudy;
      }
    }
    // A provider with no home study, or whose latest one has a blank assessor, falls back to its
    // owner.
    if (latest != null && !StringHelper.isEmpty(latest.getAssessorName())) {
      return latest.getAssessorName();
    }
    return ownerOf(provider);
  }

  /**
   * The user name of the current owner of a provider; the system administrator when it has
   * none.
   *
   * @param provider the provider.
   * @return the user name.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected String ownerOf(final Provider provider) throws AppException,
    InformationalException {

    final UserNameDetails owner = new MaintainAdminConcernRole().getProviderOrganisationOwner(
      concernRoleKey(provider.getID()));

    // A provider with no owner goes to the system administrator.
    return StringHelper.isEmpty(owner.userName) ? administrator() : owner.userName;
  }

  /**
   * The system administrator named in the settings.
   *
   * @return the user name.
   */
  protected String administrator() {

    return Configuration.getProperty(EnvVars.ENV_CPM_SYSTEM_ADMINISTRATOR);
  }

  /**
   * The allocation to the system administrator.
   *
   * @return the allocation target.
   */
  protected AllocationTargetList administratorTarget() {

    return userTarget(administrator());
  }

  /**
   * The allocation to a user.
   *
   * @param userName the user name.
   * @return the allocation target list holding the user.
   */
  protected AllocationTargetList userTarget(final String userName) {

    final AllocationTargetList targets = new AllocationTargetList();
    final AllocationTargetDetails target = new AllocationTargetDetails();

    // An empty user name is replaced by the system administrator, so a target is never built with
    // an empty name of its own.
    target.name = StringHelper.isEmpty(userName) ? administrator() : userName;
    // Every target this class builds is a single user, never another target type.
    target.type = TARGETITEMTYPE.USER;
    targets.dtls.addRef(target);
    return targets;
  }

  /**
   * The concern role key of a provider.
   *
   * @param concernRoleID the provider.
   * @return its key.
   */
  protected ConcernRoleKey concernRoleKey(final long concernRoleID) {

    final ConcernRoleKey key = new ConcernRoleKey();

    key.concernRoleID = concernRoleID;
    return key;
  }
}
