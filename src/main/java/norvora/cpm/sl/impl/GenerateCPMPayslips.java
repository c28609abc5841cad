/*
 * Batch job that collects pending-issue payslips for provider invoices, placements, contracts and
 * attendance, writes them to one .dat file per type, and emails a summary of the counts.
 * generateCPMPayslips runs each search with a ModifyGeneratedPayslips callback. Its operation
 * method formats each record through the shared extractPaySlipDetailsObj and appends it to a
 * static per-type buffer with a running total. The matching write method then opens that type's
 * file on first use, inserts the total after the first "Paid: " label and prints the buffer. The
 * static commit settings decide when operation stops taking records and how many passes the outer
 * loop makes.
 */
package norvora.cpm.sl.impl;

import norvora.codetable.PAYSLIPINSTRUCTIONSTATUS;
import norvora.codetable.PAYSLIPRECIPIENT;
import norvora.codetable.PRODUCTTYPE;
import norvora.core.impl.NorvoraBatch;
import norvora.core.impl.EnvVars;
import norvora.core.impl.SecurityImplementationFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.BatchProcessingDate;
import norvora.core.struct.PSStatusCode;
import norvora.cpm.sl.entity.fact.ContractVersionFactory;
import norvora.cpm.sl.entity.fact.PlacementFactory;
import norvora.cpm.sl.entity.fact.ProviderRosterLineItemFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.fact.ExtractPaySlipDetailsFactory;
import norvora.cpm.sl.struct.PayslipDetailsExtractLines;
import norvora.cpm.sl.struct.ProcessedPaySlipCounters;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipKey;
import norvora.message.FINANCIALPAYSLIPS;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Money;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Class containing the batch process for the generation of CPM payslips.
 */

public abstract class GenerateCPMPayslips extends norvora.cpm.sl.base.GenerateCPMPayslips {

  /**
   * Flag indicating whether the Invoice output file has been opened.
   */
  protected static boolean stInvoiceOpenFile;

  /**
   * Flag indicating whether the Placement output file has been opened.
   */
  protected static boolean stPlacementOpenFile;

  /**
   * Flag indicating whether the Contract output file has been opened.
   */
  protected static boolean stContractOpenFile;

  /**
   * Flag indicating whether the Attendance output file has been opened.
   */
  protected static boolean stAttendanceOpenFile;

  /**
   * PrintStream used to write to the Invoice Payslips data file.
   */
  protected static PrintStream stInvoice_stream;

  /**
   * PrintStream used to write to the Placement Payslips data file.
   */
  protected static PrintStream stPlacement_stream;

  /**
   * PrintStream used to write to the Contract Payslips data file.
   */
  protected static PrintStream stContract_stream;

  /**
   * PrintStream used to write to the Attendance Payslips data file.
   */
  protected static PrintStream stAttendance_stream;

  /**
   * Interface to the Extract Payslip Details object.
   */
  protected static norvora.cpm.sl.intf.ExtractPaySlipDetails extractPaySlipDetailsObj = ExtractPaySlipDetailsFactory.newInstance();

  /**
   * Commit count.
   */
  protected  static int commitCount;

  /**
   * Number of records to process before committing the transaction.
   */
  protected  static int kProcessCommitCount;

  /**
   * Determines whether or not the commit count is enabled.
   */
  protected  static boolean kCommitCountEnabled;

  static {

    // Read once, at class load. A missing enable setting is treated as the literal YES, which is
    // then compared, ignoring case, with ENV_VALUE_YES.
    String commitCountEnabled =
      Configuration.getProperty(EnvVars.ENV_CPM_GENERATEPAYSLIPS_COMMITCOUNTENABLED);

    if(null == commitCountEnabled) {

      commitCountEnabled = "YES";

    }

    if(commitCountEnabled.equalsIgnoreCase(EnvVars.ENV_VALUE_YES)) {

      kCommitCountEnabled = true;

      final String commitCount =
        Configuration.getProperty(EnvVars.ENV_CPM_GENERATEPAYSLIPS_COMMITCOUNT);

      // With counting enabled and no count configured, the limit defaults to 100. A non-numeric
      // value makes Integer.parseInt throw, which fails class initialisation.
      if(null == commitCount) {

        kProcessCommitCount = 100;

      } else {

        kProcessCommitCount = Integer.parseInt(commitCount);

      }
   } else {

      // With counting off, the limit is 0, operation skips its limit check, and
      // incrementCommitCount never raises commitCount, so within this class the outer loop ends
      // after one pass.
      kCommitCountEnabled = false;
      kProcessCommitCount = 0;

    }

  }

