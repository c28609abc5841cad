/*
 * Stores one link between a service authorization line item and a provider roster line item, with
 * unit counts and a payee ID held in a PRLISALILinkDtls struct. Linked items are kept as IDs and
 * fetched through the injected DAOs. insert seeds the remaining units from the linked
 * authorization.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.PRLISALILinkDtls;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;

public class PRLISALILinkImpl extends SingleTableEntityImpl<PRLISALILinkDtls>
    implements PRLISALILink {

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Default constructor for the PRLISALILinkImpl class.
   */
  protected PRLISALILinkImpl() {
  }

  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {
    return serviceAuthorizationLineItemDAO
      .get(getDtls().serviceAuthorizationLIID);
  }

  @Override
  public void insert() throws InformationalException {
    // Before the row is written, remaining units are overwritten with the linked SALI's authorized
    // units. The SALI must therefore be set first, and any earlier setRemainingUnits value is
    // lost. shortValue narrows the number, so 40000 would be stored as -25536.
    getDtls().remainingUnits = getServiceAuthorizationLineItem()
      .getUnitsAuthorized().shortValue();
    super.insert();
  }

  @Override
  public ProviderRosterLineItem getProviderRosterLineItem() {
    // Looks up the line item by the ID stored through setProviderRosterLineItem.
    return providerRosterLineItemDAO.get(getDtls().providerRosterLineItemID);
  }

  @Override
  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {
    getDtls().serviceAuthorizationLIID = (Long) serviceAuthorizationLineItem
      .getID();
  }

  @Override
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem) {
    getDtls().providerRosterLineItemID = (
      (ProviderRosterLineItemAccessor) providerRosterLineItem).getID();

  }

  /**
   * Empty hooks: no validation runs and no defaults are applied.
   */
  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {
  }

  public void mandatoryFieldValidation() {
  }

  public void setNewInstanceDefaults() {
  }

  @Override
  public short getTotalUnitsAllocated() {
    return getDtls().allocatedUnits;
  }

  @Override
  public short getNonPayableUnits() {
    return getDtls().nonPayableUnits;
  }

  @Override
  public void setTotalUnitsAllocated(short totalUnitsAllocated) {
    // The total is kept in the struct's allocatedUnits field.
    getDtls().allocatedUnits = totalUnitsAllocated;
  }

  @Override
  public void setNonPayableUnits(short nonPayableUnits) {
    getDtls().nonPayableUnits = nonPayableUnits;
  }

  @Override
  public long getPayeeID() {
    return getDtls().payeeID;
  }

  @Override
  public void setPayeeID(long payeeID) {
    getDtls().payeeID = payeeID;
  }

  @Override
  public void setRemainingUnits(short unitsRemainig) {
    getDtls().remainingUnits = unitsRemainig;
  }

  @Override
  public short getRemainingUnits() {
    return getDtls().remainingUnits;
  }

  @Override
  public void setPayableUnits(int payableUnits) {
    // The int is narrowed to short, so values above 32767 wrap; 70000 would be stored as 4464.
    getDtls().payableUnits = ((short) payableUnits);
  }

  @Override
  public short getPayableUnits() {
    return getDtls().payableUnits;
  }

}
