package norvora.participantmessages.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.participantmessages.codetable.impl.ParticipantMessageTypeEntry;

/**
 * A message for a participant (shown in the citizen account): a title and a body whose wording
 * names values in braces (e.g. {Service.Name}), the values, links and an image.
 */
public class ParticipantMessage {

  private final ParticipantMessageTypeEntry type;

  private String messageTitle = "";

  private final StringBuilder messageBody = new StringBuilder();

  /**
   * Insertion order matters because fill replaces names in this order. With A="{B}" added before
   * B="x", "{A}" becomes "{B}" and then "x". Added the other way round, it ends as "{B}".
   */
  private final Map<String, String> parameters = new LinkedHashMap<String, String>();

  private final List<ParticipantMessageLink> links = new ArrayList<ParticipantMessageLink>();

  private final List<String> images = new ArrayList<String>();

  /**
   * A message of a kind.
   *
   * @param type the kind of message
   */
  public ParticipantMessage(final ParticipantMessageTypeEntry type) {

    this.type = type;
  }

  /**
   * The kind of message.
   *
   * @return the message type
   */
  public ParticipantMessageTypeEntry getType() {

    return type;
  }

  /**
   * Sets the wording of the title.
   *
   * @param messageTitle the title, values named in braces
   */
  public void setMessageTitle(final String messageTitle) {

    // Null becomes "" so fill never calls replace on null.
    this.messageTitle = messageTitle == null ? "" : messageTitle;
  }

  /**
   * Sets the wording of the body, replacing what it had.
   *
   * @param messageBody the body, values named in braces
   */
  public void setMessageBody(final String messageBody) {

    // Clearing first makes this a replacement, not an append. A null body leaves the body empty.
    this.messageBody.setLength(0);
    if (messageBody != null) {
      this.messageBody.append(messageBody);
    }
  }

  /**
   * Adds a sentence to the wording of the body, after a space.
   *
   * @param sentence the sentence, values named in braces
   */
  public void appendSentenceToMessageBody(final String sentence) {

    // Null and empty sentences are skipped, so no double or trailing spaces appear.
    if (sentence == null || sentence.isEmpty()) {
      return;
    }
    // The space goes only between sentences: "A." then "B." gives "A. B.", with no leading space.
    if (messageBody.length() > 0) {
      messageBody.append(' ');
    }
    messageBody.append(sentence);
  }

  /**
   * Adds values the wording names, replacing values of the same name.
   *
   * @param values the values, by name
   */
  public void addParameters(final Map<String, String> values) {

    // A name already present gets the new value but keeps its first position in the order fill
    // uses. A null map throws.
    parameters.putAll(values);
  }

  /**
   * Adds a link.
   *
   * @param link the link
   */
  public void addLink(final ParticipantMessageLink link) {

    // Null links are dropped, so the list never holds null.
    if (link != null) {
      links.add(link);
    }
  }

  /**
   * Adds an image.
   *
   * @param image the image's address
   */
  public void addImage(final String image) {

    // Null and empty addresses are dropped.
    if (image != null && !image.isEmpty()) {
      images.add(image);
    }
  }

  /**
   * The title with its values put in.
   *
   * @return the title
   */
  public String getMessageTitle() {

    return fill(messageTitle);
  }

  /**
   * The body with its values put in.
   *
   * @return the body
   */
  public String getMessageBody() {

    return fill(messageBody.toString());
  }

  /**
   * The values the wording names.
   *
   * @return the values, by name
   */
  public Map<String, String> getParameters() {

    // A read-only view; values added later still show through it.
    return Collections.unmodifiableMap(parameters);
  }

  /**
   * A wording with the values it names put in; a name without a value stays as it is.
   *
   * @param wording the wording
   * @return the text
   */
  protected String fill(final String wording) {

    String text = wording;
    for (final Map.Entry<String, String> parameter : parameters.entrySet()) {
      // A null value clears its name from the text. A name with no entry at all stays as "{Name}".
      text = text.replace("{" + parameter.getKey() + "}",
        parameter.getValue() == null ? "" : parameter.getValue());
    }
    return text;
  }

  /**
   * The title and body, for logs.
   *
   * @return the text
   */
  @Override
  public String toString() {

    // Values are put in here too, so logs show the text as the participant sees it.
    return getMessageTitle() + ": " + getMessageBody();
  }
}