  /**
   * Increments the commit counter
   */
  public static void incrementCommitCount(){

    // It counts only when enabled. Because generateCPMPayslips resets commitCount to 0 at the
    // start of each pass, the value measures only the current pass.
    if(kCommitCountEnabled == true){
      commitCount++;
    }
  }

  /**
   * Opens the output data file for writing.
   */
  public static void openFile(String payslipFile) throws AppException,
    InformationalException {

    // A local NorvoraBatch builds the file name. payslipFile is compared with each type's message
    // text, and a match sets that type's file ID and .dat extension, then derives outputFilename
    // through setFileName.
    final NorvoraBatch norvoraBatchObj = new NorvoraBatch();

    if (payslipFile.equals(new AppException(FINANCIALPAYSLIPS.INF_INVOICE).getMessage())) {

      norvoraBatchObj.outputFileID = new AppException(
        FINANCIALPAYSLIPS.INF_INVOICE_PAYSLIP_ID).getMessage();
      norvoraBatchObj.datFileExt = ".dat";
      norvoraBatchObj.setFileName();

      // A FileNotFoundException is rethrown as the unchecked AppRuntimeException, so it propagates
      // out of openFile instead of going through the validation manager.
      try {
        stInvoice_stream = new PrintStream
           (new FileOutputStream(norvoraBatchObj.outputFilename));
      } catch (FileNotFoundException e) {
        throw new AppRuntimeException(e);
      }
      // checkError flushes the new stream and reports whether it has hit an error; if it has, the
      // invoice file-open message is raised through the validation manager.
      if (stInvoice_stream.checkError()) {
        ValidationManagerFactory.getManager().throwWithLookup(new AppException
          (FINANCIALPAYSLIPS.INF_INVOICE_PAYSLIP_FILE_OPEN), "b",
          0);
      }
      // Setting the flag stops writeInvoicePayslip from reopening the file on later passes;
      // FileOutputStream would truncate it, losing earlier passes' output.
      stInvoiceOpenFile = true;

    }

    if (payslipFile.equals(new AppException(FINANCIALPAYSLIPS.INF_PLACEMENT).getMessage())) {

      norvoraBatchObj.outputFileID = new AppException(
        FINANCIALPAYSLIPS.INF_PLACEMENT_PAYSLIP_ID).getMessage();
      norvoraBatchObj.datFileExt = ".dat";
      norvoraBatchObj.setFileName();

      try {
        stPlacement_stream = new PrintStream
           (new FileOutputStream(norvoraBatchObj.outputFilename));
      } catch (FileNotFoundException e) {
        throw new AppRuntimeException(e);
      }
      if (stPlacement_stream.checkError()) {
        ValidationManagerFactory.getManager().throwWithLookup(new AppException
          (FINANCIALPAYSLIPS.INF_PLACEMENT_PAYSLIP_FILE_OPEN),
          "b", 0);
      }
      // Same steps as the invoice branch, applied to the placement stream and flag.
      stPlacementOpenFile = true;

    }

    if (payslipFile.equals(new AppException(FINANCIALPAYSLIPS.INF_CONTRACT).getMessage())) {

      norvoraBatchObj.outputFileID = new AppException(
        FINANCIALPAYSLIPS.INF_CONTRACT_PAYSLIP_ID).getMessage();
      norvoraBatchObj.datFileExt = ".dat";
      norvoraBatchObj.setFileName();

      try {
        stContract_stream = new PrintStream
           (new FileOutputStream(norvoraBatchObj.outputFilename));
      } catch (FileNotFoundException e) {
        throw new AppRuntimeException(e);
      }
      if (stContract_stream.checkError()) {
        ValidationManagerFactory.getManager().throwWithLookup(new AppException
          (FINANCIALPAYSLIPS.INF_CONTRACT_PAYSLIP_FILE_OPEN), "b", 0);
      }
      // Same steps again for contracts; the flag keeps later contract writes appending to this one
      // stream.
      stContractOpenFile = true;

    }

    if (payslipFile.equals(new AppException(FINANCIALPAYSLIPS.INF_ATTENDANCE).getMessage())) {

      norvoraBatchObj.outputFileID = new AppException(
        FINANCIALPAYSLIPS.INF_ATTENDANCE_PAYSLIP_ID).getMessage();
      norvoraBatchObj.datFileExt = ".dat";
      norvoraBatchObj.setFileName();

      try {
        stAttendance_stream = new PrintStream
           (new FileOutputStream(norvoraBatchObj.outputFilename));
      } catch (FileNotFoundException e) {
        throw new AppRuntimeException(e);
      }
      if (stAttendance_stream.checkError()) {
        ValidationManagerFactory.getManager().throwWithLookup(new AppException
          (FINANCIALPAYSLIPS.INF_ATTENDANCE_PAYSLIP_FILE_OPEN),
          "b", 0);
      }
      // Attendance branch; like the others, it assigns the static stream that
      // writeAttendancePayslip prints to.
      stAttendanceOpenFile = true;

    }

  } // openFile


