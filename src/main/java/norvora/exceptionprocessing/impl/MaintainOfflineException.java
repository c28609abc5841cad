package norvora.exceptionprocessing.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

/**
 * Collects the exceptions found while a record is processed offline and gives them as XML (to be
 * stored with an offline exception) or as text (for an exception task).
 */
@ImplementedBy(MaintainOfflineExceptionImpl.class)
public interface MaintainOfflineException {

  /**
   * Adds an exception; one equal to an exception already held is not added again.
   *
   * @param exceptionMessage the exception
   */
  public void setException(ExceptionMessagesIntf exceptionMessage);

  /**
   * The exceptions held, in the order they were added.
   *
   * @return the exceptions
   */
  public List<ExceptionMessagesIntf> getExceptions();

  /**
   * The exceptions held, as XML.
   *
   * @return the XML
   */
  public String getAsXML();

  /**
   * The texts of the exceptions held, joined by a separator.
   *
   * @param separator put between two texts
   * @return the text
   */
  public String getAsString(String separator);
}
