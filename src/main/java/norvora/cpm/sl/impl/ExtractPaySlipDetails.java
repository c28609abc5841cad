package norvora.cpm.sl.impl;

import norvora.codetable.PAYSLIPINSTRUCTIONSTATUS;
import norvora.codetable.PMTRECONCILIATIONSTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.contracts.ContractFrequency;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.PaymentInstrumentFactory;
import norvora.core.fact.PayslipFactory;
import norvora.core.fact.PayslipInstructionFactory;
import norvora.core.intf.Address;
import norvora.core.intf.ConcernRole;
import norvora.core.intf.PaymentInstrument;
import norvora.core.intf.Payslip;
import norvora.core.intf.PayslipInstruction;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.fact.RosterFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseReference;
import norvora.core.struct.CaseSearchKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PIPslipInstructionID;
import norvora.core.struct.PSIStatusCode;
import norvora.core.struct.PSStatusCodeIssueDate;
import norvora.core.struct.PayslipInstructionDtls;
import norvora.core.struct.PayslipInstructionKey;
import norvora.core.struct.PayslipKey;
import norvora.core.struct.PmtReconcilStatusCodeStruct;
import norvora.cpm.sl.entity.fact.ContractVersionFactory;
import norvora.cpm.sl.entity.fact.FlatRateContractFactory;
import norvora.cpm.sl.entity.fact.PlacementFactory;
import norvora.cpm.sl.entity.fact.ProviderOfferingFactory;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceOfferingFactory;
import norvora.cpm.sl.entity.intf.Placement;
import norvora.cpm.sl.entity.struct.ContractVersionDtls;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.FlatRateContractDtls;
import norvora.cpm.sl.entity.struct.FlatRateContractKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.struct.PayslipDetailsExtractLines;
import norvora.cpm.sl.struct.ProcessedPaySlipCounters;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.message.FINANCIALPAYSLIPS;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordChangedException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

/**
 *
 * Class containing implementation of the method used to extract the absolute minimum information
 * data necessary for formatting the financial details of a recipient payslip. All calls to the CPM to
 * extract the relevant information is done via this class.
 *
 */
public abstract class ExtractPaySlipDetails extends norvora.cpm.sl.base.ExtractPaySlipDetails {

  // Local instances of CCS interfaces
  PayslipInstruction payslipInstructionObj = PayslipInstructionFactory.newInstance();
  /**
   * Entity handles here belong to each instance, but the four PaySlipDetail buffers and
   * lastPayslipID below are static, so every instance in the JVM shares them. Rows must therefore
   * arrive as one ordered stream, grouped by payee and then by invoice or roster, for the header,
   * sub header and payslip update decisions to hold.
   */
  Payslip payslipObj = PayslipFactory.newInstance();

  // String buffer size
  /**
   * Constant used to clear a formatted payslip buffer
   */
  public static final int kStringBufferZeroSize = 0;
  /**
   * Constant to define the initial capacity of the P&I formatted payslip fixed components
   */
  public static final int kStringBufferSize = 4096;

  // Various object instances containing paySlip detail information
  /**
   * Object to hold interim details from an invoice
   */
  protected static final PaySlipDetail stInvoicePaySlipDetail = new PaySlipDetail();

  /**
   * Object to hold interim details from a placement
   */
  protected static final PaySlipDetail stPlacementPaySlipDetail = new PaySlipDetail();

  /**
   * Object to hold interim details from a flat rate contract
   */
  protected static final PaySlipDetail stContractPaySlipDetail = new PaySlipDetail();

  /**
   * Object to hold interim details from an attendance payslip
   */
  protected static final PaySlipDetail stAttendancePaySlipDetail = new PaySlipDetail();

  /**
   * last payslip ID processed
   */
  protected static long lastPayslipID;

