package norvora.core.impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import norvora.util.message.CatEntry;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.SMTPMessage;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * The output of a batch process: the file it writes (in the batch output folder, named from
 * its output file ID and the time) and the report it sends by email to its owner, with its
 * start and end times.
 */
public class NorvoraBatch {

  /** The setting that names the folder of batch output files. */
  public static final String kOutputDirProperty = "norvora.batch.outputdir";

  /** The setting that names the address batch reports are sent to. */
  public static final String kReportAddressProperty = "norvora.batch.reportaddress";

  /** The reports sent, oldest first (this program has no mail server: it keeps them). */
  private static final List<SMTPMessage> kSent = new ArrayList<SMTPMessage>();

  /** What the output file is (and the first part of its name). */
  public String outputFileID = "";

  /** The extension of the output file, with its dot. */
  public String datFileExt = "";

  /** The full name of the output file, made by {@link #setFileName()}. */
  public String outputFilename = "";

  /** The text of the report. */
  public String emailMessage = "";

  private String emailSubject = "";

  /**
   * The zero date-time means "not noted"; sendEmail treats a zero end time as the time of sending.
   */
  private DateTime startTime = DateTime.kZeroDateTime;

  private DateTime endTime = DateTime.kZeroDateTime;

  /**
   * A batch output.
   */
  public NorvoraBatch() {
  }

  /**
   * Names the output file: the output file ID, then the current time, then the extension, in
   * the batch output folder (setting {@value #kOutputDirProperty}, else the temporary folder).
   */
  public void setFileName() {

    String dir = Configuration.getProperty(kOutputDirProperty);
    // A blank setting counts as unset, so the file goes to the JVM's temporary folder.
    if (dir == null || dir.trim().isEmpty()) {
      dir = System.getProperty("java.io.tmpdir");
    }
    // Any character other than a letter, digit, underscore, dot or hyphen becomes an underscore,
    // so the ID cannot add folders to the path: "pay/run 1" gives "pay_run_1".
    final String id = outputFileID.replaceAll("[^A-Za-z0-9_.-]", "_");
    // The time in milliseconds keeps names of runs with the same ID apart, as in
    // "pay_run_1_1700000000000.dat"; two calls in the same millisecond give the same name.
    outputFilename = new File(dir, id + "_" + System.currentTimeMillis() + datFileExt)
      .getPath();
  }

  /**
   * Sets the subject of the report from a message.
   *
   * @param subject the message
   */
  public void setEmailSubject(final CatEntry subject) {

    emailSubject = subject.getMessageText(ProgramLocale.getDefaultServerLocale());
  }

  /**
   * Notes now as the start of the batch process.
   */
  public void setStartTime() {

    startTime = DateTime.getCurrentDateTime();
  }

  /**
   * Notes the start of the batch process.
   *
   * @param start when it started
   */
  public void setStartTime(final DateTime start) {

    startTime = start;
  }

  /**
   * Notes now as the end of the batch process.
   */
  public void setEndTime() {

    endTime = DateTime.getCurrentDateTime();
  }

  /**
   * Sends the report: its subject, the output file ID, the start and end times and the text,
   * to the address of the setting {@value #kReportAddressProperty} (else the user running the
   * batch process). The report is kept in {@link #getSentReports()}.
   */
  public void sendEmail() {

    final StringBuilder body = new StringBuilder();
    body.append(outputFileID).append('\n');
    body.append("Start: ").append(startTime).append('\n');
    // A report sent before setEndTime gives the time of sending as its end.
    body.append("End: ").append(endTime.isZero() ? DateTime.getCurrentDateTime() : endTime)
      .append('\n');
    body.append(emailMessage);
    String to = Configuration.getProperty(kReportAddressProperty);
    // A blank setting counts as unset, so the report goes to the user running the batch.
    if (to == null || to.trim().isEmpty()) {
      to = TransactionInfo.getProgramUser();
    }
    // The list is shared by every batch, so adding to it and copying it are synchronized.
    synchronized (kSent) {
      kSent.add(new SMTPMessage(emailSubject, body.toString(), to));
    }
  }

  /**
   * The reports sent so far, oldest first.
   *
   * @return the reports
   */
  public static List<SMTPMessage> getSentReports() {

    synchronized (kSent) {
      // A copy is given, so later reports do not show in a list already returned, and callers
      // cannot change the kept reports.
      return Collections.unmodifiableList(new ArrayList<SMTPMessage>(kSent));
    }
  }
}
