package norvora.exceptionprocessing.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.StandardEntity;

/**
 * The exceptions found while a record (for example a roster line item or a service invoice line
 * item) was processed offline, kept as XML until an exception task handles them.
 */
@ImplementedBy(OfflineExceptionImpl.class)
public interface OfflineException extends StandardEntity, Insertable, OptimisticLockModifiable {

  /**
   * The exceptions, as XML (see {@link MaintainOfflineExceptionImpl}).
   *
   * @return the XML
   */
  public String getExceptionXML();

  /**
   * Sets the exceptions, as XML.
   *
   * @param exceptionXML the XML
   */
  public void setExceptionXML(String exceptionXML);

  /**
   * The ID of the record the exceptions were found on.
   *
   * @return the related ID
   */
  public long getRelatedID();

  /**
   * Sets the record the exceptions were found on.
   *
   * @param relatedID the related ID
   */
  public void setRelatedID(Long relatedID);

  /**
   * The type of the record (an ExceptionRelatedType code).
   *
   * @return the related type code
   */
  public String getRelatedType();

  /**
   * Sets the type of the record.
   *
   * @param relatedType an ExceptionRelatedType code
   */
  public void setRelatedType(String relatedType);

  /**
   * The processing status (an ExceptionProcessingStatus code).
   *
   * @return the status code
   */
  public String getStatus();

  /**
   * Sets the processing status.
   *
   * @param status an ExceptionProcessingStatus code
   */
  public void setStatus(String status);

  /**
   * The offline exceptions of a record with a status.
   *
   * @param relatedID the record
   * @param relatedType its type (an ExceptionRelatedType code)
   * @param status the status (an ExceptionProcessingStatus code)
   * @return the offline exceptions, in the order they were made
   */
  public Set<OfflineException> getExceptionsForRelatedDetails(long relatedID,
    String relatedType, String status);
}
