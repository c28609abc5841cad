package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderOrganization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;
import norvora.util.type.Money;

import java.util.Set;

/**
 *
 * Service invoice line item corrections.
 *
 */
@ImplementedBy(ServiceInvoiceLineItemCorrectionImpl.class)
public interface ServiceInvoiceLineItemCorrection
  extends Insertable, Lifecycle<ServiceInvoiceLineItemCorrectionStatusEntry>,
  OptimisticLockModifiable, ServiceInvoiceLineItemCorrectionAccessor {
  /**
   * These getters return the full entity types and override the accessor's getters of the same
   * names, which return accessor types. Changing a return type here must keep it a subtype of the
   * accessor's one, or the interface stops compiling.
   */
  ServiceInvoiceLineItemCorrection getCorrection();

  ServiceOffering getServiceOffering();

  Provider getProvider();

  ProviderOrganization getPayee();

  /**
   * The payee can be held either as a ProviderOrganization (getPayee) or as a ConcernRole (here).
   * There is one setPayee overload for each.
   */
  ConcernRole getConcernRolePayee();

  ServiceAuthorizationLineItem getServiceAuthorizationLineItem();

  ServiceInvoiceLineItem getServiceInvoiceLineItem();

  void setReason(String value);

  void setExternalReferenceNumber(String value);

  void setServiceAuthorizationReferenceNumber(String value);

  void setServiceDateFrom(Date value);

  void setServiceDateTo(Date value);

  void setUnitAmount(Money value);

  void setAmountInvoiced(Money value);

  void setCaseReferenceNumber(String value);

  void setProviderReferenceNumber(String value);

  void setProviderName(String value);

  void setPayeeReferenceNumber(String value);

  void setPayeeName(String value);

  void setClientReferenceNumber(String value);

  void setClientFirstName(String value);

  void setClientLastName(String value);

  void setClientDateOfBirth(Date value);

  void setNumberOfUnits(int value);

  void setServiceOffering(ServiceOffering value);

  void setServiceInvoiceLineItem(ServiceInvoiceLineItem value);

  /**
   * The case and the client are held as plain long IDs, not as entity references like the provider
   * and service offering are.
   */
  void setCaseID(long value);

  void setClientID(long value);

  void setProvider(Provider value);

  /**
   * setPayee is overloaded for ProviderOrganization and ConcernRole. Java picks the overload from
   * the static type of the argument, and a bare null literal is ambiguous and will not compile.
   */
  void setPayee(ProviderOrganization value);

  void setServiceAuthorizationLineItem(ServiceAuthorizationLineItem value);

  /**
   * The state changes approve, deny, cancel and submit each take the modificationCount the caller
   * last read. That count is what the optimistic lock from OptimisticLockModifiable is checked
   * against.
   */
  public void approve(int modificationCount) throws InformationalException;

  public void deny(int modificationCount) throws InformationalException;

  public void cancel(int modificationCount) throws InformationalException;

  public void submit(int modificationCount) throws InformationalException;

  /**
   * Method to set ConcernRole.
   *
   * @param value ConcernRole instance of the payee.
   */
  public void setPayee(ConcernRole value);

  /**
   * @return The collection of Service Invoice Line Item Correction Clients
   * that constitute this ServiceInvoiceLineItemCorrection.
   */
  Set<SILICorrectionClient> getServiceInvoiceLineItemCorrectionClients();

  /**
   * Validates that the account dates, service dates and number of units of the
   * line item do not exceed the effective date dates of the authorization
   * header and line items.
   *
   * It also checks in an optimistic locking way that the authorization
   * funding record is still in a valid state and that there are sufficient
   * funds to accommodate the current line item.
   *
   * @throws InformationalException
   * If any validation fails
   */
  public void validateLineItemAgainstAuthorization()
    throws InformationalException;

  /**
   * Return the collection of ServiceInvoiceLineItemClient and
   * ServiceInvoiceLineItemDependentClient records that make up a
   * ServiceInvoiceLineItemCorrection. The two types of objects present in the
   * result set are disambiguated by their classes. Only ServiceInvoiceLineItem
   * clients are returned if there are no SILItem corrections.
   * <P>
   * If any SILICorrectionClient record exists for a
   * ServiceInvoiceLineItemClient, then the correction list appears for the
   * line item, if not then the line item appears.
   * This method can be used to list invoice clients in a user interface, by
   * iterating through all such invoiced and corrected clients to display a
   * composite list.
   *
   * @return invoice and correction clients
   */
  Set<ServiceInvoiceLineItemClient> getSILIAndCorrectionClients();

  /**
   * Unlike the entity sets above, this returns a facade struct list ready for display.
   */
  SILIClientDetailsList getSILICorrectionClients();

  /**
   * Pre and post hooks for validateLineItemAgainstAuthorization. Both receive only the read-only
   * accessor view, and either may raise an InformationalException.
   */
  public static interface ServiceInvoiceLineItemCorrectionValidateLineItemAgainstAuthorizationEvents {
    public void preValidateLineItemAgainstAuthorization(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection)
      throws InformationalException;

    public void postValidateLineItemAgainstAuthorization(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection)
      throws InformationalException;
  }

  /**
   * The modify hooks take the count as a boxed Integer, which may be null. Every other hook pair
   * here takes a primitive int.
   */
  public static interface ServiceInvoiceLineItemCorrectionModifyEvents {
    public void preModify(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final Integer modificationCount) throws InformationalException;

    public void postModify(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final Integer modificationCount) throws InformationalException;
  }

  public static interface ServiceInvoiceLineItemCorrectionInsertEvents {
    public void preInsert(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection)
      throws InformationalException;

    public void postInsert(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection)
      throws InformationalException;
  }

  public static interface ServiceInvoiceLineItemCorrectionSubmitEvents {
    public void preSubmit(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;

    public void postSubmit(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;
  }

  public static interface ServiceInvoiceLineItemCorrectionCancelEvents {
    public void preCancel(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;

    public void postCancel(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;
  }

  public static interface ServiceInvoiceLineItemCorrectionDenyEvents {
    public void preDeny(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;

    public void postDeny(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;
  }

  public static interface ServiceInvoiceLineItemCorrectionApproveEvents {
    public void preApprove(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;

    public void postApprove(
      final ServiceInvoiceLineItemCorrectionAccessor serviceInvoiceLineItemCorrection,
      final int modificationCount) throws InformationalException;
  }

}
