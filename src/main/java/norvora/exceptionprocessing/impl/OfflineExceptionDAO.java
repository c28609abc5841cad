package norvora.exceptionprocessing.impl;

import com.google.inject.ImplementedBy;

import java.util.Set;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for offline exceptions.
 */
@ImplementedBy(OfflineExceptionDAOImpl.class)
public interface OfflineExceptionDAO extends StandardDAO<OfflineException> {

  /**
   * The offline exceptions of a record with a status.
   *
   * @param relatedID the record
   * @param relatedType its type (an ExceptionRelatedType code)
   * @param status the status (an ExceptionProcessingStatus code)
   * @return the offline exceptions, in the order they were made
   */
  public Set<OfflineException> searchByRelatedIDTypeAndStatus(long relatedID,
    String relatedType, String status);
}
