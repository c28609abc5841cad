package norvora.specialtytypeicon.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.ProviderSpecialtyTypeEntry;
import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * "DAO Interface. Maps the Specialty Type to its associated Icon"
 */
@ImplementedBy(SpecialtyTypeIconDAOImpl.class)
public interface SpecialtyTypeIconDAO extends StandardDAO<SpecialtyTypeIcon> {

  /**
   * Returns an unordered collection of all Specialty Type Icon records.
   */
  Set<SpecialtyTypeIcon> readAll();

  /**
   * Search operation to find a SpecialtyTypeIcon entity by the value
   * of the Specialties key fields
   *
   * @param specialty The type of specialty.
   *
   * @return The instance of the entity object, or null if no match is found.
   *
   */
  SpecialtyTypeIcon readBy(ProviderSpecialtyTypeEntry specialty);
}
