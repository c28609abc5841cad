package norvora.exceptionprocessing.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTableEntry;
import norvora.util.type.CodeTableItemIdentifier;
import norvora.util.type.CodeTable;
import norvora.workspaceservices.localization.impl.LocalizableTextAccessor;

/**
 * One exception found while a record was processed offline: the message entry of a catalog, named
 * by its exception creator class, with its arguments as text.
 */
public class ExceptionMessages implements ExceptionMessagesIntf {

  /**
   * The suffix of the names of exception creator classes.
   */
  protected static final String kExceptionCreatorSuffix = "ExceptionCreator";

  private final String exceptionCreatorClassName;

  private final String messageEntry;

  /**
   * Kept as text in the order added. The list is part of equals and hashCode, so two messages with
   * the same creator and entry but different arguments are both kept.
   */
  private final List<String> arguments = new ArrayList<String>();

  /**
   * An exception message.
   *
   * @param exceptionCreatorClassName the class that creates the message's exceptions, e.g.
   * {@code norvora.message.impl.ROSTERExceptionCreator}; its simple name without the
   * "ExceptionCreator" suffix is the catalog
   * @param messageEntry the entry of the message in its catalog
   */
  public ExceptionMessages(final String exceptionCreatorClassName, final String messageEntry) {

    this.exceptionCreatorClassName = exceptionCreatorClassName;
    this.messageEntry = messageEntry;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getExceptionCreatorClassName() {

    return exceptionCreatorClassName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCatalog() {

    // A null class name gives an empty catalog. With no dot, lastIndexOf gives -1, so the whole
    // name is kept. For example, "norvora.message.impl.ROSTERExceptionCreator" becomes
    // "ROSTERExceptionCreator" and then "ROSTER". A name without the suffix is returned unchanged.
    String name = exceptionCreatorClassName == null ? "" : exceptionCreatorClassName;
    name = name.substring(name.lastIndexOf('.') + 1);
    if (name.endsWith(kExceptionCreatorSuffix)) {
      name = name.substring(0, name.length() - kExceptionCreatorSuffix.length());
    }
    return name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessageEntry() {

    return messageEntry;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> getArguments() {

    // A read-only view: callers cannot add to it, but arguments added later still show through it.
    return Collections.unmodifiableList(arguments);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setArgument(final Object argument) {

    // A null argument still adds one (empty) entry, so every call adds exactly one argument and
    // later ones keep their positions.
    final String text;
    if (argument == null) {
      text = "";
    } else if (argument instanceof CodeTableEntry) {
      text = ((CodeTableEntry) argument).toUserLocaleString();
    } else if (argument instanceof CodeTableItemIdentifier) {
      final CodeTableItemIdentifier item = (CodeTableItemIdentifier) argument;
      // The item's text is fetched now and stored, so later changes to the code table do not alter
      // this message.
      text = CodeTable.getOneItem(item.getTableName(), item.getCode());
    } else if (argument instanceof LocalizableTextAccessor) {
      text = ((LocalizableTextAccessor) argument).getValue();
    } else {
      text = argument.toString();
    }
    arguments.add(text);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setArgument(final String argument) {

    arguments.add(argument == null ? "" : argument);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setArgument(final int argument) {

    arguments.add(String.valueOf(argument));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setArgument(final long argument) {

    arguments.add(String.valueOf(argument));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMessageText() {

    // The locale is read on each call from the current transaction, so the same stored arguments
    // can give different texts.
    return new CatEntry(getCatalog(), messageEntry).getMessageText(
      TransactionInfo.getProgramLocale(), arguments.toArray());
  }

  /**
   * Two exception messages are equal when they have the same creator, entry and arguments.
   *
   * @param other the other object
   * @return whether they are equal
   */
  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }
    if (!(other instanceof ExceptionMessages)) {
      return false;
    }
    final ExceptionMessages that = (ExceptionMessages) other;
    // Uses the same three fields as hashCode so the two agree.
    // MaintainOfflineExceptionImpl.setException relies on this to drop duplicates.
    return Objects.equals(exceptionCreatorClassName, that.exceptionCreatorClassName)
      && Objects.equals(messageEntry, that.messageEntry)
      && arguments.equals(that.arguments);
  }

  /**
   * The hash of the creator, entry and arguments.
   *
   * @return the hash code
   */
  @Override
  public int hashCode() {

    return Objects.hash(exceptionCreatorClassName, messageEntry, arguments);
  }

  /**
   * The catalog, entry and arguments, for logs.
   *
   * @return the text
   */
  @Override
  public String toString() {

    // Gives text such as "ROSTER.ENTRY[a, b]", with the arguments in List form.
    return getCatalog() + "." + messageEntry + arguments;
  }
}
