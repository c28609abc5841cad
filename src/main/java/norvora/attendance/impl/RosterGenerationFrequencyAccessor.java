package norvora.attendance.impl;

import norvora.codetable.impl.ATTENDANCECONFIGURATIONSTATUSEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.Date;

/**
 * The Roster Generation Frequency entity class. This entity class holds the
 * frequency with which system generated roster should be generated. The entity
 * class also holds the status of a roster generation frequency record. The
 * status can be SUPERSEDED, ACTIVE, INEDIT or CANCELLED.
 *
 */
public interface RosterGenerationFrequencyAccessor extends StandardEntity {

  /**
   * Gets the frequency with which system defined generated rosters should be
   * generated
   *
   * @return frequency with which system defined generated rosters should be
   * generated
   *
   */
  public String getFrequency();

  /**
   * Gets the effective date of a roster generation frequency record
   *
   * @return effective date of a roster generation frequency record
   *
   */
  public Date getEffectiveDate();

  /**
   * Get the optimistic lock version number for the entity
   *
   * @return the version number for the entity
   *
   */
  public int getVersionNo();

  /**
   * Gets the derived status of the roster generation frequency entity. The
   * status can be SUPERSEDED, ACTIVE, INEDIT or CANCELLED.
   *
   * @returns Status of the roster generation frequency entity.
   *
   */
  public ATTENDANCECONFIGURATIONSTATUSEntry getDerivedStatus();

}
