package norvora.participant.person.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

/**
 * Data access for persons, by their concern role ID.
 */
@ImplementedBy(PersonDAOImpl.class)
public interface PersonDAO extends StandardDAO<Person> {
}
