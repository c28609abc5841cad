/*
 * Persists one history record of a provider roster line item on a single-table entity. Every
 * getter and setter reads or writes a field of the PRLIHistoryDtls struct returned by getDtls().
 * Code-table values are stored as their codes and turned back into entries on read. Linked
 * records, namely the line item, the roster line item history and the correction, are held only as
 * IDs and fetched through the injected DAOs on each call. getAddressData and isClientAttached work
 * their results out from those stored fields rather than from any state of their own.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.struct.AddressKey;
import norvora.cpm.sl.entity.struct.PRLIHistoryDtls;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

public class PRLIHistoryImpl extends SingleTableEntityImpl<PRLIHistoryDtls> 
  implements PRLIHistory {

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;  
  
  @Inject
  protected RosterLineItemHistoryDAO rosterLineItemHistoryDAO;
  
  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  
	  
	protected PRLIHistoryImpl() {
	  GuiceWrapper.getInjector().injectMembers(this);
	}

  public PRLICancelationReasonEntry getCancellationReason() {
    // Turns the stored cancelation reason code back into its code-table entry; the matching setter
    // stores only the code.
    return PRLICancelationReasonEntry.get(getDtls().cancelationReason);
  }

  public String getClientFirstName() {
    return getDtls().clientFirstName;
  }

  public String getClientLastName() {
    return getDtls().clientLastName;
  }

  public PRLIDenialReasonEntry getDenialReason() {
    return PRLIDenialReasonEntry.get(getDtls().denialReason);
  }

  public Long getID() {
    return getDtls().prliHistoryID;
  }

  @Override
  public void insert() throws InformationalException {

    super.insert();
  }

  public Date getClientDOB() {
    return getDtls().clientDOB;
  }

  public String getClientReferenceNo() {
    return getDtls().clientReferenceNo;
  }

  public String getSAReferenceNo() {
    return getDtls().saReferenceNo;
  }

  public PRLIStatusEntry getLifecycleState() {
    return PRLIStatusEntry.get(getDtls().status);
  }

  public void setCancellationReason(
    PRLICancelationReasonEntry prliCancellationReason) {
    // Stores only the entry's code. A null argument makes getCode throw a NullPointerException.
    getDtls().cancelationReason = prliCancellationReason.getCode();
  }

  public void setClientDOB(Date clientDOB) {
    getDtls().clientDOB = clientDOB;
  }

  public void setClientFirstName(String firstName) {
    getDtls().clientFirstName = firstName;
  }

  public void setClientLastName(String lastName) {
    getDtls().clientLastName = lastName;
  }

  public void setClientReferenceNo(String clientReferenceNo) {
    // Stores the value as returned by StringHelper.trim. isClientAttached later tests the length
    // of this stored value.
    getDtls().clientReferenceNo = StringHelper.trim(clientReferenceNo);
  }

  public void setDenialReason(PRLIDenialReasonEntry prliDenialReasonEntry) {
    getDtls().denialReason = prliDenialReasonEntry.getCode();
  }

  public void setSAReferenceNo(String saReferenceNo) {
    getDtls().saReferenceNo = StringHelper.trim(saReferenceNo);
  }

  public void setStatus(PRLIStatusEntry prliStatusEntry) {
    getDtls().status = prliStatusEntry.getCode();
  }
  
  /**
   * The validation and defaulting hooks are empty, so no field, cross-field or cross-entity rule
   * is enforced and new instances keep the struct's initial values.
   */
  public void crossEntityValidation() {
  }

  
  public void crossFieldValidation() {
  }

  
  public void mandatoryFieldValidation() {
  }

  
  public void setNewInstanceDefaults() {
  }

  public ProviderRosterLineItem getProviderRosterLineItem() {
    final long providerRosterLineItemID = getDtls().providerRosterLineItemID;
    // An ID of 0 means no linked line item and yields null without a DAO lookup. Any other ID is
    // fetched and cast to ProviderRosterLineItem.
    return providerRosterLineItemID == 0 ? null : 
      (ProviderRosterLineItem)providerRosterLineItemDAO.get(providerRosterLineItemID);
  }

  public void setProviderRosterLineItem(final ProviderRosterLineItem providerRosterLineItem) {
    getDtls().providerRosterLineItemID = ((ProviderRosterLineItemAccessor)providerRosterLineItem).getID();
  }

  public RosterLineItemHistory getRosterLineItemHistory() {
    // Fetches by whatever ID setRosterLineItemHistory(long) stored, with no check for 0 before the
    // lookup.
    return (RosterLineItemHistory) rosterLineItemHistoryDAO.get(getDtls().rosterLineItemHistoryID);
  }

  public String getVoucherNumber() {
    return getDtls().voucherNumber;
  }

  public void setVoucherNumber(String voucherNumber) {
    getDtls().voucherNumber = voucherNumber;
    
  }

  public void setRosterLineItemHistory(long rosterLineItemHistoryID) {
    getDtls().rosterLineItemHistoryID = rosterLineItemHistoryID;
    
  }

  public String getAddressData() throws AppException, InformationalException {
    Address addressObj = AddressFactory.newInstance(); 
    AddressKey addressKey = new AddressKey();
    
    //get addressID
    addressKey.addressID = getAddressID();
    String addressData = "";
    // Address ID 0 means no address, so an empty string is returned without reading a record.
    // Otherwise the addressData of the record read by that key is returned.
    if(addressKey.addressID != 0){
      addressData  = (String)addressObj.read(addressKey).addressData;
    }
    return addressData;
  }

  public long getAddressID() {
    return getDtls().addressID;
  }

  /**
   * Returns true when either test passes: a non-empty client reference number, or a full set of
   * first name, last name, non-zero date of birth and non-zero address ID.
   */
  public boolean isClientAttached() {  
    boolean isClientAttached = false;
    
    if(getClientReferenceNo().length() > 0) {
      isClientAttached = true;
    }
    
    // All four parts must hold. For example, with names and birth date set but address ID 0, the
    // result rests only on the reference-number check above.
    if(!StringUtil.isNullOrEmpty(getClientFirstName()) && !StringUtil.isNullOrEmpty(getClientLastName()) && !getClientDOB().isZero() && 0 != getAddressID()){
      isClientAttached = true;
    }
    
    return isClientAttached;
    
  }

  public void setAddressID(long addressID) {
    getDtls().addressID = addressID;    
  }

  @Override
  public void setPRLICorrection(final PRLICorrection prliCorrection){
    // Keeps only the correction's ID; getPRLICorrection reads it back through the DAO on each
    // call.
    getDtls().prliCorrectionID = prliCorrection.getID();
  }

  @Override
  public PRLICorrectionAccessor getPRLICorrection(){
    PRLICorrectionAccessor prliCorrection =
        prliCorrectionDAO.get(getDtls().prliCorrectionID);
    return prliCorrection;
  }
  
  @Override
  public void setCorrectionReason(String correctionReason) {
    getDtls().correctionReason = correctionReason;
  }

  @Override
  public String getCorrectionReason(){
    return getDtls().correctionReason;
  }

  @Override
  public void setCaseReferenceNumber(String caseReferenceNumber) {
    getDtls().caseReferenceNo = caseReferenceNumber;

  }

  @Override
  public String getCaseReferenceNumber() {
    return getDtls().caseReferenceNo;

  }


}
