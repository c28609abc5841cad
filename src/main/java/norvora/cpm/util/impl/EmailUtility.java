package norvora.cpm.util.impl;

import com.google.inject.Singleton;

import norvora.util.resources.Configuration;
import norvora.util.resources.SMTPMessage;
import norvora.util.resources.Trace;
import norvora.util.type.Blob;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;

/**
 * Sends the e-mails of the provider-management application (for example the notices of a
 * referral), when the settings ask for them.
 * <p>
 * A message is delivered to the mail outbox: the folder named by the setting
 * {@value #kOutboxProperty}, where each message is written as a file in the standard Internet
 * message form (headers, text, attachments), for the mail server to pick up. Every message sent
 * is also logged. Without an outbox folder the message is only logged.
 */
@Singleton
public class EmailUtility {

  /**
   * The setting naming the folder that sent messages are written to.
   */
  public static final String kOutboxProperty = "norvora.mail.outbox";

  /**
   * The setting giving the sender's address of the messages.
   */
  public static final String kFromProperty = "norvora.mail.from";

  /**
   * Tells apart the files of messages written in the same millisecond.
   */
  private static final AtomicLong kSequence = new AtomicLong();

  /**
   * Injected by Guice.
   */
  public EmailUtility() {
  }

  /**
   * Whether the e-mails of a kind are to be sent: the setting of that kind says YES (or TRUE).
   *
   * @param settingName the setting that switches the kind of e-mail on or off
   * @param defaultValue the value taken when the setting is not given, e.g. "YES"
   * @return true when the e-mails are to be sent
   */
  public boolean determineSendEmail(final String settingName,
    final String defaultValue) {

    String value = Configuration.getProperty(settingName);

    // A missing or blank setting falls back to the default.
    if (value == null || value.trim().length() == 0) {
      value = defaultValue;
    }
    // With neither a setting nor a default, the e-mails are off.
    if (value == null) {
      return false;
    }
    // The English locale makes the upper-casing independent of the server's default locale.
    final String answer = value.trim().toUpperCase(Locale.ENGLISH);

    // Only YES, TRUE or Y switch the e-mails on; any other value, e.g. "no" or "1", means off.
    return "YES".equals(answer) || "TRUE".equals(answer) || "Y".equals(answer);
  }

  /**
   * Makes a message.
   *
   * @param subject the subject
   * @param content the text
   * @param toAddress the recipient's address
   * @return the message, with no attachments yet
   */
  public SMTPMessage getSMTPMessage(final String subject, final String content,
    final String toAddress) {

    // Nulls become empty. The address is trimmed, so a blank one becomes empty and is caught by
    // the check in sendEmail.
    return new SMTPMessage(subject == null ? "" : subject,
      content == null ? "" : content, toAddress == null ? "" : toAddress.trim());
  }

  /**
   * Sends a message: writes it to the mail outbox and logs it. A message without a recipient's
   * address cannot be delivered; it is logged as not sent.
   *
   * @param message the message
   * @param recipientName the recipient's name, shown with the address
   */
  public void sendEmail(final SMTPMessage message, final String recipientName) {

    // Returns before the outbox is touched, so nothing is written for a message without an
    // address.
    if (message.getTo() == null || message.getTo().length() == 0) {
      Trace.kTopLevelLogger.log(Level.WARNING, "E-mail \"" + message.getSubject()
        + "\" to " + recipientName + " not sent: the recipient has no e-mail address");
      return;
    }

    final String outbox = Configuration.getProperty(kOutboxProperty);

    // With no outbox set, the message is only logged.
    if (outbox != null && outbox.trim().length() > 0) {
      try {
        writeToOutbox(new File(outbox.trim()), message, recipientName);
      } catch (final IOException e) {
        Trace.kTopLevelLogger.log(Level.WARNING, "E-mail \"" + message.getSubject()
          + "\" to " + message.getTo() + " could not be written to the outbox " + outbox, e);
        // Returns so that a failed write is not also logged as sent.
        return;
      }
    }

    Trace.kTopLevelLogger.info("E-mail sent to " + recipientName + " <" + message.getTo()
      + ">: " + message.getSubject() + " (" + message.getAttachments().size()
      + " attachment(s))");
  }

  /**
   * Writes a message to the outbox folder as an Internet message file.
   *
   * @param folder the outbox folder, made when missing
   * @param message the message
   * @param recipientName the recipient's name
   * @throws IOException when the file cannot be written
   */
  protected void writeToOutbox(final File folder, final SMTPMessage message,
    final String recipientName) throws IOException {

    // mkdirs is tried only when the folder is missing. It fails, for example, when a plain file
    // has that name.
    if (!folder.isDirectory() && !folder.mkdirs()) {
      throw new IOException("Cannot make the folder " + folder);
    }

    // A new formatter each call, since SimpleDateFormat is not thread-safe and this class is a
    // singleton.
    final String stamp = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.ENGLISH)
      .format(new java.util.Date());
    // The counter keeps names distinct when two messages are written in the same millisecond. It
    // is static, so it counts across all calls in this class loader.
    final File file = new File(folder, "mail-" + stamp + "-"
      + kSequence.incrementAndGet() + ".eml");
    final String boundary = "----=_norvora_" + stamp;
    final String from = Configuration.getProperty(kFromProperty);

    // The file is closed even when a write fails. UTF-8 matches the charset declared for the text
    // part.
    try (Writer out = new OutputStreamWriter(new FileOutputStream(file),
      StandardCharsets.UTF_8)) {

      // The From header is written only when the sender setting is given.
      if (from != null && from.trim().length() > 0) {
        out.write("From: " + from.trim() + "\r\n");
      }
      // Without a recipient name, the header holds just the address in angle brackets.
      out.write("To: " + (recipientName == null ? "" : "\"" + recipientName + "\" ")
        + "<" + message.getTo() + ">\r\n");
      out.write("Subject: " + message.getSubject() + "\r\n");
      out.write("MIME-Version: 1.0\r\n");
      // The empty line ends the headers. The boundary given here separates the parts below.
      out.write("Content-Type: multipart/mixed; boundary=\"" + boundary + "\"\r\n\r\n");

      out.write("--" + boundary + "\r\n");
      out.write("Content-Type: text/plain; charset=UTF-8\r\n\r\n");
      // Line ends become CRLF, as the Internet message form requires.
      out.write(message.getBody().replace("\n", "\r\n") + "\r\n");

      for (final Map.Entry<String, Blob> attachment : message.getAttachments().entrySet()) {
        out.write("--" + boundary + "\r\n");
        out.write("Content-Type: application/octet-stream; name=\"" + attachment.getKey()
          + "\"\r\n");
        out.write("Content-Disposition: attachment; filename=\"" + attachment.getKey()
          + "\"\r\n");
        out.write("Content-Transfer-Encoding: base64\r\n\r\n");
        // The MIME encoder breaks the base64 text into lines of 76 characters ending in CRLF.
        out.write(Base64.getMimeEncoder().encodeToString(attachment.getValue()
          .copyBytes()) + "\r\n");
      }
      // The closing delimiter, with its trailing "--", ends the multipart body.
      out.write("--" + boundary + "--\r\n");
    }
  }
}
