package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;
import norvora.util.type.Date;

import java.util.List;

/**
 * The system roster generation frequency interface
 */
@ImplementedBy(RosterGenerationFrequencyDAOImpl.class)
public interface RosterGenerationFrequencyDAO
  extends StandardDAO<RosterGenerationFrequency> {

  /**
   * Get all active roster generation frequencies
   *
   * @return List<RosterGenerationFrequency> list of active roster generation
   * frequencies
   */
  public List<RosterGenerationFrequency> getActiveRosterGeneartionFrequencies();

  /**
   * Searches the active roster generation frequency records by effective date.
   *
   * @param effectiveDate effective date
   *
   * @return The effective roster generation frequency
   */
  public RosterGenerationFrequency searchByEffectiveDate(Date effectiveDate);

  /**
   * Get all roster generation frequencies
   *
   * @return List<RosterGenerationFrequency> list of roster generation
   * frequencies
   */
  public List<RosterGenerationFrequency> getRosterGeneartionFrequencies();
}
