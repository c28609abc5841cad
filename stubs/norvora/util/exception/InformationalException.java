// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages of an operation that failed, thrown as one exception. Its message is the
 * messages one a line.
 */
public class InformationalException extends Exception {

  private static final long serialVersionUID = 1L;

  private final List<InformationalElement> elements;

  /**
   * An exception holding some messages.
   *
   * @param elements the messages
   */
  public InformationalException(final List<InformationalElement> elements) {

    this.elements = new ArrayList<InformationalElement>(elements);
  }

  /**
   * The messages held.
   *
   * @return the messages, in the order they were added
   */
  public List<InformationalElement> getElements() {

    return Collections.unmodifiableList(elements);
  }

  /**
   * How many messages are held.
   *
   * @return the number of messages
   */
  public int getNumberOfContainedExceptions() {

    return elements.size();
  }

  /**
   * The messages as one text, one a line.
   *
   * @return the messages
   */
  public String getLocalisedException() {

    return getMessage();
  }

  /**
   * The messages, one a line.
   */
  @Override
  public String getMessage() {

    final StringBuilder text = new StringBuilder();
    for (final InformationalElement element : elements) {
      if (text.length() > 0) {
        text.append('\n');
      }
      text.append(element.getElementAppException().getMessage());
    }
    return text.toString();
  }
}
