// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

import java.util.LinkedHashMap;
import java.util.Map;

import norvora.util.type.Blob;

/**
 * An e-mail message: subject, body, recipient and attachments. Sending is the mail stand-in's
 * business; this only holds the message.
 */
public class SMTPMessage {

  private final String subject;

  private final String body;

  private final String to;

  private final Map<String, Blob> attachments = new LinkedHashMap<String, Blob>();

  /**
   * A message.
   *
   * @param subject the subject
   * @param body the text
   * @param to the recipient's address
   */
  public SMTPMessage(final String subject, final String body, final String to) {

    this.subject = subject;
    this.body = body;
    this.to = to;
  }

  /**
   * Attaches a file.
   *
   * @param fileName the file name
   * @param content the file content
   */
  public void addAttach(final String fileName, final Blob content) {

    attachments.put(fileName, content);
  }

  /**
   * The subject.
   *
   * @return the subject
   */
  public String getSubject() {

    return subject;
  }

  /**
   * The text.
   *
   * @return the body
   */
  public String getBody() {

    return body;
  }

  /**
   * The recipient.
   *
   * @return the address
   */
  public String getTo() {

    return to;
  }

  /**
   * The attachments by file name, in the order added.
   *
   * @return the attachments
   */
  public Map<String, Blob> getAttachments() {

    return attachments;
  }
}
