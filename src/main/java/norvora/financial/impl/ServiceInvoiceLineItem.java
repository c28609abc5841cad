package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderOrganization;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Money;

import java.util.List;
import java.util.Set;

/**
 * Guice binds this interface to ServiceInvoiceLineItemImpl when no other binding is given. Reads
 * come from the accessor and writes from the mutator, while OptimisticLockModifiable means every
 * state change passes the caller's versionNo so a stale copy is refused.
 */
@ImplementedBy(ServiceInvoiceLineItemImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceInvoiceLineItem
  extends OptimisticLockModifiable, ServiceInvoiceLineItemMutator,
  ServiceInvoiceLineItemAccessor {

  /** ============================ Associations ======================== */

  /**
   * Gets the invoice of this line item.
   *
   * @return The invoice of this line item.
   */
  public ServiceInvoice getServiceInvoice();

  /**
   * retrieving provider service invoice line item belongs to
   *
   * @return service invoice line item provider
   */
  public Provider getProvider();

  /**
   * retrieving client service invoice line item belongs to
   *
   * @return service invoice line item payee
   */
  public ConcernRole getPayee();

  /**
   * retrieving service invoice line item provider group payee
   *
   * @return service invoice line item provider group payee
   */
  public ProviderOrganization getProviderGroupPayee();

  /**
   * retrieving service invoice line item service offering
   *
   * @return service invoice line item service offering
   */
  public ServiceOffering getServiceOffering();

  /**
   * retrieving service authorization line item this invoice line item relates to
   *
   * @return service authorization line item
   */
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem();

  /**
   * @return All the service invoice line item transactions for the service
   * invoice line item.
   */
  public Set<ServiceInvoiceLineItemTransaction> getTransactions();

  /**
   * Modifies the status of an invoice line item to APPROVED.
   *
   * @param versionNo
   * The line item version number.
   *
   * @throws InformationalException
   * If the line item is not in a valid status and the optimistic
   * lock failure has occurred.
   */
  public void approve(int versionNo)
    throws InformationalException, AppException;

  /**
   * Modifies the status of an invoice line item to DENIED.
   *
   * @param versionNo
   * The line item version number.
   *
   * @throws InformationalException
   * If the line item is not in a valid status and the optimistic lock
   * failure has occurred.
   */
  public void deny(int versionNo) throws InformationalException, AppException;

  /**
   * Modifies the line item to CANCELLED or REJECTED depending on
   * whether the line item is active or inactive.
   *
   * @param versionNo
   * The line item version number.
   *
   * @throws InformationalException
   * If the line item is not in a valid status and the optimistic
   * lock failure has occurred.
   */
  public void cancel(int versionNo)
    throws InformationalException, AppException;

  /**
   * Submits the invoice and creates a warning if the case id not exists
   *
   * @param versionNo
   * The line item version number.
   *
   * @throws InformationalException
   * If the line item is not in a valid status and the optimistic
   * lock failure has occurred.
   */
  public void submit(int versionNo)
    throws InformationalException, AppException;

  /**
   * Checks if the provided case is linked to a service authorization case.
   * <p>
   * Checks that the provided case is linked to a service authorization case.
   * Has three outcomes if case is found:
   * <ol>
   * <li><code>NOVALIDATIONS</code> If the resolved case has service
   * authorizations will not give a warning or an error.
   * <li><code>NOCASE</code> If a case with the provided case reference no
   * cannot be found throw an error
   * <li><code>NOLINKEDSERVICEAUTHORIZATIONS</code> If the service invoice
   * case is not linked to our resolved service provision case then a warning
   * should be thrown
   * </ol>
   * If the provided case reference no is blank then <code>NOVALIDATIONS</code>
   * is returned.
   *
   * @throws InformationalException
   * The checking was OK but a problem occurred which should be presented to
   * the user.
   * @throws AppException
   * The checking was not OK and should not continue.
   */
  public void matchCase() throws InformationalException, AppException;

  /**
   * Check that the resolved identifiers for the payee and provider match the
   * resolved identifiers for the properties that can resolved from a
   * service authorization, ie: if the service authorization has a payee or
   * provider on it that these get checked against the service invoice line
   * item.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void matchPayee() throws AppException, InformationalException;

  /**
   * Does matching for the provider of the line item.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void matchProvider() throws AppException, InformationalException;

  /**
   * Does matching for a client and confirms that they exist.
   * <p>
   * Set INDIVIDUALID_KEY_IDENTIFIER if found. Adds an error if
   * INDIVIDUALID_KEY_IDENTIFIER not found.
   *
   * @throws AppException
   * If the Client does not exist.
   *
   * @throws InformationalException
   * Caller should continue and drop down to informationals at the end of
   * processing.
   */
  public void matchClient() throws InformationalException, AppException;

  /**
   * Resolves any key identifiers such as Service Invoice Line Item Client to
   * Service Authorization Line Item:
   * <p>
   * SERVICEAUTHORIZATIONLINEITEM_KEY_IDENTIFIER
   *
   * @throws InformationalException
   * If the error to be presented to the user is more of a warning or
   * notification that processing can continue from then it is packaged
   * into this exception, rather than being thrown straight away.
   * @throws AppException
   * If the error arises from a problem that processing can't continue
   * with.
   */
  public void resolveServiceAuthorizationLineItemFromKeyIdentifiers()
    throws InformationalException, AppException;

  /**
   * Does matching to confirm that a service invoice line item can be validated
   * against a service authorization.
   *
   * For validating we have two rules:
   * <ol>
   * <li> If no service authorization line item linked to the service invoice
   * line item then do nothing.
   * <li> If a service authorization line item is linked to the service invoice
   * then check that the rate defined on the service authorization line item
   * can cover the amount on the service invoice line item.
   * </ol>
   * <p>
   * When validating of a service invoice against a service authorization line
   * item we need to check that we have not already exceeded the number of units
   * on the service authorization or if the total amount has been exceeded.
   * <p>
   * If the record can be validated then do not error or warn.
   *
   * @throws AppException
   * If the service invoice line item does not validate then errors are
   * thrown. If the error is expecting AVAILABLE_NUMBER_OF_UNITS,
   * AVAILABLE_AMOUNT as extra data supplied then these amounts are
   * parsed back to the user.
   */
  public void validateLineItemAgainstAuthorization()
    throws AppException;


  /**
   * This listener method is responsible for determining the new invoice payment
   * amount from the established rates information, and fire events to the
   * existing payment processing events.
   *
   * @param isAutoGenerated
   * flag
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  public void generatePayment(boolean isAutoGenerated)
    throws AppException, InformationalException;

  /**
   *
   * @param isReassessment
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void determinePaymentAmountFromEstablishedRates(
    boolean isReassessment) throws InformationalException, AppException;

  /**
   *
   * @param serviceUnits
   * Service units.
   * @param isReassessment
   * Is a flag to indicate whether this is a reassessment or not.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void determinePaymentAmountFromAuthorization(Money serviceUnits,
    boolean isReassessment) throws AppException, InformationalException;

  /**
   * Logic to attempt to match Service Invoice Line Item identifiers like:
   * Single Service invoice line item number supplied on import and find a line
   * item that matches by reference number; OR if the line item number is not
   * present say a set of identifiers like service invoice number, date of
   * service, units etc are being used to match against against existing
   * Service Invoice Line Items.
   *
   * @param allowDuplicateSILI
   * If set to true then do not check for uniqueness on this line item
   *
   * @return matched ID, blank if no match
   *
   * @throws InformationalException
   * The caller will typically throw this back to the user so that the
   * messages are presented to the user. The processing will write out a
   * log entry if the severity is sufficiently high but the caller has
   * responsibility for ultimately deciding what to do with informational
   * messages.
   */
  public String matchIdentifiers(boolean allowDuplicateSILI)
    throws InformationalException;

  /**
   * @param isReassessment
   * Whether this is a run from reassessment or not
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void determinePaymentAmountFromEstablishedRatesForReassessment(
    boolean isReassessment) throws InformationalException, AppException;

  /**
   *
   * Retrieve the service authorization from the recipient id
   *
   * @return the service authorization
   * @throws AppException
   */
  public ServiceAuthorization retrieveServiceAuthorization()
    throws AppException;

  /**
   * Change the status of a service invoice line item to
   * APPROVED.
   *
   * @param versionNo
   * the version of service invoice line item
   * @throws AppException
   * @throws InformationalException
   */
  public void submitAndApproveSILIForCorrection(int versionNo)
    throws AppException, InformationalException;

  /**
   * Retrieves the line items attendance configurations.
   *
   * @param serviceInvoiceLineItemKey
   * The line item key.
   * @return The attendance configurations
   * @throws InformationalException
   * Throws an item validation if no attendance configurations
   * have been defined for a service and service delivery
   * location
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public List<SOAttendanceConfiguration> listSOAttendanceConfigurationforSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItemKey)
    throws InformationalException;

  /**
   * @return service invoice clients.
   */
  public Set<ServiceInvoiceLineItemClient> getServiceInvoiceLineItemClients();

  /**
   * Mark a record as invalid.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void markInvalid()
    throws AppException, InformationalException;

  /**
   *
   * Mark a record as valid.
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void markValid()
    throws AppException, InformationalException;

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemSubmitEvents {

    /**
     * Runs before submit with the same accessor and version number the caller passed. An exception
     * thrown here stops the submit because the listener's throws clause matches the method's.
     */
    public void preSubmit(ServiceInvoiceLineItemAccessor accessor,
      int versionNo) throws InformationalException, AppException;

    /**
     * Runs after submit has changed the line item, so listeners see the submitted state.
     */
    public void postSubmit(ServiceInvoiceLineItemAccessor accessor,
      int versionNo) throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemApproveEvents {

    /**
     * Runs before approve. Its versionNo is the value checked by the optimistic lock, not a new
     * version.
     */
    public void preApprove(ServiceInvoiceLineItemAccessor accessor,
      int versionNo) throws InformationalException, AppException;

    /**
     * Runs after approve has applied the APPROVED status.
     */
    public void postApprove(ServiceInvoiceLineItemAccessor accessor,
      int versionNo) throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemDenyEvents {

    /**
     * Runs before deny with the caller's version number.
     */
    public void preDeny(ServiceInvoiceLineItemAccessor accessor, int versionNo)
      throws InformationalException, AppException;

    /**
     * Runs after deny has applied the DENIED status.
     */
    public void postDeny(ServiceInvoiceLineItemAccessor accessor, int versionNo)
      throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemCancelEvents {

    /**
     * Runs before cancel, which picks CANCELLED or REJECTED depending on whether the line item is
     * active.
     */
    public void preCancel(ServiceInvoiceLineItemAccessor accessor, int versionNo)
      throws InformationalException, AppException;

    /**
     * Runs after cancel, when the line item's status is final.
     */
    public void postCancel(ServiceInvoiceLineItemAccessor accessor,
      int versionNo) throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemMatchCaseEvents {

    /**
     * Runs before case matching. It may raise informationals that are collected rather than thrown
     * at once.
     */
    public void preMatchCase(ServiceInvoiceLineItemAccessor accessor)
      throws InformationalException, AppException;

    /**
     * Runs after case matching has set or warned on the case link.
     */
    public void postMatchCase(ServiceInvoiceLineItemAccessor accessor)
      throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemMatchPayeeEvents {

    /**
     * Runs before the payee is checked against any service authorization payee.
     */
    public void preMatchPayee(ServiceInvoiceLineItemAccessor accessor)
      throws AppException, InformationalException;

    /**
     * Runs after payee matching.
     */
    public void postMatchPayee(ServiceInvoiceLineItemAccessor accessor)
      throws AppException, InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemMatchProviderEvents {

    /**
     * Runs before provider matching.
     */
    public void preMatchProvider(ServiceInvoiceLineItemAccessor accessor)
      throws AppException, InformationalException;

    /**
     * Runs after provider matching.
     */
    public void postMatchProvider(ServiceInvoiceLineItemAccessor accessor)
      throws AppException, InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemMatchClientEvents {

    /**
     * Runs before the client is looked up.
     */
    public void preMatchClient(ServiceInvoiceLineItemAccessor accessor)
      throws InformationalException, AppException;

    /**
     * Runs after client matching has set or failed the client identifier.
     */
    public void postMatchClient(ServiceInvoiceLineItemAccessor accessor)
      throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents {

    /**
     * Runs before the service authorization line item is resolved from key identifiers.
     */
    public void preResolveServiceAuthorizationLineItemFromKeyIdentifiers(
      ServiceInvoiceLineItemAccessor accessor)
      throws InformationalException, AppException;

    /**
     * Runs after resolution, so the resolved authorization line item, if any, is visible here.
     */
    public void postResolveServiceAuthorizationLineItemFromKeyIdentifiers(
      ServiceInvoiceLineItemAccessor accessor)
      throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents {

    /**
     * Declares only AppException, matching validateLineItemAgainstAuthorization, so a listener
     * cannot defer problems as informationals.
     */
    public void preValidateLineItemAgainstAuthorization(
      ServiceInvoiceLineItemAccessor accessor) throws AppException;

    /**
     * Runs after unit and amount limits have been checked, and also declares only AppException.
     */
    public void postValidateLineItemAgainstAuthorization(
      ServiceInvoiceLineItemAccessor accessor) throws AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemGeneratePaymentEvents {

    public void preGeneratePayment(ServiceInvoiceLineItemAccessor accessor,
      boolean isAutoGenerated) throws AppException, InformationalException;

    /**
     * Runs after the payment amount is determined and payment events are fired.
     */
    public void postGeneratePayment(ServiceInvoiceLineItemAccessor accessor,
      boolean isAutoGenerated) throws AppException, InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents {

    /**
     * Receives the reassessment flag so a listener can tell a normal run from a reassessment.
     */
    public void preDeterminePaymentAmountFromEstablishedRates(
      ServiceInvoiceLineItemAccessor accessor, boolean isReassessment)
      throws InformationalException, AppException;

    /**
     * Runs after the established-rate amount is set.
     */
    public void postDeterminePaymentAmountFromEstablishedRates(
      ServiceInvoiceLineItemAccessor accessor, boolean isReassessment)
      throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents {

    /**
     * Its Money argument is the serviceUnits value passed to
     * determinePaymentAmountFromAuthorization, even though it is named amount here.
     */
    public void preDeterminePaymentAmountFromAuthorization(
      ServiceInvoiceLineItemAccessor accessor, Money amount,
      boolean isReassessment) throws InformationalException, AppException;

    /**
     * Receives the same units value and reassessment flag as the pre listener.
     */
    public void postDeterminePaymentAmountFromAuthorization(
      ServiceInvoiceLineItemAccessor accessor, Money amount,
      boolean isReassessment) throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemMatchIdentifiersEvents {

    /**
     * Declares only InformationalException, matching matchIdentifiers.
     */
    public void preMatchIdentifiers(ServiceInvoiceLineItemAccessor accessor,
      boolean allowDuplicateSILI) throws InformationalException;

    /**
     * Receives the matched ID returned by matchIdentifiers, which is blank when nothing matched.
     */
    public void postMatchIdentifiers(ServiceInvoiceLineItemAccessor accessor,
      boolean allowDuplicateSILI, String details)
      throws InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents {

    public void preDeterminePaymentAmountFromEstablishedRatesForReassessment(
      ServiceInvoiceLineItemAccessor accessor, boolean isReassessment)
      throws InformationalException, AppException;

    public void postDeterminePaymentAmountFromEstablishedRatesForReassessment(
      ServiceInvoiceLineItemAccessor accessor, boolean isReassessment)
      throws InformationalException, AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents {

    /**
     * Runs before the flat rate contract check, which is declared on the accessor.
     */
    public void preMatchAgainstFlatRateContract(
      ServiceInvoiceLineItemAccessor accessor) throws AppException;

    /**
     * Receives the boolean result of matchAgainstFlatRateContract.
     */
    public void postMatchAgainstFlatRateContract(
      ServiceInvoiceLineItemAccessor accessor, boolean details)
      throws AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents {

    /**
     * Runs before the service authorization is retrieved.
     */
    public void preRetrieveServiceAuthorization(
      ServiceInvoiceLineItemAccessor accessor) throws AppException;

    /**
     * Receives the service authorization that was retrieved.
     */
    public void postRetrieveServiceAuthorization(
      ServiceInvoiceLineItemAccessor accessor,
      ServiceAuthorization details)
      throws AppException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents {

    /**
     * The version number is the one supplied to submitAndApproveSILIForCorrection.
     */
    public void preSubmitAndApproveSILIForCorrection(
      ServiceInvoiceLineItemAccessor accessor, int verionNo)
      throws AppException, InformationalException;

    /**
     * Runs after the line item has been approved for correction.
     */
    public void postSubmitAndApproveSILIForCorrection(
      ServiceInvoiceLineItemAccessor accessor, int verionNo)
      throws AppException, InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents {

    /**
     * Takes no exceptions, matching retrieveSILIAmountPaid, which declares none.
     */
    public void preRetrieveSILIAmountPaid(ServiceInvoiceLineItemAccessor impl);

    /**
     * Receives the amount paid as a double, not as Money.
     */
    public void postRetrieveSILIAmountPaid(ServiceInvoiceLineItemAccessor impl,
      double details);
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents {

    /**
     * Receives both this accessor and the line item passed as a key, which need not be the same
     * object.
     */
    public void preListSOAttendanceConfigurationforSILI(
      ServiceInvoiceLineItemAccessor impl,
      ServiceInvoiceLineItem serviceInvoiceLineItemKey)
      throws InformationalException;

    /**
     * Receives the list of configurations that will be returned.
     */
    public void postListSOAttendanceConfigurationforSILI(
      ServiceInvoiceLineItemAccessor impl,
      ServiceInvoiceLineItem serviceInvoiceLineItemKey,
      List<SOAttendanceConfiguration> details) throws InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemModifyEvents {

    /**
     * The version number is boxed here as an Integer, unlike the int used by the state-change
     * events.
     */
    public void preModify(ServiceInvoiceLineItemAccessor impl,
      Integer versionNo) throws InformationalException;

    /**
     * Runs after modify has been applied.
     */
    public void postModify(ServiceInvoiceLineItemAccessor impl,
      Integer versionNo) throws InformationalException;
  }

  /**
   *
   * Generated interfaces to be implemented for the events created on this type.
   *
   *
   */
  public interface ServiceInvoiceLineItemGetAmountPaidEvents {

    /**
     * Takes no exceptions.
     */
    public void preGetAmountPaid(ServiceInvoiceLineItemAccessor impl);

    /**
     * Receives the amount paid as Money.
     */
    public void postGetAmountPaid(ServiceInvoiceLineItemAccessor impl,
      Money details);
  }
}