  /**
   * Generate CPM Payslips:
   * This process retrieves all payslips pending issue for invoices,
   * placements, contracts and attendance, writes them to flat files and
   * sends a notification email with the number of payslips processed.
   */
  @Override
  public void generateCPMPayslips(final BatchProcessingDate batchProcessingDate)
    throws AppException, InformationalException {

    PSStatusCode payslipStatusCode = new PSStatusCode();
    // This instance only times the run and sends the summary email; openFile builds file names
    // with its own instance.
    NorvoraBatch norvoraBatchObj = new NorvoraBatch();

    SecurityImplementationFactory.register();
    // search for pending issue payslips
    payslipStatusCode.statusCode = PAYSLIPINSTRUCTIONSTATUS.PENDINGISSUE;

    // The start time is taken before the loop, so the recorded span covers every pass.
    norvoraBatchObj.setStartTime();

    // Each pass reruns all four searches. The loop repeats while the pass left commitCount above
    // zero, so with counting enabled, passes continue until one counts nothing.
    do {

      // It is reset before the searches so the while test sees only this pass's count.
      commitCount = 0;
      // A new callback each pass does not clear the buffers or totals, because they are static;
      // only the write methods reset them after printing.
      ModifyGeneratedPayslips genpayslips = new ModifyGeneratedPayslips();
      SearchPayslipKey payslipKey = new SearchPayslipKey();

      // get all invoice payslips
      payslipKey.productType = PRODUCTTYPE.PROVIDERINVOICE;
      // Recipient type and status are set once and kept for all four searches; only productType
      // changes between them.
      payslipKey.recipientTypeCode = PAYSLIPRECIPIENT.RECIPIENT;
      payslipKey.statusCode = PAYSLIPINSTRUCTIONSTATUS.PENDINGISSUE;
      ServiceInvoiceLineItemFactory.newInstance().searchSILIPayslip(payslipKey,
        genpayslips);
      // The invoice buffer is printed before the commit below, so each pass's invoice lines reach
      // the file within that pass.
      genpayslips.writeInvoicePayslip();

      // get all placement payslips
      payslipKey.productType = PRODUCTTYPE.PROVIDERPLACEMENT;
      // The same key object is reused with productType switched to placement, so the recipient and
      // status filters carry over.
      PlacementFactory.newInstance().searchPlacementPayslip(payslipKey,
        genpayslips);
      genpayslips.writePlacementPayslip();

      // get all contract payslips
      payslipKey.productType = PRODUCTTYPE.PROVIDERCONTRACT;
      ContractVersionFactory.newInstance().searchContractPayslip(payslipKey,
        genpayslips);
      genpayslips.writeContractPayslip();

      // get all attendance payslips
      payslipKey.productType = PRODUCTTYPE.PROVIDERATTENDANCE;
      ProviderRosterLineItemFactory.newInstance().searchPRLIPayslip(payslipKey,
        genpayslips);
      genpayslips.writeAttendancePayslip();

      // commit the batch of updates
      TransactionInfo.getInfo().commit();
      // Commits the pass and begins a new transaction for the next pass or for the work after the
      // loop.
      TransactionInfo.getInfo().begin();

    } while (commitCount > 0);

    norvoraBatchObj.setEndTime();

    // The counts are read from the shared extract object instead of being tallied in this method.
    ProcessedPaySlipCounters paySlipCounters = extractPaySlipDetailsObj.getProcessedPaySlipCounters();
    // Details of the batch job sent as notification email
    final String strTotInvoicePayslipsIssued =
      String.valueOf(paySlipCounters.invoiceCount);
    final String strTotPlacementPayslipsIssued =
      String.valueOf(paySlipCounters.placementCount);
    final String strTotContractPayslipsIssued =
      String.valueOf(paySlipCounters.contractCount);
    final String strTotAttendancePayslipsIssued =
      String.valueOf(paySlipCounters.attendanceCount);

    // The buffer is pre-sized to 4096 characters and cleared. Each type adds its message text,
    // then its count, then a blank line; for example, an invoice count of 3 gives the invoice
    // text, "3" and two newlines.
    final int kStringBufferZeroSize = 0;
    final int kMessageLength = 4096;
    final StringBuffer emailMessageString =
      new StringBuffer(kMessageLength);
    emailMessageString.setLength(kStringBufferZeroSize);
    emailMessageString.append(new AppException(FINANCIALPAYSLIPS.INF_INVOICE_PAYSLIPS_PROC).getMessage())
      .append(strTotInvoicePayslipsIssued).append("\n").append("\n")
      .append(new AppException(FINANCIALPAYSLIPS.INF_PLACEMENT_PAYSLIPS_PROC).getMessage())
      .append(strTotPlacementPayslipsIssued).append("\n").append("\n")
      .append(new AppException(FINANCIALPAYSLIPS.INF_CONTRACT_PAYSLIPS_PROC).getMessage())
      .append(strTotContractPayslipsIssued).append("\n").append("\n")
      .append(new AppException(FINANCIALPAYSLIPS.INF_ATTENDANCE_PAYSLIPS_PROC).getMessage())
      .append(strTotAttendancePayslipsIssued).append("\n").append("\n");
    norvoraBatchObj.emailMessage = emailMessageString.toString();
    // The subject and the output file ID set just below are both in place before sendEmail runs.
    norvoraBatchObj.setEmailSubject(FINANCIALPAYSLIPS.INF_CPM_GENERATE_PAYSLIPS_SUB);
    // Set the output file ID
    norvoraBatchObj.outputFileID = new AppException(
      FINANCIALPAYSLIPS.INF_CPM_GEN_PAYSLIPS_ID).getMessage();
    norvoraBatchObj.sendEmail();

  } // generateCPMPayslips

