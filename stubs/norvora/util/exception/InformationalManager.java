// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Collects the messages (errors and warnings) of an operation. {@link #failOperation} throws
 * them as one {@link InformationalException} when there is an error among them.
 */
public class InformationalManager {

  private final List<InformationalElement> elements = new ArrayList<InformationalElement>();

  /**
   * Adds a message.
   *
   * @param appException the message and its arguments
   * @param fieldName the field it is about, "" for none
   * @param type error or warning
   */
  public void addInformationalMsg(final AppException appException, final String fieldName,
    final InformationalElement.InformationalType type) {

    elements.add(new InformationalElement(appException, fieldName, type));
  }

  /**
   * Throws the messages as one exception when any of them is an error.
   *
   * @throws InformationalException holding all messages not accepted, when there is an error
   */
  public void failOperation() throws InformationalException {

    final List<InformationalElement> current = current();
    for (final InformationalElement element : current) {
      if (element.getInformationalType() == InformationalElement.InformationalType.kError) {
        throw new InformationalException(current);
      }
    }
  }

  /**
   * Whether any message (not accepted) was added.
   *
   * @return true when there are messages
   */
  public boolean operationHasInformationals() {

    return !current().isEmpty();
  }

  /**
   * The messages (not accepted) as text.
   *
   * @return one rendered message an element
   */
  public String[] obtainInformationalAsString() {

    final List<InformationalElement> current = current();
    final String[] texts = new String[current.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = current.get(i).getElementAppException().getMessage();
    }
    return texts;
  }

  /**
   * The messages (not accepted) in one exception, to be thrown or inspected.
   *
   * @return the exception, holding no messages when there are none
   */
  public InformationalException obtainInformationalAsException() {

    return new InformationalException(current());
  }

  /**
   * The messages (not accepted) about a field.
   *
   * @param fieldName the field name, "" for the messages about no field
   * @return the messages
   */
  public LinkedList<InformationalElement> getMessagesForField(final String fieldName) {

    final LinkedList<InformationalElement> found = new LinkedList<InformationalElement>();
    for (final InformationalElement element : current()) {
      if (element.getFieldName().equals(fieldName)) {
        found.add(element);
      }
    }
    return found;
  }

  /**
   * Marks as accepted the warnings about a field that hold the given exception; they are no
   * longer reported.
   *
   * @param fieldName the field name
   * @param appException the warning's exception
   */
  public void acceptWarning(final String fieldName, final AppException appException) {

    for (final InformationalElement element : elements) {
      if (element.getInformationalType() == InformationalElement.InformationalType.kWarning
        && element.getFieldName().equals(fieldName)
        && element.getElementAppException() == appException) {
        element.accept();
      }
    }
  }

  private List<InformationalElement> current() {

    final List<InformationalElement> current = new ArrayList<InformationalElement>();
    for (final InformationalElement element : elements) {
      if (!element.isAccepted()) {
        current.add(element);
      }
    }
    return current;
  }
}
