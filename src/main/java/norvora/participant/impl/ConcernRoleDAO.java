package norvora.participant.impl;

import com.google.inject.ImplementedBy;

import java.util.Map;

import norvora.util.persistence.ReaderDAO;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for concern roles. A concern role is read by the DAO of its kind (its concern role
 * type): the modules contribute the DAOs of their kinds through {@link
 * ConcernRoleGetConcreteReaderDAOsEvent} listeners; a kind without one is read as a plain concern
 * role.
 */
@ImplementedBy(ConcernRoleDAOImpl.class)
public interface ConcernRoleDAO extends StandardDAO<ConcernRole> {

  /**
   * Interface to let modules contribute the DAOs that read the concern roles of their kinds. The
   * listeners are bound in a set.
   */
  public interface ConcernRoleGetConcreteReaderDAOsEvent {

    /**
     * Adds the DAOs of the concern role kinds the listener knows.
     *
     * @param concreteReaderDAOs the DAOs, by concern role type code; the listener adds to it
     */
    public void getConcreteReaderDAOs(
      Map<String, ReaderDAO<Long, ? extends ConcernRole>> concreteReaderDAOs);
  }
}