  /**
   * Inner class which implements the functionality required to extract the
   * fields required for each payslip detail record and write them to the
   * flat file.
   */
  static class ModifyGeneratedPayslips extends ReadmultiOperation {
    /**
     * The buffers and totals below are static and shared by every instance, so records accumulate
     * across callbacks until a write method prints and resets them.
     */
    final static int kStringBufferZeroSize = 0;

    final static int kStringBufferSize = 4096;

    static StringBuffer strInvoiceBuff = new StringBuffer(
      kStringBufferSize);

    /**
     * Running invoice total since the last write; writeInvoicePayslip inserts it after the first
     * "Paid: " label.
     */
    static Double invoiceTotalAmtPaid = new Double(0);

    static StringBuffer strPlacementBuff = new StringBuffer(
      kStringBufferSize);

    static Double placementTotalAmtPaid = new Double(0);

    static StringBuffer strContractBuff = new StringBuffer(
      kStringBufferSize);

    static Double contractTotalAmtPaid = new Double(0);

    static StringBuffer strAttendanceBuff = new StringBuffer(
      kStringBufferSize);

    static Double attendanceTotalAmtPaid = new Double(0);

    public boolean operation(Object objDtls) throws AppException,
      InformationalException {

      // Each record is formatted by extractDetails. A record with an empty formattedPayslip is
      // dropped, and the product type selects the buffer and total it joins. A type outside the
      // four is ignored.
      final SearchPayslipDetails payslipDetails = (SearchPayslipDetails) objDtls;
      final PayslipDetailsExtractLines details =
        extractPaySlipDetailsObj.extractDetails(payslipDetails);

      // add detail line to next record
      if ((!"".equals(details.formattedPayslip))
        && (details.productType.equals(PRODUCTTYPE.PROVIDERINVOICE))) {
        appendInvoicePayslip(details.formattedPayslip, details.amountPaid);
      }

      else if ((!"".equals(details.formattedPayslip))
        && (details.productType.equals(PRODUCTTYPE.PROVIDERPLACEMENT))) {

        appendPlacementPayslip(details.formattedPayslip, details.amountPaid);

      }

      else if ((!"".equals(details.formattedPayslip))
        && (details.productType.equals(PRODUCTTYPE.PROVIDERCONTRACT))) {
        appendContractPayslip(details.formattedPayslip, details.amountPaid);

      }

      else if ((!"".equals(details.formattedPayslip))
        && (details.productType.equals(PRODUCTTYPE.PROVIDERATTENDANCE))) {
        appendAttendancePayslip(details.formattedPayslip, details.amountPaid);

      }

      // if in batch mode (commit count enabled), if the commit count
      // has reached the defined number, tell the system to start processing
      // the next batch.
      if(kCommitCountEnabled == true){
        // The limit is checked after the record is appended, so the record that reaches the limit
        // is kept. With a limit of 100, a commitCount of 99 continues and 100 returns false. Since
        // commitCount is not reset between the four searches, once the limit is hit, later
        // searches in the same pass get false after their first record.
        if(commitCount >= kProcessCommitCount){
          return false;
        }
      }

      // Returning true asks the search for the next record.
      return true;

    } // end of operation