  /**
   * Implementation of the abstract method contained in the parent class.
   * This method is used to extract base (minimum) information used to formatting a financial payslip.
   * This method will call several sub-methods to gather, store and format the relevant details.
   * All gathered information will be returned to the calling method for formatting and further processing.
   * <br>
   * Unless the payment instrument is not yet processed, this method marks the payslip and the
   * payslip instruction as issued.
   *
   * @param payslipDetails - DTO containing all basic data necessary for extracting invoice detail
   *        information necessary for the generation of a financial payslip
   * @return PayslipDetailsExtractLines
   *         DTO containing all detail information necessary for the formatting of a financial payslip
   *
   */
  @Override
  public PayslipDetailsExtractLines extractDetails(
    SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    PayslipDetailsExtractLines payslipDetailsExtractLines =
        new PayslipDetailsExtractLines();

    PaymentInstrument paymentInstrumentObj =
      PaymentInstrumentFactory.newInstance();

    PIPslipInstructionID piPslipInstructionID = new PIPslipInstructionID();

    piPslipInstructionID.pslipInstructionID =
      payslipDetails.payslipInstructionID;

    // Starts true so that a missing payment instrument, signalled by RecordNotFoundException
    // below, still lets the payslip be issued and formatted.
    boolean processPayslip = true;

    try {
      PmtReconcilStatusCodeStruct pmtReconcilStatusCodeStruct =
        paymentInstrumentObj.readReconcilStatusByPslipInstructionID(piPslipInstructionID);

      // Any reconciliation status other than PROCESSED skips issuing and formatting. The row is
      // still counted toward the commit, and the result keeps its default field values.
      if (!pmtReconcilStatusCodeStruct.reconcilStatusCode.equals(PMTRECONCILIATIONSTATUS.PROCESSED)) {

        processPayslip = false;
      }
    }
    catch (final RecordNotFoundException e) {

      // No payment instrument, the payslip is processed
    }

    if (processPayslip) {

      PayslipKey payslipKey = new PayslipKey();

      PSStatusCodeIssueDate psStatusCodeIssueDate = new PSStatusCodeIssueDate();

      payslipKey.payslipID = payslipDetails.payslipID;

      // Mark the payslip as issued today
      psStatusCodeIssueDate.statusCode = PAYSLIPINSTRUCTIONSTATUS.ISSUE;
      psStatusCodeIssueDate.issueDate =
        TransactionInfo.getSystemDate();

      // Now check if the payslipID is different to the last
      // The payslip table can contain 1 to many records for
      // each payslipID and these records can contain different
      // productTypeCodes but only want to modify the payslip 
      // record once.

      if ((lastPayslipID == 0) || (lastPayslipID != payslipKey.payslipID)) {

        // Only the first row in a run with the same payslipID updates the payslip, using that
        // row's versionNo. Later rows with that ID skip the update, because reusing the same
        // versionNo after the record has changed raises RecordChangedException.
        psStatusCodeIssueDate.versionNo = payslipDetails.versionNo;

        try {

          // Modify the existing payslip record
          payslipObj.modifyStatusCodeIssueDate(payslipKey,
            psStatusCodeIssueDate);

        }
        catch (RecordChangedException rce) {

          // TODO:  Need to add some resolution processing

        }

        // This is set even when the modify raised RecordChangedException, so later rows for the
        // same payslipID do not try again. Only the previous ID is kept: a sequence A, B, A
        // modifies payslip A twice.
        lastPayslipID = payslipKey.payslipID;
      }

      // Now update the paySlipInstruction record
      PayslipInstructionKey psiKey = new PayslipInstructionKey();

      PSIStatusCode psiStatusCode = new PSIStatusCode();

      psiKey.pslipInstructionID = payslipDetails.payslipInstructionID;

      // The instruction is read here for its current versionNo, unlike the payslip, whose
      // versionNo arrives in payslipDetails. The instruction is updated on every processed row,
      // keyed by this row's payslipInstructionID.
      PayslipInstructionDtls payslipInstructionDtls =
        PayslipInstructionFactory.newInstance().read(psiKey);

      psiStatusCode.versionNo = payslipInstructionDtls.versionNo;
      psiStatusCode.statusCode = PAYSLIPINSTRUCTIONSTATUS.ISSUE;

      try {

        payslipInstructionObj.modifyStatusCode(psiKey, psiStatusCode);

      }
      catch (RecordChangedException rce) {

        // TODO:  Need to add some exception resolution

      }

      // Set the amount paid and the product type
      payslipDetailsExtractLines.amountPaid = payslipDetails.amount;
      // amountPaid and productType are set for every processed row. formattedPayslip is set only
      // for the four product types below and keeps its default for any other type.
      payslipDetailsExtractLines.productType = payslipDetails.productType;

      if (payslipDetails.productType.equals(PRODUCTTYPE.PROVIDERINVOICE)) {

        extractInvoiceDetails(payslipDetails);
        // The buffer is copied and then reset, so each result carries only what this row added.
        // That is the payee header when the payee changed, the sub header when the invoice
        // changed, and the line item.
        payslipDetailsExtractLines.formattedPayslip =
          stInvoicePaySlipDetail.strBuff.toString();
        stInvoicePaySlipDetail.reset();
      }
      else if (payslipDetails.productType.equals(PRODUCTTYPE.PROVIDERPLACEMENT)) {

        // Placement rows add the payee header when the payee changed and then the placement
        // contents. Placements have no sub header.
        extractPlacementDetails(payslipDetails);
        payslipDetailsExtractLines.formattedPayslip =
          stPlacementPaySlipDetail.strBuff.toString();
        stPlacementPaySlipDetail.reset();
      }
      else if (payslipDetails.productType.equals(PRODUCTTYPE.PROVIDERCONTRACT)) {

        // Contract rows add the payee header when the payee changed and then the contract
        // contents. Contracts have no sub header.
        extractContractDetails(payslipDetails);
        payslipDetailsExtractLines.formattedPayslip =
          stContractPaySlipDetail.strBuff.toString();
        stContractPaySlipDetail.reset();
      }
      else if (payslipDetails.productType.equals(PRODUCTTYPE.PROVIDERATTENDANCE)) {

        // Attendance rows add the payee header when the payee changed, the roster sub header when
        // the roster changed, and then the line item.
        extractAttendanceDetails(payslipDetails);
        payslipDetailsExtractLines.formattedPayslip =
          stAttendancePaySlipDetail.strBuff.toString();

        stAttendancePaySlipDetail.reset();
      }
    }
    // Count this record towards the next commit
    GenerateCPMPayslips.incrementCommitCount();

    // When the payslip was skipped, the result carries only default field values.
    return payslipDetailsExtractLines;
  }

