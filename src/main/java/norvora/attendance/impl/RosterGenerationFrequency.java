package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.LogicallyDeleteable;
import norvora.util.type.Date;

/**
 * The Roster Generation Frequency entity class. This entity class holds the
 * frequency with which system generated roster should be generated. The entity
 * class also holds the status of a roster generation frequency record. The
 * status can be SUPERSEDED, ACTIVE, INEDIT or CANCELLED.
 *
 */
@ImplementedBy(RosterGenerationFrequencyImpl.class)
public interface RosterGenerationFrequency
  extends
    RosterGenerationFrequencyAccessor,
    Insertable,
    OptimisticLockModifiable,
    LogicallyDeleteable {

  /**
   * Sets the frequency with which system defined generated rosters should be
   * generated
   *
   * @param frequency the frequency with which system defined generated
   * rosters should be generated
   *
   */
  public void setFrequency(String frequency);

  /**
   * Sets the effective the date of a roster generation frequency record
   *
   * @param effectiveDate the effective date of a roster generation frequency
   * record
   *
   */
  public void setEffectiveDate(Date effectiveDate)
    throws InformationalException;

  /**
   * RosterGenerationFrequency Entity interface for cancel transaction
   *
   *
   */
  public static interface RosterGenerationFrequencyCancelEvents {

    /**
     * Method for pre cancel
     *
     * @param instance The current instance of entity
     * @param versionNo the version number of entity
     *
     */
    void preCancel(RosterGenerationFrequencyAccessor instance, int versionNo)
      throws InformationalException;

    /**
     * Method for post cancel
     *
     * @param instance The current instance of entity
     * @param versionNo the version number of entity
     *
     */
    void postCancel(RosterGenerationFrequencyAccessor instance, int versionNo)
      throws InformationalException;
  }

  /**
   * RosterGenerationFrequency Entity interface for modify transaction
   *
   *
   */
  public static interface RosterGenerationFrequencyModifyEvents {

    /**
     * Method for pre modify
     *
     * @param instance The current instance of entity
     * @param versionNo the version number of entity
     *
     */
    void preModify(RosterGenerationFrequencyAccessor instance,
      Integer versionNo)
      throws InformationalException;

    /**
     * Method for post modify
     *
     * @param instance The current instance of entity
     * @param versionNo the version number of entity
     *
     */
    void postModify(RosterGenerationFrequencyAccessor instance,
      Integer versionNo)
      throws InformationalException;
  }

  /**
   * RosterGenerationFrequency Entity interface for insert transaction
   *
   *
   */
  public static interface RosterGenerationFrequencyInsertEvents {

    /**
     * Method for pre insert
     *
     * @param instance The current instance of entity
     *
     */
    void preInsert(RosterGenerationFrequencyAccessor instance)
      throws InformationalException;

    /**
     * Method for post insert
     *
     * @param instance The current instance of entity
     *
     */
    void postInsert(RosterGenerationFrequencyAccessor instance)
      throws InformationalException;
  }

}