    protected void appendInvoicePayslip(final String formattedPayslip,
      final Money amtPaid) {

      strInvoiceBuff.append(formattedPayslip);
      // Totals are kept as double, but each sum is worked out in money, to the cent, so the
      // printed total stays exact.
      invoiceTotalAmtPaid = Double.valueOf(new Money(
        invoiceTotalAmtPaid.doubleValue()).add(amtPaid).getValue());
    } // appendInvoicePayslip

    protected void appendAttendancePayslip(final String formattedPayslip,
      final Money amtPaid) {

      strAttendanceBuff.append(formattedPayslip);
      // Same Money-based accumulation as the invoice total, applied to attendance amounts.
      attendanceTotalAmtPaid = Double.valueOf(new Money(
        attendanceTotalAmtPaid.doubleValue()).add(amtPaid).getValue());
    } // appendAttendancePayslip

    protected void appendPlacementPayslip(final String formattedPayslip,
      final Money amtPaid) {

      strPlacementBuff.append(formattedPayslip);
      placementTotalAmtPaid = Double.valueOf(new Money(
        placementTotalAmtPaid.doubleValue()).add(amtPaid).getValue());
    } // appendPlacementPayslip

    protected void appendContractPayslip(final String formattedPayslip,
      final Money amtPaid) {

      strContractBuff.append(formattedPayslip);
      contractTotalAmtPaid = Double.valueOf(new Money(
        contractTotalAmtPaid.doubleValue()).add(amtPaid).getValue());
    } // appendContractPayslip