  /**
   * Method used to extract all base data allowing the population of the payslip header.
   * This data consists on the following:<br>
   * <br>
   * Payee details:<br>
   * Name<br>
   * Main Address<br>
   * Reference Number<br>
   * <br>
   * It is assumed this information is contiguous for each payee to be formatted in the payslip body
   * thus the appropriate header is written for each payee at most once per File.<br>
   * <br>
   * This method will return the header details such that they can be properly formatted.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   * @return String
   *     header details to be formatted within a payslip header
   *
   */
  protected String extractHeaderDetails(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer hdrID = new StringBuffer(kStringBufferSize);

    hdrID.setLength(kStringBufferZeroSize);

    final Address addressObj = AddressFactory.newInstance();

    AddressKey addressKey = new AddressKey();
    OtherAddressData otherAddressData = new OtherAddressData();

    // Read the payee address
    addressKey.addressID = payslipDetails.addressID;

    AddressDtls addressDtls = addressObj.read(addressKey);

    otherAddressData.addressData = addressDtls.addressData;
    // The returned value is not used. The header reads the address from
    // otherAddressData.addressData after this call.
    addressObj.getOneLineAddressString(otherAddressData);

    // Needed to fetch the primaryAlteranteID

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    concernRoleKey.concernRoleID = payslipDetails.concernRoleID;

    ConcernRoleDtls concernRoleDtls = concernRoleObj.read(concernRoleKey);

    // Each label is the text of a FINANCIALPAYSLIPS message, obtained through
    // AppException.getMessage(). The total amount label is written with no value after it.
    hdrID.append(
      "_______________________________________________________________________________\n")
        .append(
          "\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_PAYEE_NAME).getMessage())
        .append(": ").append(payslipDetails.recipientName).append("\n")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_PAYEE_ADDRESS).getMessage())
        .append(": ").append(otherAddressData.addressData).append("\n")
        .append(
          "\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_PAYEE_REFERENCE_NO)
            .getMessage()).append(": ").append(
            concernRoleDtls.primaryAlternateID).append("\n").append("\n")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_TOTAL_AMT_PAID)
            .getMessage()).append(": ").append("\n");

    return hdrID.toString();
  }

  /**
   * Method used to extract all invoice detail data allowing the population of the payslip body.
   * This data consists on the following for an invoice sub header:<br>
   * <br>
   * Date received<br>
   * Originator<br>
   * External reference number<br>
   * Invoice reference number<br>
   * <br>
   * This method will return the sub header details such that they can be properly formatted.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   * @return String
   *     invoice details to be formatted within a payslip entity sub header
   *
   */
  protected String extractInvoiceSubHeader(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Read the invoice details
    ServiceInvoiceKey invoiceKey = new ServiceInvoiceKey();
    invoiceKey.serviceInvoiceID = payslipDetails.serviceInvoiceID;

    ServiceInvoiceDtls serviceInvoiceDtls =
      ServiceInvoiceFactory.newInstance().read(invoiceKey);

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer subHdrID = new StringBuffer(kStringBufferSize);

    subHdrID.setLength(kStringBufferZeroSize);

    subHdrID.append(
      "_______________________________________________________________________________\n")
        .append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_INVOICE_RECEIPT_DATE)
            .getMessage()).append(": ").append(
            serviceInvoiceDtls.receiptDate.toString()).append("\t")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_INVOICE_ORGINATOR)
            .getMessage()).append(": ").append(
            serviceInvoiceDtls.originatorName).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_INVOICE_EXT_REFERENCE_NO)
            .getMessage()).append(": ").append(
            serviceInvoiceDtls.externalReferenceNo).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_INVOICE_REFERENCE_NO)
            .getMessage()).append(": ").append(
            serviceInvoiceDtls.referenceNo).append("\n");

    return subHdrID.toString();
  }

  /**
   * Method used to extract all invoice line item data allowing the population of the payslip body.
   * This data consists on the following for an invoice line item:<br>
   * <br>
   * client and provider names and reference numbers<br>
   * referenceNo<br>
   * externalReferenceNo<br>
   * saReferenceNo<br>
   * caseReferenceNo<br>
   * serviceDateFrom<br>
   * serviceDateTo<br>
   * service name<br>
   * number of units and unit amount<br>
   * amountInvoiced<br>
   * amount paid<br>
   * <br>
   * This method will return the line item details such that they can be properly formatted.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   * @return String
   *     invoice line item details to be formatted within a payslip entity
   *
   */
  protected String extractInvoiceContents(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Read the invoice line item for this payslip
    ServiceInvoiceLineItemKey lineItemKey = new ServiceInvoiceLineItemKey();
    // relatedReference holds a different ID for each product type. Here it is the service invoice
    // line item; for attendance it is the provider roster line item, for placements the placement,
    // and for contracts the contract version. Long.parseLong throws NumberFormatException if the
    // value is empty or not numeric.
    lineItemKey.serviceInvoiceLineItemID =
      (Long.parseLong(payslipDetails.relatedReference));

    ServiceInvoiceLineItemDtls serviceInvoiceLineItemDtls =
      ServiceInvoiceLineItemFactory.newInstance().read(lineItemKey);

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer dtlID = new StringBuffer(kStringBufferSize);

    dtlID.setLength(kStringBufferZeroSize);

    // Key for reading the service name
    ServiceOfferingKey offeringKey = new ServiceOfferingKey();
    // The line item's serviceID is used directly as a service offering ID. The service name is
    // read with it while the detail text is built.
    offeringKey.serviceOfferingID = serviceInvoiceLineItemDtls.serviceID;
    String clientName="";

    // Need to get the client and provider details as may not come from client and provider roster
    ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // Use the registered client name if there is one, otherwise the names held on the line item

    if (serviceInvoiceLineItemDtls.clientID != Long.parseLong("0")) {

      concernRoleKey.concernRoleID = serviceInvoiceLineItemDtls.clientID;
      clientName = concernRoleObj.read(concernRoleKey).concernRoleName;
    }
    else {
      
      clientName =serviceInvoiceLineItemDtls.clientFirstName+" "+serviceInvoiceLineItemDtls.clientLastName; 
    }

    // The provider name is looked up only when the line item has none and carries a non-zero
    // providerID. The name is placed in the line item record read above, which is not written
    // back.
    if (("".equals(serviceInvoiceLineItemDtls.providerName))
        && (serviceInvoiceLineItemDtls.providerID != 0)) {

      concernRoleKey.concernRoleID = serviceInvoiceLineItemDtls.providerID;
      serviceInvoiceLineItemDtls.providerName =
        concernRoleObj.read(concernRoleKey).concernRoleName;
    }

    dtlID.append(
      "_______________________________________________________________________________\n")
        .append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_CLIENT_NAME).getMessage())
        .append(": ").append(clientName).append("\t").append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_CLIENT_REFERENCE_NO)
            .getMessage()).append(": ").append(
          serviceInvoiceLineItemDtls.clientReferenceNo).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_PROVIDER_NAME).getMessage())
        .append(": ").append(serviceInvoiceLineItemDtls.providerName).append(
          "\t").append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_PROVIDER_REFERENCE_NO)
            .getMessage()).append(": ").append(
          serviceInvoiceLineItemDtls.providerReferenceNo).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_INVOICE_LINE_ITEM_REFERENCE_NO)
            .getMessage()).append(": ").append(
          serviceInvoiceLineItemDtls.referenceNo).append("\n").append(
          new AppException(
            FINANCIALPAYSLIPS.INF_INVOICE_LINE_ITEM_EXT_REFERENCE_NO)
              .getMessage()).append(": ").append(
          serviceInvoiceLineItemDtls.externalReferenceNo).append("\n")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE_AUTH_REFERENCE_NO)
            .getMessage()).append(": ").append(
          serviceInvoiceLineItemDtls.saReferenceNo).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_CASE_REFERENCE_NO).getMessage())
        .append(": ").append(serviceInvoiceLineItemDtls.caseReferenceNo).append(
          "\t").append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE_DATE_FROM).getMessage())
              .append(": ").append(
            serviceInvoiceLineItemDtls.serviceDateFrom.toString()).append("\n")
              .append(
                new AppException(FINANCIALPAYSLIPS.INF_SERVICE_DATE_TO).getMessage())
                    .append(": ").append(
            serviceInvoiceLineItemDtls.serviceDateTo.toString()).append("\t")
                .append("\t").append(
                  new AppException(FINANCIALPAYSLIPS.INF_SERVICE).getMessage())
                      .append(": ").append(
            serviceName(offeringKey.serviceOfferingID))
                          .append("\n").append(
                            new AppException(FINANCIALPAYSLIPS.INF_NO_OF_UNITS).getMessage())
                                .append(": ").append(
            Integer.toString(serviceInvoiceLineItemDtls.noOfUnits))
                                    .append("\t").append("\t").append("\t")
                                    .append(
                                      new AppException(FINANCIALPAYSLIPS.INF_UNIT_AMT)
                                        .getMessage()).append(": ").append(
            serviceInvoiceLineItemDtls.unitAmount.getValue()).append("\n")
                                        .append(
                                          new AppException(FINANCIALPAYSLIPS.INF_AMT_INVOICED)
                                            .getMessage()).append(": ").append(
            serviceInvoiceLineItemDtls.amountInvoiced.getValue()).append("\t")
                                            .append("\t").append(
                                              new AppException(FINANCIALPAYSLIPS.INF_AMT_PAID)
                                                .getMessage()).append(": ")
                                                .append(
                                                  payslipDetails.amount.getValue()).append("\n");

    return dtlID.toString();
  }

  /**
   * Method used to extract all invoice detail data allowing the population of the payslip body
   * by splitting a generated set of invoice details into a formatted payslip.<br>
   * <br>
   * It is assumed invoice details occur in a contiguous set.<br>
   * <br>
   * This method will call sub methods to manage header and entity level formatting.<br>
   * <br>
   * The formatted invoice details are held in the interim invoice buffer.
   * The information relates to one serviceInvoiceLineItemID.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   */
  protected void extractInvoiceDetails(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Keep this order: on a payee change, writeInvoicePayslip runs first, then the buffer is
    // reset, then the new payee header is appended. The header check comes before the sub header
    // check so that the payee header precedes the invoice sub header in the output.
    if (stInvoicePaySlipDetail.needsHeader(payslipDetails.concernRoleID)) {

      GenerateCPMPayslips.ModifyGeneratedPayslips.writeInvoicePayslip();
      stInvoicePaySlipDetail.reset();
      stInvoicePaySlipDetail.strBuff.append(extractHeaderDetails(payslipDetails));

    }

    // Check if the current payslip belongs to a different serviceInvoice than the previous one

    if (stInvoicePaySlipDetail.needsSubHeader(payslipDetails.serviceInvoiceID)) {

      // Write the sub header
      stInvoicePaySlipDetail.strBuff.append(
        extractInvoiceSubHeader(payslipDetails));
    }

    // Write the invoice contents
    stInvoicePaySlipDetail.strBuff.append(extractInvoiceContents(payslipDetails));

    // This counts formatted rows, not payslips, and reset() does not clear it.
    stInvoicePaySlipDetail.payslipCount++;

  }

  /**
   * Method used to extract all staff attendance detail data allowing the population of the  payslip entity.<br>
   * <br>
   * This data consists on the following for a payslip sub header:<br>
   * <br>
   * Date submitted<br>
   * Roster reference number<br>
   * Provider name<br>
   * Service generating the payslip<br>
   * Roster from and to dates<br>
   * <br>
   * This method will return the generated attendance sub header data.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   * @return String
   *     attendance details to be formatted within a payslip entity sub header
   *
   */
  protected String extractAttendanceSubHeader(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    RosterKey rosterKey = new RosterKey();
    rosterKey.rosterID = payslipDetails.rosterID;
    RosterDtls rosterDtls = RosterFactory.newInstance().read(rosterKey);

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer subHdrID = new StringBuffer(kStringBufferSize);

    subHdrID.setLength(kStringBufferZeroSize);

    // Read the provider name from the ConcernRole object
    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    // The provider name comes from the roster's concernRoleID, not from
    // payslipDetails.concernRoleID.
    concernRoleKey.concernRoleID = rosterDtls.concernRoleID;

    String providerName =
      concernRoleObj.read(concernRoleKey).concernRoleName;

    // Find the service from provider offering

    ProviderOfferingKey providerOfferingKey = new ProviderOfferingKey();
    // Unlike an invoice line item, a roster's serviceID is a provider offering ID. It is mapped to
    // its service offering to get the service name.
    providerOfferingKey.providerOfferingID = rosterDtls.serviceID;

    ProviderOfferingDtls providerOfferingDtls =
      ProviderOfferingFactory.newInstance().read(providerOfferingKey);

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      providerOfferingDtls.serviceOfferingID;
    ServiceOfferingDtls serviceOfferingDtls =
      ServiceOfferingFactory.newInstance().read(serviceOfferingKey);

    subHdrID.append(
      "_______________________________________________________________________________\n")
        .append(
          "\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_ROSTER_SUBMITTED_DATE)
            .getMessage()).append(": ").append(
            rosterDtls.dateSubmitted.toString()).append("\t").append(
              new AppException(FINANCIALPAYSLIPS.INF_ROSTER_REFERENCE_NO)
                .getMessage()).append(": ").append(
                  rosterDtls.referenceNo).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_PROVIDER_NAME).getMessage())
        .append(": ").append(providerName).append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE).getMessage())
        .append(": ").append(serviceName(serviceOfferingDtls.serviceOfferingID)).append("\n")
        .append(new AppException(FINANCIALPAYSLIPS.INF_FROM).getMessage()).append(
          ": ").append(rosterDtls.fromDate).append("\t")
        .append(new AppException(FINANCIALPAYSLIPS.INF_TO).getMessage()).append(
          ": ").append(rosterDtls.toDate).append("\n");

    return subHdrID.toString();
  }

  /**
   * Method used to extract all staff attendance detail data allowing the population of the  payslip entity.<br>
   * <br>
   * This data consists on the following for a roster line item:<br>
   * <br>
   * client name<br>
   * clientReferenceNo<br>
   * rosterLineItemID<br>
   * saReferenceNo<br>
   * total units delivered<br>
   * amount paid<br>
   * <br>
   * This method will return the generated attendance line item data.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   * @return String
   *     attendance details to be formatted within a payslip entity
   *
   */
  protected String extractAttendanceContents(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Read the provider roster line item for this payslip
    ProviderRosterLineItemKey providerRosterLineItemKey =
      new ProviderRosterLineItemKey();

    // relatedReference must hold a provider roster line item ID for attendance rows. A value that
    // is not numeric throws NumberFormatException.
    providerRosterLineItemKey.providerRosterLineItemID =
      Long.parseLong(payslipDetails.relatedReference);

    ProviderRosterLineItemDtls providerRosterLineItemDtls =
      ProviderRosterLineItemFactory.newInstance().read(providerRosterLineItemKey);

    RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID =
      providerRosterLineItemDtls.rosterLineItemID;

    RosterLineItemDtls rosterLineItemDtls =
      RosterLineItemFactory.newInstance().read(rosterLineItemKey);

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer dtlID = new StringBuffer(kStringBufferSize);

    dtlID.setLength(kStringBufferZeroSize);
    String clientName="";

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    ConcernRole concernRoleObj = ConcernRoleFactory.newInstance();

    // With a concernRoleID of 0 on the roster line item, the name is built from the first and last
    // names on the provider roster line item, joined by one space.
    if (rosterLineItemDtls.concernRoleID != Long.parseLong("0")) {

      concernRoleKey.concernRoleID = rosterLineItemDtls.concernRoleID;
      clientName = concernRoleObj.read(concernRoleKey).concernRoleName;
    }
    else {
      
      clientName =providerRosterLineItemDtls.clientFirstName+" "+providerRosterLineItemDtls.clientLastName; 
    }

    // The reference printed for the line item is the provider roster line item's rosterLineItemID.
    // The units shown are totalUnitsDelivered from the roster line item.
    dtlID.append(
      "_______________________________________________________________________________\n")
        .append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_CLIENT_NAME).getMessage())
        .append(": ").append(clientName).append("\t").append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_CLIENT_REFERENCE_NO)
            .getMessage()).append(": ").append(
          providerRosterLineItemDtls.clientReferenceNo).append("\n").append(
          new AppException(
            FINANCIALPAYSLIPS.INF_PROVIDER_ROSTER_LINE_ITEM_REF_NO)
              .getMessage()).append(": ").append(
          providerRosterLineItemDtls.rosterLineItemID).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE_AUTH_REFERENCE_NO)
            .getMessage()).append(": ").append(
          providerRosterLineItemDtls.saReferenceNo).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_NO_OF_UNITS).getMessage())
        .append(": ").append(
          Integer.toString(rosterLineItemDtls.totalUnitsDelivered)).append("\n")
        .append(new AppException(FINANCIALPAYSLIPS.INF_AMT_PAID).getMessage()).append(
          ": ").append(payslipDetails.amount.getValue()).append("\n");

    return dtlID.toString();
  }

  /**
   * Method used to extract all staff attendance detail data allowing the population of the  payslip entity.<br>
   * <br>
   * Writes the payee header when the payee changes, the roster sub header when the roster
   * changes, and then the attendance line item contents.<br>
   * <br>
   * The formatted attendance details are held in the interim attendance buffer.
   *
   * @param payslipDetails
   *     DTO containing the payslip instruction assessed by the extract method
   *
   */
  protected void extractAttendanceDetails(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Same order as for invoices: on a payee change, writeAttendancePayslip runs, then the buffer
    // is reset, then the new payee header is appended. The roster sub header check follows.
    if (stAttendancePaySlipDetail.needsHeader(payslipDetails.concernRoleID)) {

      GenerateCPMPayslips.ModifyGeneratedPayslips.writeAttendancePayslip();
      stAttendancePaySlipDetail.reset();
      stAttendancePaySlipDetail.strBuff.append(
        extractHeaderDetails(payslipDetails));

    }

    if (stAttendancePaySlipDetail.needsSubHeader(payslipDetails.rosterID)){

      // Check if the current payslip belongs to a different roster than the previous one

      // Write the sub header
      stAttendancePaySlipDetail.strBuff.append(extractAttendanceSubHeader(payslipDetails));
    }

    // Write the attendance contents
    stAttendancePaySlipDetail.strBuff.append(extractAttendanceContents(payslipDetails));

    stAttendancePaySlipDetail.payslipCount++;
  }

  /**
   * Formats one placement row: client and provider names and reference numbers, the case
   * reference, the placement start and end dates, the service name and the amount paid.
   * relatedReference must hold a placement ID.
   */
  protected String extractPlacementContents(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer dtlID = new StringBuffer(kStringBufferSize);

    dtlID.setLength(kStringBufferZeroSize);
    
    PlacementKey placementKey = new PlacementKey();
    placementKey.placementID = Long.parseLong(payslipDetails.relatedReference);

    Placement placementObj = PlacementFactory.newInstance();
    PlacementDtls placementDtls = placementObj.read(placementKey);

    ProviderOfferingKey providerOfferingKey = new ProviderOfferingKey();
    providerOfferingKey.providerOfferingID =
      placementDtls.providerOfferingID;

    ProviderOfferingDtls providerOfferingDtls =
      ProviderOfferingFactory.newInstance().read(providerOfferingKey);

    ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    // The provider is the provider offering's providerConcernRoleID, not
    // payslipDetails.concernRoleID.
    concernRoleKey.concernRoleID = providerOfferingDtls.providerConcernRoleID;

    ConcernRoleDtls concernRoleDtls = ConcernRoleFactory.newInstance().read(concernRoleKey);

    ServiceOfferingKey serviceOfferingKey = new ServiceOfferingKey();
    serviceOfferingKey.serviceOfferingID =
      providerOfferingDtls.serviceOfferingID;
    ServiceOfferingDtls serviceOfferingDtls =
      ServiceOfferingFactory.newInstance().read(serviceOfferingKey);

    // Need to get the following  Case Reference number
    CaseSearchKey caseSearchKey = new CaseSearchKey();
    // The case reference comes from payslipDetails.caseid, not from the placement record.
    caseSearchKey.caseID = payslipDetails.caseid;

    CaseReference caseReference =
      CaseHeaderFactory.newInstance().readCaseReferenceByCaseID(caseSearchKey);

    // Client details
    CaseParticipantRoleKey participantRoleKey = new CaseParticipantRoleKey();

    participantRoleKey.caseParticipantRoleID =
      placementDtls.caseParticipantRoleID;

    CaseParticipantRoleDtls participantRoleDtls =
      CaseParticipantRoleFactory.newInstance().read(participantRoleKey);

    // The client is the concern role named by the case participant role on the placement.
    concernRoleKey.concernRoleID = participantRoleDtls.participantRoleID;

    ConcernRoleDtls participantConcernRoleDtls =
        ConcernRoleFactory.newInstance().read(concernRoleKey);

    ServiceOfferingKey offeringKey = new ServiceOfferingKey();
    offeringKey.serviceOfferingID = placementDtls.providerOfferingID;

    dtlID.append(
      "_______________________________________________________________________________\n")
        .append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_CLIENT_NAME).getMessage())
        .append(": ").append(
          participantConcernRoleDtls.concernRoleName).append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_CLIENT_REFERENCE_NO)
            .getMessage()).append(": ").append(
            participantConcernRoleDtls.primaryAlternateID).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_PROVIDER_NAME).getMessage())
        .append(": ").append(concernRoleDtls.concernRoleName).append("\t")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_PROVIDER_REFERENCE_NO)
            .getMessage()).append(": ").append(
          concernRoleDtls.primaryAlternateID).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_CASE_REFERENCE_NO).getMessage())
            .append(": ").append(
              caseReference.caseReference).append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE_DATE_FROM).getMessage())
                .append(": ").append(
            placementDtls.startDate.toString()).append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE_DATE_TO).getMessage())
              .append(": ").append(
            placementDtls.endDate.toString()).append("\t").append(
          new AppException(FINANCIALPAYSLIPS.INF_SERVICE).getMessage()).append(
            ": ").append(serviceName(serviceOfferingDtls.serviceOfferingID)).append("\n").append(
                new AppException(FINANCIALPAYSLIPS.INF_AMT_PAID).getMessage()).append(
                  ": ").append(payslipDetails.amount.getValue()).append("\n");

    return dtlID.toString();
  }

  /**
   * Placement rows have no sub header. The payee header is written when the payee changes, and
   * then the placement contents follow.
   */
  protected void extractPlacementDetails(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    if (stPlacementPaySlipDetail.needsHeader(payslipDetails.concernRoleID)) {

      // Keep this order: writePlacementPayslip runs before the reset and before the new payee
      // header is appended.
      GenerateCPMPayslips.ModifyGeneratedPayslips.writePlacementPayslip();

      stPlacementPaySlipDetail.reset();

      stPlacementPaySlipDetail.strBuff.append(
          extractHeaderDetails(payslipDetails));
    }

    // Write the placement contents  
    stPlacementPaySlipDetail.strBuff.append(extractPlacementContents(payslipDetails));

    stPlacementPaySlipDetail.payslipCount++;
  }

  /**
   * relatedReference is parsed as a contract version ID and used as the key for both the contract
   * version read and the flat rate contract read. Only a version that has a flat rate contract row
   * can be formatted; otherwise the second read raises RecordNotFoundException.
   */
  protected String extractContractContents(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    // Variable to hold multi-line string containing formatted data for file
    StringBuffer dtlID = new StringBuffer(kStringBufferSize);

    dtlID.setLength(kStringBufferZeroSize);
    
    ContractVersionKey contractVersionKey = new ContractVersionKey();
    contractVersionKey.contractVersionID =Long.parseLong(payslipDetails.relatedReference);

    ContractVersionDtls     contractVersionDtls = ContractVersionFactory.newInstance().read(contractVersionKey);

    FlatRateContractKey flatRateContractKey = new FlatRateContractKey();
    flatRateContractKey.contractVersionID = Long.parseLong(payslipDetails.relatedReference);

    FlatRateContractDtls    flatRateContractDtls = FlatRateContractFactory.newInstance().read(flatRateContractKey);

    // The contract type is shown in the user's locale through CONTRACTTYPEEntry. The payment
    // frequency is shown as its ContractFrequency code table description.
    dtlID.append(
      "_______________________________________________________________________________\n")
        .append("\n").append(
          new AppException(FINANCIALPAYSLIPS.INF_CONTRACT_NAME).getMessage())
        .append(": ").append(contractVersionDtls.name).append("\t")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_CONTRACT_TYPE).getMessage())
        .append(": ").append(CONTRACTTYPEEntry.get(contractVersionDtls.contractType).toUserLocaleString()).append("\n")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_START_DATE).getMessage())
        .append(": ").append(contractVersionDtls.startDate.toString()).append("\t")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_END_DATE).getMessage())
        .append(": ").append(contractVersionDtls.endDate.toString()).append("\n")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_PAYMENT_FREQUENCY).getMessage())
        .append(": ").append(CodeTable.getOneItem(
                               ContractFrequency.TABLENAME,
                               flatRateContractDtls.frequency)).append("\t")
        .append(
          new AppException(FINANCIALPAYSLIPS.INF_AMT_PAID).getMessage())
        .append(": ").append(payslipDetails.amount.getValue()).append("\n");

    return dtlID.toString();
  }

  /**
   * Contract rows have no sub header. The payee header is written when the payee changes, and then
   * the contract contents follow.
   */
  protected void extractContractDetails(SearchPayslipDetails payslipDetails)
    throws AppException, InformationalException {

    if (stContractPaySlipDetail.needsHeader(payslipDetails.concernRoleID)) {

      // Keep this order: writeContractPayslip runs before the reset and before the new payee
      // header is appended.
      GenerateCPMPayslips.ModifyGeneratedPayslips.writeContractPayslip();
      stContractPaySlipDetail.reset();
      stContractPaySlipDetail.strBuff.append(
        extractHeaderDetails(payslipDetails));
    }

    // Write the contract contents
    stContractPaySlipDetail.strBuff.append(extractContractContents(payslipDetails));

    stContractPaySlipDetail.payslipCount++;
  }

  /**
   * Returns the invoice, placement, contract and attendance row counts held in the shared static
   * details. These counts are running totals, because reset() never clears them.
   */
  @Override
  public ProcessedPaySlipCounters getProcessedPaySlipCounters()
    throws AppException, InformationalException {

    ProcessedPaySlipCounters processedPaySlipCounters =
      new ProcessedPaySlipCounters();

    processedPaySlipCounters.invoiceCount = stInvoicePaySlipDetail.payslipCount;
    processedPaySlipCounters.placementCount = stPlacementPaySlipDetail.payslipCount;
    processedPaySlipCounters.contractCount = stContractPaySlipDetail.payslipCount;
    processedPaySlipCounters.attendanceCount = stAttendancePaySlipDetail.payslipCount;

    return processedPaySlipCounters;
  };

  /**
   * The name of a service offering, read through the offering, whose name is localizable text.
   *
   * @param serviceOfferingID the service offering.
   * @return its name.
   */
  protected String serviceName(final long serviceOfferingID) {

    return GuiceWrapper.getInjector().getInstance(ServiceOfferingDAO.class).get(
      serviceOfferingID).getName();
  }

  /**
   * PaySlipDetail class used to deal with buffers full of interim
   * payslip formatted data
   */
  protected static class PaySlipDetail {

    /**
     * Initial capacity of the buffer holding interim payslip information.
     */
    protected static final int kBufferCapacity = 256;
    /**
     * Identifier of the current header (payee)
     */
    protected long headerID;
    /**
     * Identifier of the current sub header
     */
    protected long subHeaderID;
    /**
     * Number of payslip lines processed
     */
    int payslipCount = 0;
    /**
     * String buffer to hold formatted interim detail information
     */
    StringBuffer strBuff;

    /**
     * Constructor
     */
    PaySlipDetail() {

      headerID = 0;
      subHeaderID = 0;

      reset();
    }

    /**
     * Method used to replace the interim buffer with a new empty one.
     */
    void reset() {

      // Only the buffer is replaced; headerID, subHeaderID and payslipCount keep their values, so
      // header decisions and counts carry across resets.
      strBuff = new StringBuffer(kBufferCapacity);
    }

    /**
     * Method used to check if the value passed in has changed indicating a new header is required
     * from past values. If so updates the <code> headerID </code>
     * Returns true if a new value has been sent through or false if the same value sent. For
     * this purpose the first object inserted will always be treated as a new object
     * @param currHeaderID current file entity detail for comparison with prior values
     * @return true if value is different or false if the same
     */
    boolean needsHeader(long currHeaderID) {

      // headerID starts at 0, so a first call with an ID of 0 returns false and no payee header is
      // written; any other first value returns true. The call also stores the new ID, so it must
      // be made exactly once per row: a second call for the same row returns false.
      if (headerID == currHeaderID) {
        return false;
      }

      headerID = currHeaderID;

      return true;
    }

    /**
     * Method used to check if the value passed in has changed indicating a new sub header is required
     * from past values. If so updates the <code> subHeaderID </code>
     * field to the value passed in
     * Returns true if a new value has been sent through or false if the same value sent. For
     * this purpose the first object inserted will always be treated as a new object
     * @param currSubHeaderID current file entity detail for comparison with prior values
     * @return true if value is different or false if the same
     */
    boolean needsSubHeader(long currSubHeaderID) {

      // subHeaderID starts at 0 and is not cleared when the payee changes or the buffer is reset,
      // so a new payee whose first invoice or roster ID equals the previous row's gets no sub
      // header. Like needsHeader, this stores the ID and must be called once per row.
      if (subHeaderID == currSubHeaderID) {

        return false;
      }

      subHeaderID = currSubHeaderID;

      return true;
    }
  }
}
