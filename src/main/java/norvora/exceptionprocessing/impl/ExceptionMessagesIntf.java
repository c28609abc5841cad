package norvora.exceptionprocessing.impl;

import java.util.List;

/**
 * One exception found while a record was processed offline: a message of a catalog with its
 * arguments, kept as text so that it can be stored and shown later.
 */
public interface ExceptionMessagesIntf {

  /**
   * The class that creates the message's exceptions, e.g. {@code
   * norvora.message.impl.ROSTERExceptionCreator}.
   *
   * @return the class name
   */
  public String getExceptionCreatorClassName();

  /**
   * The catalog of the message, e.g. {@code ROSTER}.
   *
   * @return the catalog name
   */
  public String getCatalog();

  /**
   * The entry of the message in its catalog.
   *
   * @return the entry name
   */
  public String getMessageEntry();

  /**
   * The arguments of the message, as text, in the order they were added.
   *
   * @return the arguments
   */
  public List<String> getArguments();

  /**
   * Adds an argument: a code table item gives its description, a localizable text its text in the
   * user's locale, a date its text, other values their text.
   *
   * @param argument the argument
   */
  public void setArgument(Object argument);

  /**
   * Adds a text argument.
   *
   * @param argument the argument
   */
  public void setArgument(String argument);

  /**
   * Adds a number argument.
   *
   * @param argument the argument
   */
  public void setArgument(int argument);

  /**
   * Adds a number argument.
   *
   * @param argument the argument
   */
  public void setArgument(long argument);

  /**
   * The message text with its arguments put in.
   *
   * @return the text
   */
  public String getMessageText();
}