    /**
     * Nothing is written when the buffer is blank after trimming, so no file is created for a type
     * with no payslips.
     */
    protected static void writeInvoicePayslip() throws AppException,
      InformationalException {

      if (!strInvoiceBuff.toString().trim().equals("")) {

        if (!stInvoiceOpenFile) {

          // The file is opened on the first non-empty write and stays open for later passes.
          openFile(new AppException(FINANCIALPAYSLIPS.INF_INVOICE).getMessage());

        }

        // The offset points just past the first "Paid: ". If the label starts at index 40, the
        // offset is 40 + 5 + 1 = 46, and a total of 12.5 is inserted there as the Double text
        // "12.5".
        final int offset = strInvoiceBuff.indexOf("Paid:") + "Paid:".length()
          + " ".length();
        strInvoiceBuff.insert(offset, invoiceTotalAmtPaid);
        stInvoice_stream.print(strInvoiceBuff.toString());
        // A fresh buffer and a zero total mean the next pass's invoice lines carry their own
        // total, not one added to this pass's sum.
        strInvoiceBuff = new StringBuffer(kStringBufferSize);
        strInvoiceBuff.setLength(kStringBufferZeroSize);
        invoiceTotalAmtPaid = Double.valueOf(0);
      }
    } // writeInvoicePayslip

    protected static void writeAttendancePayslip() throws AppException,
      InformationalException {

      // Same flow as writeInvoicePayslip, for attendance records and the attendance file.
      if (!strAttendanceBuff.toString().trim().equals("")) {

        if (!stAttendanceOpenFile) {

          openFile(new AppException(FINANCIALPAYSLIPS.INF_ATTENDANCE).getMessage());

        }

        final int offset = strAttendanceBuff.indexOf("Paid:") + "Paid:".length()
          + " ".length();
        // The inserted total covers only the attendance records buffered since the previous write.
        strAttendanceBuff.insert(offset, attendanceTotalAmtPaid);
        stAttendance_stream.print(strAttendanceBuff.toString());
        strAttendanceBuff = new StringBuffer(kStringBufferSize);
        strAttendanceBuff.setLength(kStringBufferZeroSize);
        attendanceTotalAmtPaid = Double.valueOf(0);
      }

    } // writeAttendancePayslip

    protected static void writePlacementPayslip() throws AppException,
      InformationalException {

      // Same flow for placements; the blank check keeps the placement file unopened when the pass
      // found none.
      if (!strPlacementBuff.toString().trim().equals("")) {

        if (!stPlacementOpenFile) {

          openFile(new AppException(FINANCIALPAYSLIPS.INF_PLACEMENT).getMessage());

        }

        final int offset = strPlacementBuff.indexOf("Paid:") + "Paid:".length()
          + " ".length();
        strPlacementBuff.insert(offset, placementTotalAmtPaid);
        stPlacement_stream.print(strPlacementBuff.toString());
        strPlacementBuff = new StringBuffer(kStringBufferSize);
        strPlacementBuff.setLength(kStringBufferZeroSize);
        placementTotalAmtPaid = Double.valueOf(0);
      }
    } // writePlacementPayslip

    protected static void writeContractPayslip() throws AppException,
      InformationalException {

      // Same flow for contracts; the stream opened here stays in use for every later contract
      // write in the run.
      if (!strContractBuff.toString().trim().equals("")) {

        if (!stContractOpenFile) {

          openFile(new AppException(FINANCIALPAYSLIPS.INF_CONTRACT).getMessage());

        }

        final int offset = strContractBuff.indexOf("Paid:") + "Paid:".length()
          + " ".length();
        strContractBuff.insert(offset, contractTotalAmtPaid);
        stContract_stream.print(strContractBuff.toString());
        strContractBuff = new StringBuffer(kStringBufferSize);
        strContractBuff.setLength(kStringBufferZeroSize);
        contractTotalAmtPaid = Double.valueOf(0);

      }
    } // writeContractPayslip

  }

}
