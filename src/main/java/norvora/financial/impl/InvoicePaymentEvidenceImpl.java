package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.entity.fact.AttributedEvidenceFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.AttributedEvidence;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.AttributedDateDetails;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDetails;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EIFieldsForListDisplayDtls;
import norvora.core.sl.infrastructure.struct.EvidenceTransferDetails;
import norvora.core.sl.infrastructure.struct.ValidateMode;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.InvoicePaymentEvidenceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderGroupAssociate;
import norvora.provider.impl.ProviderGroupAssociateDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.Set;

/**
 * Evidence Impl class.
 * <p>
 * This class implements the evidence operations for invoice payment
 * evidence. It delegates the calls to the InvoicePaymentEvidenceDAO
 * class and encapsulates any related functions for this entity.
 * </p>
 */
public class InvoicePaymentEvidenceImpl 
  extends SingleTableEntityImpl<InvoicePaymentEvidenceDtls>
  implements InvoicePaymentEvidence
{
 
  /**
   * Resolves the line item stored by ID in the record's siliID field; injected by the no-arg
   * constructor, not by the caller.
   */
  protected @Inject ServiceInvoiceLineItemDAO lineItemDAO;

  protected @Inject InvoicePaymentEvidenceDAO evidenceDAO;

  protected @Inject ProviderGroupAssociateDAO providerGroupAssociateDAO;

  
  /**
   * No-arg constructor.
   */
  protected InvoicePaymentEvidenceImpl()
  {
    // Inject the dependencies into this instance
    GuiceWrapper.getInjector().injectMembers(this);
  }
  
  /**
   * Creates a new instance of this class.
   * 
   * @return new instance of InvoicePaymentEvidenceImpl
   */
  public static InvoicePaymentEvidenceImpl newInstance() {
    // Built through the protected constructor so the DAO fields are injected before the instance
    // is used.
    return new InvoicePaymentEvidenceImpl();
  }
  
  @Override
  public ServiceInvoiceLineItem getSILI(){
    // Looks the line item up on each call, so the result follows the stored siliID rather than a
    // cached object.
    return lineItemDAO.get(getDtls().siliID);
  }

  @Override
  public void setSILI(ServiceInvoiceLineItem bill){
    // Only the line item's ID is kept; the argument must not be null and must already have an ID.
    getDtls().siliID = (Long) bill.getID();
  }

  @Override
  public Money getPaymentAmount(){
    return getDtls().paymentAmount;
  }

  @Override
  public void setPaymentAmount(Money amount){
    getDtls().paymentAmount = amount;
  }

  /**
   * Returns the evidence records for the specified parent; this evidence
   * has none, so the list is always empty.
   * 
   * @param evKey
   * Evidence key type
   * 
   * @return An empty evidence key list
   */
  public EIEvidenceKeyList readAllByParentID(EIEvidenceKey evKey)
  throws AppException, InformationalException
  {
    // This evidence has no child records, so a new empty list is always returned.
    EIEvidenceKeyList ekl = new EIEvidenceKeyList();
    return ekl;
  }

  /**
   * This operation returns the details to be used in the list of evidence.
   * No fields are filled in for this evidence.
   * 
   * @param evKey -
   *            must specify evidence type and ID of the record to read
   * 
   * @return Empty list display details
   */
  public EIFieldsForListDisplayDtls getDetailsForListDisplay(EIEvidenceKey evKey)
  throws AppException, InformationalException
  {
    EIFieldsForListDisplayDtls eifl = new EIFieldsForListDisplayDtls();
    return eifl;
  }

  /**
   * Creates a new evidence record for the specified type along with the data
   * Evidence data structure Invoice Payment Dtls
   * Evidence parent key type
   * 
   * @return EI evidence key
   */
  public EIEvidenceKey insertEvidence(Object evidenceDtls, EIEvidenceKey parentRef)
  throws AppException, InformationalException
  {
    EIEvidenceKey ek = new EIEvidenceKey();
    // The new record gets only the amount and line item from the argument; any other state on the
    // argument is not copied.
    InvoicePaymentEvidence evidence = (InvoicePaymentEvidence) evidenceDAO.newInstance();
    
    // If the argument is not an InvoicePaymentEvidence, nothing is inserted, and the key is built
    // from an uninserted instance.
    if (evidenceDtls instanceof InvoicePaymentEvidence){
      evidence.setPaymentAmount(((InvoicePaymentEvidence) evidenceDtls).getPaymentAmount());
      evidence.setSILI(((InvoicePaymentEvidence) evidenceDtls).getSILI());
      evidence.insert();
    }
    
    ek.evidenceID = (Long)evidence.getID();
    // Every record of this evidence is keyed with the PROVIDERINVOICE type, which the duplicate
    // search in calcAttributionDatesForCase relies on.
    ek.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
    return ek;
  }

  /**
   * Creates a new evidence record for the specified type along with the data
   * during attribution Evidence data structure Invoice Payment Dtls
   * Evidence parent key type
   * 
   * @param dtls -
   *            The details of the evidence record to insert
   * @param orig -
   *            The key of the original evidence record
   * @param evParentKey -
   *            Parent key type
   */
  public EIEvidenceKey insertEvidenceOnModify(Object dtls, EIEvidenceKey orig,
    EIEvidenceKey evParentKey) throws AppException, InformationalException
  {

    EIEvidenceKey ek = new EIEvidenceKey();
    // For any other argument type, the returned key keeps the defaults of a new EIEvidenceKey.
    if (dtls instanceof InvoicePaymentEvidence) {
      InvoicePaymentEvidence evidence = (InvoicePaymentEvidence) dtls;
      // The passed object itself is inserted, so the caller must supply a new instance, not the
      // original record.
      evidence.insert();
      ek.evidenceID = (Long)evidence.getID();
      ek.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
    }
    return ek;

  }

  /**
   * This is used to read the details of a specific evidence record
   * 
   * @param evKey
   * The evidence base details and type to read
   * 
   * @return returns the requested evidence record
   */
  public Object readEvidence(EIEvidenceKey evKey) throws AppException,
  InformationalException
  {

    // Set the appropriate key in InvoicePaymentEvidenceKey and
    // call get()
    final InvoicePaymentEvidenceKey invoicePaymentEvidenceKey = new InvoicePaymentEvidenceKey();
    // This key is filled in but not passed on; the read uses evKey.evidenceID directly.
    invoicePaymentEvidenceKey.invoicePymtEvidenceID = evKey.evidenceID;
    final InvoicePaymentEvidence invoicePayEvLocalDtls = evidenceDAO.get(evKey.evidenceID);

    return invoicePayEvLocalDtls;
  }

  /**
   * This is used to update (modify) an evidence record
   * 
   * @param evKey
   * evidence details type to modify
   * @param dtls
   * Evidence Dtls
   */
  public void modifyEvidence(EIEvidenceKey evKey, Object dtls)
  throws AppException, InformationalException
  {
    final InvoicePaymentEvidence evidence = (InvoicePaymentEvidence) evidenceDAO.get(evKey.evidenceID);
    // Only the payment amount is taken from the argument; the line item of the stored record stays
    // as it was.
    if (dtls instanceof InvoicePaymentEvidence) {
      evidence.setPaymentAmount(((InvoicePaymentEvidence) dtls).getPaymentAmount());
      // Passing the version number read just above makes the update fail if the record has changed
      // since then.
      evidence.modify(evidence.getVersionNo());
    }

  }

  /**
   * This is used to calc attribution dates for an evidence record
   * 
   * @param caseKey
   * reference details
   * @param evKey
   * evidence key
   * @return Attributed Date details
   */
  public AttributedDateDetails calcAttributionDatesForCase(CaseKey caseKey, EIEvidenceKey evKey)
      throws AppException, InformationalException {
    AttributedDateDetails details = new AttributedDateDetails();
    InvoicePaymentEvidence evidence = evidenceDAO.get(evKey.evidenceID);

    ServiceInvoiceLineItem sili = evidence.getSILI();
    ServiceInvoiceLineItemKey sikey = new ServiceInvoiceLineItemKey();
    sikey.serviceInvoiceLineItemID = (Long) sili.getID();
    // Finds every payment evidence for the same line item, so an earlier record's attribution can
    // be reused below.
    Set<InvoicePaymentEvidence> evidenceList = evidenceDAO.searchByServiceInvoiceLineItem(sikey);

    Provider provider = sili.getProvider();
    ProviderGroupAssociate applicablePGA = null;
    Set<ProviderGroupAssociate> openSet = providerGroupAssociateDAO.searchProviderGroupsForProvider(provider);
    DateRange siliDates = new DateRange(sili.getServiceDateFrom(), sili.getServiceDateTo());

    // With several matching associations, the last one in set order wins, which need not be the
    // same each run.
    for (ProviderGroupAssociate pga : openSet) {
      // Only an association whose date range covers the whole service period from start to end
      // counts.
      if (pga.getDateRange().contains(siliDates)) {
        applicablePGA = pga;
      }
    }

    if (applicablePGA != null) {
      boolean receivePaymentsOnCurrentDate = applicablePGA.isProviderGroupToRecievePayments(TransactionInfo.getSystemDate());
      boolean receivePaymentsOnServiceDeliveryDate = applicablePGA.isProviderGroupToRecievePayments(sili.getServiceDateTo());

      // When the payment setting today matches the one on the last service date, attribution is
      // the current date; otherwise the nearest date with the service-date setting is searched
      // for.
      if (receivePaymentsOnCurrentDate == receivePaymentsOnServiceDeliveryDate) {
        details.fromDate = TransactionInfo.getSystemDate();
        details.toDate = TransactionInfo.getSystemDate();
      } else {
        Date lastPaymentDateForConfiguration = getPaymentDateForConfiguration(applicablePGA,
            receivePaymentsOnServiceDeliveryDate, siliDates);
        details.fromDate = lastPaymentDateForConfiguration;
        details.toDate = lastPaymentDateForConfiguration;
      }
    } else {
      // With no association covering the service period, attribution falls back to the current
      // date.
      details.fromDate = TransactionInfo.getSystemDate();
      details.toDate = TransactionInfo.getSystemDate();
    }

    for (InvoicePaymentEvidence duplicateEvidence : evidenceList) {
      // Skips the record being attributed so that only other evidence for the same line item is
      // considered.
      if (duplicateEvidence.getID() == evKey.evidenceID) {
        continue;
      }

      EvidenceDescriptor evDescEntity = EvidenceDescriptorFactory.newInstance();

      RelatedIDAndEvidenceTypeKey relatedIDAndEvidenceTypeKey = new RelatedIDAndEvidenceTypeKey();
      relatedIDAndEvidenceTypeKey.evidenceType = CASEEVIDENCE.PROVIDERINVOICE;
      relatedIDAndEvidenceTypeKey.relatedID = (Long) duplicateEvidence.getID();

      EvidenceDescriptorDtls evDescDtls = evDescEntity.readByRelatedIDAndType(relatedIDAndEvidenceTypeKey);

      final AttributedEvidence attributedEvidenceObj = AttributedEvidenceFactory.newInstance();
      final CaseIDAndEvidenceDescriptorID caseIDAndStatus = new CaseIDAndEvidenceDescriptorID();

      // A record that belongs to a different case is skipped.
      if (evDescDtls.caseID != caseKey.caseID) {
        continue;
      }

      caseIDAndStatus.caseID = caseKey.caseID;
      caseIDAndStatus.evidenceDescriptorID = evDescDtls.evidenceDescriptorID;

      AttributedEvidenceDetails attributedEvidenceDetails = attributedEvidenceObj.readByCaseAndEvidenceDescriptorID(caseIDAndStatus);
      // Copies the attribution of an earlier record for the same line item on this case, so both
      // records share one period.
      details.fromDate = attributedEvidenceDetails.attributedFromDate;
      details.toDate = attributedEvidenceDetails.attributedToDate;

      // Only the first matching other record in set order is used.
      break;
    }

    return details;
  }


  /**
   * Returns the evidence records to validate, which is only the given record.
   * 
   * @param evKey
   * evidence key
   * 
   * @return EI evidence key list
   */
  public EIEvidenceKeyList selectForValidation(EIEvidenceKey evKey)
      throws AppException, InformationalException {
    final EIEvidenceKeyList list = new EIEvidenceKeyList();

    // The list holds only the given key, so no other records are validated with it.
    list.dtls.addRef(evKey);

    return list;
  }


  /**
   * No validation is performed for this evidence record.
   * 
   * @param evKey
   * evidence key
   * @param list
   * EI evidence key list
   * @param mode
   * validate mode
   * 
   */
  public void validate(EIEvidenceKey evKey, EIEvidenceKeyList list,
      ValidateMode mode) throws AppException, InformationalException {

  }

  public void setNewInstanceDefaults() {
    // No New Instance defaults;
  }

  public void mandatoryFieldValidation() {
    // No mandatory field validation required.
  }

  public void crossFieldValidation() {
    // No Cross Field Validation required
  }

  public void crossEntityValidation() {
    // No Cross Entity Validation required
  }
  
  /**
   * Nothing is copied when evidence moves between cases.
   */
  public void transferEvidence(EvidenceTransferDetails evidenceTransferDetails,
    CaseHeaderKey sourceCase, CaseHeaderKey targetCase) throws AppException,
    InformationalException{
    
  }
  
  /**
   * Steps day by day from the current date, forwards if the service starts in
   * the future and backwards if it started in the past, until the provider
   * group payment indicator matches the one on the service delivery date.
   */
  protected Date getPaymentDateForConfiguration(ProviderGroupAssociate applicablePGA,
      boolean receivePaymentsOnServiceDeliveryDate, DateRange siliDates)
          throws AppException, InformationalException {

    // Starts from the current date, while calcAttributionDatesForCase compares against the
    // transaction's system date.
    Date dateCounter = Date.getCurrentDate();

    // Steps forward one day at a time; with a service start in the future and a setting that never
    // matches, the loop does not end.
    if (siliDates.startsInFuture()) {
      while (receivePaymentsOnServiceDeliveryDate != applicablePGA.isProviderGroupToRecievePayments(dateCounter)) {
        dateCounter = dateCounter.addDays(1);
      }
    }
    
    // Steps backward for a service period that started in the past. If the range counts as neither
    // past nor future, the current date is returned unchanged.
    if (siliDates.startsInPast()) {
      while (receivePaymentsOnServiceDeliveryDate != applicablePGA.isProviderGroupToRecievePayments(dateCounter)) {
        dateCounter = dateCounter.addDays(-1);
      }
    }

    return dateCounter;
  }
  
   public Date getEndDate(EIEvidenceKey evKey)
       throws AppException, InformationalException {
         // Returns null, so no end date is reported for this evidence.
         return null;
   }

  public Date getStartDate(EIEvidenceKey evKey)
       throws AppException, InformationalException {
    // Returns null, so no start date is reported for this evidence.
    return null;
  }
  
  
}
